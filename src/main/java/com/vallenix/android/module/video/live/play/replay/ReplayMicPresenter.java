/*
 * Exposes the stage mic behaviour of a replay. It reuses the shared mic presenter but reads
 * whether the stage timer runs from a supplied provider, does nothing when a mic countdown is
 * asked for, and switches the mic view between video and icon.
 */
package com.vallenix.android.module.video.live.play.replay;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.truman.engine.BaseEngine;

import unnamed.RoomListener;
import unnamed.Provider4;

class ReplayMicPresenter extends MicBasePresenter {

    /**
     * Read on every call to isStageTimerEnabled, so the timer follows the provider's current value
     * rather than one fixed at construction.
     */
    public final Provider4<Boolean> micEnabled;

    public ReplayMicPresenter(FbActivity activity,
                              BaseEngine engine,
                              PlayerPresenter.PlayerView2 playerView,
                              RoomListener videoView,
                              Episode episode,
                              int classType,
                              Provider4<Boolean> micEnabled) {
        super(activity, engine, playerView, videoView, episode, classType);
        this.micEnabled = micEnabled;
    }

    @Override
    public boolean isStageTimerEnabled() {
        return micEnabled.get();
    }

    @Override
    public void startMicCountdown(int duration) {
        // intentionally empty
    }

    /**
     * The stage speakers show their video, or the mic icon in its place (the replay's video mode
     * for the local layout).
     */
    public void setVideoVisible(boolean visible) {
        // The mic view may not exist yet, in which case the request is dropped and is not
        // remembered for later.
        if (getMicView() == null) {
            return;
        }
        if (visible) {
            getMicView().showVideo();
        } else {
            getMicView().hideVideo();
        }
    }
}
