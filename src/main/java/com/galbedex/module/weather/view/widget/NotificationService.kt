package com.galbedex.module.weather.view.widget

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterParams
import com.galbedex.base.router.RouterUrl
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.MainWeatherDetailJson
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.model.WeatherModelApi
import com.galbedex.weather.R

/**
 * 通知栏天气：参数data为已有的天气（MainWeatherDetailJson的json），或city为要加载天气的地点（SmLocationJson的json）。
 * 服务停止时通知一起取消
 */
class NotificationService : Service() {

    companion object {
        const val NOTIFICATION_ID = 1011
        private const val CHANNEL_ID = "weather"
    }

    private var destroyed = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data = intent?.getStringExtra("data")
        val city = intent?.getStringExtra("city")
        if (!TextUtils.isEmpty(data)) {
            showWeather(GsonSingleton.getInstance().fromJson(data, MainWeatherDetailJson::class.java))
        } else if (!TextUtils.isEmpty(city)) {
            val area = GsonSingleton.getInstance().fromJson(city, SmLocationJson::class.java)
            val modelApi = WeatherModule.getInstance().modelClient as WeatherModelApi
            modelApi.loadWeather(area, true, object : ResultUICallback<MainWeatherDetailJson>() {
                override fun onNext(t: MainWeatherDetailJson) {
                    super.onNext(t)
                    if (!destroyed) showWeather(t)
                }
            }.unShowDefaultMessage())
        }
        return START_STICKY
    }

    private fun showWeather(detail: MainWeatherDetailJson?) {
        val weather = detail?.weather ?: return
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "天气", NotificationManager.IMPORTANCE_LOW))
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_weather_sun)
            .setContentTitle("${weather.area ?: ""} ${weather.wd ?: ""}° ${weather.tq ?: ""}")
            .setContentText("${weather.wdqj ?: ""} ${weather.fj ?: ""}")
            .setOngoing(true)
        //点击打开天气页（主页面路由由当前应用登记）
        ActivityRouter.getIntent(this, RouterUrl.get().ACTIVITY_MAIN_FRAGMENT)?.let {
            it.putExtra(RouterParams.MainView.NOTIFICATION_TO, RouterParams.MainView.TO_TAB_WEATHER)
            // 主页面按链接选择 NOTIFICATION_TO 指的页
            it.data = Uri.parse(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT)
            builder.setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    override fun onDestroy() {
        destroyed = true
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }
}
