/*
 * Keeps app-wide smart-pen state in a lazily created singleton: the current pen and the binding to
 * BluetoothLEService. Once the service connects, the ListenerList is installed as its delegate,
 * and from then on it fans pen data out to every registered PenDataListener. The constructor
 * subscribes to a local logout broadcast and to PenStore events, so the current pen follows saved
 * colour and thickness changes and is cleared when forgotten.
 */
package com.vallenix.android.smartpen.manager;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.MainThread;

import com.bbb.bpen.binder.BiBiBinder;
import com.bbb.bpen.command.BiBiCommand;
import com.bbb.bpen.service.BluetoothLEService;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalBroadcastHelper;
import unnamed.LogTag;
import unnamed.Logs;
import unnamed.PenDataListener;

public class PenManager {

    /**
     * Created on the first getInstance call. The constructor's registrations therefore happen once
     * per process, at first use.
     */
    public static PenManager sInstance;

    public Pen currentPen;
    public ListenerList listeners = new ListenerList();
    /**
     * Becomes true only inside onServiceConnected, so calls made before the connection completes
     * still see false.
     */
    public boolean bound;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ListenerList.log("onServiceConnected");
            bound = true;
            BiBiBinder binder = (BiBiBinder) service;
            // The service calls back into this ListenerList, and listeners added or removed later
            // take effect without rebinding.
            binder.getService().setblueDelegate(listeners);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            ListenerList.log("onServiceDisconnected");
            bound = false;
            Logs.logger.error(LogTag.MARKER, "PenManager onServiceDisconnected");
        }
    };

    public static PenManager getInstance() {
        if (sInstance == null) {
            synchronized (PenManager.class) {
                if (sInstance == null) {
                    sInstance = new PenManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isCurrentPen(String macAddress) {
        if (currentPen == null) {
            return false;
        }
        // Compares by MAC address alone, the same rule Pen.equals uses.
        return currentPen.macAddress.equals(macAddress);
    }

    @MainThread
    public void bindBluetoothService(Context context) {
        if (bound) {
            return;
        }
        // BIND_AUTO_CREATE starts the service if it is not already running. The result arrives
        // asynchronously in serviceConnection.
        context.bindService(new Intent(context, BluetoothLEService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public PenManager() {
        BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if ("user.logout".equals(intent.getAction())) {
                    // 退出登录时断开智能笔连接
                    BiBiCommand.disconnect(Utils.getApp());
                }
            }
        };
        IntentFilter filter = new IntentFilter("user.logout");
        // Registered through the local broadcast helper with the application context and never
        // unregistered, matching the singleton's process lifetime.
        LocalBroadcastHelper.getInstance(Utils.getApp()).registerReceiver(logoutReceiver, filter);

        PenStore.getInstance().addListener(new PenStore.PenStoreListener() {
            @Override
            public void onPenChanged(Pen pen) {
                // equals matches on MAC only, so a saved Pen with new colour or thickness is
                // copied field by field onto the held instance instead of replacing it.
                if (currentPen != null && currentPen.equals(pen)) {
                    currentPen.penColor = pen.penColor;
                    currentPen.penThickness = pen.penThickness;
                }
            }

            @Override
            public void onPenDisconnected(String macAddress) {
                // When the current pen is forgotten, it is cleared and the SDK is told to
                // disconnect.
                if (currentPen != null && currentPen.macAddress.equals(macAddress)) {
                    currentPen = null;
                    BiBiCommand.disconnect(Utils.getApp());
                }
            }
        });

        addListener(new PenDataListener() {
        });
    }

    public void addListener(PenDataListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(PenDataListener listener) {
        listeners.removeListener(listener);
    }

    public static class ListenerList implements PenDataListener {
        /**
         * Copy-on-write lets the service iterate safely while listeners are added or removed on
         * another thread or during dispatch.
         */
        public List<PenDataListener> listeners = new CopyOnWriteArrayList<>();

        public void addListener(PenDataListener listener) {
            // Duplicates are rejected by equals, so a listener added twice is kept only once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void removeListener(PenDataListener listener) {
            listeners.remove(listener);
        }

        public static void log(String text) {
            Log.d(ListenerList.class.getSimpleName(), text);
        }
    }

    public Pen getPen() {
        return currentPen;
    }

    /**
     * Delegates to isCurrentPen using the given pen's MAC address; a null pen argument is not
     * handled.
     */
    public boolean isSamePen(Pen pen) {
        return isCurrentPen(pen.macAddress);
    }
}
