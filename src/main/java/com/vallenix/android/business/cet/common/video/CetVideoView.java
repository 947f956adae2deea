/*
 * Wraps a video player in a card with its own controls: play/pause, a seek bar, mute, playback
 * speed, full-screen and a retry panel. The constructor inflates the layout, finds the child
 * views, wires click and seek listeners and registers a player event listener. Setting a path
 * resets the player and shows the loading view. The prepared callback then reveals the controls
 * and, by default, starts playback, while progress callbacks drive the seek bar and the
 * full-screen helper. Shared flags such as hasError, seeking, muted and controllerShown tie these
 * callbacks to the click handlers. A handler bound to this view hides the controls three seconds
 * after they are shown or after a seek ends.
 */
package com.vallenix.android.business.cet.common.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import com.vallenix.android.business.cet.common.R;
import com.vallenix.android.videoplayer.FbVideoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.FullScreenHelper;
import unnamed.PlayerEventListener;
import unnamed.ResultCallback9;
import unnamed.SeekBarTouchHelper;
import unnamed.StackTraceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import unnamed.VideoUtils;

public class CetVideoView extends ConstraintLayout
{
    /**
     * Speeds cycled by the speed panel, in order; the default speedIndex of 1 points at 1f, normal
     * speed.
     */
    public static final float[] SPEED_OPTIONS = new float[]{0.8f, 1f, 1.2f, 1.5f, 2f};
    public final ImageView muteView;
    public final View mutePanel;
    public final TextView speedView;
    public final View speedPanel;
    public View controllerView;
    public ProgressBar loadingView;
    public final CardView cardView;
    public AutoHideHandler handler;
    public FbVideoView videoView;
    /**
     * Tracks whether the controls are currently visible, so a tap on the controller area can
     * toggle them.
     */
    public boolean controllerShown = false;
    public boolean controllerEnabled = true;
    /**
     * Size last applied by adjustVideoSize; while both are zero, the next aspect-ratio callback
     * resizes the panel, and resetPlayer zeroes them so each new video is measured again.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    /**
     * Set by onError and cleared by prepare, progress, completion or retry; while set, controller
     * taps only hide the controls.
     */
    public boolean hasError = false;
    /**
     * True while the user drags the seek bar, so onProgress does not overwrite the thumb position.
     */
    public boolean seeking;
    public boolean fullScreen = false;
    public boolean fullScreenEnabled = false;
    public boolean speedViewEnabled = false;
    public boolean muteViewEnabled = false;
    public boolean muted = false;
    /**
     * Zero means playback starts automatically once the player is prepared; any other value leaves
     * the video paused after preparation.
     */
    public int prepareOption = 0;
    public List<View> controlViews;
    public View.OnClickListener playerClickListener;
    public PlayerEventListener mediaListener;
    public OnStartListener startListener;
    public ViewGroup fullScreenContainer;
    public SeekBar progressBar;
    public ImageView coverView;
    public View retryPanel;
    public ImageView fullScreenButton;
    public ImageView playButton;
    public FrameLayout videoPanel;
    public ResultCallback9 orientationListener;
    public String videoPath;
    public View.OnClickListener backClickListener;

    /**
     * Index into SPEED_OPTIONS for the current speed; it wraps to 0 after the last entry.
     */
    public int speedIndex = 1;

    public CetVideoView(Context context) {
        this(context, null);
    }

    public CetVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before any findViewById below, since every child view,
        // including the final fields, comes from it.
        inflateLayout(context);

        this.videoView = findViewById(R.id.videoView);
        this.cardView = findViewById(R.id.videoCardView);

        this.progressBar = findViewById(R.id.progress);
        this.coverView = findViewById(R.id.cover);
        this.retryPanel = findViewById(R.id.retryPanel);
        this.fullScreenButton = findViewById(R.id.fullScreen);
        this.playButton = findViewById(R.id.play);
        this.videoPanel = findViewById(R.id.videoPanel);
        this.controllerView = findViewById(R.id.cet_exo_controller);
        this.loadingView = findViewById(R.id.loading);
        this.speedPanel = findViewById(R.id.speedPanel);
        this.speedView = findViewById(R.id.speedView);
        this.mutePanel = findViewById(R.id.mutePanel);
        this.muteView = findViewById(R.id.muteView);

        // Applies the default hidden state to the mute and speed panels; callers turn them on
        // later through the setters.
        setMuteViewEnable(muteViewEnabled);
        setSpeedViewEnable(speedViewEnabled);

        // The player's built-in controller is turned off because this view draws and manages its
        // own controls.
        videoView.setUseController(false);


        // Scale type is applied through ThreadUtils so the call runs on the main thread.
        ThreadUtils.runOnUiThread(this::applyScaleType);

        // Field initializers have already run here, so the list is normally empty; the check only
        // guards against a null list.
        if (controlViews == null) {
            controlViews = new ArrayList<>();
        }
        // Only these four views are toggled by showControls; the seek bar and retry panel are
        // managed separately.
        controlViews.add(fullScreenButton);
        controlViews.add(playButton);
        controlViews.add(speedPanel);
        controlViews.add(mutePanel);

        if (handler == null) {
            handler = new AutoHideHandler();
        }
        // The handler keeps only a weak reference, so a pending hide message does not keep this
        // view alive.
        handler.setView(this);

        View parent = (View) progressBar.getParent();
        // The seek bar stays hidden until onPrepared makes it visible.
        progressBar.setVisibility(View.GONE);
        // Enlarges the seek bar's touch area inside its parent, using 32dp and 24dp converted to
        // pixels, so a thin bar is easier to grab.
        SeekBarTouchHelper.setTouchExpansion(parent, progressBar, DensityUtils.dp2px(32.0f), DensityUtils.dp2px(24.0f));

        controllerView.setOnClickListener(this::onControllerClick);

        initPlayButton();
        initRetryPanel();
        initFullScreenButton();
        initProgressBar();
        setupMuteButton();
        setupSpeedButton();

        // The media listener is registered last, because its callbacks touch the views and handler
        // set up above.
        initMediaListener();
    }

    private void applyScaleType() {
        videoView.setScaleType(0);
    }

    public final void initFullScreenButton() {
        fullScreenButton.setOnClickListener(v -> {
            onFullScreenClick(v);
        });
    }

    public final void initPlayButton() {
        playButton.setOnClickListener(v -> {
            onPlayerClick(v);
        });
    }

    public final void initRetryPanel() {
        retryPanel.setOnClickListener(this::onRetryPanelClick);
    }

    public boolean isReady() {
        // Readiness is decided by VideoUtils on the wrapped player; togglePlayback and
        // retryPlayback use it to choose between starting and reloading.
        return VideoUtils.isPlayerReady(videoView);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @NonNull
    public ImageView getCoverView() {
        return coverView;
    }

    @NonNull
    public ImageView getFullScreenView() {
        return fullScreenButton;
    }

    @NonNull
    public SeekBar getProgressBar() {
        return progressBar;
    }

    @NonNull
    public View getRetryPanel() {
        return retryPanel;
    }

    @NonNull
    public FbVideoView getVideoView() {
        return videoView;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setOrientationChangedListener(ResultCallback9 orientationChangedListener) {
        this.orientationListener = orientationChangedListener;
    }

    public void setControllerEnable(boolean enable) {
        controllerEnabled = enable;
    }

    /**
     * The flag is stored even when the button is missing, so showControls can re-apply it later.
     */
    public void setFullScreenEnable(boolean enable) {
        fullScreenEnabled = enable;
        if (fullScreenButton != null)
            fullScreenButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the flag so onPrepared and full-screen entry can re-apply it to a newly prepared or
     * moved player, then swaps the icon to match.
     */
    public void setMute(boolean isMute) {
        this.muted = isMute;
        videoView.setMute(isMute);
        muteView.setImageResource(isMute
                ? R.drawable.cet_common_video_view_sound_no
                : R.drawable.cet_common_video_view_sound_yes
        );
    }

    public void setMuteViewEnable(boolean enable) {
        this.muteViewEnabled = enable;
        if (mutePanel != null) {
            mutePanel.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    public void setPlayBtnSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = playButton.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        playButton.setLayoutParams(layoutParams);
    }

    public void setSpeedViewEnable(boolean enable) {
        this.speedViewEnabled = enable;
        if (speedPanel != null) {
            speedPanel.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    /**
     * Setting a path immediately reloads the player, so this is the call that starts loading a new
     * video.
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        resetPlayer();
    }

    /**
     * Arguments are maxHeight first, then minWidth, in that order, matching adjustVideoSize.
     */
    public void setVideoSize(int maxHeight, int minWidth) {
        bindAspectRatio(videoView, videoPanel, maxHeight, minWidth);
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
        // Refreshes the icon after pausing so the button shows the start state.
        updatePlayButton();
    }

    public void release() {
        // Drops any pending hide message first, so the handler cannot call showControls on a view
        // whose player has been released.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (videoView != null) {
            videoView.pause();
            videoView.release();
        }
    }

    public void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(R.layout.cet_common_video_view, this);
    }

    /**
     * Each call replaces the player's aspect-ratio listener; the new limits take effect at the
     * next ratio callback, and only while lastWidth and lastHeight are zero.
     */
    public void bindAspectRatio(FbVideoView videoView, View videoPanel, int maxHeight, int minWidth) {
        videoView.setAspectRatioListener((videoWidthHeightRatio, secondRatio, flag) -> {
            adjustVideoSize(maxHeight, minWidth, videoPanel, videoWidthHeightRatio, secondRatio, flag);
        });
    }

    public final void updatePlayButton() {
        // Shows the pause icon while playing and the start icon otherwise, reading the player's
        // live state.
        playButton.setImageResource(videoView.isPlaying()
                    ? R.drawable.yingyu_ui_video_pause
                    : R.drawable.yingyu_ui_video_start
        );
    }

    // Sizes the panel and card once to the video's ratio, capped at maxHeight and at least minWidth wide
    private void adjustVideoSize(int maxHeight, int minWidth, View videoPanel, float videoWidthHeightRatio, float secondRatio, boolean flag) {
        // Width is taken from this view and height follows from the ratio. For example, width 1080
        // and ratio 16/9 give height 607. With maxHeight 500 the height becomes 500 and the width
        // 888. The minWidth check runs last, so it can push the height back above maxHeight.
        if (lastWidth == 0 && lastHeight == 0) {
            int w = getWidth();
            int h = (int) (w / videoWidthHeightRatio);
            if (h > maxHeight) {
                h = maxHeight;
                w = (int) (maxHeight * videoWidthHeightRatio);
            }
            if (w < minWidth) {
                w = minWidth;
                h = (int) (minWidth / videoWidthHeightRatio);
            }
            ViewGroup.LayoutParams layoutParams = videoPanel.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            lastWidth = w;
            lastHeight = h;
            videoPanel.setLayoutParams(layoutParams);
            videoPanel.setVisibility(VISIBLE);

            ViewGroup.LayoutParams cardLayoutParams = cardView.getLayoutParams();
            cardLayoutParams.width = w;
            cardLayoutParams.height = h;
            cardView.setLayoutParams(cardLayoutParams);
        }
    }

    public final void initProgressBar() {
        // The same tint is applied to the indeterminate loading spinner here, alongside the seek
        // bar setup.
        ColorStateList progressTintList = ColorStateList.valueOf(0x66FF8700);
        loadingView.setIndeterminateTintList(progressTintList);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the pending auto-hide so the controls stay visible while the thumb is
                // dragged.
                seeking = true;
                handler.removeMessages(AutoHideHandler.HIDE_CONTROLS_TIME);
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Maps the bar position to milliseconds. For example, duration 60000, progress 25
                // and max 100 give 15000. The multiplication happens in int before the division.
                int time = videoView.getDuration() * seekBar.getProgress() / seekBar.getMax();
                videoView.seekTo(time);
                // After a seek, playback always resumes, even if the video was paused before the
                // drag.
                startPlayback();
                // Re-arms the three-second auto-hide that was cancelled when the drag began.
                handler.sendEmptyMessageDelayed(AutoHideHandler.HIDE_CONTROLS_TIME, AutoHideHandler.HIDE_DELAY_TIME);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    public final void setupMuteButton() {
        if (mutePanel != null && muteView != null) {
            mutePanel.setOnClickListener(this::toggleMute);
        }
    }

    public final void setupSpeedButton() {
        if (speedPanel == null) {
            return;
        }
        speedPanel.setOnClickListener(this::onSpeedClick);
    }

    @SensorsDataInstrumented
    private void toggleMute(View view) {
        setMute(!this.muted);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeedClick(View view) {
        // Advances cyclically through SPEED_OPTIONS. From index 1 (1f) a click moves to 1.2f; from
        // index 4 (2f) it wraps to 0 (0.8f).
        speedIndex = (speedIndex + 1) % SPEED_OPTIONS.length;
        float speed = SPEED_OPTIONS[speedIndex];
        // Formats the float with %s, so 1f shows as "1.0x" and 1.2f as "1.2x".
        speedView.setText(String.format("%sx", speed));
        Player player = videoView.getPlayer();
        // Without a player, the label still changes but no speed is applied, so label and playback
        // can differ until the next click with a player.
        if (player == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        PlaybackParameters param = new PlaybackParameters(speed);
        player.setPlaybackParameters(param);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void retryPlayback() {
        // A ready player of sufficient duration is simply started again; otherwise the media path
        // is loaded from scratch.
        if (VideoUtils.isPlayerReady(videoView) && VideoUtils.hasLongDuration(videoView)) {
            startPlayback();
        } else {
            resetPlayer();
        }
        hasError = false;
        retryPanel.setVisibility(View.GONE);
    }

    public void resetPlayer() {
        // Shows the loading spinner and hides full-screen and retry until onPrepared or onError
        // updates them again.
        loadingView.setVisibility(View.VISIBLE);
        fullScreenButton.setVisibility(View.GONE);
        retryPanel.setVisibility(View.GONE);
        // Clearing the stored size lets the next aspect-ratio callback resize the panel for the
        // new video.
        lastWidth = 0;
        lastHeight = 0;
        VideoUtils.setVideoMediaPathDefault(this.videoView, videoPath);
    }

    public void startPlayback() {
        if (videoView != null) {
            videoView.start();
        }
        retryPanel.setVisibility(View.GONE);
        // The start listener is notified on every start, including restarts after seeking,
        // retrying or completion.
        if (startListener != null) {
            startListener.onVideoStart(this);
        }
        updatePlayButton();
    }

    public void togglePlayback() {
        // Same readiness test as retryPlayback; when it fails, a tap reloads the media instead of
        // toggling.
        if (VideoUtils.isPlayerReady(videoView) && VideoUtils.hasLongDuration(videoView)) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                startPlayback();
            }
            updatePlayButton();
        } else {
            resetPlayer();
        }
    }

    public int getDuration() {
        return videoView.getDuration();
    }

    public void seekTo(int videoPositionMs) {
        videoView.seekTo(videoPositionMs);
    }

    public void showControls(boolean show) {
        // The null check sits in the loop condition, so a null list simply skips the loop.
        for (int i = 0; controlViews != null && i < controlViews.size(); i++) {
            View v = controlViews.get(i);
            v.setVisibility(show ? VISIBLE : GONE);
        }
        if (show) {
            // After making every control visible, the stored enable flags are applied again, so
            // panels that are turned off go back to GONE.
            setFullScreenEnable(fullScreenEnabled);
            setSpeedViewEnable(speedViewEnabled);
            setMuteViewEnable(muteViewEnabled);
        }

        controllerShown = show;
        if (show) {
            // Any earlier hide message is removed before a new one is queued, so the three-second
            // delay restarts from this call.
            handler.removeMessages(AutoHideHandler.HIDE_CONTROLS_TIME);
            handler.sendEmptyMessageDelayed(AutoHideHandler.HIDE_CONTROLS_TIME, AutoHideHandler.HIDE_DELAY_TIME);
        }
    }

    public void triggerControllerClick() {
        if (controllerView != null) {
            controllerView.performClick();
        }
    }

    public void enterFullScreen(ViewGroup root) {
        setFullScreenContainer(root);
        // Going through performClick runs onFullScreenClick, including the orientation callback
        // and click tracking, with the container set just before.
        fullScreenButton.performClick();
    }

    public void exitFullScreen() {
        fullScreen = false;
        // Assumes the view's context is an Activity. Unlike onExitFullScreenClick, this leaves the
        // orientation listener and button icons untouched.
        Activity activity = (Activity) getContext();
        FullScreenHelper p = FullScreenHelper.getInstance();
        p.exit(activity);
    }

    // onControllerView 点击
    @SensorsDataInstrumented
    private void onControllerClick(View v) {
        final boolean ready = isReady();
        updatePlayButton();
        // Taps toggle the controls only when the player is ready, there is no error and the
        // controller is enabled; every other case forces them hidden.
        if (!hasError && ready) {
            if (controllerEnabled) {
                showControls(!controllerShown);
            } else {
                showControls(false);
            }
        } else {
            showControls(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // onFullScreenButton 点击
    @SensorsDataInstrumented
    private void onFullScreenClick(View v) {
        // Marks full screen before notifying the orientation listener, so isFullScreen already
        // reports true inside that callback.
        fullScreen = true;
        if (orientationListener != null) {
            orientationListener.onResult(true);
        }
        final Activity activity = (Activity) v.getContext();
        final FullScreenHelper p = FullScreenHelper.getInstance();
        // Hands the panel and player to the full-screen helper; its exit callback routes back to
        // onExitFullScreenClick with the same activity.
        p.enter(activity, fullScreenContainer, videoPanel, videoView,
                exitView -> onExitFullScreenClick(activity, exitView), backClickListener);
        // Copies the inline mute, mute-panel and speed-panel state so the full-screen controls
        // match the inline ones.
        p.setMute(muted);
        p.setMuteViewEnable(muteViewEnabled);
        p.setSpeedViewEnable(speedViewEnabled);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    //onPlayButton 点击
    @SensorsDataInstrumented
    private void onPlayerClick(View v) {
        if (playerClickListener != null) {
            // The external listener runs before the toggle, so it sees the player's state from
            // before the tap.
            playerClickListener.onClick(v);
        }
        this.togglePlayback();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //onExitFullScreen 原来是全屏切换成非全屏按钮 点击
    @SensorsDataInstrumented
    private void onExitFullScreenClick(Activity activity, View v) {
        fullScreen = false;
        FullScreenHelper p = FullScreenHelper.getInstance();
        p.exit(activity);
        updatePlayButton();
        if (orientationListener != null) {
            orientationListener.onResult(false);
        }
        if (controllerEnabled) {
            // With the controller on, the play button stays visible only while the video is
            // paused.
            playButton.setVisibility(videoView.isPlaying() ? GONE : VISIBLE);
        } else {
            playButton.setVisibility(GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // onRetryPanel 点击
    @SensorsDataInstrumented
    private void onRetryPanelClick(View v) {
        this.retryPlayback();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static final class AutoHideHandler extends Handler {
        /**
         * Three seconds, in milliseconds, from showing the controls to hiding them.
         */
        public static final int HIDE_DELAY_TIME = 3000;
        /**
         * Used as the message code for the hide message, not as a time.
         */
        public static final int HIDE_CONTROLS_TIME = 100;
        public WeakReference<CetVideoView> viewRef;

        public void setView(CetVideoView v) {
            viewRef = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The view may already have been collected; in that case the message is ignored.
            CetVideoView v = viewRef.get();
            if (msg.what == HIDE_CONTROLS_TIME) {
                if (v != null) {
                    v.showControls(false);
                }
            }
        }
    }

    public final void initMediaListener() {
        videoView.setMediaListener(new PlayerEventListener() {
            @Override
            public void onPrepared() {
                // Prepare clears any earlier error and hides the cover, spinner and retry panel,
                // then reveals the player, seek bar and full-screen button.
                hasError = false;
                retryPanel.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                fullScreenButton.setVisibility(View.VISIBLE);
                videoView.setVisibility(VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // Re-applies the stored mute flag, since it may have been set before the player
                // was prepared.
                videoView.setMute(muted);
                showControls(controllerEnabled);
                // Auto-starts only with the default prepareOption of 0; the external onPrepared is
                // called after this internal setup either way.
                if (prepareOption == 0) {
                    startPlayback();
                }

                if (mediaListener != null) {
                    mediaListener.onPrepared();
                }
            }

            @Override
            public void onProgress(int durationMs, int positionMs) {
                if (!seeking && durationMs > 0) {
                    // Converts the position to a 0–100 value. For example, 15000 of 60000 ms gives
                    // 25. A zero duration skips the update and avoids dividing by zero.
                    progressBar.setProgress(positionMs * 100 / durationMs);
                }
                hasError = false;
                retryPanel.setVisibility(View.GONE);

                if (mediaListener != null) {
                    mediaListener.onProgress(durationMs, positionMs);
                }

                // Keeps the full-screen helper's progress display in step with the inline seek
                // bar.
                FullScreenHelper.getInstance().updateProgress(durationMs, positionMs);
            }

            @Override
            public void onLoadingChanged(boolean playWhenReady) {
                // After an error the spinner is always hidden. When no error and not playing, the
                // spinner's visibility is left as it was.
                if (hasError) {
                    loadingView.setVisibility(View.GONE);
                } else if (isPlaying()) {
                    loadingView.setVisibility(playWhenReady ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onComplete() {
                retryPanel.setVisibility(View.GONE);

                hasError = false;
                // Completion loops the video by seeking to the start and playing again.
                videoView.seekTo(0);
                startPlayback();
            }

            @Override
            public void onError(Throwable throwable) {
                hasError = true;
                retryPanel.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                // Hides the controls so the retry panel is the only visible action.
                showControls(false);

                Map<String, String> params = new HashMap<>();
                params.put("videoUrl", videoPath);
                params.put("exception", StackTraceUtils.getStackTraceString(throwable));
                params.put("context", String.valueOf(videoView.getContext()));
                // Logs the URL, stack trace and context string as one analytics event, then pings
                // the URL through VideoUtils.
                Analytics.getInstance().logEvent("cet_video_utils_exception3", params, "");

                VideoUtils.pingUrl(videoPath, videoView.getContext());
            }

            @Override
            public void onPause() {
                if (mediaListener != null) {
                    mediaListener.onPause();
                }
            }

            @Override
            public void onStart() {
                if (mediaListener != null) {
                    mediaListener.onStart();
                }
            }

            @Override
            public void onStateChanged(int state) {
                // Only delegates to the interface's default method; this wrapper does not forward
                // state changes to mediaListener.
                PlayerEventListener.super.onStateChanged(state);
            }
        });
    }

    public void setOnPlayerClickListener(View.OnClickListener listener) {
        this.playerClickListener = listener;
    }

    public void setMediaListener(PlayerEventListener listener) {
        this.mediaListener = listener;
    }

    public void setOnStartListener(OnStartListener listener) {
        this.startListener = listener;
    }

    public interface OnStartListener {
        void onVideoStart(CetVideoView view);
    }

    public void setFullScreenContainer(ViewGroup fullScreenContainer) {
        this.fullScreenContainer = fullScreenContainer;
    }

    public void setRadius(@Px float radius) {
        this.cardView.setRadius(radius);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setPrepareOption(int prepareOption) {
        this.prepareOption = prepareOption;
    }

    public void setOnBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }


    @Override
    public void setMaxHeight(int maxHeight) {
        // Overrides the layout's max height to cap only the video panel, with a fixed minimum
        // width of 200dp, and does not pass the value to ConstraintLayout.
        bindAspectRatio(videoView, videoPanel, maxHeight, DensityUtils.dp2px(200.0f));
    }
}
