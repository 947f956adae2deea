/*
 * Runs after the position query sent when a seek button is released. It adds the held offset to
 * the device's elapsed time, clamps the result into the track and records the duration. It then
 * sends the seek, with SeekResultCallback chained to display the outcome.
 */
package com.vallenix.android.module.video.dlna;

import androidx.annotation.Nullable;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.support.model.PositionInfo;

import unnamed.DlnaActionCallback;

public class SeekPositionCallback implements DlnaActionCallback {
    public final long offsetSeconds;
    public final SeekTouchListener listener;

    public SeekPositionCallback(SeekTouchListener listener, long offsetSeconds) {
        this.listener = listener;
        this.offsetSeconds = offsetSeconds;
    }

    @Override
    public void onReceived(@Nullable ActionInvocation invocation, @Nullable Object mediaInfo) {
        PositionInfo info = (PositionInfo) mediaInfo;
        // Without a positive track duration no seek is sent, so that release has no effect.
        if (info == null || info.getTrackDurationSeconds() <= 0) {
            return;
        }
        // The target is clamped to 0..duration. At 30 s elapsed with offset -45 it becomes 0. At
        // 590 s of a 600 s track with offset +20 it becomes 600.
        long pos = Math.max(0, Math.min(info.getTrackElapsedSeconds() + offsetSeconds, info.getTrackDurationSeconds()));
        DLNAControlActivity.getMediaInfo(listener.activity).setDuration(info.getTrackDurationSeconds() * 1000);
        listener.controller.seek(pos, new SeekResultCallback(this, pos, info));

    }
}
