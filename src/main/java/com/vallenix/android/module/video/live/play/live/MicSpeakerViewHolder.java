/*
 * Mic view holder built on AbstractLandTeacherMicView that copies MicActionViewHolder's per-user
 * behavior. The current user's own speaker tile gets a video toggle, while mic state changes reuse
 * MicActionViewHolder's static tip and button-binding helpers. courseConfig is only passed through
 * to those helpers for click tracking.
 */
package com.vallenix.android.module.video.live.play.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.truman.common.data.Speaker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AbstractLandTeacherMicView;
import unnamed.EpisodeSourceInfo;
import unnamed.UserSession;

public class MicSpeakerViewHolder extends AbstractLandTeacherMicView {

    public final EpisodeSourceInfo courseConfig;

    public MicSpeakerViewHolder(Context context,
                                MicBasePresenter presenter,
                                ViewGroup parent,
                                @NonNull EpisodeSourceInfo courseConfig) {
        super(context, presenter, parent);
        this.courseConfig = courseConfig;
    }

    @Override
    public void onSpeakerJoined(final Speaker speaker) {
        super.onSpeakerJoined(speaker);
        int uid = speaker.getId();
        // Other speakers' tiles lose any earlier listener, so only the user's own video can be
        // toggled.
        if (UserSession.isCurrentUser(uid)) {
            speakerBinding.micSpeakerVideoState.setOnClickListener(v -> {
                onVideoToggleClick(speaker, v);
            });
        } else {
            speakerBinding.micSpeakerVideoState.setOnClickListener(null);
        }
    }

    @SensorsDataInstrumented
    private void onVideoToggleClick(Speaker speaker, View v) {
        ((LiveMicPresenter) presenter).setMyVideo(!speaker.isVideoOpen());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onMicStateChanged(int state) {
        // context must be an FbActivity for this cast to succeed.
        MicActionViewHolder.showMicStateTip((FbActivity) context, state);
    }

    @Override
    public void onMyMicStateChanged(int state) {
        MicActionViewHolder.bindMicButton(binding.chatMicStatusBtn, state, presenter, courseConfig);
    }
}
