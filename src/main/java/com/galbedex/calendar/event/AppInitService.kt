/*
 * Runs app start-up work in stages. onStartCommand runs on the main thread: it initializes
 * modules, asks for the OAID, starts push and moves the service to the foreground. It then hands
 * the intent to the IntentService worker thread through super.onStartCommand. onHandleIntent waits
 * on that worker thread, initializes the update manager and posts InitRunnable back to the main
 * thread through mHandler.
 */
package com.galbedex.calendar.event

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import com.galbedex.base.SmApplication
import com.galbedex.base.UserDataManager
import com.galbedex.base.util.SmNotificationManager
import com.galbedex.calendar.R
import com.galbedex.calendar.SmApp
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IRouterHandler
import com.galbedex.common.apis.IStatisticsHolder
import com.galbedex.common.apis.OaidCallback
import com.galbedex.common.modules.ModuleManager
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.getui.SmPushManager
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.update.SmUpdateManager

class AppInitService : IntentService("app_init") {

    /**
     * Passed to startForeground as the notification id, which Android requires to be non-zero.
     */
    val CHANNEL_ID = 1210
    /**
     * Built when the service is constructed on the main thread, so runnables posted from
     * onHandleIntent run on the main looper.
     */
    val mHandler = Handler()

    private fun startForegroundNotification() {
        // Notification channels exist only from Android O, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SmNotificationManager.createChannel(this.baseContext)
        }
        val builder = SmNotificationManager.createForegroundNotification(this.baseContext, R.mipmap.ic_launcher)
        startForeground(CHANNEL_ID, builder.build())
    }

    override fun onHandleIntent(intent: Intent?) {
        // Blocks only the worker thread for 2000 ms before update initialization.
        Thread.sleep(2000)
        SmUpdateManager.getInstance().init(applicationContext)
        // Continue on the main thread
        mHandler.post(InitRunnable)
    }

    /**
     * A singleton object that holds no reference to the service instance.
     */
    private object InitRunnable : Runnable {

        override fun run() {
            SmApp.getInstance().registerScreenReceiver()
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SmLogger.i("app_init")
        // Modules are initialized before the API lookup below.
        ModuleManager.getInstance().init(SmApp.getInstance())
        val statisticsHolder = ApiManager.getInstance().getApi(applicationContext, IStatisticsHolder::class.java) as IStatisticsHolder
        statisticsHolder.getOaid(applicationContext, object : OaidCallback {
            // Runs only once the OAID arrives, and sets uid and OAID before start is called.
            override fun onOaidGot(oaidId: String) {
                statisticsHolder.setUid(applicationContext, UserDataManager.getInstance().userId.toString())
                statisticsHolder.setOaid(applicationContext, oaidId)
                statisticsHolder.start(applicationContext)
            }
        })
        startPush(baseContext)
        startForegroundNotification()
        // The superclass queues the intent so that onHandleIntent later runs on the worker thread.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Forwards push events: tokens go to user data, URLs go to the router API, which is skipped if
     * absent, and agent events go to the click agent.
     */
    private class PushHandler : SmPushManager.IPushHandler {

        override fun bindToken(context: Context, token: String, platform: String) {
            UserDataManager.getInstance().bindPushToken(context, token, platform)
        }

        override fun handleUrl(context: Context, url: String) {
            val handler = ApiManager.getInstance().getApi(context, IRouterHandler::class.java)
            handler?.handlerUrl(url)
        }

        override fun onAgent(context: Context, key: String, title: String) {
            SmClickAgent.onEvent(SmApplication.getBaseContext(), key, title)
        }

    }

    companion object {
        /**
         * One handler instance is reused by every startPush call.
         */
        private val pushHandler = PushHandler()

        @JvmStatic
        fun startPush(context: Context) {
            SmPushManager.setPushHandler(pushHandler)
            val userId = UserDataManager.getInstance().userId
            // The first CHANNELS entry supplies the push channel id and name.
            val (channelId, channelName) = SmNotificationManager.CHANNELS[0]
            SmPushManager.startService(context, "$userId", channelId, channelName, R.mipmap.ic_launcher, false, SmApplication.DEBUG)
        }
    }
}
