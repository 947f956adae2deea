/*
 * Closes registered Closeables when its LifecycleOwner is destroyed. The constructor subscribes to
 * the owner's lifecycle, register adds resources, and onStateChanged ignores every event except
 * ON_DESTROY. On that event it closes each resource and empties the set. The resources sit in a
 * HashSet, so closing order is undefined and a resource that is registered twice is stored once.
 */
package com.vallenix.android.split.exercise.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import androidx.lifecycle.LifecycleOwner;

/**
 * 随生命周期，在注销时，执行一些清理（释放资源的）动作。
 */
public class ResourceCleaner implements LifecycleEventObserver {
    public final Set<Closeable> closeables = new HashSet<>();

    public ResourceCleaner(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle()
                .addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            for (Closeable closeable : closeables) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // An IOException from one resource is printed and the loop moves on to the
                    // rest. Other exception types are not caught here.
                    e.printStackTrace();
                }
            }
            // Emptying the set drops the references, so a later ON_DESTROY does not close the same
            // objects again.
            closeables.clear();
        }
    }

    public ResourceCleaner register(Closeable closeable) {
        closeables.add(closeable);
        // Returning this allows chained register calls.
        return this;
    }
}
