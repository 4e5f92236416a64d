package com.galbedex.common.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galbedex.base.SmCommonModule;
import com.galbedex.calendar.SmApp;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.ICommonDialogHolder;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.apis.INewsLoadHolder;
import com.galbedex.common.apis.IShareHolder;
import com.galbedex.lib.thirdshare.UmengModule;
import com.galbedex.lib.thirdshare.UmengShareHolder;
import com.galbedex.module.fortune.FortuneModule;
import com.galbedex.module.fortune.views.fortune.GpAddUserActivity;
import com.galbedex.module.calendar.CalendarModule;
import com.galbedex.module.me.MeModule;
import com.galbedex.module.me.view.login.PhoneCodeLoginActivity;
import com.galbedex.module.test.TestModule;
import com.galbedex.module.test.view.LubanActivity;
import com.galbedex.module.video.VideoClient;
import com.galbedex.module.weather.WeatherModule;

import com.jaldalin.app.calendar.AppCalendarModule;
import com.jaldalin.lib.ad.BaiduADModule;
import com.jaldalin.lib.ad.baidu.NewsLoader;
import com.jaldalin.lib.oceanengine.TTADModule;
import com.jaldalin.module.adcommon.AdCommonModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {
    @Test
    public void modulesNamedInTheManifestAreStartedWithTheirApiHoldersAndPages() {
        // SmApp, the manifest's application, has started them
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SmApp);

        assertNotNull(SmCommonModule.getInstance().getApplicationContext());
        assertNotNull(WeatherModule.getInstance().getApplicationContext());
        assertNotNull(CalendarModule.getInstance().getApplicationContext());
        assertNotNull(VideoClient.getClient().getApplicationContext());
        assertNotNull(AppCalendarModule.getInstance().getApplicationContext());
        assertNotNull(MeModule.getInstance().getApplicationContext());
        assertNotNull(TestModule.getInstance().getApplicationContext());
        assertNotNull(FortuneModule.getInstance().getApplicationContext());
        assertNotNull(ModuleManager.getInstance().getModule(UmengModule.class));
        // Not in the manifest: created as AdCommonModule's dependencies, and before it, so that its
        // IAdHolder factory replaces the one BaiduADModule registers
        assertNotNull(BaiduADModule.getInstance().getApplicationContext());
        assertNotNull(TTADModule.getInstance().getApplicationContext());
        assertSame(AdCommonModule.getInstance(), ApiManager.getInstance().getApi(app, IAdHolder.class));
        assertTrue(ApiManager.getInstance().getApi(app, INewsLoadHolder.class) instanceof NewsLoader);

        assertSame(SmCommonModule.getInstance(), ApiManager.getInstance().getApi(app, ICommonDialogHolder.class));
        assertTrue(ApiManager.getInstance().getApi(app, IShareHolder.class) instanceof UmengShareHolder);

        assertEquals(LubanActivity.class.getName(),
                ActivityRouter.getIntent(app, RouterUrl.get().ACTIVITY_LUBAN_RULER).getComponent().getClassName());
        assertEquals(PhoneCodeLoginActivity.class.getName(),
                ActivityRouter.getIntent(app, RouterUrl.get().ACTIVITY_LOGIN_MAIN).getComponent().getClassName());
        assertEquals(GpAddUserActivity.class.getName(),
                ActivityRouter.getIntent(app, RouterUrl.get().ACTIVITY_GP_ADD_USER).getComponent().getClassName());
        // the app's own entry stands against AppCalendarModule's
        assertEquals(MainActivity.class.getName(),
                ActivityRouter.getIntent(app, RouterUrl.get().ACTIVITY_MAIN_FRAGMENT).getComponent().getClassName());
    }
}
