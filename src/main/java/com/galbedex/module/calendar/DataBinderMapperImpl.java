/*
 * Maps this module's data-binding layouts to their generated binding classes and back. A static
 * table turns each R.layout id into a local number from 1 to 28. getDataBinder switches on that
 * number, checks that the view's tag names the same layout, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to the R.layout id, through a lazily built
 * map. convertBrIdToString names binding variable ids. collectDependencies hands back the mappers
 * of three other libraries so their layouts can also be resolved. The three layout tables and the
 * switch must be edited together when a layout is added or removed.
 */
package com.galbedex.module.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.binding.BacklogEditBinding;
import com.galbedex.module.calendar.binding.BirthdayTotalPagerBinding;
import com.galbedex.module.calendar.binding.DialogScheduleRemindEditBinding;
import com.galbedex.module.calendar.binding.ScheduleTabBinding;
import com.galbedex.module.calendar.binding.FragmentBeautyDetailItemBinding;
import com.galbedex.module.calendar.binding.ItemCalendarScYijiBinding;
import com.galbedex.module.calendar.binding.ActivityBacklogListBinding;
import com.galbedex.module.calendar.binding.FragmentBirthItem1Binding;
import com.galbedex.module.calendar.binding.ActivityBeautyImageDetailBinding;
import com.galbedex.module.calendar.binding.FragmentBirthdayList1Binding;
import com.galbedex.module.calendar.binding.ScheduleEditBinding;
import com.galbedex.module.calendar.binding.BirthdayListLoginBinding;
import com.galbedex.module.calendar.binding.CalendarDetailYellowBinding;
import com.galbedex.module.calendar.binding.CalendarMainBindingImpl;
import com.galbedex.module.calendar.binding.CalendarDetailOnlyBindingImpl;
import com.galbedex.module.calendar.binding.CalendarLockBindingImpl;
import com.galbedex.module.calendar.binding.CalendarModernBindingImpl;
import com.galbedex.module.calendar.binding.CalendarHolderBindingImpl;
import com.galbedex.module.calendar.binding.ActivityCalendarScBinding;
import com.galbedex.module.calendar.binding.HxCcCalendarHolderBinding;
import com.galbedex.module.calendar.binding.ActivityFestivalTotalBinding;
import com.galbedex.module.calendar.binding.FragmentMyScheduleBinding;
import com.galbedex.module.calendar.binding.HolidayItemBindingImpl;
import com.galbedex.module.calendar.binding.TimeSelectBindingImpl;
import com.galbedex.module.calendar.binding.MyScheduleBindingImpl;
import com.galbedex.module.calendar.binding.YellowCalendarBindingImpl;
import com.galbedex.module.calendar.binding.ScheduleEditBinding2Impl;
import com.galbedex.module.calendar.binding.FragmentYellowCalendarOnlyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings only for the layouts listed here; any other layout id makes both getDataBinder
 * overloads return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not one of this module's layouts", so a constant of 0 could never be
   * dispatched.
   */
  private static final int ACTIVITY_BACKLOG_EDIT = 1;

  private static final int ACTIVITY_BACKLOG_LIST = 2;

  private static final int ACTIVITY_BEAUTY_IMAGE_DETAIL = 3;

  private static final int ACTIVITY_BIRTHDAY_EDIT = 4;

  private static final int ACTIVITY_BIRTHDAY_TOTAL = 5;

  private static final int ACTIVITY_CALENDAR_LOCK = 6;

  /**
   * Each constant is used both as a value in layoutIdMap and as a case label in getDataBinder. A
   * new layout needs a new unique number in both places.
   */
  private static final int ACTIVITY_CALENDAR_LOCK_BAK = 7;

  private static final int ACTIVITY_CALENDAR_MODERN = 8;

  private static final int ACTIVITY_CALENDAR_SC = 9;

  private static final int ACTIVITY_FESTIVAL_TOTAL = 10;

  private static final int ACTIVITY_HOLIDAY_DETAIL_2 = 11;

  private static final int ACTIVITY_MY_SCHEDULE = 12;

  private static final int ACTIVITY_SCHEDULE_EDIT = 13;

  private static final int DIALOG_SCHEDULE_REMIND_EDIT = 14;

  private static final int FRAGMENT_BEAUTY_DETAIL_ITEM = 15;

  private static final int FRAGMENT_BIRTH_ITEM_1 = 16;

  private static final int FRAGMENT_BIRTHDAY_LIST = 17;

  private static final int FRAGMENT_BIRTHDAY_LIST1 = 18;

  private static final int FRAGMENT_CALENDAR_DETAIL_HX = 19;

  private static final int FRAGMENT_CALENDAR_DETAIL_ONLY = 20;

  private static final int FRAGMENT_CALENDAR_HOLDER = 21;

  private static final int FRAGMENT_HX_CC_CALENDAR_HOLDER = 22;

  private static final int FRAGMENT_MY_SCHEDULE = 23;

  private static final int FRAGMENT_SCHEDULE_TIME_SELECTOR = 24;

  private static final int FRAGMENT_YELLOW_CALENDAR_2 = 25;

  private static final int FRAGMENT_YELLOW_CALENDAR_ONLY = 26;

  private static final int INCLUDE_SCHEDULE_EDIT_ITEM = 27;

  /**
   * This is the highest local id; the capacity 28 given to layoutIdMap and to sKeys matches this
   * count.
   */
  private static final int ITEM_CALENDAR_SC_YIJI = 28;

  /**
   * Keyed by R.layout id with the local constant as the value. It is filled once when the class is
   * first initialised and only read after that.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(28);

  static {
    // The insertion order does not affect lookups; what counts is that every layout here also has
    // a case in getDataBinder and an entry in InnerLayoutIdLookup.
    layoutIdMap.put(R.layout.activity_backlog_edit, ACTIVITY_BACKLOG_EDIT);
    layoutIdMap.put(R.layout.activity_backlog_list, ACTIVITY_BACKLOG_LIST);
    layoutIdMap.put(R.layout.activity_beauty_image_detail, ACTIVITY_BEAUTY_IMAGE_DETAIL);
    layoutIdMap.put(R.layout.activity_birthday_edit, ACTIVITY_BIRTHDAY_EDIT);
    layoutIdMap.put(R.layout.activity_birthday_total, ACTIVITY_BIRTHDAY_TOTAL);
    layoutIdMap.put(R.layout.activity_calendar_lock, ACTIVITY_CALENDAR_LOCK);
    layoutIdMap.put(R.layout.activity_calendar_lock_bak, ACTIVITY_CALENDAR_LOCK_BAK);
    layoutIdMap.put(R.layout.activity_calendar_modern, ACTIVITY_CALENDAR_MODERN);
    layoutIdMap.put(R.layout.activity_calendar_sc, ACTIVITY_CALENDAR_SC);
    layoutIdMap.put(R.layout.activity_festival_total, ACTIVITY_FESTIVAL_TOTAL);
    layoutIdMap.put(R.layout.activity_holiday_detail_2, ACTIVITY_HOLIDAY_DETAIL_2);
    layoutIdMap.put(R.layout.activity_my_schedule, ACTIVITY_MY_SCHEDULE);
    layoutIdMap.put(R.layout.activity_schedule_edit, ACTIVITY_SCHEDULE_EDIT);
    layoutIdMap.put(R.layout.dialog_schedule_remind_edit, DIALOG_SCHEDULE_REMIND_EDIT);
    layoutIdMap.put(R.layout.fragment_beauty_detail_item, FRAGMENT_BEAUTY_DETAIL_ITEM);
    layoutIdMap.put(R.layout.fragment_birth_item_1, FRAGMENT_BIRTH_ITEM_1);
    layoutIdMap.put(R.layout.fragment_birthday_list, FRAGMENT_BIRTHDAY_LIST);
    layoutIdMap.put(R.layout.fragment_birthday_list1, FRAGMENT_BIRTHDAY_LIST1);
    layoutIdMap.put(R.layout.fragment_calendar_detail_hx, FRAGMENT_CALENDAR_DETAIL_HX);
    layoutIdMap.put(R.layout.fragment_calendar_detail_only, FRAGMENT_CALENDAR_DETAIL_ONLY);
    layoutIdMap.put(R.layout.fragment_calendar_holder, FRAGMENT_CALENDAR_HOLDER);
    layoutIdMap.put(R.layout.fragment_hx_cc_calendar_holder, FRAGMENT_HX_CC_CALENDAR_HOLDER);
    layoutIdMap.put(R.layout.fragment_my_schedule, FRAGMENT_MY_SCHEDULE);
    layoutIdMap.put(R.layout.fragment_schedule_time_selector, FRAGMENT_SCHEDULE_TIME_SELECTOR);
    layoutIdMap.put(R.layout.fragment_yellow_calendar_2, FRAGMENT_YELLOW_CALENDAR_2);
    layoutIdMap.put(R.layout.fragment_yellow_calendar_only, FRAGMENT_YELLOW_CALENDAR_ONLY);
    // This entry pairs with the ITEM_CALENDAR_SC_YIJI case, the last case of the switch.
    layoutIdMap.put(R.layout.include_schedule_edit_item, INCLUDE_SCHEDULE_EDIT_ITEM);
    layoutIdMap.put(R.layout.item_calendar_sc_yiji, ITEM_CALENDAR_SC_YIJI);
  }

  /**
   * Returns the mappers of three libraries this module's layouts can depend on: the base adapters,
   * com.fhs.rv_lib and com.galbedex.base. The data-binding runtime consults them for layout ids
   * this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. A new dependency module needs its
    // own add line here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a BR variable id into its name through BrIdLookup. An id without an entry yields null,
   * because SparseArray.get returns null when there is no mapping.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.idToName.get(localId);
  }

  /**
   * Builds the binding for a single root view. Worked example: a view tagged
   * "layout/activity_backlog_list_0" inflated from R.layout.activity_backlog_list maps to local id
   * 2. That selects ACTIVITY_BACKLOG_LIST, the tag matches, and an ActivityBacklogListBinding is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the whole block is skipped and null is
    // returned.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The tag is only required for this module's own layouts; foreign ids fall through without
    // reading it.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object and compared with String.equals, so a non-String tag fails
      // every match and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails at
      // once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws on any other value. A view whose tag
      // names a different layout than layoutId is rejected even when that other layout is known.
      switch(localizedLayoutId) {
        case  ACTIVITY_BACKLOG_EDIT: {
          // The tag must equal "layout/", the layout name and "_0" exactly; these strings are the
          // same keys stored in InnerLayoutIdLookup.sKeys.
          if ("layout/activity_backlog_edit_0".equals(tag)) {
            return new BacklogEditBinding(bindingComponent, view);
          }
          // The message includes the received tag so a mismatch between the layout id and the
          // view's tag can be traced.
          throw new IllegalArgumentException("The tag for activity_backlog_edit is invalid. Received: " + tag);
        }
        case  ACTIVITY_BACKLOG_LIST: {
          if ("layout/activity_backlog_list_0".equals(tag)) {
            return new ActivityBacklogListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_backlog_list is invalid. Received: " + tag);
        }
        case  ACTIVITY_BEAUTY_IMAGE_DETAIL: {
          if ("layout/activity_beauty_image_detail_0".equals(tag)) {
            return new ActivityBeautyImageDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty_image_detail is invalid. Received: " + tag);
        }
        // Binding class names do not always echo the layout name. Here activity_birthday_edit
        // builds ScheduleEditBinding, so the switch, not the names, decides which class serves a
        // layout.
        case  ACTIVITY_BIRTHDAY_EDIT: {
          if ("layout/activity_birthday_edit_0".equals(tag)) {
            return new ScheduleEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_birthday_edit is invalid. Received: " + tag);
        }
        case  ACTIVITY_BIRTHDAY_TOTAL: {
          if ("layout/activity_birthday_total_0".equals(tag)) {
            return new BirthdayTotalPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_birthday_total is invalid. Received: " + tag);
        }
        case  ACTIVITY_CALENDAR_LOCK: {
          if ("layout/activity_calendar_lock_0".equals(tag)) {
            return new CalendarLockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_lock is invalid. Received: " + tag);
        }
        // Likewise, activity_calendar_lock_bak builds CalendarMainBindingImpl, while
        // activity_calendar_lock builds CalendarLockBindingImpl.
        case  ACTIVITY_CALENDAR_LOCK_BAK: {
          if ("layout/activity_calendar_lock_bak_0".equals(tag)) {
            return new CalendarMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_lock_bak is invalid. Received: " + tag);
        }
        case  ACTIVITY_CALENDAR_MODERN: {
          if ("layout/activity_calendar_modern_0".equals(tag)) {
            return new CalendarModernBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_modern is invalid. Received: " + tag);
        }
        case  ACTIVITY_CALENDAR_SC: {
          if ("layout/activity_calendar_sc_0".equals(tag)) {
            return new ActivityCalendarScBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_sc is invalid. Received: " + tag);
        }
        case  ACTIVITY_FESTIVAL_TOTAL: {
          if ("layout/activity_festival_total_0".equals(tag)) {
            return new ActivityFestivalTotalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_total is invalid. Received: " + tag);
        }
        // activity_holiday_detail_2 is served by HolidayItemBindingImpl. The holidayItem variable
        // name in BrIdLookup is one of only three names this mapper can report.
        case  ACTIVITY_HOLIDAY_DETAIL_2: {
          if ("layout/activity_holiday_detail_2_0".equals(tag)) {
            return new HolidayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_detail_2 is invalid. Received: " + tag);
        }
        case  ACTIVITY_MY_SCHEDULE: {
          if ("layout/activity_my_schedule_0".equals(tag)) {
            return new MyScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_schedule is invalid. Received: " + tag);
        }
        case  ACTIVITY_SCHEDULE_EDIT: {
          if ("layout/activity_schedule_edit_0".equals(tag)) {
            return new ScheduleEditBinding2Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_edit is invalid. Received: " + tag);
        }
        case  DIALOG_SCHEDULE_REMIND_EDIT: {
          if ("layout/dialog_schedule_remind_edit_0".equals(tag)) {
            return new DialogScheduleRemindEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_remind_edit is invalid. Received: " + tag);
        }
        case  FRAGMENT_BEAUTY_DETAIL_ITEM: {
          if ("layout/fragment_beauty_detail_item_0".equals(tag)) {
            return new FragmentBeautyDetailItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beauty_detail_item is invalid. Received: " + tag);
        }
        case  FRAGMENT_BIRTH_ITEM_1: {
          if ("layout/fragment_birth_item_1_0".equals(tag)) {
            return new FragmentBirthItem1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birth_item_1 is invalid. Received: " + tag);
        }
        case  FRAGMENT_BIRTHDAY_LIST: {
          if ("layout/fragment_birthday_list_0".equals(tag)) {
            return new BirthdayListLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_list is invalid. Received: " + tag);
        }
        case  FRAGMENT_BIRTHDAY_LIST1: {
          if ("layout/fragment_birthday_list1_0".equals(tag)) {
            return new FragmentBirthdayList1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_list1 is invalid. Received: " + tag);
        }
        case  FRAGMENT_CALENDAR_DETAIL_HX: {
          if ("layout/fragment_calendar_detail_hx_0".equals(tag)) {
            return new CalendarDetailYellowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_detail_hx is invalid. Received: " + tag);
        }
        case  FRAGMENT_CALENDAR_DETAIL_ONLY: {
          if ("layout/fragment_calendar_detail_only_0".equals(tag)) {
            return new CalendarDetailOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_detail_only is invalid. Received: " + tag);
        }
        case  FRAGMENT_CALENDAR_HOLDER: {
          if ("layout/fragment_calendar_holder_0".equals(tag)) {
            return new CalendarHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_holder is invalid. Received: " + tag);
        }
        case  FRAGMENT_HX_CC_CALENDAR_HOLDER: {
          if ("layout/fragment_hx_cc_calendar_holder_0".equals(tag)) {
            return new HxCcCalendarHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hx_cc_calendar_holder is invalid. Received: " + tag);
        }
        case  FRAGMENT_MY_SCHEDULE: {
          if ("layout/fragment_my_schedule_0".equals(tag)) {
            return new FragmentMyScheduleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_schedule is invalid. Received: " + tag);
        }
        case  FRAGMENT_SCHEDULE_TIME_SELECTOR: {
          if ("layout/fragment_schedule_time_selector_0".equals(tag)) {
            return new TimeSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_time_selector is invalid. Received: " + tag);
        }
        case  FRAGMENT_YELLOW_CALENDAR_2: {
          if ("layout/fragment_yellow_calendar_2_0".equals(tag)) {
            return new YellowCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yellow_calendar_2 is invalid. Received: " + tag);
        }
        case  FRAGMENT_YELLOW_CALENDAR_ONLY: {
          if ("layout/fragment_yellow_calendar_only_0".equals(tag)) {
            return new FragmentYellowCalendarOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yellow_calendar_only is invalid. Received: " + tag);
        }
        // include_schedule_edit_item builds ScheduleTabBinding, and activity_schedule_edit above
        // uses ScheduleEditBinding2Impl. Keep these pairings in mind before renaming either class.
        case  INCLUDE_SCHEDULE_EDIT_ITEM: {
          if ("layout/include_schedule_edit_item_0".equals(tag)) {
            return new ScheduleTabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_schedule_edit_item is invalid. Received: " + tag);
        }
        case  ITEM_CALENDAR_SC_YIJI: {
          if ("layout/item_calendar_sc_yiji_0".equals(tag)) {
            return new ItemCalendarScYijiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_sc_yiji is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdMap, because every case either returns or
    // throws.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id, for example "layout/fragment_my_schedule_0"
   * gives R.layout.fragment_my_schedule. A null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This guards against a null tag before the map lookup and returns 0, the same value used for
    // "no layout".
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static initialiser of InnerLayoutIdLookup, so its map is
    // built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 instead of being unboxed, since unboxing null
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose root is several views. Only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                                     int layoutId) {
    // A null or empty array returns null before any table lookup or tag read.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same local-id table as the single-view overload, so an unknown layout id again
    // yields 0 and skips the check.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // For one of this module's layouts, the first view must carry a tag, otherwise a
      // RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here and returns null, because no
    // case builds a multi-view binding.
    return null;
  }

  /**
   * Holder class for the tag-to-layout map. Java initialises a nested class on first use, so the
   * map costs nothing until getLayoutId runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids. The 28 entries must stay in step with layoutIdMap.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must equal, character for character, the tag string tested in the matching case
      // of getDataBinder; otherwise getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_backlog_edit_0", R.layout.activity_backlog_edit);
      sKeys.put("layout/activity_backlog_list_0", R.layout.activity_backlog_list);
      sKeys.put("layout/activity_beauty_image_detail_0", R.layout.activity_beauty_image_detail);
      sKeys.put("layout/activity_birthday_edit_0", R.layout.activity_birthday_edit);
      sKeys.put("layout/activity_birthday_total_0", R.layout.activity_birthday_total);
      sKeys.put("layout/activity_calendar_lock_0", R.layout.activity_calendar_lock);
      sKeys.put("layout/activity_calendar_lock_bak_0", R.layout.activity_calendar_lock_bak);
      sKeys.put("layout/activity_calendar_modern_0", R.layout.activity_calendar_modern);
      sKeys.put("layout/activity_calendar_sc_0", R.layout.activity_calendar_sc);
      sKeys.put("layout/activity_festival_total_0", R.layout.activity_festival_total);
      sKeys.put("layout/activity_holiday_detail_2_0", R.layout.activity_holiday_detail_2);
      sKeys.put("layout/activity_my_schedule_0", R.layout.activity_my_schedule);
      sKeys.put("layout/activity_schedule_edit_0", R.layout.activity_schedule_edit);
      sKeys.put("layout/dialog_schedule_remind_edit_0", R.layout.dialog_schedule_remind_edit);
      sKeys.put("layout/fragment_beauty_detail_item_0", R.layout.fragment_beauty_detail_item);
      sKeys.put("layout/fragment_birth_item_1_0", R.layout.fragment_birth_item_1);
      sKeys.put("layout/fragment_birthday_list_0", R.layout.fragment_birthday_list);
      sKeys.put("layout/fragment_birthday_list1_0", R.layout.fragment_birthday_list1);
      sKeys.put("layout/fragment_calendar_detail_hx_0", R.layout.fragment_calendar_detail_hx);
      sKeys.put("layout/fragment_calendar_detail_only_0", R.layout.fragment_calendar_detail_only);
      sKeys.put("layout/fragment_calendar_holder_0", R.layout.fragment_calendar_holder);
      sKeys.put("layout/fragment_hx_cc_calendar_holder_0", R.layout.fragment_hx_cc_calendar_holder);
      sKeys.put("layout/fragment_my_schedule_0", R.layout.fragment_my_schedule);
      sKeys.put("layout/fragment_schedule_time_selector_0", R.layout.fragment_schedule_time_selector);
      sKeys.put("layout/fragment_yellow_calendar_2_0", R.layout.fragment_yellow_calendar_2);
      sKeys.put("layout/fragment_yellow_calendar_only_0", R.layout.fragment_yellow_calendar_only);
      sKeys.put("layout/include_schedule_edit_item_0", R.layout.include_schedule_edit_item);
      // This is the last of the 28 entries, matching ITEM_CALENDAR_SC_YIJI as the highest local
      // id.
      sKeys.put("layout/item_calendar_sc_yiji_0", R.layout.item_calendar_sc_yiji);
    }
  }

  /**
   * Holder for the BR id names used by convertBrIdToString. It is initialised on the first name
   * lookup.
   */
  private static class BrIdLookup {
    /**
     * It has capacity for the three ids registered below; any other id has no name.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(3);

    static {
      // Id 0 is registered under the name "_all", and ids 1 and 2 name the data and holidayItem
      // variables.
      idToName.put(0, "_all");
      idToName.put(1, "data");
      idToName.put(2, "holidayItem");
    }
  }
}
