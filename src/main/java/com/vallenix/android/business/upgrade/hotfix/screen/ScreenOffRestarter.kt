package com.vallenix.android.business.upgrade.hotfix.screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Runs the action once, the next time the screen turns off, so a restart does not interrupt the
 * user. The receiver unregisters itself before the action runs.
 */
class ScreenOffRestarter(private val context: Context, private val action: () -> Unit) {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_SCREEN_OFF == intent.action) {
                context.unregisterReceiver(this)
                action()
            }
        }
    }

    init {
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }
}
