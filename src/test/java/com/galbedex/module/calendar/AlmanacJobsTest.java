package com.galbedex.module.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.fhs.rvlib.RecyclerViewAdapterFactory;
import com.galbedex.calendar.AppStarter;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.CalendarAdvert;
import com.galbedex.lib.db.entity.CalendarAdvert2;
import com.galbedex.lib.db.entity.CalendarAskAdvert;
import com.galbedex.lib.db.entity.CalendarMainJson;
import com.galbedex.lib.db.entity.MainRemindBean;
import com.galbedex.lib.db.entity.SmAdvert;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.db.entity.UserNativeStep;
import com.galbedex.lib.net.NetLib;
import com.galbedex.module.calendar.mvp.presenter.MainRemindPresenter;
import com.galbedex.module.calendar.mvp.view.MainRemindView;
import com.galbedex.module.calendar.view.adapter.CalendarAskAdapter;
import com.galbedex.module.calendar.view.adapter.CalendarToolAdapter;
import com.galbedex.module.calendar.view.activity.BeautyImageListFragment;
import com.galbedex.module.calendar.view.activity.CalendarDetailOnlyFragment;
import com.galbedex.module.calendar.view.activity.CalendarHolderFragment;
import com.galbedex.module.calendar.view.activity.CalendarHxDetailFragment;
import com.galbedex.module.calendar.view.activity.CalendarHxDetailOnlyFragment;
import com.galbedex.module.calendar.view.activity.HxCcCalendarHolderFragment;
import com.galbedex.module.calendar.view.activity.YellowCalendarDetailFragment;
import com.galbedex.module.calendar.view.activity.YijiTypeSelectActivity;
import com.galbedex.module.calendar.view.activity.YijiTypeSelectDayListActivity;
import com.galbedex.module.calendar.view.activity.lock.CalendarLock2Activity;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.LocalServer;

/**
 * The almanac jobs of the calendar module, each opened by its route as the module registers it, on
 * chosen dates; the expected texts come from the lunar library the almanac database is made from.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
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
    public void modernExplanationTakesTheLiuYaoFromTheLunarDate() throws Exception {
        // The first day of the lunar year is 先胜; the solar month and day would give another
        Activity activity = open(RouterUrl.get().ACTIVITY_CALENDAR_MODERN, "2026-02-17");
        RecyclerView cards = activity.findViewById(R.id.rv);
        String shown = await(() -> {
            layout(cards);
            String text = texts(cards);
            return text.contains("六耀") ? text : null;
        });
        assertTrue(shown, shown.substring(shown.indexOf("六耀")).contains(Solar.fromYmd(2026, 2, 17).getLunar().getLiuYao()));
    }

    @Test
    public void almanacTabShowsTheAlmanacOfTheChosenDate() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            MainActivity main = starter.startMain();
            main.showCalendarDetail("2024-03-15", true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Lunar lunar = Solar.fromYmd(2024, 3, 15).getLunar();
            CalendarHolderFragment[] holder = new CalendarHolderFragment[1];
            starter.runUntil("the almanac of the date", () -> {
                for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("main_view_1")
                        .getChildFragmentManager().getFragments()) {
                    if (f instanceof CalendarHolderFragment && f.getView() != null) {
                        holder[0] = (CalendarHolderFragment) f;
                        layout(f.getView());
                        return texts(f.getView()).contains("宜 " + String.join(" ", lunar.getDayYi()));
                    }
                }
                return false;
            });

            // another date chosen on the calendar
            holder[0].onDateSelected(new LocalDate(2024, 10, 1), true);
            Lunar october = Solar.fromYmd(2024, 10, 1).getLunar();
            starter.runUntil("the almanac of the other date", () -> {
                layout(holder[0].getView());
                String text = texts(holder[0].getView());
                return text.contains("忌 " + String.join(" ", october.getDayJi()));
            });
        } finally {
            starter.stop();
        }
    }

    @Test
    public void almanacDetailsKeepTheirDateWhenRecreated() throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty(NetLib.HOSTS_PROPERTY, server.getBaseUrl());
        try {
            LocalDate date = new LocalDate(2024, 3, 15);
            String yi = String.join(" ", Solar.fromYmd(2024, 3, 15).getLunar().getDayYi());
            for (Callable<Fragment> detail : java.util.Arrays.<Callable<Fragment>>asList(
                    () -> CalendarDetailOnlyFragment.Companion.newInstance(date, true, false),
                    () -> CalendarHxDetailOnlyFragment.Companion.newInstance(date, false),
                    () -> CalendarHxDetailFragment.Companion.newInstance(date, new CalendarMainJson(), false),
                    () -> YellowCalendarDetailFragment.Companion.newInstance(date, new CalendarMainJson(), true),
                    () -> CalendarHolderFragment.Factory.newInstance(date, false),
                    () -> HxCcCalendarHolderFragment.Factory.newInstance(date, false))) {
                ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
                host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail.call()).commitNow();
                // a rotation: the system recreates the screen and the detail
                host.recreate();
                View shown = host.get().getSupportFragmentManager().getFragments().get(0).getView();
                await(() -> {
                    layout(shown);
                    return texts(shown).contains(yi) ? shown : null;
                });
            }
        } finally {
            System.clearProperty(NetLib.HOSTS_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void yijiMenuOpensTheDaysOfAChosenTermLabelledWithIt() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            Activity menu = yijiMenu(starter, false);
            RecyclerView types = menu.findViewById(R.id.rv);
            View marriage = await(() -> {
                layout(types);
                return find(types, "嫁娶");
            });
            menu.findViewById(R.id.ji_tab).performClick();
            marriage.performClick();
            starter.runUntil("the day list", () -> starter.top() instanceof YijiTypeSelectDayListActivity);
            RecyclerView list = starter.top().findViewById(R.id.rv);
            LocalDate today = LocalDate.now();
            java.util.List<Lunar> expected = new java.util.ArrayList<>();
            for (LocalDate d = today; !d.isAfter(today.plusMonths(3)); d = d.plusDays(1)) {
                Lunar lunar = Solar.fromYmd(d.getYear(), d.getMonthOfYear(), d.getDayOfMonth()).getLunar();
                if (lunar.getDayJi().contains("嫁娶")) {
                    expected.add(lunar);
                }
            }
            await(() -> list.getAdapter().getItemCount() == expected.size() ? list : null);
            layout(list);
            // each day's row shows what was searched: that day's 忌
            String first = texts(list.getChildAt(0));
            assertTrue(first, first.contains("忌 " + String.join(" ", expected.get(0).getDayJi())));
        } finally {
            starter.stop();
        }
    }

    @Test
    public void yijiMenuListsTheLocalTermsWithTheServerDown() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            Activity menu = yijiMenu(starter, true);
            RecyclerView types = menu.findViewById(R.id.rv);
            // 嫁娶 is among the 宜 terms of the almanac database
            await(() -> {
                layout(types);
                return find(types, "嫁娶");
            });
        } finally {
            starter.stop();
        }
    }

    /**
     * Starts the app, shows the almanac tab and taps its 宜忌查询 (the server stopped first when
     * down); the menu that opens.
     */
    private static Activity yijiMenu(AppStarter starter, boolean serverDown) {
        MainActivity main = starter.startMain();
        main.findViewById(R.id.main_view_rg_1).performClick();
        View[] button = new View[1];
        starter.runUntil("宜忌查询", () -> {
            View tab = main.getSupportFragmentManager().findFragmentByTag("main_view_1").getView();
            button[0] = tab == null ? null : find(tab, "宜忌查询");
            return button[0] != null && button[0].isShown();
        });
        if (serverDown) {
            starter.server.stop();
        }
        View view = button[0];
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        starter.runUntil("the yi/ji menu", () -> starter.top() instanceof YijiTypeSelectActivity);
        return starter.top();
    }

    @Test
    public void beautyPicturesListOpensAPictureSet() throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty(NetLib.HOSTS_PROPERTY, server.getBaseUrl());
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BeautyImageListFragment fragment = new BeautyImageListFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            RecyclerView list = fragment.getRvView();
            View first = await(() -> {
                layout(list);
                return find(list, "山水");
            });
            ((View) first.getParent().getParent()).performClick();
            Activity detail = build(shadowOf(app).getNextStartedActivity());
            await(() -> texts(detail.getWindow().getDecorView()).contains("1/3") ? detail : null);
        } finally {
            System.clearProperty(NetLib.HOSTS_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void hoursScreenListsTheTwelveHoursOfTheDate() throws Exception {
        Activity activity = open(RouterUrl.get().ACTIVITY_CALENDAR_SHICHEN, "2024-03-15");
        RecyclerView hours = activity.findViewById(R.id.rv);
        layout(hours);
        assertEquals(12, hours.getAdapter().getItemCount());
        LunarTime zi = Solar.fromYmd(2024, 3, 15).getLunar().getTimes().get(0);
        String first = texts(hours.getChildAt(0));
        assertTrue(first, first.startsWith("子时 " + zi.getGanZhi()) && first.contains("宜 " + String.join(" ", zi.getYi())));
    }

    @Test
    public void toolGridOpensTheUrlOfATool() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        host.setContentView(list);
        CalendarToolAdapter tools = new CalendarToolAdapter(SmContextWrap.obtain(host));
        SmAdvert festival = new SmAdvert();
        festival.setTitle("节日");
        festival.setUrl(RouterUrl.get().ACTIVITY_FESTIVAL_TOTAL);
        CalendarAdvert group = new CalendarAdvert();
        group.setTitle("工具");
        group.setList(Collections.singletonList(festival));
        tools.setDataList(Collections.singletonList(group));
        new RecyclerViewAdapterFactory.Builder(host).attachToRecyclerView(list)
                .setOnCreateAdaptersListener(adapters -> adapters.add(tools)).build();
        layout(list);
        RecyclerView grid = list.getChildAt(0).findViewById(R.id.mItemGridRv);
        layout(grid);
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.galbedex.module.calendar.view.festival.FestivalTotalActivity", started.getComponent().getClassName());
    }

    @Test
    public void askGridPutsEachGroupTitleBeforeItsQuestions() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        host.setContentView(list);
        CalendarAskAdapter ask = new CalendarAskAdapter(SmContextWrap.obtain(host));
        CalendarAdvert2 asks = new CalendarAdvert2();
        asks.setList(java.util.Arrays.asList(askGroup("婚姻", "何时结婚", "合婚"), askGroup("事业", "升职", "跳槽", "创业")));
        ask.setDataList(Collections.singletonList(asks));
        new RecyclerViewAdapterFactory.Builder(host).attachToRecyclerView(list)
                .setOnCreateAdaptersListener(adapters -> adapters.add(ask)).build();
        layout(list);
        RecyclerView grid = list.getChildAt(0).findViewById(R.id.mItemGridRv);
        layout(grid);
        assertEquals("婚姻 何时结婚 合婚 事业 升职 跳槽 创业 ", texts(grid));
    }

    private static CalendarAskAdvert askGroup(String title, String... questions) {
        CalendarAskAdvert group = new CalendarAskAdvert();
        group.setTitle(title);
        java.util.List<SmAdvert> list = new java.util.ArrayList<>();
        for (String question : questions) {
            SmAdvert advert = new SmAdvert();
            advert.setTitle(question);
            list.add(advert);
        }
        group.setList(list);
        return group;
    }

    @Test
    public void dateRemindersAreKeptAndRemoved() throws Exception {
        MainRemindPresenter presenter = new MainRemindPresenter();
        java.util.List<java.util.List<? extends MainRemindBean>> shown = new java.util.ArrayList<>();
        // the presenter holds its view weakly, so the test keeps it
        MainRemindView view = new MainRemindView() {
            @Override
            public void showRemindList(java.util.List<? extends MainRemindBean> list) {
                shown.add(list);
            }

            @Override
            public void onLoadDataFailed(Throwable e) {
            }
        };
        presenter.bindView(view);
        presenter.setMDBCommonSession(new DBCommonSession<>(app, MainRemindBean.class));
        MainRemindBean bean = new MainRemindBean();
        bean.setTime("2024-03-15");
        presenter.insertRemind(bean);
        presenter.loadRemindList();
        await(() -> shown.size() == 1 ? shown : null);
        assertEquals("2024-03-15", shown.get(0).get(0).getTime());
        presenter.deleteRemind(bean);
        presenter.loadRemindList();
        await(() -> shown.size() == 2 ? shown : null);
        assertTrue(shown.get(1).isEmpty());
        assertSame(view, presenter.getView());
    }

    @Test
    public void stepCounterKeepsSensorReadingsAndTheLockScreenShowsTodaysSteps() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER, true);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(stepSensor);
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        keepStep(yesterday + " 08:00", 500);
        keepStep(yesterday + " 20:00", 4500);
        keepStep(today + " 00:00", 100);
        keepStep(today + " 00:00", 1100);
        keepStep(today + " 00:00", 300); // the phone was restarted: counting begins again

        // a reading of the sensor is kept at once (the boot receiver of the manifest starts the counter)
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        SensorEvent event = SensorEventBuilder.newBuilder(stepSensor, new float[]{500}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
        await(() -> rowCount(UserNativeStep.class) == 6 ? sensors : null);

        AppStarter starter = new AppStarter();
        try {
            starter.startMain();
            // AppInitService registers SmApp's screen receiver; the screen coming on opens the lock screen
            starter.runUntil("screen receiver", () -> shadowOf(app).getRegisteredReceivers().stream()
                    .anyMatch(r -> r.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)));
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            starter.runUntil("the lock screen", () -> starter.top() instanceof CalendarLock2Activity);
            Activity lock = starter.top();
            // today: 1100 - 100, then 300 after the restart, then 500 - 300
            String shown = await(() -> {
                String text = texts(lock.getWindow().getDecorView());
                return text.contains("1500步") ? text : null;
            });
            assertTrue(shown, shown.contains("还差4500步"));
            Solar solar = Solar.fromDate(new java.util.Date());
            assertTrue(shown, shown.contains(solar.getLunar().getDayInChinese()));
            // the news channel of the lock screen
            RecyclerView news = lock.findViewById(R.id.rv);
            await(() -> {
                layout(news);
                return find(news, "今日宜早起散步");
            });
        } finally {
            starter.stop();
        }
    }

    private void keepStep(String time, long step) throws Exception {
        UserNativeStep record = new UserNativeStep();
        record.setTime(time);
        record.setStep(step);
        DBCommonSession<UserNativeStep> session = new DBCommonSession<>(app, UserNativeStep.class);
        try {
            session.insert(record);
        } finally {
            session.releaseHelper();
        }
    }

    private int rowCount(Class<?> cls) throws Exception {
        DBCommonSession<?> session = new DBCommonSession<>(app, cls);
        try {
            java.util.List<?> rows = session.selectAll();
            return rows == null ? 0 : rows.size();
        } finally {
            session.releaseHelper();
        }
    }

    // --- helpers

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Activity open(String url, String data) {
        Map<String, String> params = new HashMap<>();
        if (data != null) {
            params.put("data", data);
        }
        ActivityRouter.startActivity(app, url, params);
        return build(shadowOf(app).getNextStartedActivity());
    }

    private static Activity build(Intent intent) {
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
        for (int i = 0; i < 1000; i++) {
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
