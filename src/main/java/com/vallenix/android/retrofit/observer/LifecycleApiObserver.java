package com.vallenix.android.retrofit.observer;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleObserver;
import unnamed.LifecycleProvider;
import unnamed.MainSchedulers;
import io.reactivex.Observer;

/**
 * Disposes only on ON_DESTROY. Without a provider it never disposes itself, so callers must call
 * dispose.
 */
@Deprecated
public abstract class LifecycleApiObserver<T> implements Observer<T>, LifecycleObserver {

    public Disposable subscription;

    /**
     * Off the main thread, registration is posted and a destroy that happens first is missed.
     */
    public LifecycleApiObserver(LifecycleProvider provider) {
        if (provider != null) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                provider.getLifecycle().addObserver(this);
            } else {
                MainSchedulers.getMainScheduler().scheduleDirect(() -> {
                    observeLifecycle(provider);
                });
            }
        }
    }

    private void observeLifecycle(LifecycleProvider provider) {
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

    /**
     * Does nothing when there is no subscription or it is already disposed.
     */
    public final void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
