/*
 * Narrows BaseObserver so that subclasses receive data through onApiData; disposal defaults to
 * ON_DESTROY.
 */
package com.vallenix.android.retrofit.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

public abstract class BaseApiObserver<T> extends BaseObserver<T> {

    public BaseApiObserver() {
        this(null);
    }

    public BaseApiObserver(LifecycleOwner provider) {
        this(provider, Lifecycle.Event.ON_DESTROY);
    }

    public BaseApiObserver(LifecycleOwner provider, @NonNull Lifecycle.Event event) {
        super(provider, event);
    }

    @Override
    public final void onData(@NonNull final T t) {
        onApiData(t);
    }

    public abstract void onApiData(@NonNull final T t);
}
