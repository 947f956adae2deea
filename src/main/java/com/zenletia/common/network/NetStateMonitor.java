/*
 * One shared instance keeps the listeners and registers a connectivity receiver on the application
 * context when the first listener arrives. It removes the receiver once the list is empty. Each
 * broadcast rereads the state through BaseNetStateModel, and listeners hear only states that
 * differ from the last one seen.
 */
package com.zenletia.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zenletia.galtabex.KcApplicationDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the system's connectivity broadcasts while any listener is registered and tells each
 * listener the new state (read through BaseNetStateModel) when it changes.
 */
public class NetStateMonitor {

    private static final NetStateMonitor INSTANCE = new NetStateMonitor();

    private final List<NetStateListener> listeners = new ArrayList<>();
    /**
     * Set when the receiver is registered, so a broadcast that repeats the current state is
     * dropped.
     */
    private IBaseNetStateModel.NET_STATE lastState;
    private boolean receiverRegistered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            IBaseNetStateModel.NET_STATE state = BaseNetStateModel.create().getNetState();
            if (state == lastState) {
                return;
            }
            lastState = state;
            // The loop runs over a copy, so a listener that registers or unregisters during its
            // callback does not change the list being walked.
            for (NetStateListener listener : new ArrayList<>(listeners)) {
                listener.onNetStateChanged(state);
            }
        }
    };

    public static NetStateMonitor getInstance() {
        return INSTANCE;
    }

    public void register(NetStateListener listener) {
        // Duplicates are skipped by equals, so one listener object hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (!receiverRegistered) {
            lastState = BaseNetStateModel.create().getNetState();
            KcApplicationDelegate.sApp.getContext().registerReceiver(receiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            receiverRegistered = true;
        }
    }

    public void unregister(NetStateListener listener) {
        listeners.remove(listener);
        // The receiver stays while any listener remains.
        if (listeners.isEmpty() && receiverRegistered) {
            KcApplicationDelegate.sApp.getContext().unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }
}
