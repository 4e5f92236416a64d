package com.galbedex.lib.net.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galbedex.lib.db.entity.YijiTypeJson;
import com.galbedex.lib.db.exception.ReturnJsonCodeException;
import com.galbedex.lib.net.error.SmError;
import com.galbedex.lib.net.error.SmErrorException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResponseChainTest {
    private static final Type LIST = new TypeToken<List<YijiTypeJson>>() {
    }.getType();

    @Test
    public void successContentIsReadAsTheTargetType() {
        ResponseData<List<YijiTypeJson>> data = RetrofitManager.dispatchResponse(
                "{\"code\":1,\"content\":[{\"typestr\":\"嫁娶\"}],\"tip\":\"成功\"}", LIST);
        assertEquals(1, data.getCode());
        assertEquals("嫁娶", data.getData().get(0).getTypestr());
        assertEquals("成功", RetrofitManager.dispatchResponse(
                "{\"code\":1,\"content\":null,\"tip\":\"成功\"}", String.class).getData());
    }

    @Test
    public void errorCodeKeepsTheServerCodeAndTip() {
        ResponseData<List<YijiTypeJson>> data = RetrofitManager.dispatchResponse(
                "{\"code\":0,\"content\":null,\"tip\":\"参数错误\"}", LIST);
        assertEquals(0, data.getCode());
        assertNull(data.getData());
        assertTrue(data.getError() instanceof ReturnJsonCodeException);
        assertEquals("参数错误", data.getError().getMessage());
    }

    @Test
    public void code102MeansNoMorePages() throws Exception {
        ResponseData<List<YijiTypeJson>> data = RetrofitManager.dispatchResponse(
                "{\"code\":102,\"content\":null,\"tip\":\"没有更多了\"}", LIST);
        assertEquals(SmError.ERROR_NO_MORE.getErrorCode(), data.getCode());
        try {
            RetrofitManager.unwrap(data);
        } catch (SmErrorException e) {
            assertEquals(SmError.ERROR_NO_MORE, e.getSmError());
            return;
        }
        throw new AssertionError("no error for code 102");
    }
}
