/*
 * Keeps the app's settings in memory and mirrors them to the shared-preferences file named by
 * SHAREPREFERENCE_NAME_SETTING through AppUtil. Construction reads all keys at once into dataMap,
 * then parses each into a typed field, passing a fallback value to StringUtil for the numeric
 * ones. Getters return only the in-memory fields. Each setter changes its field, then saves a
 * one-entry map holding just its own key, so other stored keys stay untouched. The main-calendar
 * flag is also published through a LiveData so observers learn of changes.
 */
package com.galbedex.base.model.entity

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.galbedex.lib.common.util.AppUtil
import com.galbedex.lib.common.util.StringUtil
import java.util.HashMap

/**
 * 系统设置实体
 */
class SystemSettingPojo(private val mContext: Context) {
    /**
     * Raw strings as read in getDataFromSp. Only the check-status and lock-screen setters also
     * write into this map; the other setters leave their entries as they were at construction.
     */
    var dataMap: MutableMap<String, String>? = null
    /**
     * Every read and write in this class targets this one preferences file, so renaming it drops
     * all saved settings back to their defaults.
     */
    val SHAREPREFERENCE_NAME_SETTING = "setting_sp"
    val SETTING_UPDATE_NOTICE = "update_notice"
    val SETTING_NOTIFICATION_WEATHER_SHOW = "notification_weather_show"
    val SETTING_CALENDAR_TYPE = "calendar_type"
    val SETTING_SCHEDULING_SHOW_ON_MONTH_VIEW = "scheduling_show_on_month_view"
    private val SETTING_SKY_POINT_SHOW_ON_MONTH_VIEW = "sky_point_show_on_month_view"
    private val SETTING_READ_PRIVACY = "read_privacy"
    private val SETTING_SHOW_MAIN_ZEJI_DIALOG = "show_main_zeji_dialog"
    private val SETTING_LAST_LOCATION_CITY = "last_location_city"
    private val SETTING_SHOW_ZEJI_IN_MAIN_CALENDAR = "show_zeji_in_main_calendar"
    private val SETTING_SHOW_LOCK_ACTIVITY = "show_lock_calendar_activity"
    private val SETTING_IS_IN_CHECK_STATUS = "setting_app_in_check_status"
    // 是否显示归属地天气通知
    private var isShowWeatherNotification = false
    // 是否开启自动更新
    private var isAutoUpdate = false
    // 是否同意隐私政策
    private var readPrivacy = 0
    //是否已显示首页择吉弹窗，1为true
    private var hasShowMainZejiDialog = false
    //是否不在审核期
    var isOutOfCheckStatus = true
        set(value) {
            field = value
            // Updates the cached dataMap, then saves this key alone, like the other setters.
            dataMap?.set(SETTING_IS_IN_CHECK_STATUS, (if (value) 1 else 0).toString())
            AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, mapOf(SETTING_IS_IN_CHECK_STATUS to (if (value) 1 else 0).toString()))
        }
    //上次定位城市
    private var lastLocationCity: String = ""
    //是否在主日历中显示择吉
    var showZijiInMainCalendar = false
        set(value) {
            field = value
            // postValue may be called from any thread; observers receive the value later on the
            // main thread, not during this setter.
            showZijiInMainCalendarLiveData.postValue(value)
            val map: MutableMap<String, String> = HashMap()
            map[SETTING_SHOW_ZEJI_IN_MAIN_CALENDAR] = (if (field) 1 else 0).toString()
            AppUtil.saveToSharePreference(
                mContext,
                SHAREPREFERENCE_NAME_SETTING,
                map
            )
        }

    /**
     * This must stay declared above the init block. Kotlin runs initializers in source order, and
     * getDataFromSp assigns showZijiInMainCalendar, whose setter posts here; declared lower, it
     * would still be null at that moment.
     */
    val showZijiInMainCalendarLiveData = MutableLiveData<Boolean>()

    //日历类型
    private var mCalendarType = 1
    //日历中是否显示日程，0不显示，1显示，默认显示
    private var showSchedulingOnMonthView = 1
    //月视图中是否显示sky point，0不显示 1显示  默认显示
    private var showSkyPointOnMonthView = 1
    //锁屏
    var showLockActivity = true
        set(value) {
            field = value
            // Saved as "1" for true and "0" for false. getDataFromSp treats only an integer value
            // of 1 as true, with 1 as the fallback.
            dataMap?.set(SETTING_SHOW_LOCK_ACTIVITY, (if (value) 1 else 0).toString())
            AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, mapOf(SETTING_SHOW_LOCK_ACTIVITY to (if (value) 1 else 0).toString()))
        }
    init {
        getDataFromSp()
    }

    private fun getDataFromSp() {
        // The result is dereferenced with !! below, so this call must return a map. Missing keys
        // simply yield null entries.
        dataMap = AppUtil.getFromSharePreferences(
            mContext, SHAREPREFERENCE_NAME_SETTING,
            SETTING_UPDATE_NOTICE, SETTING_NOTIFICATION_WEATHER_SHOW,
            SETTING_CALENDAR_TYPE,
            SETTING_SCHEDULING_SHOW_ON_MONTH_VIEW,
            SETTING_SKY_POINT_SHOW_ON_MONTH_VIEW,
            SETTING_READ_PRIVACY,
            SETTING_LAST_LOCATION_CITY,
            SETTING_SHOW_MAIN_ZEJI_DIALOG,
            SETTING_SHOW_ZEJI_IN_MAIN_CALENDAR,
            SETTING_SHOW_LOCK_ACTIVITY,
            SETTING_IS_IN_CHECK_STATUS
        )
        val value: String? = dataMap!![SETTING_UPDATE_NOTICE]
        // Missing or empty text means enabled. Otherwise Boolean.valueOf is true only for "true"
        // in any letter case, so a stored "1" reads as false.
        isAutoUpdate = if (TextUtils.isEmpty(value)) true else java.lang.Boolean.valueOf(value)
        val value1: String? = dataMap!![SETTING_NOTIFICATION_WEATHER_SHOW]
        // A missing, empty or "true" value gives true; anything else goes to Boolean.valueOf,
        // where, for example, "false" or "0" gives false.
        isShowWeatherNotification =
            if (TextUtils.isEmpty(value1) || "true" == value1) true else java.lang.Boolean.valueOf(value1)
        mCalendarType =
            StringUtil.integerValueOf(dataMap!![SETTING_CALENDAR_TYPE], 1)
        showSchedulingOnMonthView = StringUtil.integerValueOf(
            dataMap!![SETTING_SCHEDULING_SHOW_ON_MONTH_VIEW], 1
        )
        showSkyPointOnMonthView = StringUtil.integerValueOf(
            dataMap!![SETTING_SKY_POINT_SHOW_ON_MONTH_VIEW], 1
        )
        readPrivacy = StringUtil.integerValueOf(
            dataMap!![SETTING_READ_PRIVACY], 0
        )
        // Only an integer value of exactly 1 counts as shown. The fallback 0 means a first run
        // reads false.
        hasShowMainZejiDialog = StringUtil.integerValueOf(
            dataMap!![SETTING_SHOW_MAIN_ZEJI_DIALOG], 0
        ) == 1
        // This assignment runs the custom setter, so construction also posts the loaded value to
        // showZijiInMainCalendarLiveData and writes the key back.
        showZijiInMainCalendar = StringUtil.integerValueOf(
            dataMap!![SETTING_SHOW_ZEJI_IN_MAIN_CALENDAR], 0
        ) == 1
        lastLocationCity = dataMap!![SETTING_LAST_LOCATION_CITY]?:""
        // Both of these go through their setters, so each construction also saves their keys
        // back to preferences.
        showLockActivity=StringUtil.integerValueOf(dataMap?.get(SETTING_SHOW_LOCK_ACTIVITY),1)==1
        // The fallback is 0, so with no stored value this becomes false, replacing the property's
        // initial true.
        isOutOfCheckStatus =StringUtil.integerValueOf(dataMap?.get(SETTING_IS_IN_CHECK_STATUS),0)==1
    }

    //是否已同意隐私政策
    fun isReadPrivacy(): Boolean {
        // Any stored number other than 1 counts as not agreed.
        return readPrivacy == 1
    }

    /**
     * 设置是否同意隐私
     *
     * @param readPrivacy
     */
    fun setReadPrivacy(readPrivacy: Boolean) {
        this.readPrivacy = if (readPrivacy) 1 else 0
        val map: MutableMap<String, String> = HashMap()
        map[SETTING_READ_PRIVACY] = this.readPrivacy.toString()
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * 是否开启自动更新
     *
     * @return
     */
    fun isAutoUpdate(): Boolean {
        return isAutoUpdate
    }

    /**
     * 设置是否开启自动更新
     *
     * @param isAutoUpdate
     */
    fun setAutoUpdate(isAutoUpdate: Boolean) {
        this.isAutoUpdate = isAutoUpdate
        val map: MutableMap<String, String> = HashMap()
        // This key is stored as "true"/"false", unlike the "1"/"0" keys. The parsing in
        // getDataFromSp depends on that textual form.
        map[SETTING_UPDATE_NOTICE] = isAutoUpdate.toString()
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * 是否定位归属地天气获取天气通知
     *
     * @return
     */
    fun isShowNotificationWeather(): Boolean {
        return isShowWeatherNotification
    }

    /**
     * 设置是否开启定位归属地天气通知
     *
     * @param isShow
     */
    fun setShowNotificationWeather(isShow: Boolean) {
        isShowWeatherNotification = isShow
        val map: MutableMap<String, String> = HashMap()
        // Written as "true"/"false" to match the check for a "true" value when loading.
        map[SETTING_NOTIFICATION_WEATHER_SHOW] = isShow.toString()
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * 获取日历类型
     */
    fun getCalendarType(): Int = mCalendarType

    /**
     * 设置日历类型
     * @param calendarType 日历类型
     */
    fun setCalendarType(calendarType: Int) {
        // The value is stored as given, with no range check. The loader falls back to 1 only
        // through StringUtil.
        mCalendarType = calendarType
        val map: MutableMap<String, String> = HashMap()
        map[SETTING_CALENDAR_TYPE] = mCalendarType.toString()
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * 月视图是否显示日程
     * @return true显示 默认显示
     */
    fun getShowSchedulingOnMonthView(): Boolean = showSchedulingOnMonthView == 1

    /**
     * 月视图是否显示sky point
     * @return true显示 默认显示
     */
    fun getShowSkyPointOnMonthView(): Boolean = showSkyPointOnMonthView == 1

    /**
     * 设置日历中是否显示日程
     * @param show 是否显示 默认显示
     */
    fun setShowSchedulingOnMonthView(show: Boolean) {
        // Stored as "1" or "0" so that getShowSchedulingOnMonthView can compare against 1 after
        // reloading.
        showSchedulingOnMonthView = if (show) 1 else 0
        val map: MutableMap<String, String> = HashMap()
        map[SETTING_SCHEDULING_SHOW_ON_MONTH_VIEW] = showSchedulingOnMonthView.toString()
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    /**
     * 设置日历中是否显示sky point
     * @param show 是否显示 默认显示
     */
    fun setShowSkyPointOnMonthView(show: Boolean) {
        // Same 1/0 encoding as the scheduling flag; the loader's fallback of 1 makes a missing key
        // read as shown.
        showSkyPointOnMonthView = if (show) 1 else 0
        val map: MutableMap<String, String> = HashMap()
        map[SETTING_SKY_POINT_SHOW_ON_MONTH_VIEW] = showSkyPointOnMonthView.toString()
        AppUtil.saveToSharePreference(mContext, SHAREPREFERENCE_NAME_SETTING, map)
    }

    fun hasShowMainZejiDialog(): Boolean {
        return hasShowMainZejiDialog
    }

    fun setHasShowMainZejiDialog(hasShowMainZejiDialog: Boolean) {
        this.hasShowMainZejiDialog = hasShowMainZejiDialog
        val map: MutableMap<String, String> = HashMap()
        // Written as "1"/"0" because the loader compares the parsed integer against 1.
        map[SETTING_SHOW_MAIN_ZEJI_DIALOG] = (if (hasShowMainZejiDialog) 1 else 0).toString()
        AppUtil.saveToSharePreference(
            mContext,
            SHAREPREFERENCE_NAME_SETTING,
            map
        )
    }

    fun setLastLocationCity(city: String) {
        lastLocationCity = city
        val map: MutableMap<String, String> = HashMap()
        // An empty city is saved as an empty string, which loads back the same way a missing key
        // does.
        map[SETTING_LAST_LOCATION_CITY] = lastLocationCity
        AppUtil.saveToSharePreference(
            mContext,
            SHAREPREFERENCE_NAME_SETTING,
            map
        )
    }

    fun getLastLocationCity(): String {
        return lastLocationCity
    }
}
