/*
 * Gives typed access to the video_mic_queue_freemic_item_view layout: a ConstraintLayout root
 * holding a mic_queue_name TextView and an AudioVolumeView from this module. Inflating goes
 * through bind, which requires both children by id, name first, and builds the binding only when
 * both are present. If either is missing, the exception message carries the resource name of the
 * first one not found.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoMicQueueFreemicItemViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView micQueueName;

    /**
     * Assigning the result of the generic lookup inserts a cast, so a view of another class under
     * this id fails with ClassCastException rather than a missing-id error.
     */
    @NonNull
    public final AudioVolumeView micUserItemAudioAnimStatus;

    public VideoMicQueueFreemicItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView micQueueName,
            @NonNull AudioVolumeView micUserItemAudioAnimStatus) {
        this.rootView = rootView;
        this.micQueueName = micQueueName;
        this.micUserItemAudioAnimStatus = micUserItemAudioAnimStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMicQueueFreemicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMicQueueFreemicItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.video_mic_queue_freemic_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMicQueueFreemicItemViewBinding bind(@NonNull View rootView) {
        int id;
        // If mic_queue_name is absent, the check for the volume view is never reached.
        missingId: {
            id = R.id.mic_queue_name;
            TextView micQueueName = ViewBindings.findChildViewById(rootView, id);
            if (micQueueName == null) {
                break missingId;
            }

            id = R.id.mic_user_item_audio_anim_status;
            AudioVolumeView micUserItemAudioAnimStatus = ViewBindings.findChildViewById(rootView, id);
            if (micUserItemAudioAnimStatus == null) {
                break missingId;
            }

            return new VideoMicQueueFreemicItemViewBinding((ConstraintLayout) rootView, micQueueName,
                    micUserItemAudioAnimStatus);
        }
        // getResourceName gives the package, type and entry, for example a name ending in
        // id/mic_user_item_audio_anim_status when the volume view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
