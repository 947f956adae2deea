package com.zenletia.common

import android.content.Context
import androidx.fragment.app.Fragment
import com.umeng.analytics.MobclickAgent
import com.zenletia.galtabex.KcApplicationDelegate

/**
 * The kc app's event calls: an event id, alone, with a label, or with parameters, handed to the
 * analytics agent (MobclickAgent). The host is the screen the event happened on; its context is
 * used, or the app's when it has none.
 */
object Analytics {

    fun onEvent(host: Any?, eventId: String) {
        MobclickAgent.onEvent(contextOf(host), eventId)
    }

    fun onEvent(host: Any?, eventId: String, label: String) {
        MobclickAgent.onEvent(contextOf(host), eventId, label)
    }

    /** Null values are left out; the others are sent as their text. */
    fun onEvent(host: Any?, eventId: String, params: Map<String, *>) {
        val values = HashMap<String, String>()
        params.forEach { (key, value) ->
            if (value != null) {
                values[key] = value.toString()
            }
        }
        MobclickAgent.onEvent(contextOf(host), eventId, values)
    }

    private fun contextOf(host: Any?): Context =
        (host as? Context) ?: (host as? Fragment)?.context ?: KcApplicationDelegate.instance.context
}
