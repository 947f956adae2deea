package com.zenletia.common.network;

/**
 * Told by NetStateMonitor each time the device's network changes (wifi, mobile data or none).
 */
public interface NetStateListener {

    default void onNetStateChanged(IBaseNetStateModel.NET_STATE state) {
    }
}
