/*
 * Turns process lifecycle events into the app state: ON_START marks foreground and ON_STOP marks
 * background. Each one stores the value in AppStateHolder and then posts an AppStateEvent carrying
 * it on the RxBus. Every other event is ignored.
 */
package com.vallenix.android.zhaojiao.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import unnamed.AppStateEvent;
import androidx.lifecycle.LifecycleOwner;
import unnamed.RxBus;

class AppStateObserver implements LifecycleEventObserver {
    public AppStateObserver() {}

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                // The holder is updated before posting, so a subscriber that reads AppStateHolder
                // while handling the event already sees the new state.
                AppStateHolder.setState(AppStateHolder.FOREGROUND);
                RxBus.getInstance().post(new AppStateEvent(AppStateHolder.getState()));
                break;
            case ON_STOP:
                AppStateHolder.setState(AppStateHolder.BACKGROUND);
                RxBus.getInstance().post(new AppStateEvent(AppStateHolder.getState()));
                break;
        }
    }
}
