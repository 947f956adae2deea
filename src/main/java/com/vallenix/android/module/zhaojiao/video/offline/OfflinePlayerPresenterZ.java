/*
 * A replay presenter that reports study-track type to StudyTrackManager on every pause and resume.
 * Each override runs the base playback change first, then records type 1 after a pause or type 3
 * after a resume, both against the activity. The constructor only forwards its arguments to
 * ReplayPlayerPresenter.
 */
package com.vallenix.android.module.zhaojiao.video.offline;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.module.video.live.play.replay.ReplayPlayerPresenter;
import com.vallenix.android.truman.engine.ReplayEngine;

import unnamed.EpisodeSourceInfo;
import unnamed.StudyTrackManager;

public class OfflinePlayerPresenterZ extends ReplayPlayerPresenter {
    @Override
    public void pausePlayback() {
        super.pausePlayback();
        // Reported after super returns, so a pause that throws records nothing.
        StudyTrackManager.getInstance().setTrackType(activity, 1, 0);
    }

    @Override
    public void resumePlayback() {
        super.resumePlayback();
        StudyTrackManager.getInstance().setTrackType(activity, 3, 0);
    }

    public OfflinePlayerPresenterZ(FbActivity activity, @NonNull String courseSetPrefix, @NonNull Episode episode, ReplayEngine replayEngine, @NonNull EpisodeSourceInfo episodeSourceInfo, PlayerPresenter.PlayerView2 playerView, PlayerPresenter.PlayerCallback playerCallback, ReplayPlayerPresenter.ReplayPlayerCallback callback) {
        super(activity, courseSetPrefix, episode, replayEngine, episodeSourceInfo, playerView, playerCallback, callback);
    }
}
