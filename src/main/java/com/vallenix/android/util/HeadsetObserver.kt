/*
 * Runs a caller-supplied Runnable whenever the system broadcasts that audio is about to become
 * noisy, as when wired headphones are unplugged; startObserve registers one receiver and
 * stopObserve unregisters it.
 */
package com.vallenix.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class HeadsetObserver(private val context: Context) {
    private var receiver: BroadcastReceiver? = null

    fun startObserve(pause: Runnable) {
        // Unregisters any previous receiver first, so at most one stays registered per instance.
        stopObserve()

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                pause.run()
            }
        }
        this.receiver = receiver
        context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    }

    fun stopObserve() {
        if (null == receiver) {
            return
        }

        try {
            context.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        this.receiver = null
    }
}
