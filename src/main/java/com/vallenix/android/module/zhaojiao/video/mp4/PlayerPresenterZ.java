/*
 * Mp4PlayerPresenter subclass that sets the study track type after each base pause or resume step:
 * 1 after pauseIfPlaying and 3 after resumeIfPaused. Mp4ActivityZ creates it.
 */
package com.vallenix.android.module.zhaojiao.video.mp4;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.module.video.mp4.Mp4PlayerPresenter;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import unnamed.StudyTrackManager;

public class PlayerPresenterZ extends Mp4PlayerPresenter {
    @Override
    public void pauseIfPlaying() {
        super.pauseIfPlaying();
        // Uses the context held by the base presenter. The type is set after the base call every
        // time, whether or not anything was playing.
        StudyTrackManager.getInstance().setTrackType(context, 1, 0);
    }

    @Override
    public void resumeIfPaused() {
        super.resumeIfPaused();
        StudyTrackManager.getInstance().setTrackType(context, 3, 0);
    }

    public PlayerPresenterZ(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner,
                            @NonNull Episode episode, @NonNull List<MediaMeta> mediaMetas,
                            @NonNull PlayerControl playerControl, @NonNull PresenterListener listener) {
        super(context, lifecycleOwner, episode, mediaMetas, playerControl, listener);
    }
}
