package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.lib.db.entity.MainWeatherDetailJson;
import com.galbedex.lib.db.entity.SmLocationJson;
import com.galbedex.common.GsonSingleton;
import com.galbedex.module.weather.view.weather.OldMainWeatherDetailFragment;
import com.galbedex.module.weather.view.weather.WeatherDetailCCFragment;
import com.galbedex.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The single-city page the Huaxia weather tab shows per city, and the old all-in-one screen (no saved
 * city: the located city, then the default one).
 */
@RunWith(RobolectricTestRunner.class)
public class AlternativeWeatherPagesTest {
    @Rule
    public WeatherTestEnv env = new WeatherTestEnv();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void singleCityPageShowsTheWeatherOfItsCity() throws Exception {
        WeatherDetailCCFragment page = WeatherDetailCCFragment.Companion.newInstance(
                GsonSingleton.getInstance().fromJson(WeatherTestEnv.LOCATION, SmLocationJson.class));
        env.host(page);
        env.waitUntil(() -> "12".equals(text(page.getView(), R.id.today_temperature)));
        assertEquals("多云｜空气良", text(page.getView(), R.id.today_weather));
        assertEquals("北京市", page.getMViewModel().getWeatherResult().getValue().getData().getWeather().getArea());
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
