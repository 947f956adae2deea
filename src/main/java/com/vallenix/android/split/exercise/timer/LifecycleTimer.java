/*
 * An ElapsedTimer that follows an androidx Lifecycle. The annotated methods run on lifecycle
 * events: ON_PAUSE pauses, ON_RESUME resumes, and ON_DESTROY stops the timer and unregisters it.
 * Registration happens in the constructor and again on each start, on the main thread.
 */
package com.vallenix.android.split.exercise.timer;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.ElapsedTimer;
import androidx.lifecycle.LifecycleObserver;

/**
 * 与生命周期联系在一起的计时器。
 */
public class LifecycleTimer extends ElapsedTimer implements LifecycleObserver {

    public final Lifecycle lifecycle;

    @MainThread
    public LifecycleTimer(long elapsedTime, long remainingTime, Lifecycle lifecycle) {
        super(elapsedTime, remainingTime);
        this.lifecycle = lifecycle;
        // Registering here means pause and resume events reach the timer before start is ever
        // called.
        lifecycle.addObserver(this);
    }

    @MainThread
    @Override
    public boolean start() {
        boolean r = super.start();
        // stop removes the observer, so a timer that is started again after stop needs this line
        // to keep following pause and resume.
        lifecycle.addObserver(this);
        return r;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public boolean stop() {
        // Unregistering first means no further lifecycle events reach a timer once it has stopped.
        lifecycle.removeObserver(this);
        return super.stop();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        super.pause();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        super.resume();
    }
}
