package com.zenletia.galtabex.common.model;

import android.content.Context;

import com.zenletia.common.util.Handlers;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the address book update, for the screens that wait on it: 1 running, 2 done,
 * 3 failed. The address book comes with the app (AddressDb copies it from the assets) and no
 * newer one is fetched here (the upgrade service is not in the build), so an update is done at
 * once.
 */
public class UpdateStateMonitor {

    public static final int STATE_UPDATING = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_FAILED = 3;

    /** Told each new state of the update, on the main thread. */
    public interface UpdateStateListener {
        void onUpdateStateChanged(int state);
    }

    private static final List<UpdateStateListener> listeners = new ArrayList<>();
    private static int state = STATE_DONE;

    public static void addListener(UpdateStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(UpdateStateListener listener) {
        listeners.remove(listener);
    }

    public static boolean isUpdating() {
        return state == STATE_UPDATING;
    }

    /** Brings the address book up to date; the listeners hear STATE_DONE. */
    public static void startUpdate(Context context, boolean showProgress, boolean force) {
        setState(STATE_UPDATING);
        Handlers.main.post(() -> setState(STATE_DONE));
    }

    private static void setState(int newState) {
        state = newState;
        for (UpdateStateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdateStateChanged(newState);
        }
    }
}
