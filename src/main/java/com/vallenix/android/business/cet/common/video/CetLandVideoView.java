/*
 * Landscape playback panel that hosts an FbVideoView inside videoPanel and overlays back,
 * exit-full-screen, retry, play/pause, seek-bar and optional mute and speed controls. Showing the
 * controls posts message 100 to AutoHideHandler, which hides them 3 seconds later; dragging the
 * seek bar cancels that message and releasing it posts it again. setVideoView has to be called
 * before the play, mute, speed, retry or seek controls are used, since they all dereference
 * videoView. Each click handler also reports the click to SensorsDataAutoTrackHelper.
 */
package com.vallenix.android.business.cet.common.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import com.vallenix.android.business.cet.common.R;
import com.vallenix.android.videoplayer.FbVideoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;

import unnamed.SeekBarTouchHelper;
import unnamed.VideoUtils;

/**
 * 屏幕旋转后的视频view。
 **/
public class CetLandVideoView extends ConstraintLayout {
    public View.OnClickListener onBackListener;
    public View.OnClickListener onExitLandListener;
    public final FrameLayout videoPanel;
    public final View retryPanel;
    public final ImageView playButton;
    public final SeekBar progressBar;
    public final Group controlGroup;
    /**
     * Mirrors the control group's visibility; onControllerClick toggles it.
     */
    public boolean controlsVisible = false;

    public boolean speedViewEnabled = false;
    public boolean muteViewEnabled = false;
    public boolean muted = false;
    /**
     * Index into CetVideoView.SPEED_OPTIONS, advanced cyclically by each speed click.
     */
    public int speedIndex = 1;

    /**
     * Delivers message 100 to hide the controls; it is bound to this view in the constructor.
     */
    public final AutoHideHandler handler = new AutoHideHandler();
    public FbVideoView videoView;
    /**
     * True while the user drags the seek bar; it suppresses progress updates so the thumb does not
     * jump under the finger.
     */
    public boolean tracking;
    public final View speedPanel;
    public final TextView speedView;
    public final View mutePanel;
    public final ImageView muteView;

    public CetLandVideoView(Context context) {
        this(context, null);
    }

    /**
     * Converts to a percentage, e.g. position 50000 of duration 200000 gives 25. The duration must
     * be non-zero.
     */
    public void updateProgress(int duration, int position) {
        if (!tracking) {
            progressBar.setProgress(position * 100 / duration);
        }
    }
    /**
     * Replaces whatever child videoPanel held, then shows the controls, which starts the 3-second
     * auto-hide.
     */
    public void setVideoView(FbVideoView view) {
        this.videoView = view;
        videoPanel.removeAllViews();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoPanel.addView(view, lp);
        updatePlayButton();
        setControlsVisible(true);
    }

    public void setControlsVisible(boolean visible) {
        controlGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        controlsVisible = visible;
        if (speedViewEnabled) {
            // A disabled panel stays hidden when the controls appear. Note that muteView follows
            // the controls here together with mutePanel.
            speedPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (muteViewEnabled) {
            mutePanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // Each show removes any pending hide and schedules a new one, so repeated showing restarts
        // the 3-second timer rather than stacking messages.
        if (visible) {
            handler.removeMessages(100);
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    }

    /**
     * Requires videoView to be set; the icon follows the new state.
     */
    public void setMute(boolean mute) {
        this.muted = mute;
        videoView.setMute(mute);
        muteView.setImageResource(mute ? R.drawable.cet_common_video_view_sound_no : R.drawable.cet_common_video_view_sound_yes);
    }

    public void setOnClickBackListener(OnClickListener listener) {
        this.onBackListener = listener;
    }

    public void setOnClickExitLandListener(OnClickListener listener) {
        this.onExitLandListener = listener;
    }

    /**
     * The panels are assigned from findViewById and can be null if the layout lacks them, hence
     * the checks.
     */
    public void setMuteViewEnable(boolean enable) {
        muteViewEnabled = enable;
        if (this.mutePanel != null) {
            this.mutePanel.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void setSpeedViewEnable(boolean enable) {
        speedViewEnabled = enable;
        if (this.speedPanel != null) {
            this.speedPanel.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears every pending message so the auto-hide cannot fire after the video is detached.
     */
    public void removeVideoView(FbVideoView view) {
        this.videoPanel.removeView(view);
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void updatePlayButton() {
        playButton.setImageResource(videoView.isPlaying() ? R.drawable.yingyu_ui_video_pause : R.drawable.yingyu_ui_video_start);
    }

    public CetLandVideoView(Context context, AttributeSet attr) {
        super(context, attr);
        LayoutInflater.from(context).inflate(R.layout.cet_common_video_land_video, this);
        // A click on the root only records the click; showing and hiding the controls happens
        // through cet_exo_controller.
        this.setOnClickListener(CetLandVideoView::onVideoClick);

        videoPanel = findViewById(R.id.videoViewPanel);
        retryPanel = findViewById(R.id.retryPanel);
        ImageView fullScreenToggle = findViewById(R.id.video_land_bar_dis_full_screen);
        findViewById(R.id.cet_exo_controller).setOnClickListener(this::onControllerClick);
        controlGroup = findViewById(R.id.video_land_views);
        fullScreenToggle.setOnClickListener(this::onFullScreenClick);
        retryPanel.setOnClickListener(this::onRetryClick);

        this.setBackgroundColor(Color.BLACK);
        findViewById(R.id.video_land_bar_back).setOnClickListener(this::onBackClick);
        playButton = findViewById(R.id.video_land_bar_play);
        playButton.setOnClickListener(this::onPlayClick);
        progressBar = findViewById(R.id.video_land_bar_progress);
        // Enlarges the seek bar's touch area to progressPanel.
        SeekBarTouchHelper.expandTouchTarget(findViewById(R.id.progressPanel), progressBar);
        initSeekBar();
        // Must be bound before setVideoView or any show posts message 100, because handleMessage
        // reads viewRef.
        handler.bind(this);
        speedPanel = findViewById(R.id.speedPanel); //音量和倍速面板
        speedView = findViewById(R.id.speedView);
        mutePanel = findViewById(R.id.mutePanel);
        muteView = findViewById(R.id.muteView);
        // Both flags are still false here, so both panels start hidden until enabled.
        setMuteViewEnable(muteViewEnabled);
        setSpeedViewEnable(speedViewEnabled);
        bindMuteView();
        bindSpeedView();
    }

    /**
     * The click listener is attached only when both mute views exist in the layout.
     */
    public final void bindMuteView() {
        if (mutePanel == null || muteView == null) {
            return;
        }
        mutePanel.setOnClickListener(this::onMuteClick);
    }

    public final void bindSpeedView() {
        if (speedPanel == null) {
            return;
        }
        speedPanel.setOnClickListener(this::onSpeedClick);
    }

    @SensorsDataInstrumented
    public static void onVideoClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Without a listener, back finishes the hosting Activity when the context is one;
        // otherwise it does nothing beyond tracking.
        if (onBackListener != null) {
            onBackListener.onClick(view);
        } else if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRetryClick(View view) {
        // A ready player with a long duration just resumes; otherwise the video is reloaded from
        // the path stored as a tag on videoView.
        if (VideoUtils.isPlayerReady(videoView) && VideoUtils.hasLongDuration(videoView)) {
            videoView.play();
        } else {
            String path = (String) videoView.getTag(R.id.cet_common_video_video_url_tag);
            VideoUtils.setVideoMediaPathDefault(videoView, path);
        }
        // The retry panel is hidden in both cases, before any new error can show it again.
        retryPanel.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPlayClick(View view) {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.play();
        }
        updatePlayButton();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMuteClick(View view) {
        setMute(!muted);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeedClick(View view) {
        // Wraps around, e.g. with a four-entry array index 3 becomes 0. The label changes even
        // when there is no player to apply the speed to.
        speedIndex++;
        speedIndex %= CetVideoView.SPEED_OPTIONS.length;
        float speed = CetVideoView.SPEED_OPTIONS[speedIndex];
        speedView.setText(String.format("%sx", speed));
        Player player = videoView.getPlayer();
        if (player == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onControllerClick(View view) {
        // Toggling to visible also restarts the 3-second auto-hide timer.
        setControlsVisible(!controlsVisible);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFullScreenClick(View view) {
        // Exiting landscape is left entirely to the listener; without one the click is only
        // tracked.
        if (onExitLandListener != null) {
            onExitLandListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Holds the view weakly so a pending hide message does not keep a detached view alive; a
     * collected view makes the message a no-op.
     */
    public static final class AutoHideHandler extends Handler {
        public WeakReference<CetLandVideoView> viewRef;

        public void bind(CetLandVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CetLandVideoView view = viewRef.get();
            if (msg.what == 100 && view != null) {
                view.setControlsVisible(false);
            }
        }
    }

    public final void initSeekBar() {
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Removing the pending hide keeps the controls on screen for the whole drag.
                tracking = true;
                handler.removeMessages(100);
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                playButton.setVisibility(View.GONE);
                int duration = videoView.getDuration();
                // Maps the bar back to milliseconds, e.g. progress 25 of max 100 with duration
                // 200000 seeks to 50000.
                int progress = seekBar.getProgress() * duration / seekBar.getMax();
                videoView.seekTo(progress);
                // Restarts the auto-hide that the drag cancelled.
                handler.sendEmptyMessageDelayed(100, 3000);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }
}
