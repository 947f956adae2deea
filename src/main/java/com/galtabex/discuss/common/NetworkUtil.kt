/*
 * Reports the type of the active, connected network and branches callers on it.
 */
package com.galtabex.discuss.common

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /**
     * Returned when no network is active or the active one is not connected.
     */
    private const val NETWORK_TYPE_NOE = -1
    /**
     * Both callbacks default to no-ops, so callers may pass one branch; e.g. type TYPE_WIFI while
     * on mobile data runs noMatch.
     */
    inline fun checkNetwork(context: Context, type: Int, match: () -> Unit = {}, noMatch: () -> Unit = {}) {
        if (type == getNetworkType(context)) {
            match()
        } else {
            noMatch()
        }
    }

    private fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * ConnectivityManager.TYPE_MOBILE 、ConnectivityManager.TYPE_WIFI
     */
    fun getNetworkType(context: Context): Int {
        // activeNetworkInfo may be null with no active network; the elvis then yields the
        // sentinel.
        return getConnectivityManager(context).activeNetworkInfo
                ?.let {
                    if (it.isConnected) {
                        it.type
                    } else {
                        NETWORK_TYPE_NOE
                    }
                }
                ?: NETWORK_TYPE_NOE
    }
}
