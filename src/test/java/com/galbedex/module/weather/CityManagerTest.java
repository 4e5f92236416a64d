package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.WeatherCityJson;
import com.galbedex.module.weather.view.CityHotListAndSearchActivity;
import com.galbedex.module.weather.view.WeatherCityManagerActivity;
import com.galbedex.module.weather.view.weather.WeatherMainFragment;
import com.galbedex.weather.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The city manager, opened from the weather tab's city name.
 */
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {
    @Rule
    public WeatherTestEnv env = new WeatherTestEnv();

    private WeatherCityManagerActivity openManager() throws Exception {
        WeatherMainFragment tab = env.weatherTab();
        TextView cityName = tab.getView().findViewById(R.id.city_name);
        env.waitUntil(() -> cityName.getText().length() > 0);
        cityName.performClick();
        env.waitUntil(() -> env.starter.top() instanceof WeatherCityManagerActivity);
        return (WeatherCityManagerActivity) env.starter.top();
    }

    private static List<String> rows(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (WeatherCityJson city : ((WeatherCityManagerActivity.ItemAdapter) rv.getAdapter()).getData()) {
            names.add(city.getFullName() == null || city.getFullName().isEmpty() ? city.getName() : city.getFullName());
        }
        return names;
    }

    private List<String> savedCities() throws Exception {
        List<String> names = new ArrayList<>();
        List<WeatherCityJson> cities = new DBCommonSession<>(env.app, WeatherCityJson.class).selectAll();
        cities.sort((a, b) -> Integer.compare(a.getSort(), b.getSort()));
        for (WeatherCityJson city : cities) {
            names.add(city.getName());
        }
        return names;
    }

    private void addCity(WeatherCityManagerActivity manager, String key, String fullName) throws Exception {
        manager.findViewById(R.id.city_manager_tool_bar_add).performClick();
        env.waitUntil(() -> env.starter.top() instanceof CityHotListAndSearchActivity);
        CityHotListAndSearchActivity search = (CityHotListAndSearchActivity) env.starter.top();
        RecyclerView cities = search.findViewById(R.id.city_search_rv);
        env.waitUntil(() -> cities.getChildCount() == 4);
        if (key != null) {
            ((EditText) search.findViewById(R.id.city_search_et)).setText(key);
            env.waitUntil(() -> cities.getChildCount() == 1);
        }
        View city = null;
        for (int i = 0; i < cities.getChildCount(); i++) {
            if (fullName.equals(((TextView) cities.getChildAt(i)).getText().toString())) {
                city = cities.getChildAt(i);
            }
        }
        city.performClick();
        env.waitUntil(() -> env.starter.top() == manager);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }

    @Test
    public void citiesAreAddedFromTheHotListAndSearchUpToTen() throws Exception {
        for (int i = 0; i < 8; i++) {
            env.saveCity("城市" + i, "10" + i, i);
        }
        WeatherCityManagerActivity manager = openManager();
        RecyclerView rv = manager.findViewById(R.id.city_manager_rv);
        env.waitUntil(() -> rows(rv).size() == 9);

        addCity(manager, null, "广州市");
        addCity(manager, "深", "深圳市");
        env.waitUntil(() -> rows(rv).size() == 11);
        assertEquals("朝阳区\t建国路", rows(rv).get(0));
        List<String> saved = savedCities();
        assertEquals(List.of("广州", "深圳"), saved.subList(8, 10));

        // ten saved cities: the search does not open again
        manager.findViewById(R.id.city_manager_tool_bar_add).performClick();
        env.waitUntil(() -> true);
        assertEquals(manager, env.starter.top());
    }

    @Test
    public void savedCitiesAreReorderedAndDeletedButNotTheLocatedOne() throws Exception {
        env.saveCity("上海", "101020100", 0);
        env.saveCity("广州", "101280101", 1);
        WeatherCityManagerActivity manager = openManager();
        RecyclerView rv = manager.findViewById(R.id.city_manager_rv);
        env.waitUntil(() -> rows(rv).size() == 3);

        // drag 上海 below 广州
        manager.findViewById(R.id.city_manager_tool_bar_edit).performClick();
        env.waitUntil(() -> rv.findViewHolderForAdapterPosition(2) != null);
        ItemTouchHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
            }
        }
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(1), rv.findViewHolderForAdapterPosition(2));
        env.waitUntil(() -> List.of("广州", "上海").equals(savedCities()));

        // the located city offers no delete; a saved one is deleted
        env.waitUntil(() -> rows(rv).equals(List.of("朝阳区\t建国路", "广州", "上海")));
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.city_item_delete_ic).getVisibility());
        rv.getChildAt(1).findViewById(R.id.city_item_delete_ic).performClick();
        rv.getChildAt(1).findViewById(R.id.city_item_right_layout_delete).performClick();
        env.waitUntil(() -> List.of("上海").equals(savedCities()) && rows(rv).size() == 2);

        manager.finish();
        assertEquals("1", shadowOf(manager).getResultIntent().getStringExtra("need_refresh"));
    }
}
