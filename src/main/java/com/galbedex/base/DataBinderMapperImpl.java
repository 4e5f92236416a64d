/*
 * Resolves data-binding classes for the module's thirteen bound layouts. A layout resource id is
 * first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * matching binding class. getLayoutId goes the other way, from such a tag back to the resource id,
 * through InnerLayoutIdLookup. Both tables must list the same layouts and tags, or one direction
 * resolves while the other returns 0 or null. The two mappers from collectDependencies are offered
 * as dependencies so their layouts and ids can be resolved alongside these.
 */
package com.galbedex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.base.databinding.ActivityFullScreenVideoBindingImpl;
import com.galbedex.base.databinding.DialogPermissionCheckBindingImpl;
import com.galbedex.base.databinding.DialogWebVideoUnlockBindingImpl;
import com.galbedex.base.databinding.FragmentBaseList2BindingImpl;
import com.galbedex.base.databinding.FragmentHomeShopIitemBindingImpl;
import com.galbedex.base.databinding.FragmentIntercationAdBindingImpl;
import com.galbedex.base.databinding.FragmentLayoutWebBindingImpl;
import com.galbedex.base.databinding.IntercationItemBeatyBindingImpl;
import com.galbedex.base.databinding.ItemCcMutiThirdAdBindingImpl;
import com.galbedex.base.databinding.ItemMutiThirdAdBindingImpl;
import com.galbedex.base.databinding.ItemWeatherDetailAdBindingImpl;
import com.galbedex.base.databinding.LayoutLoadingBindingImpl;
import com.galbedex.base.databinding.LayoutWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 13 with no gaps. None is 0, because SparseIntArray.get returns 0 for
   * an absent key, and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 1;

  private static final int LAYOUT_DIALOGPERMISSIONCHECK = 2;

  private static final int LAYOUT_DIALOGWEBVIDEOUNLOCK = 3;

  private static final int LAYOUT_FRAGMENTBASELIST2 = 4;

  private static final int LAYOUT_FRAGMENTHOMESHOPIITEM = 5;

  private static final int LAYOUT_FRAGMENTINTERCATIONAD = 6;

  private static final int LAYOUT_FRAGMENTLAYOUTWEB = 7;

  private static final int LAYOUT_INTERCATIONITEMBEATY = 8;

  private static final int LAYOUT_ITEMCCMUTITHIRDAD = 9;

  private static final int LAYOUT_ITEMMUTITHIRDAD = 10;

  private static final int LAYOUT_ITEMWEATHERDETAILAD = 11;

  private static final int LAYOUT_LAYOUTLOADING = 12;

  private static final int LAYOUT_LAYOUTWEB = 13;

  /**
   * Capacity 13 matches the number of entries put below: each key is an R.layout id and each value
   * a LAYOUT_ constant. Adding a layout needs an entry here, a new constant, a switch case and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_check, LAYOUT_DIALOGPERMISSIONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_video_unlock, LAYOUT_DIALOGWEBVIDEOUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list_2, LAYOUT_FRAGMENTBASELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_shop_iitem, LAYOUT_FRAGMENTHOMESHOPIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intercation_ad, LAYOUT_FRAGMENTINTERCATIONAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_web, LAYOUT_FRAGMENTLAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intercation_item_beaty, LAYOUT_INTERCATIONITEMBEATY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cc_muti_third_ad, LAYOUT_ITEMCCMUTITHIRDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_muti_third_ad, LAYOUT_ITEMMUTITHIRDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_detail_ad, LAYOUT_ITEMWEATHERDETAILAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web, LAYOUT_LAYOUTWEB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits exactly the two mappers added, and a new instance of each is made on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to "_all". Any other id finds no key, so SparseArray.get gives
    // null.
    String tmpBr = InnerBrLookup.sKeys.get(localId);
    return tmpBr;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which skips the switch so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from other layouts never reach
      // the missing-tag error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
          // The tag must equal this exact string, not merely contain the layout name. For example,
          // a view tagged "layout/activity_full_screen_video_1" fails this test and throws below.
          if("layout/activity_full_screen_video_0".equals(tag)) {
            return new ActivityFullScreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONCHECK: {
          if("layout/dialog_permission_check_0".equals(tag)) {
            return new DialogPermissionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIDEOUNLOCK: {
          if("layout/dialog_web_video_unlock_0".equals(tag)) {
            return new DialogWebVideoUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_video_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST2: {
          if("layout/fragment_base_list_2_0".equals(tag)) {
            return new FragmentBaseList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESHOPIITEM: {
          if("layout/fragment_home_shop_iitem_0".equals(tag)) {
            return new FragmentHomeShopIitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_shop_iitem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERCATIONAD: {
          if("layout/fragment_intercation_ad_0".equals(tag)) {
            return new FragmentIntercationAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intercation_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAYOUTWEB: {
          if("layout/fragment_layout_web_0".equals(tag)) {
            return new FragmentLayoutWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERCATIONITEMBEATY: {
          if("layout/intercation_item_beaty_0".equals(tag)) {
            return new IntercationItemBeatyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intercation_item_beaty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCCMUTITHIRDAD: {
          if("layout/item_cc_muti_third_ad_0".equals(tag)) {
            return new ItemCcMutiThirdAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cc_muti_third_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUTITHIRDAD: {
          if("layout/item_muti_third_ad_0".equals(tag)) {
            return new ItemMutiThirdAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_muti_third_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERDETAILAD: {
          if("layout/item_weather_detail_ad_0".equals(tag)) {
            return new ItemWeatherDetailAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_detail_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADING: {
          if("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEB: {
          if("layout/layout_web_0".equals(tag)) {
            return new LayoutWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_web is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, since every listed constant
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without a lookup. 0 is also the answer for any tag not in
    // InnerLayoutIdLookup, so 0 means not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, and it becomes 0 here instead of being unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup, so view[0] below always exists.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, but with a
      // tag present no binding is built and the method still returns null, as it does for unknown
      // layouts.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * As a nested holder, its map is built only when it is first read, in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of the switch in getDataBinder: each key is the tag string tested there and each
   * value the R.layout id, with capacity 13 matching the entries. Being a nested class, its table
   * is filled only on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_full_screen_video_0", R.layout.activity_full_screen_video);
      sKeys.put("layout/dialog_permission_check_0", R.layout.dialog_permission_check);
      sKeys.put("layout/dialog_web_video_unlock_0", R.layout.dialog_web_video_unlock);
      sKeys.put("layout/fragment_base_list_2_0", R.layout.fragment_base_list_2);
      sKeys.put("layout/fragment_home_shop_iitem_0", R.layout.fragment_home_shop_iitem);
      sKeys.put("layout/fragment_intercation_ad_0", R.layout.fragment_intercation_ad);
      sKeys.put("layout/fragment_layout_web_0", R.layout.fragment_layout_web);
      sKeys.put("layout/intercation_item_beaty_0", R.layout.intercation_item_beaty);
      sKeys.put("layout/item_cc_muti_third_ad_0", R.layout.item_cc_muti_third_ad);
      sKeys.put("layout/item_muti_third_ad_0", R.layout.item_muti_third_ad);
      sKeys.put("layout/item_weather_detail_ad_0", R.layout.item_weather_detail_ad);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/layout_web_0", R.layout.layout_web);
    }
  }
}
