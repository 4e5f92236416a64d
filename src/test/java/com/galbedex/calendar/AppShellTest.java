package com.galbedex.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.galbedex.module.ModuleStart.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterParams;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.views.WebViewActivity;
import com.galbedex.base.views.wb.SmJavascriptObject;
import com.galbedex.base.views.widget.ncalendar.calendar.MonthCalendar;
import com.galbedex.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.calendar.views.MainFindTopFragment;
import com.galbedex.calendar.views.MainNewMeFragment2;
import com.galbedex.calendar.views.MainSecondedTabFragment;
import com.galbedex.calendar.views.activity.MainHomeFragment;
import com.galbedex.calendar.views.activity.NewsTotalActivity;
import com.galbedex.calendar.views.activity.PermissionReadActivity;
import com.galbedex.calendar.views.activity.ShoppingListActivity;
import com.galbedex.calendar.views.activity.SplashActivity;
import com.galbedex.module.ModuleTestSupport;
import com.galbedex.module.fortune.views.fortune.GpAddUserActivity;
import com.galbedex.module.test.view.BodyTestInputActivity;
import com.galbedex.module.test.view.LubanActivity;
import com.jaldalin.module.ruler.RulerUtil;
import com.galbedex.module.video.view.ShortVideoMeListActivity;
import com.galbedex.module.weather.view.weather.WeatherMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.joda.time.LocalDate;

import java.time.Duration;
import java.util.Arrays;

/**
 * The app shell's jobs, each from the app's start: the splash to MainActivity, its tabs, and the news and
 * goods lists it opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppShellTest {
    private static final int[] TABS = {R.id.main_view_rg_0, R.id.main_view_rg_1, R.id.main_view_rg_2,
            R.id.main_view_rg_3, R.id.main_view_rg_4};
    private static final Class<?>[] FRAGMENTS = {MainHomeFragment.class, MainSecondedTabFragment.class,
            WeatherMainFragment.class, MainFindTopFragment.class, MainNewMeFragment2.class};

    private AppStarter starter;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        starter = new AppStarter();
        // a first start: the privacy page not agreed yet (the setting lives on across tests)
        UserDataManager.getInstance().getUserSetting(RuntimeEnvironment.getApplication()).setReadPrivacy(false);
        main = starter.startMain();
    }

    @After
    public void stop() {
        starter.stop();
    }

    /** The tab whose fragment shows (its tag main_view_i), checking only one does. */
    private int shownTab() {
        int shown = -1;
        for (int i = 0; i < TABS.length; i++) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("main_view_" + i);
            if (fragment != null && fragment.isVisible()) {
                assertEquals(-1, shown);
                assertTrue(FRAGMENTS[i].isInstance(fragment));
                shown = i;
            }
        }
        return shown;
    }

    /** The colour in the middle of a tab's icon as drawn. */
    private int iconColor(int tab) {
        Drawable icon = ((TextView) main.findViewById(TABS[tab])).getCompoundDrawables()[1];
        Bitmap bitmap = Bitmap.createBitmap(icon.getBounds().width(), icon.getBounds().height(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Taps the view, or the parent that takes its taps (a list row, a card). */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void splashOpensMainAfterThePrivacyPageAndStartsTheInitService() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Arrays.asList(SplashActivity.class, PermissionReadActivity.class, MainActivity.class), starter.started);
        assertTrue(UserDataManager.getInstance().getUserSetting(app).isReadPrivacy());
        assertEquals(0, shownTab());
        // AppInitService registers SmApp's screen receiver once its work is done
        starter.runUntil("screen receiver", () -> shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)));
    }

    @Test
    public void eachTabShowsWhenTappedWithItsIconHighlighted() {
        int active = ContextCompat.getColor(main, R.color.app_main_color);
        int normal = ContextCompat.getColor(main, R.color.text_33);
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            main.findViewById(TABS[tab]).performClick();
            starter.runUntil("tab " + tab, () -> true);

            assertEquals(tab, shownTab());
            assertEquals(active, ((TextView) main.findViewById(TABS[tab])).getCurrentTextColor());
            for (int i = 0; i < TABS.length; i++) {
                assertEquals("icon " + i, i == tab ? active : normal, iconColor(i));
            }
        }
    }

    @Test
    public void aMainLinkSwitchesToTheTabItNames() {
        Application app = RuntimeEnvironment.getApplication();
        for (String[] link : new String[][]{{RouterParams.MainView.TO_TAB_WEATHER, "2"},
                {RouterParams.MainView.TO_TAB_CALENDAR, "1"}}) {
            app.startActivity(new Intent(app, MainActivity.class)
                    .setData(Uri.parse(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT))
                    .putExtra(RouterParams.MainView.NOTIFICATION_TO, link[0])
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            starter.runUntil("tab " + link[1], () -> shownTab() == Integer.parseInt(link[1]));
            assertEquals(main, starter.top());
        }
    }

    @Test
    public void backGoesToTheHomeTabThenMovesTheAppToTheBack() {
        main.findViewById(TABS[3]).performClick();

        main.onBackPressed();
        assertEquals(0, shownTab());
        assertFalse(shadowOf(main).isTaskMovedToBack());

        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void theHomeTabsDateOpensInTheAlmanacTab() {
        MonthCalendar calendar = main.findViewById(R.id.month_calendar);
        LocalDate date = LocalDate.now().plusDays(3);
        calendar.setDate(date);
        // the card under the calendar showing the chosen date
        tap(find(main.findViewById(R.id.main_fragment_container), date.toString("M月d日")));

        starter.runUntil("the date in the almanac tab", () -> shownTab() == 1 && shows(
                main.getSupportFragmentManager().findFragmentByTag("main_view_1").getView(), date.toString("yyyy-MM-dd")));
    }

    /** Whether a shown text under view starts with prefix. */
    private static boolean shows(View view, String prefix) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), prefix)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newsListIsPagedFromTheServerAndATapOpensItsUrl() {
        ActivityRouter.startActivity(main, RouterUrl.get().ACTIVITY_NEWS_TOTAL + "?id=1&title=推荐");
        starter.runUntil("first page", () -> starter.top() instanceof NewsTotalActivity
                && find(starter.top().getWindow().getDecorView(), "立春前后的饮食小知识") != null);
        RecyclerView list = starter.top().findViewById(R.id.rv);
        BaseRVAdapter<?> adapter = (BaseRVAdapter<?>) list.getAdapter();
        // ten news of the first page and the ad row at 5
        assertEquals(11, adapter.getData().size());

        list.smoothScrollToPosition(adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        starter.runUntil("second page", () -> adapter.getData().size() == 13);

        list.scrollToPosition(0);
        starter.runUntil("the top of the list", () -> find(list, "二十四节气的由来") != null);
        tap(find(list, "二十四节气的由来"));
        starter.runUntil("the news page", () -> starter.top() instanceof WebViewActivity);
        assertEquals("http://api.example/news/102", starter.top().getIntent().getStringExtra(RouterParams.WebView.URL));
    }

    @Test
    public void shoppingListShowsTheServersCategoriesAndGoods() {
        ActivityRouter.startActivity(main, RouterUrl.get().ACTIVITY_SHOPPING_LIST + "?acid=2&title=好物");
        starter.runUntil("goods", () -> starter.top() instanceof ShoppingListActivity
                && find(starter.top().getWindow().getDecorView(), "精选") != null);
        assertNotNull(find(starter.top().getWindow().getDecorView(), "好物"));
        RecyclerView list = starter.top().findViewById(R.id.rv);
        assertNotNull(find(list, "保温杯"));
        assertNotNull(find(list, "¥0.00"));
    }

    @Test
    public void mainChecksForAnUpdateOnceShown() {
        starter.runUntil("the update offer", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本 1.0.0") != null);
    }

    @Test
    public void discoverAndMeEntriesOpenTheirPages() {
        Object[][] entries = {{3, "生物节律", BodyTestInputActivity.class}, {3, "短视频", ShortVideoMeListActivity.class},
                {4, "测试用户", GpAddUserActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById(TABS[(Integer) entry[0]]).performClick();
            View tab = main.findViewById(R.id.main_fragment_container);
            starter.runUntil((String) entry[1], () -> find(tab, (String) entry[1]) != null);
            tap(find(tab, (String) entry[1]));
            starter.runUntil(entry[1] + " page", () -> ((Class<?>) entry[2]).isInstance(starter.top()));
            // a second for what the page loads, then back
            long end = System.currentTimeMillis() + 1000;
            starter.runUntil("a second", () -> System.currentTimeMillis() > end);
            starter.top().finish();
            starter.runUntil("back", () -> starter.top() == main);
        }
    }

    @Test
    public void rulerFromTheMeTabLoadsTheServersFontThenReopensItself() {
        main.findViewById(TABS[4]).performClick();
        View tab = main.findViewById(R.id.main_fragment_container);
        starter.runUntil("鲁班尺", () -> find(tab, "鲁班尺") != null);
        tap(find(tab, "鲁班尺"));
        starter.runUntil("the ruler", () -> starter.top() instanceof LubanActivity);
        LubanActivity first = (LubanActivity) starter.top();
        // the first page closes half a second after it has opened the ruler again with the font
        starter.runUntil("the ruler with its font", () -> starter.top() instanceof LubanActivity && starter.top() != first
                && first.isDestroyed());
        assertNotNull(RulerUtil.getTypeface(first));
    }

    @Test
    public void aWebPageWithShareParametersSharesThemThroughTheShareHolder() {
        ActivityRouter.startActivity(main, RouterUrl.get().ACTIVITY_BROWSER + "?url=http://api.example/news/102&title=资讯"
                + "&shareKind=WEIXIN&shareTitle=二十四节气的由来&shareUrl=http://api.example/news/102");
        starter.runUntil("the page", () -> starter.top() instanceof WebViewActivity);
        tap(find(starter.top().getWindow().getDecorView(), "分享"));
        // the share stand-in finds no WeChat client
        starter.runUntil("the share's failure", () -> "没有微信客户端".equals(ModuleTestSupport.lastToast()));
    }

    @Test
    public void aLowerWebPageThatAsksToCloseClosesItselfNotThePageAboveIt() {
        ActivityRouter.startActivity(main, RouterUrl.get().ACTIVITY_BROWSER + "?url=http://api.example/news/102");
        starter.runUntil("the first page", () -> starter.top() instanceof WebViewActivity);
        Activity lower = starter.top();
        ActivityRouter.startActivity(lower, RouterUrl.get().ACTIVITY_BROWSER + "?url=http://api.example/news/103");
        starter.runUntil("the second page", () -> starter.top() instanceof WebViewActivity && starter.top() != lower);
        Activity upper = starter.top();
        // the lower page's script calls window.android.closeWindow()
        ((SmJavascriptObject) shadowOf((WebView) lower.findViewById(R.id.web_view)).getJavascriptInterface("android")).closeWindow();
        starter.runUntil("a page closed", () -> lower.isDestroyed() || upper.isDestroyed());
        assertTrue(lower.isDestroyed());
        assertFalse(upper.isDestroyed());
    }

    @Test
    public void anOutsideSiteFollowedFromAWebPageCannotCloseThePage() {
        ActivityRouter.startActivity(main, RouterUrl.get().ACTIVITY_BROWSER + "?url=http://api.example/news/102");
        starter.runUntil("the page", () -> starter.top() instanceof WebViewActivity);
        Activity page = starter.top();
        WebView web = page.findViewById(R.id.web_view);
        // the user follows a link to an outside site, whose script calls window.android.closeWindow()
        web.loadUrl("https://www.w3.org/");
        ((SmJavascriptObject) shadowOf(web).getJavascriptInterface("android")).closeWindow();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }
}
