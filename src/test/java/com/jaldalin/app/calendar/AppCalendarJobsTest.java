package com.jaldalin.app.calendar;

import static com.galbedex.module.ModuleTestSupport.started;
import static com.galbedex.module.ModuleTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.cache.CacheProviderManager;
import com.galbedex.module.calendar.view.activity.CalendarShichenActivity;
import com.galbedex.module.ModuleTestSupport;
import com.galbedex.module.me.view.system.SettingActivity;
import com.jaldalin.app.calendar.views.BeautyDetailActivity;
import com.jaldalin.app.calendar.views.chinacc.CCSubscribeActivity;
import com.jaldalin.app.calendar.views.chinacc.ChinaCCActivity;
import com.jaldalin.app.calendar.views.zhouyi.ZhouyiMainActivity;
import com.google.gson.JsonParser;
import com.nlf.calendar.Lunar;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import server.LocalServer;

/**
 * The app-calendar module's jobs, each from its variant host opened by class as Android opens it,
 * with the app started and its hosts on the local server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h5000dp-mdpi")
public class AppCalendarJobsTest {
    private LocalServer server;

    @Before
    public void startApp() throws Exception {
        server = ModuleTestSupport.startApp();
        CacheProviderManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopApp() {
        ModuleTestSupport.stopApp(server);
    }

    @Test
    public void huaxiaHostShowsEachTab() {
        ChinaCCActivity host = open(ChinaCCActivity.class);
        // home: the current hour's card and the subscribed nodes
        View home = tab(host, 0);
        waitFor("subscribed nodes", () -> text(home, "节气") != null && text(home, "立春前后的饮食小知识") != null);
        assertNotNull(text(home, hourName()));
        // today's star-sign card titled by the server's text and date
        String sign = com.nlf.calendar.Solar.fromDate(new java.util.Date()).getXingZuo() + "座今日运势(";
        waitFor("star-sign fortune", () -> text(home, sign) != null);

        click(host, R.id.main_layout_1);
        View almanac = tab(host, 1);
        LocalDate today = LocalDate.now();
        waitFor("today's almanac", () -> text(almanac, today.getYear() + "年" + today.getMonthOfYear() + "月" + today.getDayOfMonth() + "日") != null
                && !"无".equals(((TextView) almanac.findViewById(R.id.yi_content)).getText().toString()));

        click(host, R.id.main_layout_2);
        View weather = tab(host, 2);
        waitFor("weather pages", () -> ((androidx.viewpager.widget.ViewPager) weather.findViewById(R.id.vp)).getAdapter() != null
                && ((androidx.viewpager.widget.ViewPager) weather.findViewById(R.id.vp)).getAdapter().getCount() > 0);

        click(host, R.id.main_layout_3);
        View beauty = tab(host, 3);
        waitFor("pictures", () -> text(beauty, "山水") != null);

        click(host, R.id.main_layout_4);
        View me = tab(host, 4);
        waitFor("tools", () -> text(me, "设置") != null);
        row(me.findViewById(R.id.recycler_view), "设置").performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void zhouyiHostShowsEachTab() {
        ZhouyiMainActivity host = open(ZhouyiMainActivity.class);
        View home = tab(host, 0);
        waitFor("history and yi/ji", () -> text(home, "二十四节气的由来") != null && text(home, "冲煞 ") != null);

        click(host, R.id.main_layout_1);
        View almanac = tab(host, 1);
        LocalDate today = LocalDate.now();
        String day = String.format("%d年%02d月%02d日", today.getYear(), today.getMonthOfYear(), today.getDayOfMonth());
        waitFor("today's date card", () -> text(almanac, day) != null);
        almanac.findViewById(R.id.body_layout).performClick();
        LocalDate yesterday = today.minusDays(1);
        waitFor("the day before", () -> text(almanac, String.format("%d年%02d月%02d日",
                yesterday.getYear(), yesterday.getMonthOfYear(), yesterday.getDayOfMonth())) != null);

        click(host, R.id.main_layout_2);
        View weather = tab(host, 2);
        waitFor("air card", () -> text(weather, "空气质量 良") != null);

        click(host, R.id.main_layout_3);
        View news = tab(host, 3);
        waitFor("news tabs and list", () -> text(news, "健康") != null && text(news, "立春前后的饮食小知识") != null);

        click(host, R.id.main_layout_4);
        View me = tab(host, 4);
        waitFor("find tools", () -> text(me, "周公解梦") != null);
    }

    @Test
    public void newsTabKeepsTheChosenCategoryAfterAnArticle() {
        ActivityController<ZhouyiMainActivity> controller = Robolectric.buildActivity(ZhouyiMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZhouyiMainActivity.class)).setup();
        ZhouyiMainActivity host = controller.get();
        click(host, R.id.main_layout_3);
        View news = tab(host, 3);
        waitFor("news tabs", () -> text(news, "健康") != null);
        text(news, "健康").performClick();
        waitFor("the category's news", () -> text(news, "早睡早起的好处") != null);

        // an article covers the tab; coming back, the tabs are answered again
        View article = text(news, "早睡早起的好处");
        while (!article.hasOnClickListeners()) {
            article = (View) article.getParent();
        }
        article.performClick();
        assertNotNull("no article", shadowOf(host).getNextStartedActivity());
        controller.pause().stop();
        controller.restart().resume();
        long back = System.currentTimeMillis();
        waitFor("the tabs' new answer", () -> System.currentTimeMillis() - back > 1500);

        assertEquals(1, ((androidx.viewpager.widget.ViewPager) news.findViewById(R.id.vp)).getCurrentItem());
        news.findViewById(R.id.refresh_iv).performClick();
        assertEquals("健康", shadowOf(host).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void subscribingAddsTheNodeAndUnsubscribingRemovesIt() {
        ChinaCCActivity host = open(ChinaCCActivity.class);
        View home = tab(host, 0);
        waitFor("subscribed nodes", () -> text(home, "节气") != null);
        assertFalse(AppCalendarModule.getInstance().getSubscrition(host).contains(8));

        home.findViewById(R.id.tool_bar_right_btn).performClick();
        CCSubscribeActivity subscribe = started(host);
        View list = subscribe.findViewById(R.id.recycler_view);
        waitFor("subscribe list", () -> text(list, "养生") != null);
        TextView button = (TextView) row(list, "养生").findViewById(R.id.subscribe_btn);
        assertEquals("+订阅", button.getText().toString());
        button.performClick();
        waitFor("subscribed", () -> "已订阅".equals(((TextView) row(list, "养生").findViewById(R.id.subscribe_btn)).getText().toString()));
        assertTrue(AppCalendarModule.getInstance().getSubscrition(host).contains(8));
        waitFor("node on home", () -> text(home, "养生") != null);

        row(list, "养生").findViewById(R.id.subscribe_btn).performClick();
        waitFor("unsubscribed", () -> "+订阅".equals(((TextView) row(list, "养生").findViewById(R.id.subscribe_btn)).getText().toString()));
        assertFalse(AppCalendarModule.getInstance().getSubscrition(host).contains(8));
    }

    @Test
    public void beautyPictureOpensThePicturesOfItsSet() throws Exception {
        ChinaCCActivity host = open(ChinaCCActivity.class);
        click(host, R.id.main_layout_3);
        View beauty = tab(host, 3);
        waitFor("pictures", () -> text(beauty, "山水") != null);
        row(beauty.findViewById(R.id.rv), "山水").performClick();

        BeautyDetailActivity detail = started(host);
        View pages = detail.findViewById(R.id.rv);
        // the chosen picture first, then the pictures of its set
        int set = JsonParser.parseString(get("beautydetail?wpid=1")).getAsJsonObject().getAsJsonArray("content").size();
        waitFor("the pictures of the set", () -> ((RecyclerView) pages).getAdapter().getItemCount() == 1 + set);
        View first = ((RecyclerView) pages).getLayoutManager().findViewByPosition(0);
        assertEquals("山水", ((TextView) first.findViewById(R.id.content_tv)).getText().toString());
        TextView zan = first.findViewById(R.id.zan_tv);
        int likes = Integer.parseInt(zan.getText().toString());
        first.findViewById(R.id.zan_iv).performClick();
        assertEquals(String.valueOf(likes + 1), zan.getText().toString());
        first.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void restrictionCardShowsTheChosenCity() throws Exception {
        ChinaCCActivity host = open(ChinaCCActivity.class);
        View home = tab(host, 0);
        waitFor("restriction card", () -> home.findViewById(R.id.add_city_layout) != null
                && home.findViewById(R.id.add_city_layout).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.add_city_layout).performClick();

        waitFor("city list", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("北京", items.getAdapter().getItem(0).toString());
        items.performItemClick(null, 0, 0);
        assertEquals("110100", AppCalendarModule.getInstance().getForbiddenCity(host).getCityid());

        String limits = get("forbiddencard?cityid=110100");
        waitFor("today's limit", () -> text(home, "今日") != null);
        View card = (View) text(home, "今日").getParent().getParent();
        String today = ((TextView) card.findViewById(R.id.content_tv)).getText().toString();
        assertTrue(limits, limits.contains("\"today\":\"" + today + "\""));
        assertNotNull(text(home, "北京"));
    }

    @Test
    public void hourCardOpensTheShichenPage() {
        ChinaCCActivity host = open(ChinaCCActivity.class);
        View home = tab(host, 0);
        String hour = hourName();
        waitFor("hour card", () -> text(home, hour) != null);
        View card = row(home.findViewById(R.id.subscribe_rv), hour);
        card.performClick();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("no page started", intent);
        assertEquals(LocalDate.now().toString("yyyy-MM-dd"), intent.getStringExtra("data"));
        assertEquals(CalendarShichenActivity.class.getName(), intent.getComponent().getClassName());
    }

    /**
     * The name of the current 时辰 on the device's clock.
     */
    private static String hourName() {
        Calendar c = Calendar.getInstance();
        return Lunar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)).getTimeZhi() + "时";
    }

    private static <A extends Activity> A open(Class<A> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static void click(Activity host, int tabId) {
        host.findViewById(tabId).performClick();
    }

    /**
     * The root view of the host's tab, laid out at a phone's size so that its lists make rows.
     */
    private static View tab(FragmentActivity host, int index) {
        Fragment fragment = host.getSupportFragmentManager().findFragmentByTag("main_view_" + index);
        assertNotNull("tab " + index, fragment);
        View root = host.getWindow().getDecorView();
        waitFor("tab " + index + " laid out", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 5000);
            return fragment.getView() != null;
        });
        return fragment.getView();
    }

    /**
     * The text view under root whose text contains part, or null; lists are laid out again first.
     */
    private static TextView text(View root, String part) {
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 1080, 5000);
        return find(root, part);
    }

    private static TextView find(View root, String part) {
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE
                && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row of the list that shows the text.
     */
    private static View row(View list, String part) {
        View view = text(list, part);
        assertNotNull(part, view);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private String get(String endpoint) throws Exception {
        try (java.io.InputStream in = new URL(server.getBaseUrl() + endpoint).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
