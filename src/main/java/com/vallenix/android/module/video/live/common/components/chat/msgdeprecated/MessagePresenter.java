/*
 * Holds up to two RxJava subscriptions and disposes them when the observed lifecycle owner is
 * destroyed. Every other lifecycle callback goes to the default handlers in LifecycleObserverKt.
 * Callers assign the public disposable fields directly. onDestroy only disposes the subscriptions
 * and leaves the references in place.
 */
package com.vallenix.android.module.video.live.common.components.chat.msgdeprecated;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public class MessagePresenter implements LifecycleListener {

    public Disposable firstDisposable;
    public Disposable secondDisposable;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The null check covers a field that was never assigned, and the isDisposed check skips a
        // subscription that has already ended.
        if (firstDisposable != null && !firstDisposable.isDisposed()) {
            firstDisposable.dispose();
        }
        if (secondDisposable != null && !secondDisposable.isDisposed()) {
            secondDisposable.dispose();
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleObserverKt.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverKt.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverKt.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverKt.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverKt.onCreate(this, owner);
    }
}
