/*
 * Ties an ElapsedTimer to an Android Lifecycle. The constructor registers it as an observer,
 * ON_PAUSE and ON_RESUME drive pause and resume, and ON_DESTROY calls stop, which unregisters it.
 * Because start registers it again, a timer that was stopped follows lifecycle events once it is
 * restarted.
 */
package com.vallenix.android.exercise.timer;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.ElapsedTimer;
import androidx.lifecycle.LifecycleObserver;

public class LifecycleTimer extends ElapsedTimer implements LifecycleObserver {
    public final Lifecycle lifecycle;

    @MainThread
    public LifecycleTimer(long elapsed, long countDown, Lifecycle lifecycle) {
        super(elapsed, countDown);
        this.lifecycle = lifecycle;
        this.lifecycle.addObserver(this);
    }

    @Override
    @MainThread
    public boolean start() {
        boolean isStarted = super.start();
        // This is needed after stop has removed the observer. Without it, a restarted timer would
        // ignore later pause, resume and destroy events.
        lifecycle.addObserver(this);
        return isStarted;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public boolean stop() {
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
