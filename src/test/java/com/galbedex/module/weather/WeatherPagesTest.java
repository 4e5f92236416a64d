package com.galbedex.module.weather;

import static com.galbedex.module.ModuleStart.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter;
import com.galbedex.module.weather.view.YuzhanDetailActivity;
import com.galbedex.module.weather.view.dangerous.DangerousNotifyActivity;
import com.galbedex.module.weather.view.weather.WeatherMainFragment;
import com.galbedex.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The pages a city's weather page opens: its warnings and its rain forecast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WeatherPagesTest {
    @Rule
    public WeatherTestEnv env = new WeatherTestEnv();

    /**
     * The located city's page of the weather tab, its weather shown.
     */
    private View locatedCityPage() throws Exception {
        WeatherMainFragment tab = env.weatherTab();
        ViewPager pager = tab.getView().findViewById(R.id.weather_vp);
        View[] page = new View[1];
        env.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                && (page[0] = ((NotifyFragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()) != null
                && "12°".equals(((TextView) page[0].findViewById(R.id.current_temp_tv)).getText().toString()));
        return page[0];
    }

    @SuppressWarnings("unchecked")
    private <A extends Activity> A started(Class<A> cls) throws Exception {
        env.waitUntil(() -> cls.isInstance(env.starter.top()));
        return (A) env.starter.top();
    }

    @Test
    public void warningOfTheCityOpensItsAdvisoriesAndNews() throws Exception {
        View page = locatedCityPage();
        RecyclerView warnings = page.findViewById(R.id.dangerous_rv);
        env.waitUntil(() -> warnings.getVisibility() == View.VISIBLE && warnings.getChildCount() > 0);
        warnings.getChildAt(0).performClick();

        DangerousNotifyActivity notify = started(DangerousNotifyActivity.class);
        View root = notify.getWindow().getDecorView();
        env.waitUntil(() -> find(root, "天气预警") != null && find(root, "立春前后的饮食小知识") != null);
        // the end of the news list asks for the next page: there is none, the page stays
        RecyclerView news = notify.findViewById(R.id.rv);
        notify.getListAutoLoadMore().onScrollStateChanged(news, RecyclerView.SCROLL_STATE_IDLE);
        env.waitUntil(() -> find(root, "没有更多了") != null);
        assertFalse(notify.isFinishing());

        ViewPager advisories = notify.findViewById(R.id.top_vp);
        env.waitUntil(() -> advisories.getAdapter() != null && advisories.getAdapter().getCount() == 2);
        assertEquals("大风蓝色预警：预计今天夜间有6级以上大风，请注意防范。",
                ((TextView) notify.findViewById(R.id.against_content_tv)).getText().toString());

        // the first advisory leads to the next one, whose text the card then shows
        env.waitUntil(() -> find(root, "下一条：道路结冰黄色预警：明早路面有结冰，车辆注意减速慢行。") != null);
        find(root, "下一条：道路结冰黄色预警：明早路面有结冰，车辆注意减速慢行。").performClick();
        env.waitUntil(() -> advisories.getCurrentItem() == 1 && ((TextView) notify.findViewById(R.id.against_content_tv))
                .getText().toString().startsWith("道路结冰"));
    }

    @Test
    public void advisoriesStayShownWhenTheWarningPageIsRecreated() throws Exception {
        RecyclerView warnings = locatedCityPage().findViewById(R.id.dangerous_rv);
        env.waitUntil(() -> warnings.getVisibility() == View.VISIBLE && warnings.getChildCount() > 0);
        warnings.getChildAt(0).performClick();
        String next = "下一条：道路结冰黄色预警：明早路面有结冰，车辆注意减速慢行。";
        env.waitUntil(() -> find(started(DangerousNotifyActivity.class).findViewById(R.id.top_vp), next) != null);
        // a rotation: the system recreates the page and its advisory pages
        started(DangerousNotifyActivity.class).recreate();
        View advisories = started(DangerousNotifyActivity.class).findViewById(R.id.top_vp);
        env.waitUntil(() -> find(advisories, "大风蓝色预警：预计今天夜间有6级以上大风，请注意防范。") != null
                && find(advisories, next) != null);
    }

    @Test
    public void rainForecastCardOpensItsDetail() throws Exception {
        View page = locatedCityPage();
        RecyclerView sections = page.findViewById(R.id.mainRv);
        sections.scrollToPosition(4);
        env.waitUntil(() -> find(page, "未来三天以多云为主") != null);
        View card = find(page, "未来三天以多云为主");
        while (card.getParent() != sections) {
            card = (View) card.getParent();
        }
        card.performClick();

        YuzhanDetailActivity detail = started(YuzhanDetailActivity.class);
        assertEquals("天气预报", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("未来三天以多云为主", ((TextView) detail.findViewById(R.id.content_tv)).getText().toString());
        assertNotNull(detail.findViewById(R.id.image_iv));
    }
}
