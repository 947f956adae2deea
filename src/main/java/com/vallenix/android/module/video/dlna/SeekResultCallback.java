/*
 * Shows the seek target once the device reports the seek succeeded. It carries the clamped
 * position and the PositionInfo from SeekPositionCallback, and reaches the activity through that
 * callback's listener.
 */
package com.vallenix.android.module.video.dlna;

import androidx.annotation.Nullable;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.support.model.PositionInfo;

import unnamed.DlnaActionCallback;

public class SeekResultCallback implements DlnaActionCallback {
    public final long positionSeconds;
    public final PositionInfo info;
    public final SeekPositionCallback parent;

    public SeekResultCallback(SeekPositionCallback parent, long positionSeconds, PositionInfo info) {
        this.parent = parent;
        this.positionSeconds = positionSeconds;
        this.info = info;
    }

    @Override
    public void onSuccess(@Nullable ActionInvocation invocation) {
        // Nothing is drawn on failure, so the text keeps the ticker's last estimate until it is
        // hidden.
        DLNAControlActivity.refreshProgress(parent.listener.activity, positionSeconds, info.getTrackDurationSeconds());
    }
}
