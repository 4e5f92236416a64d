package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.mvvm.view.BaseVmFragment;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter;
import com.galbedex.calendar.R;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.WeatherCityJson;
import com.galbedex.lib.net.retrofit.ResponseData;
import com.galbedex.module.ModuleTestSupport;
import com.galbedex.module.me.view.login.PhoneCodeLoginActivity;
import com.galbedex.module.weather.citymanage.WeatherViewModel;
import com.galbedex.module.weather.view.CityHotListAndSearchActivity;
import com.galbedex.module.weather.view.WeatherCityManagerActivity;
import com.galbedex.module.weather.view.weather.WeatherDetailCCFragment;
import com.galbedex.module.weather.view.weather.WeatherMainFragment;
import com.jaldalin.app.calendar.views.chinacc.ChinaCCActivity;
import com.jaldalin.app.calendar.views.zhouyi.ZhouyiMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The city manager, opened from the weather tab's city name: a logged-out user's cities on the
 * device, a signed-in user's on the server.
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

    /**
     * What the drag does once a row is dragged over another (in edit mode).
     */
    private static void drag(RecyclerView rv, int from, int to) throws Exception {
        ItemTouchHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) rv.getItemDecorationAt(i);
            }
        }
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(from), rv.findViewHolderForAdapterPosition(to));
    }

    private List<String> serverCities() throws Exception {
        List<String> names = new ArrayList<>();
        ModuleTestSupport.post(env.starter.server, "mycity", "uid=" + UserDataManager.getInstance().getUserSystem().getUid())
                .getAsJsonArray("content").forEach(city -> names.add(city.getAsJsonObject().get("name").getAsString()));
        return names;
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
    public void aSignedInUsersCitiesAreKeptOnTheServer() throws Exception {
        MainActivity main = env.starter.startMain();
        ActivityRouter.startActivity(main, RouterUrl.get().ACTIVITY_LOGIN_MAIN);
        env.waitUntil(() -> env.starter.top() instanceof PhoneCodeLoginActivity);
        Activity login = env.starter.top();
        ((TextView) login.findViewById(R.id.login_phone_edit)).setText("13912345678");
        login.findViewById(R.id.login_get_code).performClick();
        env.waitUntil(() -> "验证码已发送".equals(ModuleTestSupport.lastToast()));
        ((TextView) login.findViewById(R.id.login_phone_code)).setText(env.starter.server.smsCode("13912345678"));
        login.findViewById(R.id.login_ok_btn).performClick();
        env.waitUntil(() -> env.starter.top() == main && UserDataManager.getInstance().getUserSystem() != null);

        WeatherCityManagerActivity manager = openManager();
        addCity(manager, null, "广州市");
        addCity(manager, "深", "深圳市");
        addCity(manager, null, "上海市");
        RecyclerView rv = manager.findViewById(R.id.city_manager_rv);
        env.waitUntil(() -> rows(rv).equals(List.of("朝阳区\t建国路", "广州", "深圳", "上海")));

        // drag 上海 over 深圳, then over 广州, and delete 广州
        manager.findViewById(R.id.city_manager_tool_bar_edit).performClick();
        env.waitUntil(() -> rv.findViewHolderForAdapterPosition(3) != null);
        drag(rv, 3, 2);
        env.waitUntil(() -> serverCities().equals(List.of("广州", "上海", "深圳")));
        drag(rv, 2, 1);
        env.waitUntil(() -> serverCities().equals(List.of("上海", "广州", "深圳")));
        View guangzhou = rv.findViewHolderForAdapterPosition(2).itemView;
        guangzhou.findViewById(R.id.city_item_delete_ic).performClick();
        guangzhou.findViewById(R.id.city_item_right_layout_delete).performClick();
        env.waitUntil(() -> serverCities().equals(List.of("上海", "深圳")) && rows(rv).size() == 3);
        assertEquals(List.of("朝阳区\t建国路", "上海", "深圳"), rows(rv));

        manager.finish();
        ViewPager pages = main.findViewById(R.id.weather_vp);
        env.waitUntil(() -> env.starter.top() == main && pages.getAdapter().getCount() == 3);
        TextView cityName = main.findViewById(R.id.city_name);
        pages.setCurrentItem(1);
        env.waitUntil(() -> "上海".contentEquals(cityName.getText()));
        pages.setCurrentItem(2);
        env.waitUntil(() -> "深圳".contentEquals(cityName.getText()));
        RecyclerView reopened = openManager().findViewById(R.id.city_manager_rv);
        env.waitUntil(() -> rows(reopened).equals(List.of("朝阳区\t建国路", "上海", "深圳")));
    }

    @Test
    public void anAddedCityShowsOnTheWeatherTabsOfEachHost() throws Exception {
        WeatherCityManagerActivity manager = openManager();
        addCity(manager, "深", "深圳市");
        manager.finish();
        env.waitUntil(() -> env.starter.top() instanceof MainActivity);
        WeatherMainFragment tab = (WeatherMainFragment) ((MainActivity) env.starter.top()).getSupportFragmentManager()
                .findFragmentByTag("main_view_2");
        ViewPager pages = tab.getView().findViewById(R.id.weather_vp);
        env.waitUntil(() -> pages.getAdapter().getCount() == 2 && pages.getCurrentItem() == 1);
        assertEquals("深圳", ((TextView) tab.getView().findViewById(R.id.city_name)).getText().toString());

        // the Huaxia and Zhouyi hosts' weather tabs: the saved city's page loads by its location
        for (Class<? extends FragmentActivity> cls : List.of(ChinaCCActivity.class, ZhouyiMainActivity.class)) {
            FragmentActivity host = Robolectric.buildActivity(cls, new Intent(env.app, cls)).setup().get();
            host.findViewById(R.id.main_layout_2).performClick();
            ViewPager[] vp = new ViewPager[1];
            env.waitUntil(() -> {
                Fragment weather = host.getSupportFragmentManager().findFragmentByTag("main_view_2");
                vp[0] = weather == null || weather.getView() == null ? null : weather.getView().findViewById(R.id.vp);
                return vp[0] != null && vp[0].getAdapter() != null && vp[0].getAdapter().getCount() == 2;
            });
            vp[0].setCurrentItem(1);
            BaseVmFragment<?, ?> page = (BaseVmFragment<?, ?>) ((NotifyFragmentPagerAdapter) vp[0].getAdapter()).getItem(1);
            env.waitUntil(() -> {
                WeatherViewModel model = (WeatherViewModel) page.getMViewModel();
                ResponseData<?> loaded = model == null ? null : page instanceof WeatherDetailCCFragment
                        ? model.getWeatherResult().getValue() : model.getZyWeatherResult().getValue();
                return loaded != null && loaded.getCode() == 1;
            });
        }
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
        drag(rv, 1, 2);
        env.waitUntil(() -> List.of("广州", "上海").equals(savedCities()));

        // the located city offers no delete; a saved one is deleted
        env.waitUntil(() -> rows(rv).equals(List.of("朝阳区\t建国路", "广州", "上海")));
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.city_item_delete_ic).getVisibility());
        rv.getChildAt(1).findViewById(R.id.city_item_delete_ic).performClick();
        rv.getChildAt(1).findViewById(R.id.city_item_right_layout_delete).performClick();
        env.waitUntil(() -> List.of("上海").equals(savedCities()) && rows(rv).size() == 2);
        assertEquals(List.of("朝阳区\t建国路", "上海"), rows(rv));

        manager.finish();
        assertEquals("1", shadowOf(manager).getResultIntent().getStringExtra("need_refresh"));
    }
}
