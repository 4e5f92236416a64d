package com.galbedex.common.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galbedex.base.SmCommonModule;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.ICommonDialogHolder;
import com.galbedex.common.apis.IShareHolder;
import com.galbedex.lib.thirdshare.UmengModule;
import com.galbedex.lib.thirdshare.UmengShareHolder;
import com.galbedex.module.me.MeModule;
import com.galbedex.module.me.view.login.PhoneCodeLoginActivity;
import com.galbedex.module.test.TestModule;
import com.galbedex.module.test.view.LubanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {
    @Test
    public void modulesNamedInTheManifestAreStartedWithTheirApiHoldersAndPages() throws IllegalAccessException {
        // As SmApp starts them
        Application app = RuntimeEnvironment.getApplication();
        RouterUrl.init("zmcalendar", "app.example");
        ModuleManager.getInstance().init(app);
        ModuleManager.getInstance().register(SmCommonModule.class);
        ModuleManager.getInstance().initModules();

        assertNotNull(MeModule.getInstance().getApplicationContext());
        assertNotNull(TestModule.getInstance().getApplicationContext());
        assertNotNull(ModuleManager.getInstance().getModule(UmengModule.class));

        assertSame(SmCommonModule.getInstance(), ApiManager.getInstance().getApi(app, ICommonDialogHolder.class));
        assertTrue(ApiManager.getInstance().getApi(app, IShareHolder.class) instanceof UmengShareHolder);

        assertEquals(LubanActivity.class.getName(),
                ActivityRouter.getIntent(app, RouterUrl.get().ACTIVITY_LUBAN_RULER).getComponent().getClassName());
        assertEquals(PhoneCodeLoginActivity.class.getName(),
                ActivityRouter.getIntent(app, RouterUrl.get().ACTIVITY_LOGIN_MAIN).getComponent().getClassName());
    }
}
