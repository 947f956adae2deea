/*
 * Persists Pen objects as JSON in the "smartpen.common" cache, one entry per MAC address keyed as
 * "pen_<mac>". It notifies registered listeners on the main thread whenever a pen is saved or
 * forgotten. Every read passes through normalizePen, so callers always see a non-null colour and
 * thickness. PenManager is one such listener and uses the events to keep its current pen in step.
 */
package com.vallenix.android.smartpen.manager;

import com.vallenix.android.common.AppRuntime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.JsonUtil2;
import unnamed.SpCache;

public class PenStore {

    public static PenStore instance;
    /**
     * A plain list with no removal method; listeners stay registered for the store's lifetime.
     */
    public List<PenStoreListener> listeners = new ArrayList();

    /**
     * Fills in defaults for stored JSON that lacks colour or thickness, giving black and normal
     * like a freshly created Pen.
     */
    public static void normalizePen(Pen pen) {
        if (pen == null) return;
        if (pen.penColor == null) {
            pen.penColor = Pen.PenColor.BLACK;
        }
        if (pen.penThickness == null) {
            pen.penThickness = Pen.PenThickness.NORMAL;
        }
    }

    public static PenStore getInstance() {
        if (instance == null) {
            synchronized (PenStore.class) {
                if (instance == null) {
                    instance = new PenStore();
                }
            }
        }
        return instance;
    }

    /**
     * Scans every entry whose key starts with "pen" and keeps the one with the largest
     * latestConnectTime. For example, entries with times 100 and 250 yield the second. On a tie
     * the first entry seen wins, and an empty cache returns null.
     */
    public static Pen loadLatestPen() {
        Map<String, ?> map = SpCache.getAll2("smartpen.common");
        Pen latestPen = null;
        for (String key: map.keySet()) {
            if (key.startsWith("pen")) {
                Pen pen = JsonUtil2.fromJson5(map.get(key).toString(), Pen.class);
                normalizePen(pen);
                if (latestPen == null || latestPen.latestConnectTime < pen.latestConnectTime) {
                    latestPen = pen;
                }
            }
        }
        return latestPen;
    }

    /**
     * Builds the key from a fixed prefix and an underscore, so loadLatestPen's "pen" prefix test
     * matches every key made here.
     */
    public static final String penKey(String macAddress) {
        return String.format("%s_%s", "pen", macAddress);
    }

    public Pen loadPen(String macAddress) {
        // The result may be null when nothing is stored for the address; normalizePen tolerates
        // that.
        Pen pen = SpCache.getJson("smartpen.common", penKey(macAddress), Pen.class);
        normalizePen(pen);
        return pen;
    }

    public void savePen(Pen pen) {
        SpCache.put2("smartpen.common", penKey(pen.macAddress), pen);
        // The write happens on the calling thread, but listener dispatch is posted to the main
        // thread. Listeners therefore never run on a background thread.
        AppRuntime.getInstance().runOnMainThread(() -> notifyPenChanged(pen));
    }

    public void forgetPen(String macAddress) {
        SpCache.removeValue("smartpen.common", penKey(macAddress));
        // Removes the stored entry first, then notifies on the main thread. PenManager reacts by
        // clearing its current pen and disconnecting when the address matches.
        AppRuntime.getInstance().runOnMainThread(() -> notifyPenDisconnected(macAddress));
    }

    public void addListener(PenStoreListener listener) {
        // Duplicates are skipped by equals, so the same listener is never notified twice per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void notifyPenDisconnected(String macAddress) {
        for (PenStoreListener listener: listeners) {
            listener.onPenDisconnected(macAddress);
        }
    }

    private void notifyPenChanged(Pen pen) {
        for (PenStoreListener listener: listeners) {
            listener.onPenChanged(pen);
        }
    }

    public interface PenStoreListener {
        void onPenDisconnected(String macAddress);
        void onPenChanged(Pen pen);
    }
}
