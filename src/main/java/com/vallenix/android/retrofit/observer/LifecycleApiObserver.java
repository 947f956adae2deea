/*
 * Deprecated observer base that keeps the Rx subscription and disposes it when an optional
 * LifecycleOwner reaches ON_DESTROY; registration happens on the main thread and is posted there
 * when the observer is constructed elsewhere.
 */
package com.vallenix.android.retrofit.observer;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;

@Deprecated
public abstract class LifecycleApiObserver<T> implements Observer<T>, LifecycleObserver {

    /**
     * Set in onSubscribe; until then dispose does nothing.
     */
    public Disposable subscription;

    public LifecycleApiObserver(LifecycleOwner provider) {
        if (provider != null) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                provider.getLifecycle().addObserver(this);
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    observeLifecycle(provider);
                });
            }
        }
    }

    private void observeLifecycle(LifecycleOwner provider) {
        provider.getLifecycle().addObserver(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.subscription = d;
    }

    @Override
    public void onComplete() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dispose();
    }

    public final void dispose() {
        // Checks isDisposed, so repeated calls from onDestroy or from callers dispose only once.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
