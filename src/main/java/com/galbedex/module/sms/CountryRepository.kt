package com.galbedex.module.sms

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.galbedex.common.GsonSingleton
import com.galbedex.common.entity.CountryItem
import com.galbedex.lib.common.util.AppUtil
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.net.impl.RxAsyncHandler
import com.google.gson.reflect.TypeToken

/**
 * 国家/地区区号：列表随应用提供（assets/country_code.json，按首字母分组，分组行只有 first），
 * 上次获取验证码所用的区号保存在本地
 */
object CountryRepository {
    private const val COUNTRY_FILE = "country_code.json"
    private const val SP_NAME = "sms_zone_code"
    private const val KEY_ZONE_CODE = "zone_code"

    fun getCountries(context: Context, callback: CountryCallback) {
        val appContext = context.applicationContext
        object : RxAsyncHandler<MutableList<CountryItem>>() {
            override fun doSomethingBackground(): MutableList<CountryItem> {
                return appContext.assets.open(COUNTRY_FILE).reader().use {
                    GsonSingleton.getInstance().fromJson(it, object : TypeToken<MutableList<CountryItem>>() {}.type)
                }
            }

            override fun onNext(data: MutableList<CountryItem>) {
                callback.onCountriesLoaded(data)
            }
        }.execute()
    }

    fun saveZoneCode(context: Context, zoneCode: String) {
        AppUtil.saveToSharePreference(context, SP_NAME, mapOf(KEY_ZONE_CODE to zoneCode))
    }

    /**
     * 有上次使用的区号时回调给页面
     */
    fun setZoneCodeListener(owner: LifecycleOwner, listener: ZoneCodeListener) {
        val context = owner as? Context ?: return
        object : RxAsyncHandler<Int>(owner) {
            override fun doSomethingBackground(): Int? {
                val zone = AppUtil.getFromSharePreferences(context, SP_NAME, KEY_ZONE_CODE)[KEY_ZONE_CODE]
                return StringUtil.integerValueOf(zone, 0).takeIf { it > 0 }
            }

            override fun onNext(data: Int) {
                listener.onResult(data)
            }
        }.execute()
    }

    interface CountryCallback {
        fun onCountriesLoaded(countries: MutableList<CountryItem>)
    }

    interface ZoneCodeListener {
        fun onResult(zoneCode: Int)
    }
}
