/*
 * Base for data with change listeners: subclasses call notifyChanged, which calls onChange on each
 * registered listener in the order they were added.
 */
package com.zenletia.galtabex.common.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Data that tells its listeners when it changes.
 */
public class DataObservable {

    public interface OnChangeListener {
        void onChange();
    }

    /**
     * Copy-on-write lets a listener add or remove listeners during notifyChanged; the running loop
     * keeps the list as it was when the loop began.
     */
    private final List<OnChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(OnChangeListener listener) {
        // Null and duplicates are skipped, so each listener hears a change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnChangeListener listener) {
        listeners.remove(listener);
    }

    protected void notifyChanged() {
        for (OnChangeListener listener : listeners) {
            listener.onChange();
        }
    }
}
