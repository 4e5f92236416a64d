package com.galbedex.base.model.net;

import static com.galbedex.module.ModuleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.galbedex.base.model.net.callback.ResultUICallback;
import com.galbedex.base.presenter.CommonModeImpl;
import com.galbedex.lib.db.entity.MainInfoJson;
import com.galbedex.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.lib.net.error.SmError;
import com.galbedex.lib.net.error.SmErrorException;
import com.galbedex.module.ModuleTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import server.LocalServer;

/**
 * The app shell's requests (HttpManager, CommonModeImpl) through its hosts setting to the local server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRequestsTest {
    private LocalServer server;

    @Before
    public void start() throws Exception {
        server = ModuleTestSupport.startApp();
    }

    @After
    public void stop() {
        ModuleTestSupport.stopApp(server);
    }

    /**
     * The answer of one request: its data or its error.
     */
    private static <T> Object await(Consumer<ResultUICallback<T>> request) {
        Object[] result = new Object[1];
        request.accept(new ResultUICallback<T>() {
            @Override
            public void onNext(T t) {
                result[0] = t;
            }

            @Override
            public void onError(Throwable e) {
                result[0] = e;
            }
        }.unShowDefaultMessage());
        waitFor("answer", () -> result[0] != null);
        return result[0];
    }

    @Test
    public void auditCheckOfAnUnlistedChannelIsTheServersRefusal() {
        // What the splash screen takes for "not in audit": an error the server told
        Object answer = AppRequestsTest.<String>await(callback -> HttpManager.getGetModeImpl().checkOnline(false, callback));
        assertEquals("非审核模式", ((ReturnJsonCodeException) answer).getMessage());
    }

    private static Object page(CommonModeImpl mode, int page) {
        return AppRequestsTest.<List<MainInfoJson>>await(callback -> mode.getMainInfoList(1, false, page, callback));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newsListIsPagedUntilNoMore() {
        CommonModeImpl mode = new CommonModeImpl();
        List<MainInfoJson> first = (List<MainInfoJson>) page(mode, 0);
        List<MainInfoJson> second = (List<MainInfoJson>) page(mode, 1);
        assertEquals(10, first.size());
        assertEquals(101, first.get(0).getId());
        assertEquals(111, second.get(0).getId());
        Object end = page(mode, 2);
        assertSame(SmError.ERROR_NO_MORE, ((SmErrorException) end).getSmError());
    }
}
