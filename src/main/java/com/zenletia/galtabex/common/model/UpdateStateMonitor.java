package com.zenletia.galtabex.common.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.zenletia.common.util.Handlers;
import com.zenletia.galtabex.account.AddressUpgradeService;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the address book update, for the screens that wait on it: 1 running, 2 done,
 * 3 failed. The address book in place is usable at once (AddressDb copies it from the assets), so
 * an update is done at once; AddressUpgradeService then checks for a newer one, and when that
 * upgrade is refused or its download fails (its fail broadcast) the update has failed.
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

    private static Context failReceiverContext;

    /**
     * Brings the address book up to date; the listeners hear STATE_DONE, then STATE_FAILED if the
     * upgrade service's check finds a newer one that is not installed. showProgress asks the user
     * first and shows the download.
     */
    public static void startUpdate(Context context, boolean showProgress, boolean force) {
        setState(STATE_UPDATING);
        Context app = context.getApplicationContext();
        if (failReceiverContext != app) {
            failReceiverContext = app;
            BroadcastReceiver failReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    setState(STATE_FAILED);
                }
            };
            IntentFilter filter = new IntentFilter("upgrade_address_fail_action");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.registerReceiver(failReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                app.registerReceiver(failReceiver, filter);
            }
        }
        app.startService(new Intent(app, AddressUpgradeService.class).putExtra("extra", showProgress));
        Handlers.main.post(() -> setState(STATE_DONE));
    }

    private static void setState(int newState) {
        state = newState;
        for (UpdateStateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdateStateChanged(newState);
        }
    }
}
