/*
 * Resolves Android data-binding requests for this module's 24 layouts. getDataBinder first turns a
 * layout resource id into a local number from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against one exact string and constructs the binding class paired with
 * that case. getLayoutId runs the other way, from a tag string to a resource id through LayoutIds,
 * and convertBrIdToString maps binding-variable ids to names through BrIds. All three tables are
 * filled once in static initialisers and are only read afterwards.
 */
package com.galbedex.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.binding.CityManagerBindingImpl;
import com.galbedex.weather.binding.DangerousNotifyBindingImpl;
import com.galbedex.weather.binding.FragmentDangerousBindingImpl;
import com.galbedex.weather.binding.FragmentOldWeatherMainBindingImpl;
import com.galbedex.weather.binding.FragmentWeatherContainerRvBindingImpl;
import com.galbedex.weather.binding.FragmentWeatherDetail2BindingImpl;
import com.galbedex.weather.binding.ItemActivityDangerousNewsBindingImpl;
import com.galbedex.weather.binding.ItemWeather24HourBindingImpl;
import com.galbedex.weather.binding.ItemWeatherLiveNumBindingImpl;
import com.galbedex.weather.binding.SunViewBindingImpl;
import com.galbedex.weather.binding.WeatherDetailAd3BindingImpl;
import com.galbedex.weather.binding.WeatherDetailBindingImpl;
import com.galbedex.weather.binding.WeatherHomeBinding;
import com.galbedex.weather.binding.WeatherItemTop1BindingImpl;
import com.galbedex.weather.binding.WeatherItemTop2BindingImpl;
import com.galbedex.weather.binding.WeatherLoadingBindingImpl;
import com.galbedex.weather.binding.WeatherLoadingBindingImpl2;
import com.galbedex.weather.binding.WeatherLoadingContainerBinding;
import com.galbedex.weather.binding.WeatherTodayBindingImpl;
import com.galbedex.weather.binding.WeatherTopBindingImpl;
import com.galbedex.weather.binding.WeatherTopContainerBindingImpl;
import com.galbedex.weather.binding.WeatherWeekBinding;
import com.galbedex.weather.binding.WeatherYuzhanCardBinding;
import com.galbedex.weather.binding.ActivityYuZhanDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; everything it reads lives in the static tables below, so separate
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Lists three other modules' mappers that stand beside this one; a new list and new instances
   * are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a binding id, or null for an id BrIds does not hold.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an absent key, so ids other than 0 and 1 give null rather
    // than an exception.
    String tmpVal = BrIds.namesById.get(id);
    return tmpVal;
  }

  /**
   * Builds the binding object for a single inflated root view, or returns null when the layout is
   * not one of this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every local number is at least 1, so 0
    // means the layout is not handled here and control falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this module does handle, an untagged root view is treated as an error and
      // throws, rather than being reported as a miss with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string. Example: R.layout.item_weather_week maps to
      // 21, LAYOUT_ITEMWEATHERWEEK; the tag layout/item_weather_week_0 builds a
      // WeatherWeekBinding, while any other tag, even one ending in _1, throws
      // IllegalArgumentException showing the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYMANAGER: {
          if ("layout/activity_city_manager_0".equals(tag)) {
            return new CityManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDANGEROUSNOTIFY: {
          if ("layout/activity_dangerous_notify_0".equals(tag)) {
            return new DangerousNotifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dangerous_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYUZHANDETAIL: {
          if ("layout/activity_yu_zhan_detail_0".equals(tag)) {
            return new ActivityYuZhanDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_yu_zhan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDANGEROUS: {
          if ("layout/fragment_dangerous_0".equals(tag)) {
            return new FragmentDangerousBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dangerous is invalid. Received: " + tag);
        }
        // Each case has the same shape: return on an exact tag match, otherwise throw. No case
        // falls through to the next.
        case  LAYOUT_FRAGMENTOLDWEATHERMAIN: {
          if ("layout/fragment_old_weather_main_0".equals(tag)) {
            return new FragmentOldWeatherMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_weather_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERCONTAINERRV: {
          if ("layout/fragment_weather_container_rv_0".equals(tag)) {
            return new FragmentWeatherContainerRvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_container_rv is invalid. Received: " + tag);
        }
        // The class built here is WeatherHomeBinding, whose name is unrelated to the layout's;
        // this case alone decides which binding a layout gets. Renaming either side means changing
        // this line to match.
        case  LAYOUT_FRAGMENTWEATHERDETAIL: {
          if ("layout/fragment_weather_detail_0".equals(tag)) {
            return new WeatherHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERDETAIL2: {
          if ("layout/fragment_weather_detail_2_0".equals(tag)) {
            return new FragmentWeatherDetail2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_detail_2 is invalid. Received: " + tag);
        }
        // fragment_weather_detail_rv is paired with WeatherLoadingContainerBinding, and
        // fragment_weather_main_white below is paired with WeatherTodayBindingImpl. Both pairings
        // are set only by these lines.
        case  LAYOUT_FRAGMENTWEATHERDETAILRV: {
          if ("layout/fragment_weather_detail_rv_0".equals(tag)) {
            return new WeatherLoadingContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_detail_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERMAINWHITE: {
          if ("layout/fragment_weather_main_white_0".equals(tag)) {
            return new WeatherTodayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_main_white is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERTOPCONTAINER: {
          if ("layout/fragment_weather_top_container_0".equals(tag)) {
            return new WeatherTopContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_top_container is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEATHERDETAIL: {
          if ("layout/include_weather_detail_0".equals(tag)) {
            return new WeatherDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEATHERLOADING: {
          if ("layout/include_weather_loading_0".equals(tag)) {
            return new WeatherLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_loading is invalid. Received: " + tag);
        }
        // include_weather_loading and include_weather_loading_2 have separate tags and separate
        // binding classes, so a view tagged for one is rejected by the other's case.
        case  LAYOUT_INCLUDEWEATHERLOADING2: {
          if ("layout/include_weather_loading_2_0".equals(tag)) {
            return new WeatherLoadingBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_loading_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEATHERTOP1: {
          if ("layout/include_weather_top_1_0".equals(tag)) {
            return new WeatherTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_weather_top_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYDANGEROUSNEWS: {
          if ("layout/item_activity_dangerous_news_0".equals(tag)) {
            return new ItemActivityDangerousNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_dangerous_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHER24HOUR: {
          if ("layout/item_weather_24_hour_0".equals(tag)) {
            return new ItemWeather24HourBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_24_hour is invalid. Received: " + tag);
        }
        // The item_weather_ad layout is served by WeatherDetailAd3BindingImpl. For example,
        // getLayoutId given layout/item_weather_ad_0 returns R.layout.item_weather_ad, which maps
        // to 18 here.
        case  LAYOUT_ITEMWEATHERAD: {
          if ("layout/item_weather_ad_0".equals(tag)) {
            return new WeatherDetailAd3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERLIVENUM: {
          if ("layout/item_weather_live_num_0".equals(tag)) {
            return new ItemWeatherLiveNumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_live_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERSUNRAISE: {
          if ("layout/item_weather_sun_raise_0".equals(tag)) {
            return new SunViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_sun_raise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERWEEK: {
          if ("layout/item_weather_week_0".equals(tag)) {
            return new WeatherWeekBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_week is invalid. Received: " + tag);
        }
        // item_weather_yuzhan builds WeatherYuzhanCardBinding, which is a different class from the
        // ActivityYuZhanDetailBindingImpl built for activity_yu_zhan_detail.
        case  LAYOUT_ITEMWEATHERYUZHAN: {
          if ("layout/item_weather_yuzhan_0".equals(tag)) {
            return new WeatherYuzhanCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_yuzhan is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERITEMTOP1: {
          if ("layout/weather_item_top_1_0".equals(tag)) {
            return new WeatherItemTop1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weather_item_top_1 is invalid. Received: " + tag);
        }
        // The last case corresponds to local number 24, the highest value placed in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_WEATHERITEMTOP2: {
          if ("layout/weather_item_top_2_0".equals(tag)) {
            return new WeatherItemTop2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for weather_item_top_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every value from 1 to 24 has a case above that either
    // returns a binding or throws.
    return null;
  }

  /**
   * Turns a root-view tag string into its layout resource id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByTag.get(tag);
    // HashMap.get returns null for an absent key; the ternary turns that into 0 instead of
    // unboxing null into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts inflated as several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below is never read out of
    // range.
    if (view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout the method throws when that tag
      // is missing and otherwise returns null; no binding is built on this path.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrIds {
    /**
     * Binding-variable names keyed by id: 0 is _all and 1 is data, and the initial capacity of 2
     * fits both.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(2);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "data");
    }
  }

  /**
   * Local numbers start at 1 because 0 is the miss value of SparseIntArray.get. Each must stay
   * unique and match its switch case, or getDataBinder sends a layout to the wrong binding or to
   * null.
   */
  private static final int LAYOUT_ACTIVITYCITYMANAGER = 1;

  private static final int LAYOUT_ACTIVITYDANGEROUSNOTIFY = 2;

  private static final int LAYOUT_ACTIVITYYUZHANDETAIL = 3;

  private static final int LAYOUT_FRAGMENTDANGEROUS = 4;

  private static final int LAYOUT_FRAGMENTOLDWEATHERMAIN = 5;

  private static final int LAYOUT_FRAGMENTWEATHERCONTAINERRV = 6;

  /**
   * LAYOUT_FRAGMENTWEATHERDETAIL (7) and LAYOUT_FRAGMENTWEATHERDETAIL2 (8) are separate numbers,
   * so the two detail layouts never share a case.
   */
  private static final int LAYOUT_FRAGMENTWEATHERDETAIL = 7;

  private static final int LAYOUT_FRAGMENTWEATHERDETAIL2 = 8;

  private static final int LAYOUT_FRAGMENTWEATHERDETAILRV = 9;

  private static final int LAYOUT_FRAGMENTWEATHERMAINWHITE = 10;

  private static final int LAYOUT_FRAGMENTWEATHERTOPCONTAINER = 11;

  private static final int LAYOUT_INCLUDEWEATHERDETAIL = 12;

  private static final int LAYOUT_INCLUDEWEATHERLOADING = 13;

  private static final int LAYOUT_INCLUDEWEATHERLOADING2 = 14;

  private static final int LAYOUT_INCLUDEWEATHERTOP1 = 15;

  private static final int LAYOUT_ITEMACTIVITYDANGEROUSNEWS = 16;

  private static final int LAYOUT_ITEMWEATHER24HOUR = 17;

  private static final int LAYOUT_ITEMWEATHERAD = 18;

  private static final int LAYOUT_ITEMWEATHERLIVENUM = 19;

  private static final int LAYOUT_ITEMWEATHERSUNRAISE = 20;

  private static final int LAYOUT_ITEMWEATHERWEEK = 21;

  private static final int LAYOUT_ITEMWEATHERYUZHAN = 22;

  private static final int LAYOUT_WEATHERITEMTOP1 = 23;

  /**
   * 24 is the largest local number, equal to the count of layouts in both tables.
   */
  private static final int LAYOUT_WEATHERITEMTOP2 = 24;

  /**
   * The initial capacity of 24 equals the number of entries put below; SparseIntArray grows if
   * more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are R.layout resource ids and values are the local numbers above. A layout left out of
    // this block gets 0 and therefore no binding, even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_manager, LAYOUT_ACTIVITYCITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dangerous_notify, LAYOUT_ACTIVITYDANGEROUSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yu_zhan_detail, LAYOUT_ACTIVITYYUZHANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dangerous, LAYOUT_FRAGMENTDANGEROUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_weather_main, LAYOUT_FRAGMENTOLDWEATHERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_container_rv, LAYOUT_FRAGMENTWEATHERCONTAINERRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_detail, LAYOUT_FRAGMENTWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_detail_2, LAYOUT_FRAGMENTWEATHERDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_detail_rv, LAYOUT_FRAGMENTWEATHERDETAILRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_main_white, LAYOUT_FRAGMENTWEATHERMAINWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_top_container, LAYOUT_FRAGMENTWEATHERTOPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_weather_detail, LAYOUT_INCLUDEWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_weather_loading, LAYOUT_INCLUDEWEATHERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_weather_loading_2, LAYOUT_INCLUDEWEATHERLOADING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_weather_top_1, LAYOUT_INCLUDEWEATHERTOP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_dangerous_news, LAYOUT_ITEMACTIVITYDANGEROUSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_24_hour, LAYOUT_ITEMWEATHER24HOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_ad, LAYOUT_ITEMWEATHERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_live_num, LAYOUT_ITEMWEATHERLIVENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_sun_raise, LAYOUT_ITEMWEATHERSUNRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_week, LAYOUT_ITEMWEATHERWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_yuzhan, LAYOUT_ITEMWEATHERYUZHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_item_top_1, LAYOUT_WEATHERITEMTOP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_item_top_2, LAYOUT_WEATHERITEMTOP2);
  }

  /**
   * Holds the tag-to-id table in a nested class of its own, so the map is filled by that class's
   * static initialiser.
   */
  private static class LayoutIds {
    /**
     * Maps each root tag string to its resource id, the inverse of the tag checks in
     * getDataBinder; these strings must stay identical to the ones in the switch.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(24);

    static {
      // Every tag ends in _0, the same suffix each switch case requires. A tag with any other
      // suffix gives 0 from getLayoutId.
      idsByTag.put("layout/activity_city_manager_0", R.layout.activity_city_manager);
      idsByTag.put("layout/activity_dangerous_notify_0", R.layout.activity_dangerous_notify);
      idsByTag.put("layout/activity_yu_zhan_detail_0", R.layout.activity_yu_zhan_detail);
      idsByTag.put("layout/fragment_dangerous_0", R.layout.fragment_dangerous);
      idsByTag.put("layout/fragment_old_weather_main_0", R.layout.fragment_old_weather_main);
      idsByTag.put("layout/fragment_weather_container_rv_0", R.layout.fragment_weather_container_rv);
      idsByTag.put("layout/fragment_weather_detail_0", R.layout.fragment_weather_detail);
      idsByTag.put("layout/fragment_weather_detail_2_0", R.layout.fragment_weather_detail_2);
      idsByTag.put("layout/fragment_weather_detail_rv_0", R.layout.fragment_weather_detail_rv);
      idsByTag.put("layout/fragment_weather_main_white_0", R.layout.fragment_weather_main_white);
      idsByTag.put("layout/fragment_weather_top_container_0", R.layout.fragment_weather_top_container);
      idsByTag.put("layout/include_weather_detail_0", R.layout.include_weather_detail);
      idsByTag.put("layout/include_weather_loading_0", R.layout.include_weather_loading);
      idsByTag.put("layout/include_weather_loading_2_0", R.layout.include_weather_loading_2);
      idsByTag.put("layout/include_weather_top_1_0", R.layout.include_weather_top_1);
      idsByTag.put("layout/item_activity_dangerous_news_0", R.layout.item_activity_dangerous_news);
      idsByTag.put("layout/item_weather_24_hour_0", R.layout.item_weather_24_hour);
      idsByTag.put("layout/item_weather_ad_0", R.layout.item_weather_ad);
      idsByTag.put("layout/item_weather_live_num_0", R.layout.item_weather_live_num);
      idsByTag.put("layout/item_weather_sun_raise_0", R.layout.item_weather_sun_raise);
      idsByTag.put("layout/item_weather_week_0", R.layout.item_weather_week);
      idsByTag.put("layout/item_weather_yuzhan_0", R.layout.item_weather_yuzhan);
      idsByTag.put("layout/weather_item_top_1_0", R.layout.weather_item_top_1);
      // The 24 keys match the 24 entries in INTERNAL_LAYOUT_ID_LOOKUP, one per layout.
      idsByTag.put("layout/weather_item_top_2_0", R.layout.weather_item_top_2);
    }
  }
}
