/*
 * Receives the broadcasts that switch the weather notification: the close action stops it, the
 * open action starts it for the current location, and any other action is ignored.
 */
package com.galbedex.calendar.views.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galbedex.base.UserDataManager
import com.galbedex.common.GsonSingleton
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IWeatherHolder
import com.galbedex.lib.db.entity.SmLocationJson
import app.map.location.core.LocationManager

class GlobalScheduleBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.galbedex.main.weather.notification.close" == intent.action) {
            ApiManager.getInstance().getApi(context, IWeatherHolder::class.java)?.stopWeatherNotification(context)
        } else if ("com.galbedex.main.weather.notification.open" == intent.action) {
            val location = LocationManager.locationLiveData.value
            // Falls back to a location carrying only the user's current city when the location
            // live data has no value or no data.
            val smLocation = location?.data ?: SmLocationJson().apply {
                city = UserDataManager.getCurrentCity()
            }
            // The notification API takes the location as a JSON string, so it is serialized with
            // the shared Gson instance.
            ApiManager.getInstance().getApi(context, IWeatherHolder::class.java).startWeatherNotificationWithCity(context, GsonSingleton.getInstance().toJson(smLocation))
        }
    }
}
