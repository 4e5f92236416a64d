package com.galbedex.module.calendar;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.SmApplication;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.module.calendar.view.activity.CalendarHolderFragment;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The almanac jobs of the calendar module, each opened by its route as the module registers it, on
 * chosen dates; the expected texts come from the lunar library the almanac database is made from.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacJobsTest {
    private Application app;

    @Before
    public void startModules() {
        app = RuntimeEnvironment.getApplication();
        SmApplication.baseContext = app;
        ModuleManager.getInstance().init(app);
        ModuleManager.getInstance().initModules();
    }

    @Test
    public void modernExplanationShowsTheDatabaseCardsOfTheDate() throws Exception {
        Activity activity = open(RouterUrl.get().ACTIVITY_CALENDAR_MODERN, "2024-03-15");
        RecyclerView cards = activity.findViewById(R.id.rv);
        String shown = await(() -> {
            layout(cards);
            String text = texts(cards);
            return text.contains("宜忌") && text.contains("冲煞") ? text : null;
        });
        Lunar lunar = Solar.fromYmd(2024, 3, 15).getLunar();
        for (String yi : lunar.getDayYi()) {
            assertTrue(yi + " in " + shown, shown.contains(yi));
        }
        assertTrue(shown, shown.contains("冲" + lunar.getDayChongShengXiao()));
        RecyclerView index = activity.findViewById(R.id.mulu_rv);
        layout(index);
        assertTrue(texts(index).startsWith("宜忌 冲煞 五行 值神"));
    }

    @Test
    public void almanacTabShowsTheDatabaseAlmanacOfTheChosenDate() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarHolderFragment holder = CalendarHolderFragment.Factory.newInstance(new LocalDate(2024, 3, 15), false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, holder).commitNow();
        Lunar lunar = Solar.fromYmd(2024, 3, 15).getLunar();
        await(() -> texts(holder.getView()).contains("宜 " + String.join(" ", lunar.getDayYi())) ? holder : null);

        // another date chosen on the calendar
        holder.onDateSelected(new LocalDate(2024, 10, 1), true);
        Lunar october = Solar.fromYmd(2024, 10, 1).getLunar();
        String shown = await(() -> {
            String text = texts(holder.getView());
            return text.contains("忌 " + String.join(" ", october.getDayJi())) ? text : null;
        });
        assertTrue(shown, shown.contains("冲" + october.getDayChongShengXiao()));
    }

    // --- helpers

    private Activity open(String url, String data) {
        Map<String, String> params = new HashMap<>();
        if (data != null) {
            params.put("data", data);
        }
        ActivityRouter.startActivity(app, url, params);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String texts(View view) {
        StringBuilder builder = new StringBuilder();
        if (view instanceof TextView) {
            builder.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                builder.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return builder.toString();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /**
     * Runs the main looper until value gives non-null (work on io threads posts back to it).
     */
    static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            T result = value.call();
            if (result != null) {
                return result;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
