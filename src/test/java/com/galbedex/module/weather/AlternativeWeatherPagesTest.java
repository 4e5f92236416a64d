package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter;

import com.galbedex.lib.db.entity.MainWeatherDetailJson;
import com.galbedex.module.weather.view.weather.OldMainWeatherDetailFragment;
import com.galbedex.module.weather.view.weather.WeatherDetailCCFragment;
import com.galbedex.weather.R;
import com.jaldalin.app.calendar.views.chinacc.ChinaCCActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The single-city page the Huaxia host's weather tab shows per city, and the old all-in-one screen,
 * which no screen shows (no saved city: the located city, then the default one).
 */
@RunWith(RobolectricTestRunner.class)
public class AlternativeWeatherPagesTest {
    @Rule
    public WeatherTestEnv env = new WeatherTestEnv();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void huaxiaWeatherTabShowsTheWeatherOfEachCityOnItsSingleCityPage() throws Exception {
        ChinaCCActivity host = Robolectric.buildActivity(ChinaCCActivity.class,
                new Intent(env.app, ChinaCCActivity.class)).setup().get();
        host.findViewById(com.galbedex.calendar.R.id.main_layout_2).performClick();
        Fragment[] page = new Fragment[1];
        env.waitUntil(() -> {
            Fragment tab = host.getSupportFragmentManager().findFragmentByTag("main_view_2");
            ViewPager pager = tab == null || tab.getView() == null ? null : tab.getView().findViewById(com.galbedex.calendar.R.id.vp);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                    && (page[0] = ((NotifyFragmentPagerAdapter) pager.getAdapter()).getItem(0)).getView() != null
                    && "12".equals(text(page[0].getView(), R.id.today_temperature));
        });
        WeatherDetailCCFragment cityPage = (WeatherDetailCCFragment) page[0];
        assertEquals("多云｜空气良", text(cityPage.getView(), R.id.today_weather));
        assertEquals("北京市", cityPage.getMViewModel().getWeatherResult().getValue().getData().getWeather().getArea());
    }

    @Test
    public void oldScreenShowsTheLocatedCityThenTheDefaultCityByItsArrows() throws Exception {
        OldMainWeatherDetailFragment screen = OldMainWeatherDetailFragment.Companion.newInstance();
        env.host(screen);
        View root = screen.getView();
        env.waitUntil(() -> "朝阳区\t建国路".equals(text(root, R.id.city_name)) && "12°".equals(text(root, R.id.today_temperature)));
        assertEquals("未来三天以多云为主", text(root, R.id.today_yuzhan_tv));
        env.waitUntil(() -> ((RecyclerView) root.findViewById(R.id.week_weather_rv)).getChildCount() > 0);

        root.findViewById(R.id.right_arrow).performClick();
        env.waitUntil(() -> "北京市".equals(text(root, R.id.city_name)));
        root.findViewById(R.id.left_arrow).performClick();
        env.waitUntil(() -> "朝阳区\t建国路".equals(text(root, R.id.city_name)) && "北京市".equals(area(screen)));
    }

    private static String area(OldMainWeatherDetailFragment screen) {
        MainWeatherDetailJson detail = screen.getMViewModel().getWeatherResult().getValue() == null ? null
                : screen.getMViewModel().getWeatherResult().getValue().getData();
        return detail == null ? null : detail.getWeather().getArea();
    }
}
