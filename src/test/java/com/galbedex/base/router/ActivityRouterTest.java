package com.galbedex.base.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galbedex.base.SmApplication;
import com.galbedex.base.views.ImageShowerActivity;
import com.galbedex.base.views.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityRouterTest {
    private static final String URL_SHOWER = "zmcalendar://app.example/test/shower";

    @Test
    public void startsTheActivityOfARouteWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityRouter.handleRouteTable(router -> router.put(URL_SHOWER, ImageShowerActivity.class));
        Map<String, String> params = new HashMap<>();
        params.put("url", "img.png");

        ActivityRouter.startActivity(app, URL_SHOWER, params);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageShowerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("img.png", started.getStringExtra("url"));
    }

    @Test
    public void webAddressesOpenTheBrowserRouteWithTheAddress() {
        Application app = RuntimeEnvironment.getApplication();
        SmApplication.baseContext = app;
        ActivityRouter.handleRouteTable(router -> router.put(RouterUrl.get().ACTIVITY_BROWSER, WebViewActivity.class));

        ActivityRouter.handleUrl("https://news.example/a.html");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://news.example/a.html", started.getStringExtra(RouterParams.WebView.URL));
    }

    @Test
    public void fragmentServicesOfSeveralModulesAreMerged() {
        final Fragment info = new Fragment();
        final Activity[] luban = new Activity[1];
        ActivityRouter.registerFragmentService(new SimpleIRouterService() {
            @Override
            public Fragment getInformationFragment(int informationType, String infoType) {
                return info;
            }
        });
        ActivityRouter.registerFragmentService(new SimpleIRouterService() {
            @Override
            public void startLubanActivity(Activity activity) {
                luban[0] = activity;
            }
        });
        // A started activity: other modules' services (TestModule's ruler) may start pages from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        IRouterService service = ActivityRouter.getRouterService();
        service.startLubanActivity(activity);

        // Each call reaches the module that answers it; unanswered ones give null.
        assertSame(info, service.getInformationFragment(1, "news"));
        assertSame(activity, luban[0]);
        assertNull(service.getMainToolFragment());
    }
}
