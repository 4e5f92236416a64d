package com.galbedex.module.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fhs.datapicker.view.CalendarTransform;
import com.galbedex.base.UserDataManager;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.views.widget.ncalendar.calendar.MonthCalendar;
import com.galbedex.base.views.widget.ncalendar.view.CalendarView;
import com.galbedex.calendar.AppStarter;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.common.GsonSingleton;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.BackLogDetailJson;
import com.galbedex.lib.db.entity.BirthdayDetailJson;
import com.galbedex.lib.db.entity.ScheduleDetailJson;
import com.galbedex.lib.db.entity.TipEntity;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.net.NetLib;
import com.galbedex.module.calendar.view.activity.MyScheduleActivity;
import com.galbedex.module.calendar.view.backlog.BacklogEditActivity;
import com.galbedex.module.calendar.view.backlog.BacklogListActivity;
import com.galbedex.module.calendar.view.birthday.BirthdayEditActivity;
import com.galbedex.module.calendar.view.birthday.BirthdayTotalActivity;
import com.galbedex.module.calendar.view.festival.FestivalTotalActivity;
import com.galbedex.module.calendar.view.festival.FestivalFragment;
import com.galbedex.module.calendar.view.festival.SolarTermFragment;
import com.galbedex.module.calendar.view.scheduling.ScheduleEditActivity;
import com.galbedex.module.calendar.widget.ScheduleTimeFragment;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Function;

import server.LocalServer;

/**
 * The calendar module's jobs, each opened by its route as the module registers it.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {
    private Application app;

    @Before
    public void startModules() throws Exception {
        app = RuntimeEnvironment.getApplication();
        clearTables();
        dropPendingNotices();
    }

    /**
     * A change notice that an earlier test posted as it ended never runs (the main looper's queue is
     * reset between tests), and while it is pending LiveData posts no later value: drop it.
     */
    private static void dropPendingNotices() throws Exception {
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        pending.set(UserDataManager.getInstance().scheduleChanged, notSet.get(null));
        pending.set(UserDataManager.getInstance().backlogChanged, notSet.get(null));
    }

    /**
     * The database helper outlives a test, so each test starts and ends with empty tables.
     */
    @After
    public void clearTables() throws Exception {
        for (Class<?> cls : new Class<?>[]{ScheduleDetailJson.class, BackLogDetailJson.class, BirthdayDetailJson.class}) {
            DBCommonSession<?> session = new DBCommonSession<>(app, cls);
            try {
                session.deleteAll();
            } finally {
                session.releaseHelper();
            }
        }
    }

    @Test
    public void scheduleIsAddedEditedAndDeleted() throws Exception {
        ScheduleEditActivity add = open(RouterUrl.get().ACTIVITY_SCHEDULE_EDIT, null);
        TextView title = item(add, R.id.schedule_name_layout);
        title.setText("看牙医");
        click(add.findViewById(R.id.sm_toolbar_right));
        List<ScheduleDetailJson> saved = await(() -> rows(ScheduleDetailJson.class), 1);
        assertEquals("看牙医", saved.get(0).getTitle());
        assertNotNull(saved.get(0).getRemindjson());

        ScheduleEditActivity edit = open(RouterUrl.get().ACTIVITY_SCHEDULE_EDIT, saved.get(0));
        assertEquals("看牙医", item(edit, R.id.schedule_name_layout).getText().toString());
        item(edit, R.id.schedule_name_layout).setText("看眼科");
        click(edit.findViewById(R.id.sm_toolbar_right));
        await(() -> "看眼科".equals(rows(ScheduleDetailJson.class).get(0).getTitle()) ? rows(ScheduleDetailJson.class) : null, 1);

        ScheduleEditActivity delete = open(RouterUrl.get().ACTIVITY_SCHEDULE_EDIT, rows(ScheduleDetailJson.class).get(0));
        click(delete.findViewById(R.id.delete_btn));
        clickText(ShadowDialog.getLatestDialog(), "删除");
        await(() -> rows(ScheduleDetailJson.class), 0);
    }

    @Test
    public void backlogWithSubItemsIsAddedTickedAndDeleted() throws Exception {
        BacklogEditActivity add = open(RouterUrl.get().ACTIVITY_BACKLOG_EDIT, null);
        ((TextView) add.findViewById(R.id.main_content_tv)).setText("搬家");
        TextView sub = add.findViewById(R.id.sub_content_tv);
        for (String text : new String[]{"打包", "叫车"}) {
            sub.setText(text);
            sub.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        click(add.findViewById(R.id.sm_toolbar_right));
        List<BackLogDetailJson> saved = await(() -> rows(BackLogDetailJson.class), 1);
        assertEquals("搬家", saved.get(0).getText());
        assertTrue(saved.get(0).getSubjson().contains("打包") && saved.get(0).getSubjson().contains("叫车"));

        // ticking a sub-item of a saved to-do saves at once
        BacklogEditActivity edit = open(RouterUrl.get().ACTIVITY_BACKLOG_EDIT, saved.get(0));
        RecyclerView subList = edit.findViewById(R.id.sub_content_rv);
        layout(subList);
        click(subList.getChildAt(0));
        await(() -> rows(BackLogDetailJson.class).get(0).getSubjson().contains("\"isDone\":1") ? rows(BackLogDetailJson.class) : null, 1);

        click(edit.findViewById(R.id.delete_btn));
        clickText(ShadowDialog.getLatestDialog(), "删除");
        await(() -> rows(BackLogDetailJson.class), 0);
    }

    @Test
    public void birthdaysAreAddedSolarAndLunarWithTheirNextDate() throws Exception {
        BirthdayEditActivity solar = open(RouterUrl.get().ACTIVITY_BIRTHDAY_EDIT, null);
        item(solar, R.id.birthday_name_layout).setText("小明");
        LocalDate birthday = LocalDate.now().plusDays(10).minusYears(20);
        timeFragment(solar).setStartAndEndTime(solarOf(birthday), solarOf(birthday));
        String next = item(solar, R.id.current_birthday_time_layout).getText().toString();
        LocalDate nextDate = LocalDate.now().plusDays(10);
        assertTrue(next, next.contains(String.format("公历\t\t%d年%02d月%02d日", nextDate.getYear(), nextDate.getMonthOfYear(), nextDate.getDayOfMonth())));
        click(solar.findViewById(R.id.sm_toolbar_right));
        await(() -> rows(BirthdayDetailJson.class), 1);

        BirthdayEditActivity lunar = open(RouterUrl.get().ACTIVITY_BIRTHDAY_EDIT, null);
        item(lunar, R.id.birthday_name_layout).setText("奶奶");
        click(lunar.findViewById(R.id.nongli_check));
        click(lunar.findViewById(R.id.sm_toolbar_right));
        List<BirthdayDetailJson> saved = await(() -> rows(BirthdayDetailJson.class), 2);
        assertEquals(String.format("0-%02d-%02d", birthday.getMonthOfYear(), birthday.getDayOfMonth()), saved.get(0).getBirthTime());
        assertTrue(saved.get(1).getBirthTime().startsWith("1-"));

        // the birthday list shows both, the next one first with the days left
        Activity list = open(RouterUrl.get().ACTIVITY_BIRTHDAY_LIST, null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        await(() -> { layout(rows); return rows.getChildCount() == 2 ? rows : null; });
        String row = texts(rows.getChildAt(0));
        assertTrue(row, row.contains("小明") && row.contains("还有10天"));
    }

    @Test
    public void festivalsAndSolarTermsTabs() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("typeid", "1");
        ActivityRouter.startActivity(app, RouterUrl.get().ACTIVITY_FESTIVAL_TOTAL, params);
        Activity activity = build(shadowOf(app).getNextStartedActivity());
        ViewPager pager = activity.findViewById(R.id.vp);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView terms = (RecyclerView) page((FragmentActivity) activity, SolarTermFragment.class).getView();
        layout(terms);
        String first = texts(terms.getChildAt(0));
        assertTrue(first, first.matches(".*(立春|雨水|惊蛰|春分|清明|谷雨|立夏|小满|芒种|夏至|小暑|大暑|立秋|处暑|白露|秋分|寒露|霜降|立冬|小雪|大雪|冬至|小寒|大寒).*"));

        RecyclerView festivals = (RecyclerView) page((FragmentActivity) activity, FestivalFragment.class).getView();
        layout(festivals);
        String festival = texts(festivals.getChildAt(0));
        click(festivals.getChildAt(0));
        Activity detail = build(shadowOf(app).getNextStartedActivity());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(festival.substring(0, festival.indexOf(' '))) && shown.contains("农历"));
    }

    private static Fragment page(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == cls) {
                return fragment;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void itemsMadeLoggedOutAreUploadedOnceAUserExists() throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty(NetLib.HOSTS_PROPERTY, server.getBaseUrl());
        try {
            ScheduleDetailJson schedule = new ScheduleDetailJson();
            schedule.setTitle("开会");
            schedule.setStarttimelong(System.currentTimeMillis() + 3600_000L);
            insert(ScheduleDetailJson.class, schedule);
            BackLogDetailJson backlog = new BackLogDetailJson();
            backlog.setText("买菜");
            insert(BackLogDetailJson.class, backlog);
            BirthdayDetailJson birthday = new BirthdayDetailJson();
            birthday.setName("爷爷");
            birthday.setBirthTime("0-05-01");
            insert(BirthdayDetailJson.class, birthday);
            UserSystem user = new UserSystem();
            user.setUid(7L);
            insert(UserSystem.class, user);
            UserDataManager.init(app, null);

            open(RouterUrl.get().ACTIVITY_SCHEDULE_LIST, null);
            open(RouterUrl.get().ACTIVITY_BACKLOG_LIST, null);
            open(RouterUrl.get().ACTIVITY_BIRTHDAY_LIST, null);

            await(() -> uploaded(ScheduleDetailJson.class, ScheduleDetailJson::getUid, ScheduleDetailJson::getIdfromserver));
            await(() -> uploaded(BackLogDetailJson.class, BackLogDetailJson::getUid, BackLogDetailJson::getIdfromserver));
            await(() -> uploaded(BirthdayDetailJson.class, BirthdayDetailJson::getUid, BirthdayDetailJson::getIdfromserver));
            assertTrue(get(server.getBaseUrl() + "schedulelist?uid=7&kind=1").contains("开会"));
            assertTrue(get(server.getBaseUrl() + "schedulelist?uid=7&kind=2").contains("买菜"));
            assertTrue(get(server.getBaseUrl() + "schedulelist?uid=7&kind=3").contains("爷爷"));
        } finally {
            UserDataManager.getInstance().logout(null);
            System.clearProperty(NetLib.HOSTS_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void homeListsTheSchedulesAddedOnTheChosenDays() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            MainActivity main = starter.startMain();
            RecyclerView list = main.findViewById(R.id.home_schedule_rv);
            LocalDate first = LocalDate.now().plusDays(1);
            addOnHome(starter, main, first, "看牙医");
            addOnHome(starter, main, LocalDate.now().plusDays(3), "交房租");
            starter.runUntil("the second day's schedule", () -> shownIn(list, "交房租") && !shownIn(list, "看牙医"));

            ((MonthCalendar) main.findViewById(R.id.month_calendar)).setDate(first);
            starter.runUntil("the first day's schedule", () -> shownIn(list, "看牙医") && !shownIn(list, "交房租"));
            // a tap on the row opens its edit page
            View row = find(list, "看牙医");
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            starter.runUntil("its edit page", () -> starter.top() instanceof ScheduleEditActivity
                    && "看牙医".equals(item(starter.top(), R.id.schedule_name_layout).getText().toString()));
        } finally {
            starter.stop();
        }
    }

    /**
     * Chooses the day on the home's calendar and adds a schedule through the home's add entry.
     */
    private static void addOnHome(AppStarter starter, MainActivity main, LocalDate day, String title) {
        ((MonthCalendar) main.findViewById(R.id.month_calendar)).setDate(day);
        main.findViewById(R.id.home_schedule_add).performClick();
        starter.runUntil("the edit page", () -> starter.top() instanceof ScheduleEditActivity);
        starter.runUntil("its time set", () -> item(starter.top(), R.id.schedule_start_time_layout).length() > 0);
        Activity edit = starter.top();
        item(edit, R.id.schedule_name_layout).setText(title);
        edit.findViewById(R.id.sm_toolbar_right).performClick();
        // the page closes a second after saving
        starter.runUntil("the home", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return starter.top() == main;
        });
    }

    private static boolean shownIn(RecyclerView list, String text) {
        layout(list);
        return find(list, text) != null;
    }

    @Test
    public void monthViewMarksSchedulesBirthdaysBacklogsSolarTermsAndSkyEvents() throws Exception {
        LocalDate today = LocalDate.now();
        ScheduleDetailJson schedule = new ScheduleDetailJson();
        schedule.setTitle("开会");
        schedule.setStarttimelong(today.toDate().getTime() + 9 * 3600_000L);
        insert(ScheduleDetailJson.class, schedule);
        BirthdayDetailJson birthday = new BirthdayDetailJson();
        birthday.setName("小明");
        birthday.setBirthTime(String.format("0-%02d-%02d", today.getMonthOfYear(), today.getDayOfMonth()));
        insert(BirthdayDetailJson.class, birthday);
        BackLogDetailJson backlog = new BackLogDetailJson();
        backlog.setText("买菜");
        backlog.setTimelong(today.toDate().getTime() + 3600_000L);
        insert(BackLogDetailJson.class, backlog);
        AppStarter starter = new AppStarter();
        try {
            MonthCalendar calendar = starter.startMain().findViewById(R.id.month_calendar);
            starter.runUntil("today's marks", () -> {
                TipEntity tip = tip(calendar, today);
                return tip != null && tip.scheduleItem != null && tip.birthdayItem != null && tip.backlogItem != null;
            });
            assertEquals("开会", tip(calendar, today).scheduleItem.content);
            assertEquals("小明", tip(calendar, today).birthdayItem.content);
            assertEquals("买菜", tip(calendar, today).backlogItem.backlogContent);
            // the month's solar term, as the lunar library has it
            for (LocalDate day : calendar.getCurrentMonthView().getDates()) {
                String term = Solar.fromYmd(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth()).getLunar().getJieQi();
                if (!term.isEmpty()) {
                    assertEquals(term, tip(calendar, day).jieQiItem.jieqiContent);
                }
            }
            // a sky event of the server's data, loaded when the month is shown
            LocalDate sky = new LocalDate(2026, 12, 14);
            calendar.setDate(sky);
            starter.runUntil("the sky event's mark", () -> {
                TipEntity tip = tip(calendar, sky);
                return tip != null && tip.xingItem != null && tip.xingItem.skyPoint;
            });
        } finally {
            starter.stop();
        }
    }

    /**
     * The tip the calendar's shown month holds for the date (what Month2View draws), or null.
     */
    private static TipEntity tip(MonthCalendar calendar, LocalDate date) {
        layout(calendar);
        CalendarView month = calendar.getCurrentMonthView();
        if (month == null || !month.getDates().contains(date)) {
            return null;
        }
        try {
            Field field = CalendarView.class.getDeclaredField("mTipEntity");
            field.setAccessible(true);
            return ((TipEntity[]) field.get(month))[month.getDates().indexOf(date)];
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void meTabEntriesOpenTheCalendarLists() throws Exception {
        String[] titles = {"我的日程", "待办", "生日管家", "节日节气"};
        Class<?>[] pages = {MyScheduleActivity.class, BacklogListActivity.class, BirthdayTotalActivity.class,
                FestivalTotalActivity.class};
        AppStarter starter = new AppStarter();
        try {
            MainActivity main = starter.startMain();
            for (int i = 0; i < titles.length; i++) {
                Class<?> page = pages[i];
                openMeEntry(starter, main, titles[i]);
                starter.runUntil(page.getSimpleName(), () -> page.isInstance(starter.top()));
                starter.top().finish();
                starter.runUntil("the me tab", () -> starter.top() == main);
            }
        } finally {
            starter.stop();
        }
    }

    private static void openMeEntry(AppStarter starter, MainActivity main, String title) {
        main.findViewById(R.id.main_view_rg_4).performClick();
        RecyclerView tools = main.findViewById(R.id.top_rv);
        starter.runUntil(title, () -> shownIn(tools, title));
        View entry = find(tools, title);
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
    }

    @Test
    public void backlogTitleTypedBeforeTickingTheLastSubItemIsSaved() throws Exception {
        BackLogDetailJson backlog = new BackLogDetailJson();
        backlog.setText("买菜");
        backlog.setSubjson("[{\"text\":\"买葱\",\"isDone\":1},{\"text\":\"买蒜\",\"isDone\":0}]");
        insert(BackLogDetailJson.class, backlog);
        AppStarter starter = new AppStarter();
        try {
            openMeEntry(starter, starter.startMain(), "待办");
            starter.runUntil("the to-do listed", () -> starter.top() instanceof BacklogListActivity
                    && shownIn(starter.top().findViewById(R.id.rv), "买菜"));
            View row = find(starter.top().findViewById(R.id.rv), "买菜");
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            starter.runUntil("its edit page", () -> starter.top() instanceof BacklogEditActivity
                    && shownIn(starter.top().findViewById(R.id.sub_content_rv), "买蒜"));
            Activity edit = starter.top();
            TextView title = edit.findViewById(R.id.main_content_tv);
            title.setText("买菜2");
            // ticking the last open sub-item marks the to-do done and saves it at once
            ((View) find(edit.findViewById(R.id.sub_content_rv), "买蒜").getParent()).performClick();
            BackLogDetailJson saved = await(() -> rows(BackLogDetailJson.class).get(0).getIsDone() == 1
                    ? rows(BackLogDetailJson.class).get(0) : null);
            assertEquals("买菜2", title.getText().toString());
            assertEquals("买菜2", saved.getText());
        } finally {
            starter.stop();
        }
    }

    @Test
    public void birthdayListDropsItsEmptyRowOnceABirthdayIsAdded() throws Exception {
        AppStarter starter = new AppStarter();
        try {
            openMeEntry(starter, starter.startMain(), "生日管家");
            starter.runUntil("the empty list", () -> starter.top() instanceof BirthdayTotalActivity
                    && shownIn(starter.top().findViewById(R.id.recycler_view), "暂无数据"));
            Activity total = starter.top();
            RecyclerView rows = total.findViewById(R.id.recycler_view);
            total.findViewById(R.id.sm_toolbar_right).performClick();
            starter.runUntil("the edit page", () -> starter.top() instanceof BirthdayEditActivity);
            starter.runUntil("its page set up", () -> true);
            item(starter.top(), R.id.birthday_name_layout).setText("小明");
            starter.top().findViewById(R.id.sm_toolbar_right).performClick();
            starter.runUntil("the birthday listed", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return starter.top() == total && shownIn(rows, "小明");
            });
            assertNull(find(rows, "暂无数据"));
        } finally {
            starter.stop();
        }
    }

    // --- helpers

    private <T> void insert(Class<T> cls, T row) throws Exception {
        DBCommonSession<T> session = new DBCommonSession<>(app, cls);
        try {
            session.insertOrUpdate(row);
        } finally {
            session.releaseHelper();
        }
    }

    /**
     * The table's one row once it carries user 7 and a server id, else null.
     */
    private <T> T uploaded(Class<T> cls, Function<T, Long> uid, Function<T, Long> serverId) throws Exception {
        List<T> list = rows(cls);
        return list.size() == 1 && Long.valueOf(7L).equals(uid.apply(list.get(0)))
                && serverId.apply(list.get(0)) != null && serverId.apply(list.get(0)) > 0 ? list.get(0) : null;
    }

    private static String get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static ScheduleTimeFragment timeFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScheduleTimeFragment) {
                return (ScheduleTimeFragment) fragment;
            }
        }
        throw new AssertionError("no time selector");
    }

    private static CalendarTransform.Solar solarOf(LocalDate date) {
        CalendarTransform.Solar solar = new CalendarTransform.Solar();
        solar.solarYear = date.getYear();
        solar.solarMonth = date.getMonthOfYear();
        solar.solarDay = date.getDayOfMonth();
        return solar;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(String url, Object data) {
        Map<String, String> params = new HashMap<>();
        if (data != null) {
            params.put("data", GsonSingleton.getInstance().toJson(data));
        }
        ActivityRouter.startActivity(app, url, params);
        return (T) build(shadowOf(app).getNextStartedActivity());
    }

    private Activity build(Intent intent) {
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            ShadowLooper.idleMainLooper();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The text field of an edit row (include_schedule_edit_item) with the given id.
     */
    private static TextView item(Activity activity, int rowId) {
        return activity.findViewById(rowId).findViewById(R.id.item_et);
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void clickText(Dialog dialog, String text) {
        assertNotNull("no dialog", dialog);
        View found = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("no " + text, found);
        click(found);
    }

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

    private static String texts(View view) {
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

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private <T> List<T> rows(Class<T> cls) throws Exception {
        DBCommonSession<T> session = new DBCommonSession<>(app, cls);
        try {
            List<T> list = session.selectAll();
            return list == null ? new java.util.ArrayList<>() : list;
        } finally {
            session.releaseHelper();
        }
    }

    private <T> List<T> await(Callable<List<T>> rows, int size) throws Exception {
        return await(() -> {
            List<T> list = rows.call();
            return list != null && list.size() == size ? list : null;
        });
    }

    /**
     * Runs the main looper until value gives non-null (work on io threads posts back to it).
     */
    private static <T> T await(Callable<T> value) throws Exception {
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
