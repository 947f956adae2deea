/*
 * Tells wifi apart from any other connected network, or no network at all, using the system's
 * active network. It also passes NetStateMonitor's change reports on to a StateCallback.
 */
package com.zenletia.common.network

import android.content.Context
import android.net.ConnectivityManager
import com.zenletia.galtabex.KcApplicationDelegate

/**
 * Reads the current network state from the system's active network.
 */
class BaseNetStateModel private constructor(private val context: Context) : IBaseNetStateModel {

    override fun getNetState(): IBaseNetStateModel.NET_STATE {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        // A missing ConnectivityManager leaves info null, which counts as no network. Any
        // connected network other than wifi, not only mobile data, falls to NET_STATE_3G.
        return when {
            info == null || !info.isConnected -> IBaseNetStateModel.NET_STATE.NET_STATE_NONE
            info.type == ConnectivityManager.TYPE_WIFI -> IBaseNetStateModel.NET_STATE.NET_STATE_WIFI
            else -> IBaseNetStateModel.NET_STATE.NET_STATE_3G
        }
    }

    /** Tells the callback each change of the network state, as NetStateMonitor sees it. */
    fun addCallback(callback: IBaseNetStateModel.StateCallback) {
        // Each call registers a new listener object with the shared monitor, and the monitor
        // starts its broadcast receiver on the first one.
        NetStateMonitor.getInstance().register(object : NetStateListener {
            override fun onNetStateChanged(state: IBaseNetStateModel.NET_STATE) {
                callback.onStateChanged(state)
            }
        })
    }

    companion object {
        @JvmStatic
        fun create(): BaseNetStateModel = BaseNetStateModel(KcApplicationDelegate.sApp.context)

        /**
         * getInstance is the same as create: each call builds a new model, so nothing is shared
         * between callers.
         */
        @JvmStatic
        fun getInstance(): BaseNetStateModel = create()
    }
}
