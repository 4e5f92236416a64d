/*
 * Resolves layout resource ids and view tags to concrete ViewDataBinding classes for this module's
 * 24 layouts. getDataBinder first turns the R.layout id into a small local code through
 * layoutCodes, then checks that the root view's tag is the exact string expected for that layout
 * before building the binding. getLayoutId goes the other way, from tag to layout id, through
 * LayoutIdByTag, and convertBrIdToString names the two binding variable ids. collectDependencies
 * returns mappers from other modules so layouts unknown here can be resolved elsewhere. The three
 * tables (layoutCodes, the switch and LayoutIdByTag) must list the same layouts to stay
 * consistent.
 */
package com.galbedex.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.databinding.ActivityAdSplashBindingImpl;
import com.galbedex.calendar.databinding.ActivityMainBindingImpl;
import com.galbedex.calendar.databinding.ActivityNewsTotalBindingImpl;
import com.galbedex.calendar.databinding.ActivityPermissionItemBindingImpl;
import com.galbedex.calendar.databinding.ActivityPermissionReadBindingImpl;
import com.galbedex.calendar.databinding.AdLayoutBinding;
import com.galbedex.calendar.databinding.BannerRefreshBinding;
import com.galbedex.calendar.databinding.CardEmptyStateBinding;
import com.galbedex.calendar.databinding.ContainerBinding;
import com.galbedex.calendar.databinding.ContainerLayoutBindingImpl;
import com.galbedex.calendar.databinding.DateCalendarBindingImpl;
import com.galbedex.calendar.databinding.FragmentMainFindBinding;
import com.galbedex.calendar.databinding.FragmentMainSubFindBindingImpl;
import com.galbedex.calendar.databinding.FragmentMainTabSecondedBindingImpl;
import com.galbedex.calendar.databinding.FragmentMeNewBindingImpl;
import com.galbedex.calendar.databinding.FragmentMeSubV2BindingImpl;
import com.galbedex.calendar.databinding.FragmentMeV2BindingImpl;
import com.galbedex.calendar.databinding.HomeCardBinding;
import com.galbedex.calendar.databinding.MainCalendarTopBindingImpl;
import com.galbedex.calendar.databinding.MainFragmentBinding;
import com.galbedex.calendar.databinding.MainFragmentRvBinding;
import com.galbedex.calendar.databinding.ShopItemBinding;
import com.galbedex.calendar.databinding.TabPagerBinding;
import com.galbedex.calendar.databinding.ToolbarIncludeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 24 without gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int ACTIVITY_AD_SPLASH_CODE = 1;

  private static final int ACTIVITY_FRAGMENT_CONTAINER_CODE = 2;

  private static final int ACTIVITY_MAIN_CODE = 3;

  private static final int ACTIVITY_NEWS_TOTAL_CODE = 4;

  private static final int ACTIVITY_PERMISSION_ITEM_CODE = 5;

  private static final int ACTIVITY_PERMISSION_READ_CODE = 6;

  private static final int ACTIVITY_REMIND_WHOLE_CODE = 7;

  private static final int ACTIVITY_SHOPPING_LIST_CODE = 8;

  private static final int FRAGMENT_HOME_NEW_CODE = 9;

  private static final int FRAGMENT_HOME_RV_CALENDAR_CODE = 10;

  private static final int FRAGMENT_HOME_SHOP_TYPE2_ITEM_CODE = 11;

  private static final int FRAGMENT_MAIN_CALENDAR_CODE = 12;

  private static final int FRAGMENT_MAIN_FIND_CODE = 13;

  private static final int FRAGMENT_MAIN_SUB_FIND_CODE = 14;

  private static final int FRAGMENT_MAIN_TAB_SECONDED_CODE = 15;

  private static final int FRAGMENT_MAIN_TOOLBAR_INCLUDE_CODE = 16;

  private static final int FRAGMENT_ME_NEW_2_CODE = 17;

  private static final int FRAGMENT_ME_SUB_V2_CODE = 18;

  private static final int FRAGMENT_ME_V2_CODE = 19;

  private static final int FRAGMENT_NEWS_TOTAL_CODE = 20;

  private static final int INCLUDE_HX_LAYOUT_ME_CARD_CODE = 21;

  private static final int INCLUDE_LAYOUT_ME_CARD_CODE = 22;

  private static final int INCLUDE_MAIN_HOME_TOP_CODE = 23;

  private static final int INCLUDE_ME_AD_CODE = 24;

  /**
   * Maps each R.layout id to its local code; the capacity of 24 matches the number of entries
   * added below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(24);

  static {
    // Adding a layout means adding a code constant, an entry here, a switch case and a
    // LayoutIdByTag entry; leaving out the entry here makes getDataBinder return null for that
    // layout.
    layoutCodes.put(R.layout.activity_ad_splash, ACTIVITY_AD_SPLASH_CODE);
    layoutCodes.put(R.layout.activity_fragment_container, ACTIVITY_FRAGMENT_CONTAINER_CODE);
    layoutCodes.put(R.layout.activity_main, ACTIVITY_MAIN_CODE);
    layoutCodes.put(R.layout.activity_news_total, ACTIVITY_NEWS_TOTAL_CODE);
    layoutCodes.put(R.layout.activity_permission_item, ACTIVITY_PERMISSION_ITEM_CODE);
    layoutCodes.put(R.layout.activity_permission_read, ACTIVITY_PERMISSION_READ_CODE);
    layoutCodes.put(R.layout.activity_remind_whole, ACTIVITY_REMIND_WHOLE_CODE);
    layoutCodes.put(R.layout.activity_shopping_list, ACTIVITY_SHOPPING_LIST_CODE);
    layoutCodes.put(R.layout.fragment_home_new, FRAGMENT_HOME_NEW_CODE);
    layoutCodes.put(R.layout.fragment_home_rv_calendar, FRAGMENT_HOME_RV_CALENDAR_CODE);
    layoutCodes.put(R.layout.fragment_home_shop_type2_item, FRAGMENT_HOME_SHOP_TYPE2_ITEM_CODE);
    layoutCodes.put(R.layout.fragment_main_calendar, FRAGMENT_MAIN_CALENDAR_CODE);
    layoutCodes.put(R.layout.fragment_main_find, FRAGMENT_MAIN_FIND_CODE);
    layoutCodes.put(R.layout.fragment_main_sub_find, FRAGMENT_MAIN_SUB_FIND_CODE);
    layoutCodes.put(R.layout.fragment_main_tab_seconded, FRAGMENT_MAIN_TAB_SECONDED_CODE);
    layoutCodes.put(R.layout.fragment_main_toolbar_include, FRAGMENT_MAIN_TOOLBAR_INCLUDE_CODE);
    layoutCodes.put(R.layout.fragment_me_new_2, FRAGMENT_ME_NEW_2_CODE);
    layoutCodes.put(R.layout.fragment_me_sub_v2, FRAGMENT_ME_SUB_V2_CODE);
    layoutCodes.put(R.layout.fragment_me_v2, FRAGMENT_ME_V2_CODE);
    layoutCodes.put(R.layout.fragment_news_total, FRAGMENT_NEWS_TOTAL_CODE);
    layoutCodes.put(R.layout.include_hx_layout_me_card, INCLUDE_HX_LAYOUT_ME_CARD_CODE);
    layoutCodes.put(R.layout.include_layout_me_card, INCLUDE_LAYOUT_ME_CARD_CODE);
    layoutCodes.put(R.layout.include_main_home_top, INCLUDE_MAIN_HOME_TOP_CODE);
    layoutCodes.put(R.layout.include_me_ad, INCLUDE_ME_AD_CODE);
  }

  /**
   * Returns one mapper instance for each of twelve other modules and libraries; the binding
   * library can consult these for layout ids this class does not recognise.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of mappers added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.base.DataBinderMapperImpl());
    result.add(new com.galbedex.module.calendar.DataBinderMapperImpl());
    result.add(new com.galbedex.module.fortune.DataBinderMapperImpl());
    result.add(new com.galbedex.module.me.DataBinderMapperImpl());
    result.add(new com.galbedex.module.test.DataBinderMapperImpl());
    result.add(new com.galbedex.module.video.DataBinderMapperImpl());
    result.add(new com.galbedex.jaldalin.umeng.DataBinderMapperImpl());
    result.add(new com.galbedex.weather.DataBinderMapperImpl());
    result.add(new com.jaldalin.app.calendar.DataBinderMapperImpl());
    result.add(new com.jaldalin.module.adcommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames: 0 gives "_all", 1 gives "data", and any other id gives null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = null;
    tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single root view. Unknown layout ids return null, a known layout with
   * a null tag throws RuntimeException, and a known layout with any other tag than its own throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Example: R.layout.fragment_main_find maps to 13 (FRAGMENT_MAIN_FIND_CODE); an id not in the
    // table gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before the switch, so a missing tag is reported the same way for
      // every known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal "layout/<layout name>_0" by calling equals on
      // the literal, so a non-String or mismatched tag just fails the test and the exception
      // message includes the received tag. Example: tag "layout/fragment_main_find_0" under code
      // 13 builds FragmentMainFindBinding; any other tag throws.
      switch(localizedLayoutId) {
        case  ACTIVITY_AD_SPLASH_CODE: {
          if("layout/activity_ad_splash_0".equals(tag)) {
            return new ActivityAdSplashBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
        }
        case  ACTIVITY_FRAGMENT_CONTAINER_CODE: {
          if("layout/activity_fragment_container_0".equals(tag)) {
            return new ContainerLayoutBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  ACTIVITY_MAIN_CODE: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  ACTIVITY_NEWS_TOTAL_CODE: {
          if("layout/activity_news_total_0".equals(tag)) {
            return new ActivityNewsTotalBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_total is invalid. Received: " + tag);
        }
        case  ACTIVITY_PERMISSION_ITEM_CODE: {
          if("layout/activity_permission_item_0".equals(tag)) {
            return new ActivityPermissionItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_item is invalid. Received: " + tag);
        }
        case  ACTIVITY_PERMISSION_READ_CODE: {
          if("layout/activity_permission_read_0".equals(tag)) {
            return new ActivityPermissionReadBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_read is invalid. Received: " + tag);
        }
        // Binding class names here do not follow the layout names, so which class a layout
        // produces can only be read from its case: activity_remind_whole builds ContainerBinding.
        case  ACTIVITY_REMIND_WHOLE_CODE: {
          if("layout/activity_remind_whole_0".equals(tag)) {
            return new ContainerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_whole is invalid. Received: " + tag);
        }
        case  ACTIVITY_SHOPPING_LIST_CODE: {
          if("layout/activity_shopping_list_0".equals(tag)) {
            return new BannerRefreshBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
        }
        case  FRAGMENT_HOME_NEW_CODE: {
          if("layout/fragment_home_new_0".equals(tag)) {
            return new MainFragmentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  FRAGMENT_HOME_RV_CALENDAR_CODE: {
          if("layout/fragment_home_rv_calendar_0".equals(tag)) {
            return new MainFragmentRvBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_rv_calendar is invalid. Received: " + tag);
        }
        case  FRAGMENT_HOME_SHOP_TYPE2_ITEM_CODE: {
          if("layout/fragment_home_shop_type2_item_0".equals(tag)) {
            return new ShopItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_shop_type2_item is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAIN_CALENDAR_CODE: {
          if("layout/fragment_main_calendar_0".equals(tag)) {
            return new MainCalendarTopBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_calendar is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAIN_FIND_CODE: {
          if("layout/fragment_main_find_0".equals(tag)) {
            return new FragmentMainFindBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_find is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAIN_SUB_FIND_CODE: {
          if("layout/fragment_main_sub_find_0".equals(tag)) {
            return new FragmentMainSubFindBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_sub_find is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAIN_TAB_SECONDED_CODE: {
          if("layout/fragment_main_tab_seconded_0".equals(tag)) {
            return new FragmentMainTabSecondedBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_seconded is invalid. Received: " + tag);
        }
        case  FRAGMENT_MAIN_TOOLBAR_INCLUDE_CODE: {
          if("layout/fragment_main_toolbar_include_0".equals(tag)) {
            return new ToolbarIncludeBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_toolbar_include is invalid. Received: " + tag);
        }
        case  FRAGMENT_ME_NEW_2_CODE: {
          if("layout/fragment_me_new_2_0".equals(tag)) {
            return new FragmentMeNewBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_new_2 is invalid. Received: " + tag);
        }
        case  FRAGMENT_ME_SUB_V2_CODE: {
          if("layout/fragment_me_sub_v2_0".equals(tag)) {
            return new FragmentMeSubV2BindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_sub_v2 is invalid. Received: " + tag);
        }
        case  FRAGMENT_ME_V2_CODE: {
          if("layout/fragment_me_v2_0".equals(tag)) {
            return new FragmentMeV2BindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_v2 is invalid. Received: " + tag);
        }
        case  FRAGMENT_NEWS_TOTAL_CODE: {
          if("layout/fragment_news_total_0".equals(tag)) {
            return new TabPagerBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_total is invalid. Received: " + tag);
        }
        case  INCLUDE_HX_LAYOUT_ME_CARD_CODE: {
          if("layout/include_hx_layout_me_card_0".equals(tag)) {
            return new CardEmptyStateBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for include_hx_layout_me_card is invalid. Received: " + tag);
        }
        case  INCLUDE_LAYOUT_ME_CARD_CODE: {
          if("layout/include_layout_me_card_0".equals(tag)) {
            return new HomeCardBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_me_card is invalid. Received: " + tag);
        }
        case  INCLUDE_MAIN_HOME_TOP_CODE: {
          if("layout/include_main_home_top_0".equals(tag)) {
            return new DateCalendarBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for include_main_home_top is invalid. Received: " + tag);
        }
        case  INCLUDE_ME_AD_CODE: {
          if("layout/include_me_ad_0".equals(tag)) {
            return new AdLayoutBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for include_me_ad is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutCodes, since every case either returns or
    // throws.
    return null;
  }

  /**
   * Reverses the tag check of getDataBinder: for "layout/activity_main_0" it returns
   * R.layout.activity_main. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdByTag.layoutIdsByTag.get(tag);
    // The unboxing happens only after the null test, so an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root version: a null or empty array gives null before any lookup. For a known layout
   * only the first view's tag is checked, with a null tag throwing RuntimeException, and the
   * method returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of the binding variable ids used by convertBrIdToString. The nested class
   * keeps this table in its own static initializer, separate from the outer class's.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "data");
    }
  }

  /**
   * Maps each tag string to its R.layout id. Its 24 keys are the same literals the switch in
   * getDataBinder expects, so both must be edited together.
   */
  private static class LayoutIdByTag {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(24);

    static {
      layoutIdsByTag.put("layout/activity_ad_splash_0", R.layout.activity_ad_splash);
      layoutIdsByTag.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_news_total_0", R.layout.activity_news_total);
      layoutIdsByTag.put("layout/activity_permission_item_0", R.layout.activity_permission_item);
      layoutIdsByTag.put("layout/activity_permission_read_0", R.layout.activity_permission_read);
      layoutIdsByTag.put("layout/activity_remind_whole_0", R.layout.activity_remind_whole);
      layoutIdsByTag.put("layout/activity_shopping_list_0", R.layout.activity_shopping_list);
      layoutIdsByTag.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      layoutIdsByTag.put("layout/fragment_home_rv_calendar_0", R.layout.fragment_home_rv_calendar);
      layoutIdsByTag.put("layout/fragment_home_shop_type2_item_0", R.layout.fragment_home_shop_type2_item);
      layoutIdsByTag.put("layout/fragment_main_calendar_0", R.layout.fragment_main_calendar);
      layoutIdsByTag.put("layout/fragment_main_find_0", R.layout.fragment_main_find);
      layoutIdsByTag.put("layout/fragment_main_sub_find_0", R.layout.fragment_main_sub_find);
      layoutIdsByTag.put("layout/fragment_main_tab_seconded_0", R.layout.fragment_main_tab_seconded);
      layoutIdsByTag.put("layout/fragment_main_toolbar_include_0", R.layout.fragment_main_toolbar_include);
      layoutIdsByTag.put("layout/fragment_me_new_2_0", R.layout.fragment_me_new_2);
      layoutIdsByTag.put("layout/fragment_me_sub_v2_0", R.layout.fragment_me_sub_v2);
      layoutIdsByTag.put("layout/fragment_me_v2_0", R.layout.fragment_me_v2);
      layoutIdsByTag.put("layout/fragment_news_total_0", R.layout.fragment_news_total);
      layoutIdsByTag.put("layout/include_hx_layout_me_card_0", R.layout.include_hx_layout_me_card);
      layoutIdsByTag.put("layout/include_layout_me_card_0", R.layout.include_layout_me_card);
      layoutIdsByTag.put("layout/include_main_home_top_0", R.layout.include_main_home_top);
      layoutIdsByTag.put("layout/include_me_ad_0", R.layout.include_me_ad);
    }
  }
}
