package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter;
import com.galbedex.module.weather.data.WeatherHomeViewModel;
import com.galbedex.module.weather.view.weather.WeatherMainFragment;
import com.galbedex.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {
    @Rule
    public WeatherTestEnv env = new WeatherTestEnv();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View page(ViewPager pager, int index) {
        Fragment page = ((NotifyFragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return page.getView();
    }

    @Test
    public void locatedCityFirstThenSavedCitiesEachPageWithItsWeather() throws Exception {
        env.saveCity("上海", "101020100", 0);
        WeatherMainFragment tab = env.weatherTab();
        View root = tab.getView();
        ViewPager pager = root.findViewById(R.id.weather_vp);

        env.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2
                && "朝阳区\t建国路".equals(text(root, R.id.city_name)));
        env.waitUntil(() -> page(pager, 0) != null && "12°".equals(text(page(pager, 0), R.id.current_temp_tv)));

        pager.setCurrentItem(1);
        env.waitUntil(() -> "上海".equals(text(root, R.id.city_name)));
        env.waitUntil(() -> page(pager, 1) != null && "12°".equals(text(page(pager, 1), R.id.current_temp_tv)));
        assertEquals("多云", text(page(pager, 1), R.id.current_weather));
    }

    @Test
    public void aCityPageObservesResultsOnlyWhileItHasAView() throws Exception {
        WeatherMainFragment tab = env.weatherTab();
        ViewPager pager = tab.getView().findViewById(R.id.weather_vp);
        env.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                && page(pager, 0) != null && "12°".equals(text(page(pager, 0), R.id.current_temp_tv)));
        Fragment page = ((NotifyFragmentPagerAdapter) pager.getAdapter()).getItem(0);
        LiveData<?> results = ((WeatherHomeViewModel) tab.getViewModelForBase()).getWeatherResult();
        // the page is kept while its view is destroyed, then built again
        tab.getChildFragmentManager().beginTransaction().detach(page).commitNow();
        assertFalse(results.hasObservers());
        tab.getChildFragmentManager().beginTransaction().attach(page).commitNow();
        assertTrue(results.hasObservers());
    }

    @Test
    public void aCityPageKeepsItsCityAndOffsetWhenTheMainScreenIsRecreated() throws Exception {
        ViewPager pager = env.weatherTab().getView().findViewById(R.id.weather_vp);
        env.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0
                && page(pager, 0) != null && "12°".equals(text(page(pager, 0), R.id.current_temp_tv)));
        int offset = page(pager, 0).findViewById(R.id.image_height_v).getLayoutParams().height;
        // a rotation: the system recreates the main screen, its weather tab and the tab's city page
        Activity before = env.starter.top();
        before.recreate();
        env.waitUntil(() -> env.starter.top() != before);
        WeatherMainFragment restored = env.weatherTab();
        View[] page = new View[1];
        env.waitUntil(() -> restored.getChildFragmentManager().getFragments().size() == 1
                && (page[0] = restored.getChildFragmentManager().getFragments().get(0).getView()) != null
                && "12°".equals(text(page[0], R.id.current_temp_tv)));
        assertEquals(offset, page[0].findViewById(R.id.image_height_v).getLayoutParams().height);
    }
}
