/*
 * A replay activity reached through two route patterns at priority 1. It adds study-track
 * reporting on top of ReplayActivity: when the class ends it records the track type, and it swaps
 * in OfflinePlayerPresenterZ so that pauses and resumes are reported as well.
 */
package com.vallenix.android.module.zhaojiao.video.offline;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.module.video.live.play.replay.ReplayActivity;
import com.vallenix.android.module.video.live.play.replay.ReplayPlayerPresenter;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.truman.engine.ReplayEngine;

import unnamed.StudyTrackManager;

@Route(value = {
        "/webrtc/offline/{kePrefix}/episode/{episodeId}", "/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video"}, priority = 1
)
public class OfflineActivityZ extends ReplayActivity{
    @Override
    public void onClassEnd() {
        // The base end-of-class handling runs first, then track type 1 is recorded.
        super.onClassEnd();
        StudyTrackManager.getInstance().setTrackType(this, 1, 0);
    }

    // Returns the presenter that reports track type on pause and resume. trackParams (EpisodeSourceInfo) from
    // the base class must already be set, because the constructor requires it non-null.
    @Override
    public ReplayPlayerPresenter createPlayerPresenter(@NonNull FbActivity activity, @NonNull String courseSetPrefix, @NonNull Episode episode, @NonNull ReplayEngine replayEngine, @NonNull PlayerPresenter.PlayerView2 playerView2, @NonNull PlayerPresenter.PlayerCallback playerCallback, @NonNull ReplayPlayerPresenter.ReplayPlayerCallback replayPlayerCallback) {
        // trackParams is passed as the EpisodeSourceInfo argument.
        return new OfflinePlayerPresenterZ(activity, courseSetPrefix, episode, replayEngine, this.trackParams, playerView2, playerCallback, replayPlayerCallback);
    }
}
