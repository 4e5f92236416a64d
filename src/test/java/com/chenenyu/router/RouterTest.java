package com.chenenyu.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    @Test
    public void opensTheRoutedActivityWithTheQueryAndExtras() {
        Router.handleRouteTable(map -> map.put("zmcalendar://app.example/router/test", ListActivity.class));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        Router.build("zmcalendar://app.example/router/test?city=101010100")
                .with("need_refresh", "1")
                .requestCode(1011)
                .go(from);

        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101010100", intent.getStringExtra("city"));
        assertEquals("1", intent.getStringExtra("need_refresh"));
        assertEquals(1011, started.requestCode);
    }

    @Test
    public void aRouteRegisteredFirstStandsAgainstALaterTable() {
        // the app's table is handled before the modules' tables
        Router.handleRouteTable(map -> map.put("zmcalendar://app.example/router/first", Activity.class));
        Router.handleRouteTable(map -> map.put("zmcalendar://app.example/router/first", ListActivity.class));

        Intent intent = Router.build("zmcalendar://app.example/router/first").getIntent(Robolectric.buildActivity(Activity.class).get());

        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
    }
}
