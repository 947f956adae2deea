/*
 * Collects Closeable objects and closes all of them when the owner's lifecycle reaches ON_DESTROY,
 * then empties the set. The constructor subscribes immediately, and register returns this so calls
 * can be chained.
 */
package com.vallenix.android.exercise.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import androidx.lifecycle.LifecycleOwner;

/**
 * 统一cleaner
 */

public class ResourceCleaner implements LifecycleEventObserver {
    /**
     * This is a HashSet, so an equal object registered twice is closed once, and the close order
     * is unspecified.
     */
    public final Set<Closeable> closeables = new HashSet<>();

    public ResourceCleaner(LifecycleOwner activity) {
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            for (Closeable closeable : closeables) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // An IOException is only printed, so the loop goes on to close the remaining
                    // entries.
                    e.printStackTrace();
                }
            }
            closeables.clear();
        }
    }

    public ResourceCleaner register(Closeable closeable) {
        closeables.add(closeable);
        return this;
    }
}
