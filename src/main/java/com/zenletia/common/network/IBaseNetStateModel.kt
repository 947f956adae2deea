package com.zenletia.common.network

/**
 * The device's network state as the kc player pages see it: wifi, mobile data or none.
 */
interface IBaseNetStateModel {

    enum class NET_STATE {
        NET_STATE_WIFI,
        NET_STATE_3G,
        NET_STATE_NONE
    }

    fun getNetState(): NET_STATE

    /** Told each new network state (see BaseNetStateModel.addCallback). */
    interface StateCallback {
        fun onStateChanged(state: NET_STATE)
    }
}
