/*
 * Keeps one LocalBroadcastManager in a process-wide singleton built from the application context.
 * post stores an intent by its action and then sends it. registerReceiver registers with the
 * manager and then replays every stored intent whose action the filter holds, so late receivers
 * catch up. remove drops the stored intent for that action. The shorter-named static and instance
 * methods only forward to their full-named counterparts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's in-process broadcasts, on androidx's LocalBroadcastManager (one per application). post
 * keeps its intent, per action, until remove takes it back: a receiver registered later for that
 * action gets it as it registers.
 */
public final class LocalBroadcastHelper {

    private static LocalBroadcastHelper instance;

    private final Context context;
    private final LocalBroadcastManager manager;
    /**
     * Keyed by action, so a second post of the same action replaces the stored intent. Because the
     * map is a LinkedHashMap, the key keeps its first position, and replay follows the order in
     * which actions were first posted.
     */
    private final Map<String, Intent> posted = new LinkedHashMap<>();

    private LocalBroadcastHelper(Context context) {
        this.context = context;
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is stored instead of the caller's, so the singleton never
            // holds on to an activity.
            instance = new LocalBroadcastHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static LocalBroadcastHelper of(Context context) {
        return getInstance(context);
    }

    public static LocalBroadcastHelper get(Context context) {
        return getInstance(context);
    }

    public static LocalBroadcastHelper getHub(Context context) {
        return getInstance(context);
    }

    public LocalBroadcastManager getManager() {
        return manager;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
        synchronized (posted) {
            for (Intent intent : posted.values()) {
                if (filter.hasAction(intent.getAction())) {
                    // The replay calls onReceive directly on the registering thread with the
                    // application context, not through the manager, and it happens inside the
                    // lock.
                    receiver.onReceive(context, intent);
                }
            }
        }
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public void unregister(BroadcastReceiver receiver) {
        unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public boolean send(Intent intent) {
        return sendBroadcast(intent);
    }

    public void post(Intent intent) {
        synchronized (posted) {
            posted.put(intent.getAction(), intent);
        }
        sendBroadcast(intent);
    }

    public void remove(Intent intent) {
        synchronized (posted) {
            // Only the action is compared, so any intent with the same action clears the stored
            // one. Receivers that already got it are not affected.
            posted.remove(intent.getAction());
        }
    }
}
