/*
 * Tracks whether the current user may send chat messages in a live room and pushes that state to
 * registered listeners. The constructor observes the owner's lifecycle and installs an engine
 * callback. Room-info updates recompute both ban flags from the engine's room info, while ban and
 * unban events change one flag directly. Each change is sent to every listener, and a newly added
 * listener receives the current state at once.
 */
package com.vallenix.android.module.video.live.common.components.chat.msg;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.BanStateListener;
import unnamed.CollectionUtils3;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.UserSession;

public class MessageBanStatePresenter implements LifecycleListener {

    public final LifecycleOwner lifecycleOwner;
    public final BaseEngine engine;
    public final CallbackListener callbackListener;

    public final List<BanStateListener> banStateListeners = new ArrayList<>();

    /**
     * Both flags start false, so listeners added before any event are told chat is open.
     */
    public boolean userChatBanned = false;
    public boolean allBanned = false;

    public MessageBanStatePresenter(@NonNull LifecycleOwner lifecycleOwner, @NonNull BaseEngine engine) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);

        this.engine = engine;
        callbackListener = new CallbackListener() {
            @Override
            public void onRoomInfo(@NonNull RoomInfo project) {
                // Reads the engine's current room info rather than the callback argument.
                userChatBanned = engine.getRoomInfo().isUserChatBanned(UserSession.getInstance().getUserId());
                allBanned = engine.getRoomInfo().isBanAllMessage();

                notifyBanStateListeners();
            }

            // 全员禁言
            @Override
            public void onAllUserBanned() {
                allBanned = true;

                notifyBanStateListeners();
            }

            // 解除全员禁言
            @Override
            public void onAllUserUnBanned() {
                allBanned = false;

                notifyBanStateListeners();
            }

            // 某个用户禁言
            @Override
            public void onUserBanned(int userId) {
                // Bans aimed at other users change nothing and trigger no notification.
                if (UserSession.isCurrentUser(userId)) {
                    userChatBanned = true;
                    notifyBanStateListeners();
                }
            }

            // 解除某个用户禁言
            @Override
            public void onUserUnBanned(int userId) {
                // With no room info available, an unban is ignored and userChatBanned stays true.
                if (UserSession.isCurrentUser(userId) && engine.getRoomInfo() != null) {
                    userChatBanned = false;

                    notifyBanStateListeners();
                }
            }
        };
        engine.addCallbackListener(callbackListener);
    }

    public void addBanStateListener(@NonNull BanStateListener listener) {
        // A duplicate add returns early, so a listener is updated only once per change.
        if (banStateListeners.contains(listener)) {
            return;
        }

        banStateListeners.add(listener);
        updateListener(listener);
    }

    public final void notifyBanStateListeners() {
        if (CollectionUtils3.isEmpty(banStateListeners)) {
            return;
        }

        for (BanStateListener listener : banStateListeners) {
            updateListener(listener);
        }
    }

    public final void updateListener(BanStateListener listener) {
        // The first argument is true if either ban applies: user banned without a room-wide ban
        // gives setMuted(true, false).
        listener.setMuted(userChatBanned || allBanned, allBanned);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        // Callback removal is skipped once the engine reports itself released.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
        banStateListeners.clear();
    }
}
