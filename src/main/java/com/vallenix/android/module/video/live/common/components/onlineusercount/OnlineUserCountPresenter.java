/*
 * Turns the engine's room callbacks into one stored count and a listener call. Construction
 * registers the presenter with the owner's lifecycle and its callback with the engine, so the
 * caller only has to build it; onDestroy undoes both. Room info and sync reports carry the count
 * directly, while enter and quit events fetch it from the engine.
 */
package com.vallenix.android.module.video.live.common.components.onlineusercount;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import unnamed.LifecycleListener;
import unnamed.OnlineUserCountListener;

/**
 * Keeps the room's online user count from the engine (room info, sync, enter and quit events) and
 * tells the listener each time it is reported; detached when the owner is destroyed.
 */
public class OnlineUserCountPresenter implements LifecycleListener {

    public final LifecycleOwner lifecycleOwner;
    public final BaseEngine engine;
    public final OnlineUserCountListener listener;
    public final CallbackListener callbackListener;

    /**
     * 0 until the first callback reports a count.
     */
    public int onlineUserCount;

    public OnlineUserCountPresenter(@NonNull LifecycleOwner lifecycleOwner, @NonNull BaseEngine engine,
                                    @NonNull OnlineUserCountListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        // Registered before the engine callback, so the lifecycle delivers onDestroy, which is
        // where the callback is taken off the engine.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.engine = engine;
        this.listener = listener;
        callbackListener = new CallbackListener() {
            @Override
            public void onRoomInfo(@NonNull RoomInfo room) {
                update(room.getUserCount());
            }

            @Override
            public void onSyncUserCount(int count) {
                update(count);
            }

            // Enter and quit re-read the absolute count from the room info.
            @Override
            public void onUserEntered(int uid) {
                update(engine.getRoomInfo().getUserCount());
            }

            @Override
            public void onUserQuited(int uid) {
                update(engine.getRoomInfo().getUserCount());
            }
        };
        engine.addCallbackListener(callbackListener);
    }

    /**
     * Every report reaches the listener, even when the count is unchanged.
     */
    public final void update(int count) {
        onlineUserCount = count;
        listener.onOnlineUserCountChanged(count);
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        // A released engine is left alone; removal is only tried while it is live.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
    }
}
