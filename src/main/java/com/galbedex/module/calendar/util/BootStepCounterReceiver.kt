/*
 * Reacts to broadcasts in two ways. On a boot-completed intent, it initializes the step-counter
 * API and registers the step counter. On any broadcast, at most once every five minutes, it starts
 * the weather notification with a location. That location comes from the location live data, or
 * holds only the user's current city when no data is present.
 */
package com.galbedex.module.calendar.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.map.location.core.LocationManager
import com.galbedex.base.UserDataManager
import com.galbedex.common.GsonSingleton
import com.galbedex.common.apis.IStepHolder
import com.galbedex.common.apis.IWeatherHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.net.retrofit.ResponseData

/**
 * 启动记步服务的广播
 */
class BootStepCounterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a different action skips the step-counter setup, but the weather check
        // below still runs.
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action) {
            SmLogger.i("自启动")
            val iApi: IStepHolder? =ApiManager.getInstance().getApi(context, IStepHolder::class.java)
            iApi?.initApi(context)
            iApi?.registerStepCounter(context, false)
        }
        //每5分钟发一条天气通知栏
        if (System.currentTimeMillis() - lastNotifyService > 300 * 1000) {
            lastNotifyService = System.currentTimeMillis()
            val resShaanxi: ResponseData<SmLocationJson>? = LocationManager.locationLiveData.value
            var smLocationJson: SmLocationJson? = null
            smLocationJson = if (resShaanxi?.data != null) {
                resShaanxi.data
            } else {
                val json = SmLocationJson()
                json.city = UserDataManager.getCurrentCity()
                json
            }
            // The location is handed to the weather holder as a JSON string produced by
            // GsonSingleton.
            if (smLocationJson != null) {
                (ApiManager.getInstance().getApi(context, IWeatherHolder::class.java)).startWeatherNotificationWithCity(context, GsonSingleton.getInstance().toJson(smLocationJson))
            }
        }
    }

    companion object {
        /**
         * Stored in memory in the companion, so it resets to 0 whenever the process restarts.
         */
        var lastNotifyService:kotlin.Long =0
    }
}
