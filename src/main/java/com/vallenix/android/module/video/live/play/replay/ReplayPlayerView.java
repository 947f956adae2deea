/*
 * Replay player view that adds one operation to BasePlayerView: showing a playing or paused state
 * on its play control.
 */
package com.vallenix.android.module.video.live.play.replay;

import android.view.ViewGroup;

import com.vallenix.android.module.video.live.play.BasePlayerView;

import unnamed.EpisodeSourceInfo;
import unnamed.VideoControlViews;
import androidx.lifecycle.LifecycleOwner;

class ReplayPlayerView extends BasePlayerView {
    public ReplayPlayerView(LifecycleOwner lifecycle, ViewGroup container, EpisodeSourceInfo sourceInfo) {
        super(lifecycle, container, sourceInfo);
    }

    /**
     * Only the icon on the inherited binding's play control changes; playback itself is not
     * started or stopped here.
     */
    public void setPlaying(boolean playing) {
        VideoControlViews.setPlayPauseIcon(binding.playControl, playing);
    }
}
