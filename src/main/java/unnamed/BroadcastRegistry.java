package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local broadcast actions a page listens to, each with its listener. Bound to the local
 * broadcasts, it hands every received intent to the listeners of its action.
 */
public class BroadcastRegistry {

    /** Hears one broadcast intent. */
    public interface OnBroadcastListener {
        void onBroadcast(Intent intent);
    }

    /** A page that has broadcasts to hear: it names them in its registry. */
    public interface Receiver extends OnBroadcastListener {
        BroadcastRegistry getBroadcastRegistry();
    }

    private final Map<String, List<OnBroadcastListener>> listeners = new LinkedHashMap<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<OnBroadcastListener> actionListeners = listeners.get(intent.getAction());
            if (actionListeners == null) {
                return;
            }
            for (OnBroadcastListener listener : new ArrayList<>(actionListeners)) {
                listener.onBroadcast(intent);
            }
        }
    };

    public BroadcastRegistry register(String action, OnBroadcastListener listener) {
        List<OnBroadcastListener> actionListeners = listeners.get(action);
        if (actionListeners == null) {
            actionListeners = new ArrayList<>();
            listeners.put(action, actionListeners);
        }
        actionListeners.add(listener);
        return this;
    }

    public BroadcastRegistry addAction(String action, OnBroadcastListener listener) {
        return register(action, listener);
    }

    public BroadcastRegistry add(String action, OnBroadcastListener listener) {
        return register(action, listener);
    }

    /** Starts hearing the registered actions; nothing is bound when there are none. */
    public BroadcastRegistry bind(LocalBroadcastManager broadcasts) {
        if (listeners.isEmpty()) {
            return this;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : listeners.keySet()) {
            filter.addAction(action);
        }
        broadcasts.registerReceiver(receiver, filter);
        return this;
    }

    public void unbind(LocalBroadcastManager broadcasts) {
        broadcasts.unregisterReceiver(receiver);
    }

    public void unregister(LocalBroadcastManager broadcasts) {
        unbind(broadcasts);
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    /** Pages bind their registry in onCreate (stage 1; stage 2 is onResume). */
    public int getRegisterStage() {
        return 1;
    }

    /** Pages unbind their registry in onDestroy (stage 4; stage 3 is onStop). */
    public int getUnregisterStage() {
        return 4;
    }

    public BroadcastRegistry bind(LocalBroadcastHelper broadcasts) {
        return bind(broadcasts.getManager());
    }

    public BroadcastRegistry attachTo(LocalBroadcastHelper broadcasts) {
        return bind(broadcasts.getManager());
    }

    public BroadcastRegistry registerTo(LocalBroadcastHelper broadcasts) {
        return bind(broadcasts.getManager());
    }

    public void unbind(LocalBroadcastHelper broadcasts) {
        unbind(broadcasts.getManager());
    }

    public void unregister(LocalBroadcastHelper broadcasts) {
        unbind(broadcasts.getManager());
    }

    public void unregisterFrom(LocalBroadcastHelper broadcasts) {
        unbind(broadcasts.getManager());
    }
}
