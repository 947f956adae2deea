/*
 * Dialog base for video playback that ties a CetVideoView to a lifecycle and to the back key. The
 * constructor installs the key listener, registers the dialog as a lifecycle observer so that
 * ON_STOP pauses playback, and takes the context as the hosting FbActivity. Subclasses must assign
 * videoView before any back key, stop event or dismissal reaches this class, since every handler
 * calls it directly.
 */
package com.vallenix.android.business.cet.common.exercise.explain;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.video.CetVideoView;
import com.vallenix.android.common.activity.FbActivity;

import unnamed.CloseableDialog;
import unnamed.LifecycleListener;

public class BaseFrameVideoDialog extends CloseableDialog implements LifecycleListener {

    public CetVideoView videoView;
    public FbActivity activity;
    private final Lifecycle lifecycle;

    public BaseFrameVideoDialog(@NonNull Context context, DialogManager dialogManager, Lifecycle lifecycle, int dialogClosableViewId) {
        super(context, dialogManager, dialogClosableViewId);
        bindKeyListener();
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        // Throws ClassCastException if the dialog is built with a context that is not an
        // FbActivity.
        activity = (FbActivity) context;
    }

    /**
     * Returns true for every back press, so the key never closes the dialog. In full screen the
     * press leaves full screen; otherwise it does nothing. Other keys return false and get the
     * default handling.
     */
    private boolean onKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (videoView.isFullScreen()) {
                videoView.exitFullScreen();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the observer stops a later ON_STOP from calling pause on a player that has been
        // released.
        lifecycle.removeObserver(this);
        videoView.pause();
        videoView.release();
    }

    /**
     * In full screen only CloseableDialog's dismissal runs: the observer stays registered and the
     * player is neither paused nor released here. Otherwise the overridable dismiss runs, which a
     * subclass may replace.
     */
    public void dismissDialog(boolean isFullScreen) {
        if (isFullScreen) {
            super.dismiss();
        } else {
            dismiss();
        }
    }

    public void setVideoPath(String videoPath) {
        videoView.setVideoPath(videoPath);
    }

    public void bindKeyListener() {
        setOnKeyListener(this::onKeyEvent);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void pause() {
        videoView.pause();
    }

}
