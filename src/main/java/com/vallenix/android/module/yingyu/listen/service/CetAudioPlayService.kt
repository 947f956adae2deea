/*
 * Runs audio playback as a started foreground service that keeps the CPU awake and shows a
 * notification while sound plays. Callers send intents whose integer "type" extra picks an action
 * for CetAudioPlayer: play a JSON-encoded CetServiceAudio, pause, or release. After each command
 * the notification is rebuilt from the player's current audio and the optional page params, and
 * tapping it reopens the lyrics activity. The cancel type takes the service out of the foreground
 * but leaves the rebuilt notification posted, while every other type puts it in the foreground.
 * The wake lock is taken in onCreate and released in onDestroy.
 */
package com.vallenix.android.module.yingyu.listen.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.vallenix.android.module.yingyu.listen.CetListenMaterialLrcActivity
import com.vallenix.android.module.yingyu.listen.PageParams
import com.vallenix.android.module.yingyu.listen.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.CetAudioPlayer
import unnamed.JsonUtils
import androidx.media.app.NotificationCompat.MediaStyle

class CetAudioPlayService : Service() {

    private lateinit var notification: Notification
    private var mNotificationManager: NotificationManager? = null

    /**
     * Null until onCreate acquires it and again after releaseWakeLock, which is how
     * acquireWakeLock avoids taking a second lock.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Returning null means the service can only be started with intents, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mNotificationManager = (application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        acquireWakeLock()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the notification as well.
        stopForeground(true)
        releaseWakeLock()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)

        // A missing type yields -1, which matches no action but still reaches startForeground
        // below.
        val type = intent.getIntExtra("type", -1)
        val pageParams = JsonUtils.fromJson(intent.getStringExtra("key.page.params"), PageParams::class.java)

        when (type) {
            TYPE_PLAY_AUDIO -> {
                loadAudio(intent)
            }
            TYPE_PAUSE_AUDIO -> {
                pauseAudio()
            }
            TYPE_STOP_AUDIO -> {
                stopAudio()
            }
        }

        // Rebuilt after the action so the title reflects whatever audio the player holds now.
        notification = buildNotification(pageParams)
        if (type == TYPE_CANCEL_FOREGROUND) {
            mNotificationManager?.let { manager ->
                manager.notify(FOREGROUND_NOTIFICATION_ID, notification)
                PushAutoTrackHelper.onNotify(manager, FOREGROUND_NOTIFICATION_ID, notification)
            }
            // Passing false keeps the notification just posted visible while the service leaves
            // the foreground.
            stopForeground(false)
        } else {
            startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        }
        return START_NOT_STICKY
    }

    fun loadAudio(intent: Intent) {
        val audio = JsonUtils.fromJson(intent.getStringExtra("key.service.audio"), CetServiceAudio::class.java)
        // If the extra is absent or fromJson yields null, playback is not started.
        audio?.let {
            CetAudioPlayer.start(this, it)
        }
    }

    fun pauseAudio() {
        CetAudioPlayer.pause()
    }

    fun stopAudio() {
        CetAudioPlayer.release()
    }

    fun buildNotification(pageParams: PageParams?): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older versions skip this step.
            ensureNotificationChannel(this, FOREGROUND_CHANNEL_ID)
        }
        val builder = NotificationCompat.Builder(
                this,
                FOREGROUND_CHANNEL_ID
        )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.logo)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)

        // With no current audio, the notification keeps only its icon and priority, with no title
        // or tap action.
        val currentAudio = CetAudioPlayer.serviceAudio
        currentAudio?.let { audio ->

            MediaStyle().setShowActionsInCompactView(0, 1, 2)

            val intent = Intent(this, CetListenMaterialLrcActivity::class.java)

            // set page params
            if (pageParams != null) {
                pageParams.updateIntent(intent)
            }

            // Reuses an existing lyrics activity at the top of the stack instead of stacking a new
            // copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras with the latest page params.
            val contentIntent =
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            builder.setContentTitle("正在后台播放 ${audio.name}")
                    .setColor(Color.parseColor("#636E92"))
                    .setContentIntent(contentIntent)
        }
        return builder.build()
    }


    fun acquireWakeLock() {
        if (wakeLock != null) {
            return
        }
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                "vallenix::cet_play_audio_lock_tag"
        )
        wakeLock?.acquire()
    }

    fun releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock?.release()
            wakeLock = null
        }
    }

    @TargetApi(26)
    fun ensureNotificationChannel(context: Context, channelId: String?) {
        // If the manager is not yet set, which happens in onCreate, no channel is created.
        val notificationManager = mNotificationManager ?: return
        val channel = notificationManager.getNotificationChannel(channelId)
        // The channel is created only when it is absent, so repeated builds do not recreate it.
        if (channel == null) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(
                            channelId,
                            context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_HIGH
                    )
            )
        }
    }

    companion object {

        const val KEY_SERVICE_AUDIO = "key.service.audio"
        const val FOREGROUND_CHANNEL_ID = "fb_play_audio"
        const val FOREGROUND_NOTIFICATION_ID = -10001

        const val TYPE_PLAY_AUDIO = 1
        const val TYPE_PAUSE_AUDIO = 2
        const val TYPE_STOP_AUDIO = 3
        const val TYPE_CANCEL_FOREGROUND = 4
    }
}
