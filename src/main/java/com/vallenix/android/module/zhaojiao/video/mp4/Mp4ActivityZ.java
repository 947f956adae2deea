/*
 * Mp4 replay screen that extends Mp4Activity and is routed from two patterns at priority 1. It
 * sets the study track type to 1 when playback completes. It also supplies PlayerPresenterZ as its
 * player presenter, so pausing and resuming update the track type as well.
 */
package com.vallenix.android.module.zhaojiao.video.mp4;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.mp4.Mp4Activity;
import com.vallenix.android.module.video.mp4.Mp4PlayerPresenter;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import unnamed.StudyTrackManager;

@Route(priority = 1, value = {"/mp4/player/{kePrefix}/episode/{episodeId}", "/{kePrefix}/video/replay/{episodeId}"})
public class Mp4ActivityZ extends Mp4Activity {
    // The base completion handling runs first, and the track type is set after it.
    @Override
    public void onPlayComplete() {
        super.onPlayComplete();
        StudyTrackManager.getInstance().setTrackType(this, 1, 0);
    }

    @Override
    public Mp4PlayerPresenter createPlayerPresenter(@NonNull FbActivity activity,
                                                    @NonNull LifecycleOwner lifecycleOwner, @NonNull Episode episode,
                                                    @NonNull List<MediaMeta> mediaMetas,
                                                    @NonNull Mp4PlayerPresenter.PlayerControl playerControl,
                                                    @NonNull Mp4PlayerPresenter.PresenterListener listener) {
        // Every argument is passed through unchanged; this override only chooses the presenter
        // class.
        return new PlayerPresenterZ(activity, lifecycleOwner, episode, mediaMetas, playerControl, listener);
    }
}
