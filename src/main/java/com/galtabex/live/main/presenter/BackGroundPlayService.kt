/*
 * Bound service that can put itself into the foreground with a notification while playback
 * continues in the background. Clients bind to get the service instance through LocalBinder. They
 * then call showForegroundNotification with the intent that reopens the classroom, and
 * stopForegroundNotification to drop it. onDestroy also leaves the foreground state, so the
 * notification does not outlive the service.
 */
package com.galtabex.live.main.presenter

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.galtabex.live.R
import unnamed.Logger2

class BackGroundPlayService : Service() {

    private val channelId: String = "background play"

    /**
     * On Android O and later, a high-importance channel with sound and vibration turned off is
     * registered on every call before the builder is made. Older versions use the channel-less
     * builder.
     */
    private fun createNotificationBuilder(): Notification.Builder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelId, "123", NotificationManager.IMPORTANCE_HIGH)
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
            Notification.Builder(this, channelId)
        } else {
            Notification.Builder(this)
        }
    }

    /**
     * Returns this same service object, so binding clients can call its methods directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): BackGroundPlayService {
            return this@BackGroundPlayService
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        Logger2.log(BackGroundPlayService::class.java.name, "onBind")
        return LocalBinder()
    }

    /**
     * intent : 跳转到课堂的intent
     * className：需要显示在通知栏前的内容
     * */
    fun showForegroundNotification(intent: Intent, className: String) {
        Logger2.log(BackGroundPlayService::class.java.name, "startForeground:${intent.getStringExtra("extras_classroom")}")
        // The intent's hash serves as the request code. With FLAG_UPDATE_CURRENT, a matching
        // existing PendingIntent gets this intent's extras.
        val pendingIntent = PendingIntent.getActivity(this, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        var builder = createNotificationBuilder().setContentTitle(className)
                .setContentText("正在后台播放，点击回到播放页~")
                .setContentIntent(pendingIntent)
        builder = builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_foreground))
                .setSmallIcon(R.mipmap.ic_launcher_foreground)
        // Because the notification id is fixed at 1000, repeated calls replace the one
        // notification rather than adding more.
        startForeground(1000, builder.build())

    }

    fun stopForegroundNotification() {
        // Passing true also removes the notification from the status bar.
        stopForeground(true)
    }

    override fun onCreate() {
        super.onCreate()
        Logger2.log(BackGroundPlayService::class.java.name, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        Logger2.log(BackGroundPlayService::class.java.name, "onDestroy")
    }
}
