/*
 * Mic presenter that observes the activity lifecycle. On each room refresh it only reports the
 * teacher speaker to the mic view, because refreshView and refreshMicView both end in the same
 * onSpeakerMicChanged call.
 */
package com.vallenix.android.module.zhaojiao.video.mp4;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.engine.BaseEngine;

import unnamed.RoomListener;

public class ZJMicPresenter extends MicBasePresenter {
    public ZJMicPresenter(FbActivity fbActivity, BaseEngine baseEngine, PlayerPresenter.PlayerView2 playerView,
                          RoomListener videoView, @NonNull Episode episode,
                          int classType) {
        super(fbActivity, baseEngine, playerView, videoView, episode, classType);
    }

    @Override
    public void registerCallbacks() {
        // Registration here is a single step: adding this presenter as an observer of the
        // activity's lifecycle.
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void refreshView(RoomInfo roomInfo) {
        refreshMicView(roomInfo);
    }

    @Override
    public void refreshMicView(RoomInfo roomInfo) {
        // micView is used without a null check, so it must be set before the first refresh; each
        // call passes true and null for the other two arguments.
        micView.onSpeakerMicChanged(roomInfo.getTeacherSpeaker(), true, null);
    }
}
