/*
 * Tracks the device's network type as an integer code and tells listeners when it changes. A
 * connectivity broadcast receiver maps the active network's type and subtype to a code, and on SDK
 * 31 and later a code of 5 is refined through telephony display info. Each new code goes through
 * updateNetworkType, which stores it under a lock and notifies weakly held listeners only on a
 * real change. getInstance hands out one shared monitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;

@UnstableApi
public final class NetworkTypeMonitor {

    @RequiresApi(31)
    public static final class TelephonyHelper {
        /**
         * Registers a display-info callback on the main executor and unregisters it straight away;
         * if the telephony lookup or registration throws a RuntimeException, the code falls back
         * to 5.
         */
        public static void probeDisplayInfo(
                Context context,
                NetworkTypeMonitor networkTypeMonitor
        ) {
            try {
                TelephonyManager telephonyManager = Assertions.checkNotNull((TelephonyManager) context.getSystemService("phone"));
                DisplayInfoCallback createDisplayInfoCallback = new DisplayInfoCallback(networkTypeMonitor);
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), createDisplayInfoCallback);
                telephonyManager.unregisterTelephonyCallback(createDisplayInfoCallback);
            } catch (RuntimeException unused) {
                NetworkTypeMonitor.applyNetworkType(networkTypeMonitor, 5);
            }
        }

        public static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
            public final NetworkTypeMonitor monitor;

            public DisplayInfoCallback(NetworkTypeMonitor monitor) {
                this.monitor = monitor;
            }

            @Override
            public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
                int overrideNetworkType = displayInfo.getOverrideNetworkType();
                // Override types 3, 4 and 5 upgrade the code to 10; any other override value gives
                // 5.
                boolean z = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
                NetworkTypeMonitor.applyNetworkType(monitor, z ? 10 : 5);
            }
        }
    }

    /**
     * Inner, non-static receiver, so each instance reports to the monitor that created it.
     */
    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int queryNetworkType = queryNetworkType(context);
            // Only a result of 5 on SDK 31 or later goes through the display-info probe, which may
            // report 10 instead; all other results are applied directly.
            if (Util.SDK_INT >= 31 && queryNetworkType == 5) {
                TelephonyHelper.probeDisplayInfo(context, NetworkTypeMonitor.this);
            } else {
                applyNetworkType(NetworkTypeMonitor.this, queryNetworkType);
            }
        }
    }

    public interface NetworkTypeListener {
        void onNetworkTypeChanged(int i);
    }

    public static void applyNetworkType(NetworkTypeMonitor networkTypeMonitor, int newNetworkType) {
        networkTypeMonitor.updateNetworkType(newNetworkType);
    }

    private void notifyListener(NetworkTypeListener networkTypeListener) {
        networkTypeListener.onNetworkTypeChanged(getNetworkType());
    }

    public static int getSubtypeNetworkType(NetworkInfo networkInfo) {
        // Example: subtype 13 returns 5, 18 returns 2, 1 or 2 return 3, and unlisted subtypes such
        // as 16 or 19 fall to the default 6.
        switch (networkInfo.getSubtype()) {
            case 1:
            case 2:
                return 3;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 17:
                return 4;
            case 13:
                return 5;
            case 18:
                return 2;
            case 20:
                // Subtype 20 maps to 9 only from SDK 29; earlier releases report 0.
                return Util.SDK_INT >= 29 ? 9 : 0;
            default:
                return 6;
        }
    }

    public static int getCurrentNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Returns 0 when the service is missing or reading the active network is refused with
        // SecurityException; returns 1 when no network is active or it is not connected.
        if (connectivityManager == null) {
            return 0;
        }
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException unused) {
            return 0;
        }
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return 1;
        }
        int type = activeNetworkInfo.getType();
        // Types 0, 4 and 5 fall through to the subtype mapping; type 1 gives 2, 6 gives 5, 9 gives
        // 7, and any other type gives 8.
        if (type != 0) {
            if (type == 1) {
                return 2;
            }
            if (type != 4 && type != 5) {
                if (type != 6) {
                    return type != 9 ? 8 : 7;
                }
                return 5;
            }
        }
        return getSubtypeNetworkType(activeNetworkInfo);
    }

    @Nullable
    public static NetworkTypeMonitor instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners are held weakly, so one with no other strong reference can be dropped and stop
     * receiving changes; the copy-on-write list lets removal happen while iterating.
     */
    public final CopyOnWriteArrayList<WeakReference<NetworkTypeListener>> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    @GuardedBy("networkTypeLock")
    public int networkType = 0;

    public NetworkTypeMonitor(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(), intentFilter);
    }

    public final void removeDeadListeners() {
        for (WeakReference next : listeners) {
            if (next.get() == null) {
                listeners.remove(next);
            }
        }
    }

    public final void updateNetworkType(int i) {
        synchronized (lock) {
            // The compare and store happen under the lock so only a real change triggers
            // notification; listeners are then called outside the lock, on the caller's thread.
            if (networkType == i) {
                return;
            }
            networkType = i;
        }
        for (WeakReference next : listeners) {
            NetworkTypeListener networkTypeListener = (NetworkTypeListener) next.get();
            if (networkTypeListener != null) {
                networkTypeListener.onNetworkTypeChanged(i);
            } else {
                listeners.remove(next);
            }
        }
    }

    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        NetworkTypeMonitor networkTypeMonitor;
        // The synchronized method and this block share the class monitor; the first caller's
        // context is the one that registers the receiver.
        synchronized (NetworkTypeMonitor.class) {
            if (instance == null) {
                instance = new NetworkTypeMonitor(context);
            }
            networkTypeMonitor = instance;
        }
        return networkTypeMonitor;
    }

    public int getNetworkType() {
        int i;
        synchronized (lock) {
            i = networkType;
        }
        return i;
    }

    public void addListener(NetworkTypeListener networkTypeListener) {
        removeDeadListeners();
        listeners.add(new WeakReference<>(networkTypeListener));
        // The new listener gets the current code on the main thread, read when the posted task
        // runs, even if it has not changed.
        mainHandler.post(() -> NetworkTypeMonitor.this.notifyListener(networkTypeListener));
    }

    public static int queryNetworkType(Context context) {
        return getCurrentNetworkType(context);
    }
}
