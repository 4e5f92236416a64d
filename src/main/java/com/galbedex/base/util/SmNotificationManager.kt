/*
 * Registers a fixed table of notification channels and builds notifications that post to them by
 * array index: index 2 for the foreground and weather builders, index 0 for plain messages.
 * createChannel must run on Android 8.0 and above before checkAndNeedSetting reads a channel.
 * showNotifiacation posts a notification whose tap sends a broadcast carrying the same id to
 * CloseNotificationReceiver, which cancels it. startForeground and stopService tie the foreground
 * notification, id 1, to a service's lifecycle.
 */
package com.galbedex.base.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.galbedex.base.router.ActivityRouter
import com.galbedex.lib.common.view.SmToast

/**
 * Holds no instance state; all functionality is reached through the companion object and the
 * nested receiver.
 */
class SmNotificationManager {
    /**
     * One channel definition: lockscreenVisibility becomes View.VISIBLE or View.GONE in
     * createChannel, and importance decides whether the channel is silent or vibrates.
     */
    data class ChannelItem(
        var id: String? = "",
        var name: String? = "",
        var description: String? = "",
        var lockscreenVisibility: Boolean = true,
        var importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    )

    companion object {
        /**
         * Order matters because other methods use CHANNELS[0] and CHANNELS[2] directly, so
         * reordering changes which channel they post to. Entries that give no importance get
         * IMPORTANCE_DEFAULT.
         */
        val CHANNELS = arrayOf(
            ChannelItem("system", "系统消息", "应用各类推送消息集合"),//通用
            ChannelItem("weather1", "天气推送", "推送天气相关消息，包括预警信息"),//天气
            ChannelItem("weather_bar", "天气通知栏", "通知栏展示天气/黄历信息", false, NotificationManager.IMPORTANCE_LOW),//天气
            ChannelItem("schedule", "日程生日提醒", "提醒用户日程和生日信息", true, NotificationManager.IMPORTANCE_HIGH)//日程
        )

        /**
         * Returns true when the channel is enabled; when the user has turned it off, it shows a
         * toast, opens that channel's settings page and returns false. The channel must already
         * exist, so createChannel has to run first.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        fun checkAndNeedSetting(c: Context, channelId: String): Boolean {
            // Android 8.0 及以上
            val notificationManager =
                c.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                notificationManager.getNotificationChannel(channelId)
            // 通道被关闭时引导用户去设置中打开
            if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                val intent = Intent()
                intent.action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
                // Needed because c may be a service or application context rather than an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, c.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.id)
                SmToast.showToast(c, "请手动将[$channelId]类别的通知打开")
                // 跳转系统设置对应的页面
                try {
                    c.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }
            return true
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun createChannel(context: Context) {
            // Android 8.0 及以上
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            CHANNELS.forEach {
                // The HIGH importance given here is replaced by the entry's own importance before
                // the channel is registered.
                val channel = NotificationChannel(it.id, it.name, NotificationManager.IMPORTANCE_HIGH)
                channel.description = it.description
                channel.setShowBadge(true) //设置桌面小红点
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_RING)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
                channel.lockscreenVisibility =
                    if (it.lockscreenVisibility) View.VISIBLE else View.GONE//是否在锁屏上显示
                channel.importance = it.importance
                // For example, weather_bar is IMPORTANCE_LOW, so it gets Uri.EMPTY as its sound
                // and stays silent, while schedule and the default-importance entries get
                // vibration instead. The audio attributes are used only in the silent branch.
                if (it.importance <= NotificationManager.IMPORTANCE_LOW) {
                    channel.setSound(Uri.EMPTY,audioAttributes)
                } else {
                    channel.enableVibration(true)
                }
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * Only builds the notification and does not post it. The returned object is the same
         * builder that was configured below, since each setter returns the builder itself.
         */
        fun createForegroundNotification(c: Context, smallIcon: Int): NotificationCompat.Builder {
            val notificationBuilder = NotificationCompat.Builder(c, CHANNELS[2].id ?: "")
            // 构建 Intent
            val mainIntent = ActivityRouter.getMainActivityByPackageName(c)
            // Request code 0 with FLAG_CANCEL_CURRENT means each call cancels the previous pending
            // intent of this kind and replaces it.
            var contentIntent = PendingIntent.getActivity(
                c,
                0,
                mainIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val builder = notificationBuilder
                .setSmallIcon(smallIcon)// 设置状态栏小图标
                .setContentText("服务正在运行中")//通知内容
                .setNotificationSilent()// 不进行声效
                .setAutoCancel(true)//用户点击通知栏后，通知自动消失
                .setOngoing(false)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)// 默认灯光
                .setChannelId(CHANNELS[2].id ?: "")//id
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)// 私密通知
            builder.priority = NotificationCompat.PRIORITY_LOW// 通知消息的优先级
            builder.setContentIntent(contentIntent)//点击跳转页面
            return notificationBuilder
        }

        /**
         * Returns a silent, low-priority builder on the same channel as the foreground
         * notification; the caller must add the content and post it.
         */
        fun getWeatherStatusNotificationBuilder(context: Context): NotificationCompat.Builder {
            val builder = NotificationCompat.Builder(context, CHANNELS[2].id ?: "")

            builder
                .setSmallIcon(0)// 设置状态栏小图标
                .setAutoCancel(false)
                .setLocalOnly(true)
                .setOngoing(false)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)// 默认灯光
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)// 私密通知
            builder.priority = NotificationCompat.PRIORITY_LOW// 通知消息的优先级

            return builder
        }

        /**
         * 显示普通通知
         * @param c
         */
        fun showNotifiacation(c: Context, title: String, content: String, smallIcon: Int) {
            // The explicit receiver class, together with setPackage, keeps this broadcast inside
            // the app.
            val regBcIntent = Intent(c, CloseNotificationReceiver::class.java)
            // The value falls in 2..101 and is used as the notification id, as the extra that tells
            // the receiver what to cancel and as the request code, so each notification keeps its
            // own pending intent. Two notifications that draw the same value replace each other.
            val uid = (Math.random() * 100).toInt() + 2
            regBcIntent.putExtra("notify_id", uid)
            // A broadcast for this intent that is still pending and not yet delivered is replaced
            // by a new one.
            regBcIntent.flags = Intent.FLAG_RECEIVER_REPLACE_PENDING
            regBcIntent.setPackage(c.packageName)
            // FLAG_ONE_SHOT lets the intent fire only once. Tapping the notification sends the
            // broadcast, and the receiver cancels notification uid.
            var pendingIntent =
                PendingIntent.getBroadcast(c, uid, regBcIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val builder = NotificationCompat.Builder(c, CHANNELS[0].id ?: "")
                .setSmallIcon(smallIcon)// 设置状态栏小图标
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)// 默认灯光
                .setChannelId(CHANNELS[0].id ?: "")
                .setContentTitle(title)// 标题
                .setContentText(content)// 内容
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)// 私密通知
            builder.priority = NotificationCompat.PRIORITY_LOW// 通知消息的优先级
            // The result is ignored: the user is only prompted to enable the channel, and the
            // notification is posted anyway.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0 及以上
                checkAndNeedSetting(c, CHANNELS[0].id ?: "")
            }
            val notificationManager =
                c.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Posting under uid makes the id match the extra, so the receiver cancels exactly this
            // notification.
            notificationManager.notify(uid, builder.build())
        }

        /**
         * 显示前台通知
         */
        fun startForeground(service: Service, smallIcon: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0 及以上
                // Id 1 lies outside the 2..101 range used by showNotifiacation, so plain
                // notifications cannot replace this one. Below Android 8.0 the service is not put
                // in the foreground.
                service.startForeground(1, createForegroundNotification(service, smallIcon).build())
            }
        }

        /**
         * 停止前台服务
         */
        fun stopService(service: Service) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0 及以上
                // Passing true also removes the foreground notification.
                service.stopForeground(true)
            }
            service.stopSelf()
        }
    }

    /**
     * 关闭通知
     */
    class CloseNotificationReceiver : BroadcastReceiver() {

        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            val notificationManager =
                (context?.applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE)  as NotificationManager)
            // A null intent or a missing extra gives -1, an id that none of these methods post.
            notificationManager.cancel(intent?.getIntExtra("notify_id", -1) ?: -1)
        }
    }
}
