/*
 * Maps layout IDs to data binding objects for the layouts of this package, and lists seven other
 * mappers this one depends on. A static SparseIntArray turns each of 68 layout IDs into a local
 * code from 1 to 68. getDataBinder reads that code, checks the root view's tag, and sends codes
 * 1–50 to createBindingGroupOne and codes 51–68 to createBindingGroupTwo. There a switch builds
 * the binding class tied to that code, but only once the tag equals "layout/<layout name>_0".
 * getLayoutId works the other way, from such a tag string back to a layout ID, through a map in
 * the nested LayoutIdLookup class, and convertBrIdToString reads names from BrIdLookup. These
 * tables share no code, so adding or renaming a layout means updating the code constant, both maps
 * and the matching switch case together.
 */
package com.jaldalin.app.calendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.binding.ViewPagerLayoutBindingImpl;
import com.jaldalin.app.calendar.binding.MineSettingsBindingImpl;
import com.jaldalin.app.calendar.binding.MeHeadBindingImpl;
import com.jaldalin.app.calendar.binding.CardRecyclerBindingImpl;
import com.jaldalin.app.calendar.binding.TimeLineBindingImpl;
import com.jaldalin.app.calendar.binding.ItemZyMainVideoBindingImpl;
import com.jaldalin.app.calendar.binding.PermissionBindingImpl;
import com.jaldalin.app.calendar.binding.TabPagerBindingImpl;
import com.jaldalin.app.calendar.binding.HourItemBindingImpl;
import com.jaldalin.app.calendar.binding.WeatherLargeTitleBindingImpl;
import com.jaldalin.app.calendar.binding.YiJiItemBindingImpl;
import com.jaldalin.app.calendar.binding.SubscribeActivityBindingImpl;
import com.jaldalin.app.calendar.binding.FragmentMainBeautyBindingImpl;
import com.jaldalin.app.calendar.binding.FragmentNewsTotalRvBindingImpl;
import com.jaldalin.app.calendar.binding.HxMainItemPriductionBindingImpl;
import com.jaldalin.app.calendar.binding.ItemWeatherZyLifeBindingImpl;
import com.jaldalin.app.calendar.binding.CalendarDayBinding;
import com.jaldalin.app.calendar.binding.RecyclerRefreshBinding;
import com.jaldalin.app.calendar.binding.FragmentTopBarBinding;
import com.jaldalin.app.calendar.binding.ItemRecyclerBinding;
import com.jaldalin.app.calendar.binding.CalendarShareBindingImpl;
import com.jaldalin.app.calendar.binding.CalendarCardBindingImpl;
import com.jaldalin.app.calendar.binding.MainLayoutBindingImpl;
import com.jaldalin.app.calendar.binding.NewsCoordinatorBinding;
import com.jaldalin.app.calendar.binding.SubscribeItemBinding;
import com.jaldalin.app.calendar.binding.CalendarDayBinding2;
import com.jaldalin.app.calendar.binding.AirItemBinding;
import com.jaldalin.app.calendar.binding.MainTabBinding;
import com.jaldalin.app.calendar.binding.FragmentMainHxBindingImpl;
import com.jaldalin.app.calendar.binding.FragmentWeatherZyMainBindingImpl;
import com.jaldalin.app.calendar.binding.IncludeCcCalendarMain2BindingImpl;
import com.jaldalin.app.calendar.binding.ItemWeatherZyLineVideoBindingImpl;
import com.jaldalin.app.calendar.binding.MainNavBindingImpl;
import com.jaldalin.app.calendar.binding.FragmentMainHxToolbarBindingImpl;
import com.jaldalin.app.calendar.binding.FragmentZhouyiMainBindingImpl;
import com.jaldalin.app.calendar.binding.IncludeCcCalendarMainBindingImpl;
import com.jaldalin.app.calendar.binding.ItemWeatherZySubLineBindingImpl;
import com.jaldalin.app.calendar.binding.TimeContentBinding;
import com.jaldalin.app.calendar.binding.AlmanacHourCardBinding;
import com.jaldalin.app.calendar.binding.ToolbarConstraintBinding;
import com.jaldalin.app.calendar.binding.CalendarMainLinearBinding;
import com.jaldalin.app.calendar.binding.IncludeNewsTotalTabBindingImpl;
import com.jaldalin.app.calendar.binding.TimelineItemBindingImpl;
import com.jaldalin.app.calendar.binding.DialogMainExitAdBindingImpl;
import com.jaldalin.app.calendar.binding.FragmentMainHxTopBindingImpl;
import com.jaldalin.app.calendar.binding.FragmentZyMainNewsBindingImpl;
import com.jaldalin.app.calendar.binding.ShareBarBindingImpl;
import com.jaldalin.app.calendar.binding.AirCardBindingImpl;
import com.jaldalin.app.calendar.binding.BeautyDetailItemBindingImpl;
import com.jaldalin.app.calendar.binding.MainTopBindingImpl;
import com.jaldalin.app.calendar.binding.WeatherDetailBindingImpl;
import com.jaldalin.app.calendar.binding.IncludeCalendarDetailBinding2;
import com.jaldalin.app.calendar.binding.CalendarDayItemBinding;
import com.jaldalin.app.calendar.binding.CityPagerBinding;
import com.jaldalin.app.calendar.binding.UserPageBinding;
import com.jaldalin.app.calendar.binding.AnimalYearBinding;
import com.jaldalin.app.calendar.binding.WeatherDetailBinding2;
import com.jaldalin.app.calendar.binding.CalendarDayBinding3;
import com.jaldalin.app.calendar.binding.ItemCardBindingImpl;
import com.jaldalin.app.calendar.binding.BackRefreshListBindingImpl;
import com.jaldalin.app.calendar.binding.ItemConstellationBindingImpl;
import com.jaldalin.app.calendar.binding.ItemTimeListBindingImpl;
import com.jaldalin.app.calendar.binding.ItemAnimalMainBindingImpl;
import com.jaldalin.app.calendar.binding.WeatherWidgetBindingImpl;
import com.jaldalin.app.calendar.binding.HomeBindingImpl;
import com.jaldalin.app.calendar.binding.MainItemCalendarBindingImpl;
import com.jaldalin.app.calendar.binding.WeatherZyCurrentBindingImpl;
import com.jaldalin.app.calendar.binding.ZyMainLingqianBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once, when its class is initialized,
 * so any instance gives the same answers for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 68, with no gaps or repeats. Code 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this mapper". Each code also fixes which factory method handles it: (code - 1) / 50 picks the
   * group, so this code, 1, gives 0 and lands in createBindingGroupOne.
   */
  private static final int LAYOUT_ACTIVITYBEAUTYIMAGEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCCSUBSCRIBE = 2;

  private static final int LAYOUT_ACTIVITYHUAXIABEAUTYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYMAINCHINACC = 4;

  private static final int LAYOUT_ACTIVITYMAINHX = 5;

  private static final int LAYOUT_ACTIVITYMAINZHOUYI = 6;

  private static final int LAYOUT_ACTIVITYNEWSTOTAL = 7;

  private static final int LAYOUT_CHINACCMAINITEMHOURJILI = 8;

  private static final int LAYOUT_DIALOGMAINEXITAD = 9;

  private static final int LAYOUT_FRAGMENTBEAUTYDETAILITEM = 10;

  private static final int LAYOUT_FRAGMENTCCDETAILWEATHER = 11;

  private static final int LAYOUT_FRAGMENTHOMEHXSHOPIITEM = 12;

  private static final int LAYOUT_FRAGMENTHUAXIAITEMWEATHER = 13;

  private static final int LAYOUT_FRAGMENTHUAXIAME = 14;

  private static final int LAYOUT_FRAGMENTHXMESINGLE = 15;

  private static final int LAYOUT_FRAGMENTMAINBEAUTY = 16;

  private static final int LAYOUT_FRAGMENTMAINHUAXIA = 17;

  private static final int LAYOUT_FRAGMENTMAINHX = 18;

  private static final int LAYOUT_FRAGMENTMAINHXCC = 19;

  private static final int LAYOUT_FRAGMENTMAINHXTOOLBAR = 20;

  private static final int LAYOUT_FRAGMENTMAINHXTOOLBARINCLUDE = 21;

  private static final int LAYOUT_FRAGMENTMAINHXTOP = 22;

  private static final int LAYOUT_FRAGMENTMAINHXTOPCC = 23;

  private static final int LAYOUT_FRAGMENTMAINMEZY = 24;

  private static final int LAYOUT_FRAGMENTMAINSUBSCRIBE = 25;

  private static final int LAYOUT_FRAGMENTMAINZYTOP = 26;

  private static final int LAYOUT_FRAGMENTMEHX = 27;

  private static final int LAYOUT_FRAGMENTNEWSTOTAL = 28;

  private static final int LAYOUT_FRAGMENTNEWSTOTALRV = 29;

  private static final int LAYOUT_FRAGMENTSCHEDULEHUAXIAMAIN = 30;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEITEM = 31;

  private static final int LAYOUT_FRAGMENTWEATHERZYMAIN = 32;

  private static final int LAYOUT_FRAGMENTZHOUYIMAIN = 33;

  private static final int LAYOUT_FRAGMENTZYMAINCALENDAR = 34;

  private static final int LAYOUT_FRAGMENTZYMAINNEWS = 35;

  private static final int LAYOUT_FRAGMENTZYWEATHERDETAIL = 36;

  private static final int LAYOUT_HXMAINFORTUNEINCLUDEANIMAL = 37;

  private static final int LAYOUT_HXMAINFORTUNEINCLUDECONSTELLATION = 38;

  private static final int LAYOUT_HXMAINITEMCALENDAR = 39;

  private static final int LAYOUT_HXMAINITEMFORTUNEPRODUCTION = 40;

  private static final int LAYOUT_HXMAINITEMHOURJILI = 41;

  private static final int LAYOUT_HXMAINITEMPRIDUCTION = 42;

  private static final int LAYOUT_INCLUDEBEAUTYHUAXIA = 43;

  private static final int LAYOUT_INCLUDECALENDARDETAIL = 44;

  private static final int LAYOUT_INCLUDECCCALENDARMAIN = 45;

  private static final int LAYOUT_INCLUDECCCALENDARMAIN2 = 46;

  private static final int LAYOUT_INCLUDENEWSTOTALTAB = 47;

  private static final int LAYOUT_ITEMBEAUTYDETAIL = 48;

  private static final int LAYOUT_ITEMOLDCALENDARRV = 49;

  /**
   * Code 50 is the last one handled by createBindingGroupOne, since (50 - 1) / 50 = 0. Changing
   * its value, or inserting a code before it, moves layouts across the group boundary, and their
   * cases must then move to the other switch.
   */
  private static final int LAYOUT_ITEMWEATHERZY24H = 50;

  /**
   * Code 51 is the first for createBindingGroupTwo, since (51 - 1) / 50 = 1. Codes 51 to 68 all
   * give index 1, so this group holds 18 layouts.
   */
  private static final int LAYOUT_ITEMWEATHERZYAIR = 51;

  private static final int LAYOUT_ITEMWEATHERZYCURRENT = 52;

  private static final int LAYOUT_ITEMWEATHERZYFEEL = 53;

  private static final int LAYOUT_ITEMWEATHERZYLARGETITLE = 54;

  private static final int LAYOUT_ITEMWEATHERZYLIFE = 55;

  private static final int LAYOUT_ITEMWEATHERZYLIFECARD = 56;

  private static final int LAYOUT_ITEMWEATHERZYLINE = 57;

  private static final int LAYOUT_ITEMWEATHERZYLINEVIDEO = 58;

  private static final int LAYOUT_ITEMWEATHERZYSUBLINE = 59;

  private static final int LAYOUT_ITEMWEATHERZYTITLE = 60;

  private static final int LAYOUT_ITEMWEATHERZYTITLE2 = 61;

  private static final int LAYOUT_ITEMZYCALENDARHOURJILI = 62;

  private static final int LAYOUT_ITEMZYCALENDARTOP = 63;

  private static final int LAYOUT_ITEMZYMAINANIMAL = 64;

  private static final int LAYOUT_ITEMZYMAINLINGQIAN = 65;

  private static final int LAYOUT_ITEMZYMAINVIDEO = 66;

  private static final int LAYOUT_ITEMZYMAINYIJI = 67;

  /**
   * This is the highest code, 68, which also matches the initial capacity of layoutCodeByResId and
   * layoutIdByTag. A new layout would take code 69 and still fall in group two. That holds until
   * code 101, where (101 - 1) / 50 = 2, and getDataBinder has no branch for index 2.
   */
  private static final int LAYOUT_ZYMAINITEMCALENDAR = 68;

  /**
   * Sized for the 68 entries put below, so the array need not grow while the static block runs.
   * Keys are the R.layout values and values are the local codes above.
   */
  private static final SparseIntArray layoutCodeByResId = new SparseIntArray(68);

  static {
    // Runs when the class is initialized, so the table is full before any getDataBinder call. Each
    // line ties one R.layout value to its local code, and that pairing must match the switch case
    // that uses the same constant. Each key must appear only once, because a second put for the
    // same key would replace the first.
    layoutCodeByResId.put(R.layout.activity_beauty_image_detail, LAYOUT_ACTIVITYBEAUTYIMAGEDETAIL);
    layoutCodeByResId.put(R.layout.activity_cc_subscribe, LAYOUT_ACTIVITYCCSUBSCRIBE);
    layoutCodeByResId.put(R.layout.activity_huaxia_beauty_detail, LAYOUT_ACTIVITYHUAXIABEAUTYDETAIL);
    layoutCodeByResId.put(R.layout.activity_main_chinacc, LAYOUT_ACTIVITYMAINCHINACC);
    layoutCodeByResId.put(R.layout.activity_main_hx, LAYOUT_ACTIVITYMAINHX);
    layoutCodeByResId.put(R.layout.activity_main_zhouyi, LAYOUT_ACTIVITYMAINZHOUYI);
    layoutCodeByResId.put(R.layout.activity_news_total, LAYOUT_ACTIVITYNEWSTOTAL);
    layoutCodeByResId.put(R.layout.chinacc_main_item_hour_jili, LAYOUT_CHINACCMAINITEMHOURJILI);
    layoutCodeByResId.put(R.layout.dialog_main_exit_ad, LAYOUT_DIALOGMAINEXITAD);
    layoutCodeByResId.put(R.layout.fragment_beauty_detail_item, LAYOUT_FRAGMENTBEAUTYDETAILITEM);
    layoutCodeByResId.put(R.layout.fragment_cc_detail_weather, LAYOUT_FRAGMENTCCDETAILWEATHER);
    layoutCodeByResId.put(R.layout.fragment_home_hx_shop_iitem, LAYOUT_FRAGMENTHOMEHXSHOPIITEM);
    layoutCodeByResId.put(R.layout.fragment_huaxia_item_weather, LAYOUT_FRAGMENTHUAXIAITEMWEATHER);
    layoutCodeByResId.put(R.layout.fragment_huaxia_me, LAYOUT_FRAGMENTHUAXIAME);
    layoutCodeByResId.put(R.layout.fragment_hx_me_single, LAYOUT_FRAGMENTHXMESINGLE);
    layoutCodeByResId.put(R.layout.fragment_main_beauty, LAYOUT_FRAGMENTMAINBEAUTY);
    layoutCodeByResId.put(R.layout.fragment_main_huaxia, LAYOUT_FRAGMENTMAINHUAXIA);
    layoutCodeByResId.put(R.layout.fragment_main_hx, LAYOUT_FRAGMENTMAINHX);
    layoutCodeByResId.put(R.layout.fragment_main_hx_cc, LAYOUT_FRAGMENTMAINHXCC);
    layoutCodeByResId.put(R.layout.fragment_main_hx_toolbar, LAYOUT_FRAGMENTMAINHXTOOLBAR);
    layoutCodeByResId.put(R.layout.fragment_main_hx_toolbar_include, LAYOUT_FRAGMENTMAINHXTOOLBARINCLUDE);
    layoutCodeByResId.put(R.layout.fragment_main_hx_top, LAYOUT_FRAGMENTMAINHXTOP);
    layoutCodeByResId.put(R.layout.fragment_main_hx_top_cc, LAYOUT_FRAGMENTMAINHXTOPCC);
    layoutCodeByResId.put(R.layout.fragment_main_me_zy, LAYOUT_FRAGMENTMAINMEZY);
    layoutCodeByResId.put(R.layout.fragment_main_subscribe, LAYOUT_FRAGMENTMAINSUBSCRIBE);
    layoutCodeByResId.put(R.layout.fragment_main_zy_top, LAYOUT_FRAGMENTMAINZYTOP);
    layoutCodeByResId.put(R.layout.fragment_me_hx, LAYOUT_FRAGMENTMEHX);
    layoutCodeByResId.put(R.layout.fragment_news_total, LAYOUT_FRAGMENTNEWSTOTAL);
    layoutCodeByResId.put(R.layout.fragment_news_total_rv, LAYOUT_FRAGMENTNEWSTOTALRV);
    layoutCodeByResId.put(R.layout.fragment_schedule_huaxia_main, LAYOUT_FRAGMENTSCHEDULEHUAXIAMAIN);
    layoutCodeByResId.put(R.layout.fragment_subscribe_item, LAYOUT_FRAGMENTSUBSCRIBEITEM);
    layoutCodeByResId.put(R.layout.fragment_weather_zy_main, LAYOUT_FRAGMENTWEATHERZYMAIN);
    layoutCodeByResId.put(R.layout.fragment_zhouyi_main, LAYOUT_FRAGMENTZHOUYIMAIN);
    layoutCodeByResId.put(R.layout.fragment_zy_main_calendar, LAYOUT_FRAGMENTZYMAINCALENDAR);
    layoutCodeByResId.put(R.layout.fragment_zy_main_news, LAYOUT_FRAGMENTZYMAINNEWS);
    layoutCodeByResId.put(R.layout.fragment_zy_weather_detail, LAYOUT_FRAGMENTZYWEATHERDETAIL);
    layoutCodeByResId.put(R.layout.hx_main_fortune_include_animal, LAYOUT_HXMAINFORTUNEINCLUDEANIMAL);
    layoutCodeByResId.put(R.layout.hx_main_fortune_include_constellation, LAYOUT_HXMAINFORTUNEINCLUDECONSTELLATION);
    layoutCodeByResId.put(R.layout.hx_main_item_calendar, LAYOUT_HXMAINITEMCALENDAR);
    layoutCodeByResId.put(R.layout.hx_main_item_fortune_production, LAYOUT_HXMAINITEMFORTUNEPRODUCTION);
    layoutCodeByResId.put(R.layout.hx_main_item_hour_jili, LAYOUT_HXMAINITEMHOURJILI);
    layoutCodeByResId.put(R.layout.hx_main_item_priduction, LAYOUT_HXMAINITEMPRIDUCTION);
    layoutCodeByResId.put(R.layout.include_beauty_huaxia, LAYOUT_INCLUDEBEAUTYHUAXIA);
    layoutCodeByResId.put(R.layout.include_calendar_detail, LAYOUT_INCLUDECALENDARDETAIL);
    layoutCodeByResId.put(R.layout.include_cc_calendar_main, LAYOUT_INCLUDECCCALENDARMAIN);
    layoutCodeByResId.put(R.layout.include_cc_calendar_main_2, LAYOUT_INCLUDECCCALENDARMAIN2);
    layoutCodeByResId.put(R.layout.include_news_total_tab, LAYOUT_INCLUDENEWSTOTALTAB);
    layoutCodeByResId.put(R.layout.item_beauty_detail, LAYOUT_ITEMBEAUTYDETAIL);
    layoutCodeByResId.put(R.layout.item_old_calendar_rv, LAYOUT_ITEMOLDCALENDARRV);
    layoutCodeByResId.put(R.layout.item_weather_zy_24h, LAYOUT_ITEMWEATHERZY24H);
    layoutCodeByResId.put(R.layout.item_weather_zy_air, LAYOUT_ITEMWEATHERZYAIR);
    layoutCodeByResId.put(R.layout.item_weather_zy_current, LAYOUT_ITEMWEATHERZYCURRENT);
    layoutCodeByResId.put(R.layout.item_weather_zy_feel, LAYOUT_ITEMWEATHERZYFEEL);
    layoutCodeByResId.put(R.layout.item_weather_zy_large_title, LAYOUT_ITEMWEATHERZYLARGETITLE);
    layoutCodeByResId.put(R.layout.item_weather_zy_life, LAYOUT_ITEMWEATHERZYLIFE);
    layoutCodeByResId.put(R.layout.item_weather_zy_life_card, LAYOUT_ITEMWEATHERZYLIFECARD);
    layoutCodeByResId.put(R.layout.item_weather_zy_line, LAYOUT_ITEMWEATHERZYLINE);
    layoutCodeByResId.put(R.layout.item_weather_zy_line_video, LAYOUT_ITEMWEATHERZYLINEVIDEO);
    layoutCodeByResId.put(R.layout.item_weather_zy_sub_line, LAYOUT_ITEMWEATHERZYSUBLINE);
    layoutCodeByResId.put(R.layout.item_weather_zy_title, LAYOUT_ITEMWEATHERZYTITLE);
    layoutCodeByResId.put(R.layout.item_weather_zy_title_2, LAYOUT_ITEMWEATHERZYTITLE2);
    layoutCodeByResId.put(R.layout.item_zy_calendar_hour_jili, LAYOUT_ITEMZYCALENDARHOURJILI);
    layoutCodeByResId.put(R.layout.item_zy_calendar_top, LAYOUT_ITEMZYCALENDARTOP);
    layoutCodeByResId.put(R.layout.item_zy_main_animal, LAYOUT_ITEMZYMAINANIMAL);
    layoutCodeByResId.put(R.layout.item_zy_main_lingqian, LAYOUT_ITEMZYMAINLINGQIAN);
    layoutCodeByResId.put(R.layout.item_zy_main_video, LAYOUT_ITEMZYMAINVIDEO);
    layoutCodeByResId.put(R.layout.item_zy_main_yiji, LAYOUT_ITEMZYMAINYIJI);
    layoutCodeByResId.put(R.layout.zy_main_item_calendar, LAYOUT_ZYMAINITEMCALENDAR);
  }

  /**
   * Returns a new list on each call, holding one fresh mapper from each of seven other packages,
   * starting with the androidx baseAdapters mapper. The capacity of 7 matches the seven adds.
   * Layouts this mapper does not know get null from getDataBinder here, which leaves them to other
   * mappers such as these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Each call builds new mapper objects rather than reusing earlier ones, so the returned list
    // and its contents belong to the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fhs.rv_lib.DataBinderMapperImpl());
    result.add(new com.galbedex.base.DataBinderMapperImpl());
    result.add(new com.galbedex.module.calendar.DataBinderMapperImpl());
    result.add(new com.galbedex.module.fortune.DataBinderMapperImpl());
    result.add(new com.galbedex.module.video.DataBinderMapperImpl());
    result.add(new com.galbedex.weather.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns the layout ID into a local code, rejects a root view without a tag, and hands the code
   * and tag to the group method picked by (code - 1) / 50. It returns null when the layout ID is
   * not in layoutCodeByResId. A known layout with a wrong tag does not return null; the group
   * method throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an ID that was never put, and the next test treats 0 as
    // unknown.
    int localizedLayoutId = layoutCodeByResId.get(layoutId);
    // Codes are never negative, so this test means "code is not 0", that is, the ID was put in
    // layoutCodeByResId.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown ID returns null even for an untagged
      // view. The view itself must not be null here, or getTag throws a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException, before any
        // group method runs. As a result, the group methods never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // layout codes are split into groups of 50, one factory method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked cases: code 9 gives (9 - 1) / 50 = 0 and goes to group one. Code 50 gives 49 / 50 =
      // 0, still group one. Code 51 gives 50 / 50 = 1 and goes to group two, and code 68 gives 67
      // / 50 = 1.
      if(methodIndex == 0) {
        // Index 0 covers codes 1 to 50. Whatever createBindingGroupOne returns is passed back as
        // is.
        return createBindingGroupOne(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        // Index 1 covers codes 51 to 100, of which 51 to 68 are in use.
        return createBindingGroupTwo(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the layout ID is unknown, since codes 1 to 68 always give index 0 or 1 and
    // both branches return.
    return null;
  }

  /**
   * Handles a layout that spans several root views by checking the tag of the first view; a known
   * layout whose first view has no tag throws. Every path that does not throw ends in null,
   * because no layout here is routed to a binding for a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodeByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag rule as the single-view overload, but after this check nothing is built.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layout IDs both end here when the first view has a tag.
    return null;
  }

  /**
   * Reverses the mapping: a tag string such as "layout/fragment_news_total_0" gives back the
   * R.layout value for fragment_news_total. A null tag and a tag not in the map both return 0, so
   * a caller cannot tell these cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so it does not trigger the LayoutIdLookup
    // static block.
    if (tag == null) {
      return 0;
    }
    // The first use of LayoutIdLookup here runs its static block. The 68-entry map is therefore
    // built only when a tag lookup is first needed, not when this mapper class loads.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    // The null check comes before unboxing, since unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding variable ID in BrIdLookup. ID 0 gives "_all", ID 1 gives
   * "data", and any other ID gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BrIdLookup is a nested class like LayoutIdLookup, so its two-entry array is filled on the
    // first call here.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Handles codes 1 to 50. Each case compares the tag with the one string expected for that
   * layout, "layout/" plus the layout name plus "_0", and on a match builds the binding class
   * paired with that code. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received. equals is called on the literal, so a tag that is not a String just fails the
   * match and never causes a ClassCastException.
   */
  private ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a view for activity_beauty_image_detail reaches here with code 1. With tag
      // "layout/activity_beauty_image_detail_0" it gets a ViewPagerLayoutBindingImpl. A tag such
      // as "layout/activity_beauty_image_detail_1", or a non-String object, falls to the throw
      // below.
      case  LAYOUT_ACTIVITYBEAUTYIMAGEDETAIL: {
        if ("layout/activity_beauty_image_detail_0".equals(tag)) {
          return new ViewPagerLayoutBindingImpl(bindingComponent, view);
        }
        // The throw ends the case, so no case falls through to the next one even though there is
        // no break.
        throw new IllegalArgumentException("The tag for activity_beauty_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCCSUBSCRIBE: {
        if ("layout/activity_cc_subscribe_0".equals(tag)) {
          return new SubscribeActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cc_subscribe is invalid. Received: " + tag);
      }
      // The binding class need not share the layout's name: this layout, code 3, builds a
      // RecyclerRefreshBinding, and that pairing is fixed only by this case.
      case  LAYOUT_ACTIVITYHUAXIABEAUTYDETAIL: {
        if ("layout/activity_huaxia_beauty_detail_0".equals(tag)) {
          return new RecyclerRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_huaxia_beauty_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINCHINACC: {
        if ("layout/activity_main_chinacc_0".equals(tag)) {
          return new MainLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_chinacc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINHX: {
        if ("layout/activity_main_hx_0".equals(tag)) {
          return new MainTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_hx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINZHOUYI: {
        if ("layout/activity_main_zhouyi_0".equals(tag)) {
          return new MainNavBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_zhouyi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSTOTAL: {
        if ("layout/activity_news_total_0".equals(tag)) {
          return new TimeContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_total is invalid. Received: " + tag);
      }
      // Code 8 builds an AlmanacHourCardBinding. hx_main_item_hour_jili (code 41) and
      // item_zy_calendar_hour_jili (code 62) are separate layouts with their own tags and classes,
      // so a change here does not reach them.
      case  LAYOUT_CHINACCMAINITEMHOURJILI: {
        if ("layout/chinacc_main_item_hour_jili_0".equals(tag)) {
          return new AlmanacHourCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chinacc_main_item_hour_jili is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAINEXITAD: {
        if ("layout/dialog_main_exit_ad_0".equals(tag)) {
          return new DialogMainExitAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_main_exit_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBEAUTYDETAILITEM: {
        if ("layout/fragment_beauty_detail_item_0".equals(tag)) {
          return new BeautyDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_beauty_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCCDETAILWEATHER: {
        if ("layout/fragment_cc_detail_weather_0".equals(tag)) {
          return new CityPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cc_detail_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEHXSHOPIITEM: {
        if ("layout/fragment_home_hx_shop_iitem_0".equals(tag)) {
          return new ItemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hx_shop_iitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUAXIAITEMWEATHER: {
        if ("layout/fragment_huaxia_item_weather_0".equals(tag)) {
          return new WeatherWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huaxia_item_weather is invalid. Received: " + tag);
      }
      // fragment_huaxia_me (code 14) and fragment_me_hx (code 27) are distinct layouts, with
      // distinct tags and classes: MineSettingsBindingImpl here and MeHeadBindingImpl at code 27.
      case  LAYOUT_FRAGMENTHUAXIAME: {
        if ("layout/fragment_huaxia_me_0".equals(tag)) {
          return new MineSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huaxia_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHXMESINGLE: {
        if ("layout/fragment_hx_me_single_0".equals(tag)) {
          return new PermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hx_me_single is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINBEAUTY: {
        if ("layout/fragment_main_beauty_0".equals(tag)) {
          return new FragmentMainBeautyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_beauty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHUAXIA: {
        if ("layout/fragment_main_huaxia_0".equals(tag)) {
          return new FragmentTopBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_huaxia is invalid. Received: " + tag);
      }
      // Layouts with similar names map to different classes. fragment_main_hx, code 18, builds a
      // NewsCoordinatorBinding here, while fragment_main_hx_cc, code 19, builds
      // FragmentMainHxBindingImpl in the next case.
      case  LAYOUT_FRAGMENTMAINHX: {
        if ("layout/fragment_main_hx_0".equals(tag)) {
          return new NewsCoordinatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHXCC: {
        if ("layout/fragment_main_hx_cc_0".equals(tag)) {
          return new FragmentMainHxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hx_cc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHXTOOLBAR: {
        if ("layout/fragment_main_hx_toolbar_0".equals(tag)) {
          return new FragmentMainHxToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hx_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHXTOOLBARINCLUDE: {
        if ("layout/fragment_main_hx_toolbar_include_0".equals(tag)) {
          return new ToolbarConstraintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hx_toolbar_include is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHXTOP: {
        if ("layout/fragment_main_hx_top_0".equals(tag)) {
          return new FragmentMainHxTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hx_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHXTOPCC: {
        if ("layout/fragment_main_hx_top_cc_0".equals(tag)) {
          return new MainTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_hx_top_cc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMEZY: {
        if ("layout/fragment_main_me_zy_0".equals(tag)) {
          return new UserPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_me_zy is invalid. Received: " + tag);
      }
      // Code 25. The match is exact, so the tag must carry the full layout name and end in "_0";
      // no other tag is accepted for fragment_main_subscribe.
      case  LAYOUT_FRAGMENTMAINSUBSCRIBE: {
        if ("layout/fragment_main_subscribe_0".equals(tag)) {
          return new BackRefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINZYTOP: {
        if ("layout/fragment_main_zy_top_0".equals(tag)) {
          return new HomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_zy_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEHX: {
        if ("layout/fragment_me_hx_0".equals(tag)) {
          return new MeHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_hx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTOTAL: {
        if ("layout/fragment_news_total_0".equals(tag)) {
          return new TabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_total is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSTOTALRV: {
        if ("layout/fragment_news_total_rv_0".equals(tag)) {
          return new FragmentNewsTotalRvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_total_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEHUAXIAMAIN: {
        if ("layout/fragment_schedule_huaxia_main_0".equals(tag)) {
          return new ItemRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_huaxia_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBEITEM: {
        if ("layout/fragment_subscribe_item_0".equals(tag)) {
          return new SubscribeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEATHERZYMAIN: {
        if ("layout/fragment_weather_zy_main_0".equals(tag)) {
          return new FragmentWeatherZyMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weather_zy_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZHOUYIMAIN: {
        if ("layout/fragment_zhouyi_main_0".equals(tag)) {
          return new FragmentZhouyiMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhouyi_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZYMAINCALENDAR: {
        if ("layout/fragment_zy_main_calendar_0".equals(tag)) {
          return new CalendarMainLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zy_main_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZYMAINNEWS: {
        if ("layout/fragment_zy_main_news_0".equals(tag)) {
          return new FragmentZyMainNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zy_main_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZYWEATHERDETAIL: {
        if ("layout/fragment_zy_weather_detail_0".equals(tag)) {
          return new WeatherDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zy_weather_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HXMAINFORTUNEINCLUDEANIMAL: {
        if ("layout/hx_main_fortune_include_animal_0".equals(tag)) {
          return new AnimalYearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hx_main_fortune_include_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_HXMAINFORTUNEINCLUDECONSTELLATION: {
        if ("layout/hx_main_fortune_include_constellation_0".equals(tag)) {
          return new ItemConstellationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hx_main_fortune_include_constellation is invalid. Received: " + tag);
      }
      case  LAYOUT_HXMAINITEMCALENDAR: {
        if ("layout/hx_main_item_calendar_0".equals(tag)) {
          return new MainItemCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hx_main_item_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_HXMAINITEMFORTUNEPRODUCTION: {
        if ("layout/hx_main_item_fortune_production_0".equals(tag)) {
          return new CardRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hx_main_item_fortune_production is invalid. Received: " + tag);
      }
      case  LAYOUT_HXMAINITEMHOURJILI: {
        if ("layout/hx_main_item_hour_jili_0".equals(tag)) {
          return new HourItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hx_main_item_hour_jili is invalid. Received: " + tag);
      }
      case  LAYOUT_HXMAINITEMPRIDUCTION: {
        if ("layout/hx_main_item_priduction_0".equals(tag)) {
          return new HxMainItemPriductionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hx_main_item_priduction is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBEAUTYHUAXIA: {
        if ("layout/include_beauty_huaxia_0".equals(tag)) {
          return new CalendarShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_beauty_huaxia is invalid. Received: " + tag);
      }
      // include_calendar_detail, code 44, builds CalendarDayBinding2, while item_old_calendar_rv,
      // code 49, builds IncludeCalendarDetailBinding2. Any change should follow the code constants
      // and tags rather than the class names.
      case  LAYOUT_INCLUDECALENDARDETAIL: {
        if ("layout/include_calendar_detail_0".equals(tag)) {
          return new CalendarDayBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_calendar_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECCCALENDARMAIN: {
        if ("layout/include_cc_calendar_main_0".equals(tag)) {
          return new IncludeCcCalendarMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_cc_calendar_main is invalid. Received: " + tag);
      }
      // The tag for code 46 differs from the code-45 tag only by "_2" before the final "_0". The
      // exact equals test keeps the two layouts apart.
      case  LAYOUT_INCLUDECCCALENDARMAIN2: {
        if ("layout/include_cc_calendar_main_2_0".equals(tag)) {
          return new IncludeCcCalendarMain2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_cc_calendar_main_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENEWSTOTALTAB: {
        if ("layout/include_news_total_tab_0".equals(tag)) {
          return new IncludeNewsTotalTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_news_total_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBEAUTYDETAIL: {
        if ("layout/item_beauty_detail_0".equals(tag)) {
          return new ShareBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_beauty_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOLDCALENDARRV: {
        if ("layout/item_old_calendar_rv_0".equals(tag)) {
          return new IncludeCalendarDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_old_calendar_rv is invalid. Received: " + tag);
      }
      // Last case of this group, code 50. It must stay in this method, because getDataBinder sends
      // code 50 here and not to createBindingGroupTwo.
      case  LAYOUT_ITEMWEATHERZY24H: {
        if ("layout/item_weather_zy_24h_0".equals(tag)) {
          return new WeatherDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_24h is invalid. Received: " + tag);
      }
    }
    // Every code from 1 to 50 has a case above, and only those codes are routed here, so
    // getDataBinder never reaches this return.
    return null;
  }

  /**
   * Handles codes 51 to 68 with the same tag rule as createBindingGroupOne. A tag equal to
   * "layout/<layout name>_0" builds the paired binding; any other tag throws
   * IllegalArgumentException.
   */
  private ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: code 51, layout item_weather_zy_air, with tag "layout/item_weather_zy_air_0",
      // gives an ItemTimeListBindingImpl.
      case  LAYOUT_ITEMWEATHERZYAIR: {
        if ("layout/item_weather_zy_air_0".equals(tag)) {
          return new ItemTimeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_air is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERZYCURRENT: {
        if ("layout/item_weather_zy_current_0".equals(tag)) {
          return new WeatherZyCurrentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_current is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERZYFEEL: {
        if ("layout/item_weather_zy_feel_0".equals(tag)) {
          return new TimeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_feel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERZYLARGETITLE: {
        if ("layout/item_weather_zy_large_title_0".equals(tag)) {
          return new WeatherLargeTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_large_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERZYLIFE: {
        if ("layout/item_weather_zy_life_0".equals(tag)) {
          return new ItemWeatherZyLifeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_life is invalid. Received: " + tag);
      }
      // item_weather_zy_life_card, code 56, builds CalendarCardBindingImpl, while
      // item_weather_zy_life, code 55, builds ItemWeatherZyLifeBindingImpl. Each pairing lives
      // only in its own case.
      case  LAYOUT_ITEMWEATHERZYLIFECARD: {
        if ("layout/item_weather_zy_life_card_0".equals(tag)) {
          return new CalendarCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_life_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERZYLINE: {
        if ("layout/item_weather_zy_line_0".equals(tag)) {
          return new AirItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERZYLINEVIDEO: {
        if ("layout/item_weather_zy_line_video_0".equals(tag)) {
          return new ItemWeatherZyLineVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_line_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERZYSUBLINE: {
        if ("layout/item_weather_zy_sub_line_0".equals(tag)) {
          return new ItemWeatherZySubLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_sub_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEATHERZYTITLE: {
        if ("layout/item_weather_zy_title_0".equals(tag)) {
          return new AirCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_title is invalid. Received: " + tag);
      }
      // Code 61 has its own tag, "layout/item_weather_zy_title_2_0", which differs from the
      // code-60 tag only by "_2". The equals test keeps the two apart.
      case  LAYOUT_ITEMWEATHERZYTITLE2: {
        if ("layout/item_weather_zy_title_2_0".equals(tag)) {
          return new TimelineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_weather_zy_title_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYCALENDARHOURJILI: {
        if ("layout/item_zy_calendar_hour_jili_0".equals(tag)) {
          return new CalendarDayItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zy_calendar_hour_jili is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYCALENDARTOP: {
        if ("layout/item_zy_calendar_top_0".equals(tag)) {
          return new CalendarDayBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zy_calendar_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYMAINANIMAL: {
        if ("layout/item_zy_main_animal_0".equals(tag)) {
          return new ItemAnimalMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zy_main_animal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYMAINLINGQIAN: {
        if ("layout/item_zy_main_lingqian_0".equals(tag)) {
          return new ZyMainLingqianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zy_main_lingqian is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYMAINVIDEO: {
        if ("layout/item_zy_main_video_0".equals(tag)) {
          return new ItemZyMainVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zy_main_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZYMAINYIJI: {
        if ("layout/item_zy_main_yiji_0".equals(tag)) {
          return new YiJiItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zy_main_yiji is invalid. Received: " + tag);
      }
      // Last code, 68. A new layout with code 69 would need its case in this switch, since (69 -
      // 1) / 50 = 1.
      case  LAYOUT_ZYMAINITEMCALENDAR: {
        if ("layout/zy_main_item_calendar_0".equals(tag)) {
          return new CalendarDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zy_main_item_calendar is invalid. Received: " + tag);
      }
    }
    // Codes 51 to 68 all have cases above, so getDataBinder does not reach this return for a known
    // layout.
    return null;
  }

  /**
   * Kept in its own static nested class so the tag map is built on the first lookup that needs it,
   * rather than when DataBinderMapperImpl loads.
   */
  private static class LayoutIdLookup {

    /**
     * An initial capacity of 68 makes HashMap allocate a 128-slot table with a resize threshold of
     * 96 under the default load factor 0.75, so the 68 puts never trigger a resize. The keys are
     * the same tag strings the group switches compare against.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(68);

    static {
      // Each tag here must be spelled exactly as in its switch case, and each value must be the
      // R.layout value that layoutCodeByResId maps for the same layout. Otherwise getLayoutId and
      // getDataBinder disagree about which layout a tag belongs to.
      layoutIdByTag.put("layout/activity_beauty_image_detail_0", R.layout.activity_beauty_image_detail);
      layoutIdByTag.put("layout/activity_cc_subscribe_0", R.layout.activity_cc_subscribe);
      layoutIdByTag.put("layout/activity_huaxia_beauty_detail_0", R.layout.activity_huaxia_beauty_detail);
      layoutIdByTag.put("layout/activity_main_chinacc_0", R.layout.activity_main_chinacc);
      layoutIdByTag.put("layout/activity_main_hx_0", R.layout.activity_main_hx);
      layoutIdByTag.put("layout/activity_main_zhouyi_0", R.layout.activity_main_zhouyi);
      layoutIdByTag.put("layout/activity_news_total_0", R.layout.activity_news_total);
      layoutIdByTag.put("layout/chinacc_main_item_hour_jili_0", R.layout.chinacc_main_item_hour_jili);
      layoutIdByTag.put("layout/dialog_main_exit_ad_0", R.layout.dialog_main_exit_ad);
      layoutIdByTag.put("layout/fragment_beauty_detail_item_0", R.layout.fragment_beauty_detail_item);
      layoutIdByTag.put("layout/fragment_cc_detail_weather_0", R.layout.fragment_cc_detail_weather);
      layoutIdByTag.put("layout/fragment_home_hx_shop_iitem_0", R.layout.fragment_home_hx_shop_iitem);
      layoutIdByTag.put("layout/fragment_huaxia_item_weather_0", R.layout.fragment_huaxia_item_weather);
      layoutIdByTag.put("layout/fragment_huaxia_me_0", R.layout.fragment_huaxia_me);
      layoutIdByTag.put("layout/fragment_hx_me_single_0", R.layout.fragment_hx_me_single);
      layoutIdByTag.put("layout/fragment_main_beauty_0", R.layout.fragment_main_beauty);
      layoutIdByTag.put("layout/fragment_main_huaxia_0", R.layout.fragment_main_huaxia);
      layoutIdByTag.put("layout/fragment_main_hx_0", R.layout.fragment_main_hx);
      layoutIdByTag.put("layout/fragment_main_hx_cc_0", R.layout.fragment_main_hx_cc);
      layoutIdByTag.put("layout/fragment_main_hx_toolbar_0", R.layout.fragment_main_hx_toolbar);
      layoutIdByTag.put("layout/fragment_main_hx_toolbar_include_0", R.layout.fragment_main_hx_toolbar_include);
      layoutIdByTag.put("layout/fragment_main_hx_top_0", R.layout.fragment_main_hx_top);
      layoutIdByTag.put("layout/fragment_main_hx_top_cc_0", R.layout.fragment_main_hx_top_cc);
      layoutIdByTag.put("layout/fragment_main_me_zy_0", R.layout.fragment_main_me_zy);
      layoutIdByTag.put("layout/fragment_main_subscribe_0", R.layout.fragment_main_subscribe);
      layoutIdByTag.put("layout/fragment_main_zy_top_0", R.layout.fragment_main_zy_top);
      layoutIdByTag.put("layout/fragment_me_hx_0", R.layout.fragment_me_hx);
      layoutIdByTag.put("layout/fragment_news_total_0", R.layout.fragment_news_total);
      layoutIdByTag.put("layout/fragment_news_total_rv_0", R.layout.fragment_news_total_rv);
      layoutIdByTag.put("layout/fragment_schedule_huaxia_main_0", R.layout.fragment_schedule_huaxia_main);
      layoutIdByTag.put("layout/fragment_subscribe_item_0", R.layout.fragment_subscribe_item);
      layoutIdByTag.put("layout/fragment_weather_zy_main_0", R.layout.fragment_weather_zy_main);
      layoutIdByTag.put("layout/fragment_zhouyi_main_0", R.layout.fragment_zhouyi_main);
      layoutIdByTag.put("layout/fragment_zy_main_calendar_0", R.layout.fragment_zy_main_calendar);
      layoutIdByTag.put("layout/fragment_zy_main_news_0", R.layout.fragment_zy_main_news);
      layoutIdByTag.put("layout/fragment_zy_weather_detail_0", R.layout.fragment_zy_weather_detail);
      layoutIdByTag.put("layout/hx_main_fortune_include_animal_0", R.layout.hx_main_fortune_include_animal);
      layoutIdByTag.put("layout/hx_main_fortune_include_constellation_0", R.layout.hx_main_fortune_include_constellation);
      layoutIdByTag.put("layout/hx_main_item_calendar_0", R.layout.hx_main_item_calendar);
      layoutIdByTag.put("layout/hx_main_item_fortune_production_0", R.layout.hx_main_item_fortune_production);
      layoutIdByTag.put("layout/hx_main_item_hour_jili_0", R.layout.hx_main_item_hour_jili);
      layoutIdByTag.put("layout/hx_main_item_priduction_0", R.layout.hx_main_item_priduction);
      layoutIdByTag.put("layout/include_beauty_huaxia_0", R.layout.include_beauty_huaxia);
      layoutIdByTag.put("layout/include_calendar_detail_0", R.layout.include_calendar_detail);
      layoutIdByTag.put("layout/include_cc_calendar_main_0", R.layout.include_cc_calendar_main);
      layoutIdByTag.put("layout/include_cc_calendar_main_2_0", R.layout.include_cc_calendar_main_2);
      layoutIdByTag.put("layout/include_news_total_tab_0", R.layout.include_news_total_tab);
      layoutIdByTag.put("layout/item_beauty_detail_0", R.layout.item_beauty_detail);
      layoutIdByTag.put("layout/item_old_calendar_rv_0", R.layout.item_old_calendar_rv);
      layoutIdByTag.put("layout/item_weather_zy_24h_0", R.layout.item_weather_zy_24h);
      layoutIdByTag.put("layout/item_weather_zy_air_0", R.layout.item_weather_zy_air);
      layoutIdByTag.put("layout/item_weather_zy_current_0", R.layout.item_weather_zy_current);
      layoutIdByTag.put("layout/item_weather_zy_feel_0", R.layout.item_weather_zy_feel);
      layoutIdByTag.put("layout/item_weather_zy_large_title_0", R.layout.item_weather_zy_large_title);
      layoutIdByTag.put("layout/item_weather_zy_life_0", R.layout.item_weather_zy_life);
      layoutIdByTag.put("layout/item_weather_zy_life_card_0", R.layout.item_weather_zy_life_card);
      layoutIdByTag.put("layout/item_weather_zy_line_0", R.layout.item_weather_zy_line);
      layoutIdByTag.put("layout/item_weather_zy_line_video_0", R.layout.item_weather_zy_line_video);
      layoutIdByTag.put("layout/item_weather_zy_sub_line_0", R.layout.item_weather_zy_sub_line);
      layoutIdByTag.put("layout/item_weather_zy_title_0", R.layout.item_weather_zy_title);
      layoutIdByTag.put("layout/item_weather_zy_title_2_0", R.layout.item_weather_zy_title_2);
      layoutIdByTag.put("layout/item_zy_calendar_hour_jili_0", R.layout.item_zy_calendar_hour_jili);
      layoutIdByTag.put("layout/item_zy_calendar_top_0", R.layout.item_zy_calendar_top);
      layoutIdByTag.put("layout/item_zy_main_animal_0", R.layout.item_zy_main_animal);
      layoutIdByTag.put("layout/item_zy_main_lingqian_0", R.layout.item_zy_main_lingqian);
      layoutIdByTag.put("layout/item_zy_main_video_0", R.layout.item_zy_main_video);
      layoutIdByTag.put("layout/item_zy_main_yiji_0", R.layout.item_zy_main_yiji);
      layoutIdByTag.put("layout/zy_main_item_calendar_0", R.layout.zy_main_item_calendar);
    }
  }

  /**
   * Holds names for binding variable IDs, read by convertBrIdToString. Like LayoutIdLookup, it is
   * built on first use.
   */
  private static class BrIdLookup {

    /**
     * Capacity 2 matches the two entries below.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      // ID 0 maps to "_all" and ID 1 to "data". The keys are put in ascending order, so each put
      // appends to the end of the SparseArray's sorted keys.
      brNames.put(0, "_all");
      brNames.put(1, "data");
    }
  }
}
