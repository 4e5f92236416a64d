package com.galbedex.base.router;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.galbedex.base.views.ImageShowerActivity;
import com.galbedex.base.views.WebViewActivity;
import com.galbedex.calendar.views.MainInformationListFragment2;
import com.galbedex.module.test.view.LubanActivity;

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
    @Test
    public void startsTheActivityOfARouteWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> params = new HashMap<>();
        params.put("url", "img.png");

        ActivityRouter.startActivity(app, RouterUrl.get().ACTIVITY_IMAGE_SHOWER, params);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ImageShowerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("img.png", started.getStringExtra("url"));
    }

    @Test
    public void webAddressesOpenTheBrowserRouteWithTheAddress() {
        Application app = RuntimeEnvironment.getApplication();

        ActivityRouter.handleUrl("https://news.example/a.html");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://news.example/a.html", started.getStringExtra(RouterParams.WebView.URL));
    }

    @Test
    public void fragmentServicesOfSeveralModulesAreMerged() {
        // SmApp registers the app's service, then the modules theirs (TestModule the ruler)
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        IRouterService service = ActivityRouter.getRouterService();
        service.startLubanActivity(activity);

        // Each call reaches the module that answers it.
        assertEquals(MainInformationListFragment2.class, service.getInformationFragment(1, "news").getClass());
        assertEquals(LubanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
