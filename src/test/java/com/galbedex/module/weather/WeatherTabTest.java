package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter;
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
        WeatherMainFragment tab = new WeatherMainFragment();
        env.host(tab);
        View root = tab.getView();
        ViewPager pager = root.findViewById(R.id.weather_vp);

        try { env.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2); } catch (AssertionError e) {
            android.widget.TextView lt = ((android.view.ViewGroup) root).findViewById(R.id.loading_tv);
            System.out.println("DBG adapter=" + (pager.getAdapter()==null? "null" : pager.getAdapter().getCount()) + " city=[" + text(root, R.id.city_name) + "] loading=" + (lt==null?null:lt.getText()) + " ctx=" + WeatherModule.getInstance().getApplicationContext() + " app=" + env.app + " db=" + new com.galbedex.lib.db.DBCommonSession<>(env.app, com.galbedex.lib.db.entity.WeatherCityJson.class).selectAll().size());
        }
        try { env.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2
                && "朝阳区\t建国路".equals(text(root, R.id.city_name))); } catch (AssertionError e) {
            System.out.println("DBG2 city=[" + text(root, R.id.city_name) + "] item=" + pager.getCurrentItem() + " loc=" + app.map.location.core.LocationManager.locationLiveData.getValue().getData());
            throw e;
        }
        try { env.waitUntil(() -> page(pager, 0) != null && "12°".equals(text(page(pager, 0), R.id.current_temp_tv))); } catch (AssertionError e) {
            View p0 = page(pager, 0);
            System.out.println("DBG city=[" + text(root, R.id.city_name) + "] p0=" + p0 + " temp=" + (p0==null?null:text(p0, R.id.current_temp_tv)) + " loading=" + (p0==null?null:text(p0, R.id.loading_tv)) + " tabloading=" + ((TextView) root.findViewById(R.id.loading_tv)).getText() + " frags=" + tab.getChildFragmentManager().getFragments());
            throw e;
        }

        pager.setCurrentItem(1);
        env.waitUntil(() -> "上海".equals(text(root, R.id.city_name)));
        env.waitUntil(() -> page(pager, 1) != null && "12°".equals(text(page(pager, 1), R.id.current_temp_tv)));
        assertEquals("多云", text(page(pager, 1), R.id.current_weather));
    }
}
