/*
 * Provides the calendar module: it names CalendarRepository as the CalendarApi implementation,
 * picks the activity for the main-page route from app checks, and keeps calendar subscription IDs
 * and a ForbiddenCityJson value as JSON strings in one shared-preferences store. Every read parses
 * the stored JSON again, and every change writes the whole list back. Subscribe and unsubscribe
 * also post the updated list to a LiveData that observers can watch. A day of month can also be
 * turned into two drawable IDs. Callers reach the instance through the companion getInstance,
 * which asks ModuleManager for it.
 */
package com.jaldalin.app.calendar

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.SmCompat
import com.galbedex.common.GsonSingleton
import com.galbedex.common.modules.BaseClient
import com.galbedex.common.modules.ModuleManager
import com.galbedex.lib.common.util.AppUtil
import com.jaldalin.app.calendar.entity.ForbiddenCityJson
import com.jaldalin.app.calendar.info.CalendarApi
import com.jaldalin.app.calendar.info.CalendarRepository
import com.jaldalin.app.calendar.views.chinacc.ChinaCCActivity
import com.jaldalin.app.calendar.views.zhouyi.ZhouyiMainActivity
import java.util.LinkedHashMap

class AppCalendarModule : BaseClient<CalendarApi>() {
    /**
     * Name of the preferences store that holds both the subscription list key and the city key.
     */
    private val SP_CALENDAR_SUBSCRIBE = "sp_calendar_subscribe"

    private val SP_NAME_ID_LIST = "subscribe_ids"
    // 故宫定位城市

    private val SP_NAME_CARD_CITY = "sp_name_card_city"
    /**
     * Gets the full updated list after each subscribe or unsubscribe that actually changes it.
     * postValue lets those methods run off the main thread.
     */
    val subscriptionsChangedListener = MutableLiveData<List<Int>>()

    override fun getModelIMPLClass(): Class<out CalendarApi> {
        return CalendarRepository::class.java
    }

    override fun injectPageRouter(map: MutableMap<String, Class<*>>) {
        // The first check that matches wins. If none match, no main-page route is added. The
        // Zhouyi and Zm checks both map to the same activity.
        if (SmCompat.isHuaxia(applicationContext)) {
            map.put(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, ChinaCCActivity::class.java)
        } else if (SmCompat.isZhouyiCalendar(applicationContext)) {
            map.put(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, ZhouyiMainActivity::class.java)
        } else if (SmCompat.isZmCalendar(applicationContext)) {
            map.put(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, ZhouyiMainActivity::class.java)
        }
    }

    /**
     * A missing or empty stored string counts as first use: the default list is written and
     * returned. JSON that parses to null or an empty list gives an empty list, and nothing is
     * written.
     */
    fun getSubscrition(context: Context): List<Int> {
        val spMap = AppUtil.getFromSharePreferences(context, SP_CALENDAR_SUBSCRIBE, SP_NAME_ID_LIST)
        val json = spMap[SP_NAME_ID_LIST]
        var result: MutableList<Int>? = null
        if (!TextUtils.isEmpty(json)) {
            result = GsonSingleton.getInstance().fromJson<MutableList<Int>>(json, object : TypeToken<List<Int>>() {}.type)
            if (null == result || result.isEmpty()) {
                result = mutableListOf()
            }
        } else {
            // 首次使用时的默认订阅
            result = mutableListOf(1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12)
            // The defaults are persisted, so a later "[]" (all unsubscribed) is a non-empty string
            // and the defaults do not come back.
            spMap[SP_NAME_ID_LIST] = GsonSingleton.getInstance().toJson(result)
            AppUtil.saveToSharePreference(context, SP_CALENDAR_SUBSCRIBE, spMap)
        }
        return result
    }

    /**
     * Adds an ID if it is absent. If it is already present, nothing is written and no change is
     * posted.
     */
    fun subcribe(context: Context, id: Int) {
        val spMap = AppUtil.getFromSharePreferences(context, SP_CALENDAR_SUBSCRIBE, SP_NAME_ID_LIST)

        val json = spMap[SP_NAME_ID_LIST]

        var result: MutableList<Int>? = null
        if (!TextUtils.isEmpty(json)) {
            result = GsonSingleton.getInstance().fromJson<MutableList<Int>>(json, object : TypeToken<List<Int>>() {}.type)
        }
        if (null == result || result.isEmpty()) {
            result = mutableListOf()
        }

        if (!result.contains(id)) {

            result.add(id)

            // The write map holds only the subscription key.
            val saveMap = LinkedHashMap<String, String>()
            saveMap[SP_NAME_ID_LIST] = GsonSingleton.getInstance().toJson(result)
            AppUtil.saveToSharePreference(context, SP_CALENDAR_SUBSCRIBE, saveMap)
            subscriptionsChangedListener.postValue(result)
        }
    }

    /**
     * Removes an ID if it is present. If it is absent, nothing is written and no change is posted.
     */
    fun disubcribe(context: Context, id: Int) {
        val spMap = AppUtil.getFromSharePreferences(context, SP_CALENDAR_SUBSCRIBE, SP_NAME_ID_LIST)

        val json = spMap[SP_NAME_ID_LIST]
        var result: MutableList<Int>? = null
        if (!TextUtils.isEmpty(json)) {
            result = GsonSingleton.getInstance().fromJson<MutableList<Int>>(json, object : TypeToken<List<Int>>() {}.type)
        }
        if (null == result || result.isEmpty()) {
            result = mutableListOf()
        }
        if (result.contains(id)) {
            // Removes the element equal to id, not the item at an index. For [3, 7], calling it
            // with 3 leaves [7].
            result.remove(id)

            val saveMap = LinkedHashMap<String, String>()
            saveMap[SP_NAME_ID_LIST] = GsonSingleton.getInstance().toJson(result)
            AppUtil.saveToSharePreference(context, SP_CALENDAR_SUBSCRIBE, saveMap)
            subscriptionsChangedListener.postValue(result)
        }
    }

    /**
     * Returns null when no city has been saved.
     */
    fun getForbiddenCity(context: Context?): ForbiddenCityJson? {
        val spMap = AppUtil.getFromSharePreferences(context, SP_CALENDAR_SUBSCRIBE, SP_NAME_CARD_CITY)

        val json = spMap[SP_NAME_CARD_CITY]

        var result: ForbiddenCityJson? = null
        if (!TextUtils.isEmpty(json)) {
            result = GsonSingleton.getInstance().fromJson(
                json,
                ForbiddenCityJson::class.java
            )
        }
        return result
    }

    /**
     * Replaces any previously saved city with this one.
     */
    fun saveForbiddenCity(context: Context, city: ForbiddenCityJson) {
        val spMap = LinkedHashMap<String, String>()
        spMap[SP_NAME_CARD_CITY] = GsonSingleton.getInstance().toJson(city)
        AppUtil.saveToSharePreference(context, SP_CALENDAR_SUBSCRIBE, spMap)
    }

    /**
     * Indexed by last digit. Slot 0 holds the "ten" image, so days 10, 20 and 30 end in ten.
     */
    private val dayRes = intArrayOf(
        R.drawable.ic_huaxia_day_ten,
        R.drawable.ic_huaxia_day_one,
        R.drawable.ic_huaxia_day_two,
        R.drawable.ic_huaxia_day_three,
        R.drawable.ic_huaxia_day_four,
        R.drawable.ic_huaxia_day_five,
        R.drawable.ic_huaxia_day_six,
        R.drawable.ic_huaxia_day_seven,
        R.drawable.ic_huaxia_day_eight,
        R.drawable.ic_huaxia_day_nine
    )

    private fun getDayLasthNumberImage(lastNumber: Int): Int {
        // Values outside 0..9 fall back to index 0.
        val index = if (lastNumber > 9 || lastNumber < 0) {
            0
        } else {
            lastNumber
        }
        return dayRes[index]
    }

    /**
     * Maps a day of month to two drawables, a prefix and a last digit. For example, 15 gives [ten,
     * five], 10 gives [chu, ten], 20 gives [two, ten], 21 gives [nian, one] and 30 gives
     * [three, ten].
     */
    fun getDayNumber(dayOfMonth: Int): IntArray {
        val day = dayOfMonth;
        val result = IntArray(2)

        // The same last digit is used whatever the prefix. For example, 31 gives [three, one].
        val lastNumber = day % 10

        when {
            // The branches are checked in order, and each day takes exactly one prefix.
            day <= 10 -> result[0] = R.drawable.ic_huaxia_day_chu;
            day in 11..19 -> result[0] = R.drawable.ic_huaxia_day_ten;
            day == 20 -> result[0] = R.drawable.ic_huaxia_day_two;
            day in 21..29 -> result[0] = R.drawable.ic_huaxia_day_nian;
            day > 29 -> result[0] = R.drawable.ic_huaxia_day_three
        }

        result[1] = getDayLasthNumberImage(lastNumber)
        return result
    }

    companion object {

        @JvmStatic
        fun getInstance(): AppCalendarModule {
            // Returns the module registered with ModuleManager rather than creating a new one.
            return ModuleManager.getInstance().getModule(AppCalendarModule::class.java)
        }
    }
}
