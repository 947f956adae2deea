/*
 * Wraps a video view with a cover, a big play button, a loading indicator and a swappable
 * controller bar, and can move itself into a full-screen container and back. A setVideo overload
 * resets state, sizes the frame to the video's ratio and registers the view in the shared
 * PlayerRegistry; startPlayback, or a tap on the play button, then loads and plays the URL.
 * Entering full screen reparents the view, forces landscape and installs a LandControlView;
 * leaving restores the parent and a PortControlView. The orientationChanging flag keeps the
 * lifecycle hooks from pausing or releasing playback during these moves.
 */
package com.vallenix.android.videoplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import com.vallenix.android.videoplayer.databinding.MediaPlayerViewBinding;
import com.vallenix.android.videoplayer.databinding.VideoControllerLandBinding;
import com.vallenix.android.videoplayer.databinding.VideoControllerPortBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.MediaCacheConfig;
import unnamed.PlaybackSpeeds;
import unnamed.VideoController;
import unnamed.PlayerEventListener;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.ComponentActivity;

/**
 * 视频播放器控件
 */
@Deprecated
public class FbVideoPlayerView extends LinearLayout {

    /**
     * ViewBinding引用
     */
    public MediaPlayerViewBinding binding;

    /**
     * 播放数据源
     */
    public VideoSource source;

    /**
     * 是否处于全屏状态
     */
    public boolean fullScreen;

    /**
     * 全屏容器，默认为Activity的contentView
     */
    public FrameLayout fullScreenContainer;

    /**
     * 退出全屏时恢复到原来的父容器
     */
    public ViewGroup originalParent;

    /**
     * 退出全屏时，恢复原来的LayoutParams
     */
    public ViewGroup.LayoutParams originalLayoutParams;

    /**
     * 占位View，进入全屏时填充在原来的位置
     */
    public View placeholderView;

    /**
     * 播放控制回调
     */
    public PlayListener playCallback;

    /**
     * 是否开始过播放
     */
    public boolean started;

    /**
     * 是否正在旋转切换
     */
    public boolean orientationChanging;

    /**
     * 当前倍速下标，用于cycleSpeed()
     */
    public int speedIndex = 0;

    /**
     * 是否在View隐藏或移除时暂停、释放播放器
     */
    public boolean trackViewLife = true;

    /**
     * Built in initViews and enabled only between enterFullScreen and exitFullScreen, so a back
     * press in full screen leaves full screen; it is added to the dispatcher on attach and removed
     * on each detach.
     */
    public OnBackPressedCallback backCallback;

    /**
     * 播放控制回调接口
     */
    public interface PlayListener {
        /**
         * Invoked at the end of every startPlayback call that gets past the source and URL check.
         */
        void onStart2();
    }

    /**
     * 视频源，包含ID和URL
     */
    public static class VideoSource {
        public final String videoId;
        public final String url;
        /**
         * Positive values are sought to before the first playback; the value is also this view's
         * key in PlayerRegistry, so zero is the key for every source set without a start position.
         */
        public int startPosition;
        /**
         * Read only by updateAspectRatio; if width or height is zero or negative the layout's
         * ratio is left unchanged.
         */
        public int width;
        public int height;

        public VideoSource(String videoId, String url) {
            this.videoId = videoId;
            this.url = url;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getUrl() {
            return url;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }
    }

    /**
     * 触发倍数切换
     */
    public void cycleSpeed() {
        // Wraps to zero after the last entry, so with four speeds the index runs 0, 1, 2, 3, 0;
        // callers read the result through getSpeed.
        speedIndex++;
        if (speedIndex >= PlaybackSpeeds.SPEEDS.length) {
            speedIndex = 0;
        }
    }

    /**
     * Delegates with null attributes, so every constructor path runs initViews once.
     */
    public FbVideoPlayerView(Context context) {
        this(context, null);
    }


    public FbVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(LayoutInflater.from(context));
    }

    public FbVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(LayoutInflater.from(context));
    }

    /**
     * 初始化View
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void initViews(LayoutInflater inflater) {
        // The context must be or wrap an Activity, because the full-screen container is looked up
        // from it below; the binding attaches its root to this layout.
        binding = MediaPlayerViewBinding.inflate(inflater, this, true);
        // Empty view that holds this view's slot in the original parent while in full screen.
        placeholderView = new View(getContext());
        binding.videoPlayBig.setOnClickListener(this::onPlayClick);
        /*
         * 全屏时默认使用Activity的contentView作为容器
         */
        fullScreenContainer = (FrameLayout) getActivity().findViewById(android.R.id.content);

        // 处理返回键
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // 如果当前全屏的话先退出全屏
                if (isFullScreen()) {
                    exitFullScreen();
                }
            }
        };
        // Starts disabled so back presses pass through until enterFullScreen enables it.
        backCallback.setEnabled(false);
    }

    /**
     * 点击播放按钮
     */
    @SensorsDataInstrumented
    private void onPlayClick(View view) {
        // Starts playback first, then reports the click to the SensorsData tracker.
        startPlayback();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 启动播放
     */
    public void startPlayback() {
        // 空值或空地址校验
        if (source == null || CollectionUtils.isEmpty(source.getUrl())) {
            // Without a source or URL nothing changes: the cover and play button stay visible and
            // no callback fires.
            return;
        }
        // Each call sets the path again with a fresh cache configuration, so calling this method
        // again reloads the source.
        binding.videoView.setVideoPath(source.getUrl(), new MediaCacheConfig.Builder(getContext()).build());
        // 设置起播时间（如果需要的话）
        if (!started && source.getStartPosition() > 0) {
            // The seek happens only before the first buffering event, because the listener added
            // in setVideo(PlayerEventListener) sets started then; a later call does not seek
            // again.
            binding.videoView.seekTo(source.getStartPosition());
        }
        binding.videoView.play();
        // Hides the big play button at once; the cover stays until the first buffering event.
        binding.videoPlayBig.setVisibility(GONE);
        // 设置控制栏
        if (!fullScreen) {
            // Outside full screen, a fresh portrait controller replaces whatever controller is attached.
            PortControlView cv = new PortControlView(getContext());
            // Binding before attaching lets the speed label show the current speed; in full screen
            // the landscape controller from enterFullScreen is kept instead.
            cv.bindPlayer(this);
            attachControlView(cv, cv);
        }
        // 播放回调
        if (playCallback != null) {
            playCallback.onStart2();
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // Only the video view pauses; the controller and registry entry stay in place.
        binding.videoView.pause();
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        // Releases the video view without touching PlayerRegistry; the registry entry is dropped
        // in onDetachedFromWindow.
        binding.videoView.release();
    }

    /**
     * 获取当前封面视图
     */
    public ImageView getCoverView() {
        return binding.videoCover;
    }

    /**
     * 获取播放按钮视图
     */
    public ImageView getPlayBigView() {
        return binding.videoPlayBig;
    }

    /**
     * 设置封面图片资源
     */
    public void setCover(int resId) {
        binding.videoCover.setImageResource(resId);
    }

    /**
     * 获取原始Player对象
     */
    public Player getPlayer() {
        // The speed buttons call setPlaybackParameters on the object returned here.
        return binding.videoView.getPlayer();
    }

    /**
     * 设置全屏容器
     */
    public void setFullScreenContainer(FrameLayout frameLayout) {
        // Takes effect at the next enterFullScreen, which adds this view to whichever container is
        // set at that time.
        this.fullScreenContainer = frameLayout;
    }

    /**
     * 设置视频源并注册事件回调
     *
     * @deprecated 请调用 #setVideo() 代替
     */
    @Deprecated
    public void setVideo(VideoSource source, PlayListener callback) {
        // Passes no PlayerEventListener, so only the internal cover and loading listener is added.
        setVideo(source, null, callback);
    }

    /**
     * 设置播放视频源和监听器
     */
    public void setVideo(String videoId, String url, PlayerEventListener eventListener) {
        // Uses a start position of zero, so playback starts without a seek and the view registers
        // under key 0.
        setVideo(videoId, url, 0, eventListener);
    }

    public void setVideo(String videoId, String url, int startPosition, PlayerEventListener eventListener) {
        VideoSource source = new VideoSource(videoId, url);
        source.setStartPosition(startPosition);
        setVideo(source, eventListener, null);
    }

    /**
     * 设置视频源和回调
     */
    public void setVideo(VideoSource source, PlayerEventListener eventListener, PlayListener callback) {
        this.source = source;
        this.playCallback = callback;
        // Resetting started lets the next startPlayback seek to the new start position and the
        // next buffering event hide the cover again.
        this.started = false;
        // The source must be non-null; its width and height are read here.
        updateAspectRatio(source);
        setVideo(eventListener);
        // Entries are keyed by start position, so two views set with the same start position
        // replace each other's entry.
        PlayerRegistry.getInstance().register(source.getStartPosition(), this);
    }

    /**
     * 设置是否在View隐藏或移除时暂停、释放播放器
     */
    public void setTrackViewLife(boolean trackViewLife) {
        this.trackViewLife = trackViewLife;
    }

    /**
     * 设置缩放模式
     */
    public void setScaleType(int resizeMode) {
        binding.videoView.setScaleType(resizeMode);
    }

    /**
     * 设置是否静音
     */
    public void setMute(boolean mute) {
        binding.videoView.setMute(mute);
    }

    /**
     * 根据视频源更新ConstraintLayout的宽高比，防止上下或左右留空
     *
     * @param source 视频源
     */
    public final void updateAspectRatio(VideoSource source) {
        // Example: width 1920 and height 1080 give the ratio string 1920:1080 for video_container;
        // zero or negative sizes keep the current ratio.
        if (source.width > 0 && source.height > 0) {
            ConstraintLayout content = (ConstraintLayout) findViewById(R.id.content_container);
            ConstraintSet set = new ConstraintSet();
            // Cloning copies the current constraints, so applying the set back changes only the
            // ratio.
            set.clone(content);
            set.setDimensionRatio(R.id.video_container, String.format(Locale.getDefault(), "%d:%d", source.width, source.height));
            set.applyTo(content);
        }
    }

    /**
     * 获取关联的Activity
     */
    private Activity getActivity() {
        // Walks the base-context chain because a view's context may wrap the Activity; returns
        // null if no Activity is found.
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 全屏状态下处理返回键
     */
    private void goBack() {
        Activity activity = getActivity();
        // Routes through the Activity's back handling, where the enabled backCallback, when
        // registered, calls exitFullScreen.
        activity.onBackPressed();
    }

    /**
     * 进入全屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void enterFullScreen() {
        fullScreen = true;
        // Set before reparenting so the visibility and detach callbacks fired by removeView skip
        // pausing and releasing the player.
        orientationChanging = true;
        backCallback.setEnabled(true);
        // MATCH_PARENT lets the video area fill the container instead of following the
        // aspect-ratio constraint.
        binding.videoContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The saved parent and params are what exitFullScreen restores, so exitFullScreen must
        // follow a call to this method.
        originalParent = (ViewGroup) getParent();
        originalLayoutParams = getLayoutParams();
        // The view must leave its parent before it can join the full-screen container, since an
        // Android view has at most one parent.
        originalParent.removeView(this);
        // The placeholder gets the saved params so the old slot keeps its size.
        originalParent.addView(placeholderView, originalLayoutParams);
        fullScreenContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Activity activity = getActivity();
        // Forces landscape; exitFullScreen hands orientation back to the system with UNSPECIFIED.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置控制栏
        {
            LandControlView cv = new LandControlView(getContext());
            cv.bindPlayer(this);
            // The video ID is shown as the title.
            cv.setTitle(source.getVideoId());
            // The back button goes through the Activity back path, so it behaves like the system
            // back key.
            cv.setListener(this::goBack);
            attachControlView(cv, cv);
        }
        // 注册到容器
        PlayerRegistry.getInstance().setCurrentPlayer(this);
        // Cleared here as well as in onConfigurationChanged, so the flag is false once this method
        // returns.
        orientationChanging = false;
    }

    /**
     * 退出全屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void exitFullScreen() {
        fullScreen = false;
        orientationChanging = true;
        backCallback.setEnabled(false);
        // Height 0 hands sizing back to the ConstraintLayout constraints, including the ratio set
        // in updateAspectRatio.
        binding.videoContainer.getLayoutParams().height = 0;
        fullScreenContainer.removeView(this);
        // The placeholder is removed first so this view returns to the same slot with the original
        // params.
        originalParent.removeView(placeholderView);
        originalParent.addView(this, originalLayoutParams);
        Activity activity = getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置控制栏
        {
            PortControlView cv = new PortControlView(getContext());
            cv.bindPlayer(this);
            attachControlView(cv, cv);
        }
        // 注销当前Player
        PlayerRegistry.getInstance().setCurrentPlayer(null);
        orientationChanging = false;
    }

    /**
     * 是否处于全屏状态
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * 获得当前倍速
     */
    public float getSpeed() {
        // Reads the entry cycleSpeed last selected; index 0 until the first cycle.
        return PlaybackSpeeds.SPEEDS[speedIndex];
    }

    /**
     * 设置控制栏
     */
    public final void attachControlView(View view, VideoController controlView) {
        // Only one controller is kept: the previous one is removed here and replaced as the video
        // view's media controller below.
        binding.videoController.removeAllViews();
        binding.videoController.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.videoView.setMediaController(controlView);
    }

    @Override
    public void onAttachedToWindow() {
        // Pairs with backCallback.remove() in onDetachedFromWindow, so a reattached view registers
        // the callback again.
        super.onAttachedToWindow();
        // The back handler is registered only when the context is a ComponentActivity.
        if (getContext() instanceof ComponentActivity) {
            ((ComponentActivity) getContext()).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // With tracking off, visibility changes never pause playback.
        if (!trackViewLife) {
            return;
        }
        // Any visibility change, including becoming visible, pauses playback unless a full-screen
        // move is in progress.
        if (binding.videoView != null && !orientationChanging) {
            binding.videoView.pause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed on every detach, including the one caused by a full-screen move;
        // onAttachedToWindow adds it back on reattach.
        backCallback.remove();
        if (!trackViewLife) {
            return;
        }
        // A detach during a full-screen move keeps the player and registry entry; any other detach
        // releases the player and drops this view's start-position key.
        if (!orientationChanging) {
            binding.videoView.release();
            if (source != null) {
                PlayerRegistry.getInstance().unregister(source.getStartPosition());
            }
        }
        if (backCallback != null && !orientationChanging) {
            backCallback.setEnabled(false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Clears the rotation flag when the configuration change arrives, so later visibility and
        // detach events pause and release as usual.
        orientationChanging = false;
    }

    // 播放控制栏全屏视图
    public static class LandControlView extends LinearLayout implements VideoController {
        public VideoControllerLandBinding binding;
        public FbVideoPlayerView playerView;
        /**
         * Set by enterFullScreen to the player's goBack; while null the back button only records
         * the click.
         */
        public ClickListener listener;

        public LandControlView(Context context) {
            super(context);
            initViews(LayoutInflater.from(context));
        }

        public final void initViews(LayoutInflater inflater) {
            binding = VideoControllerLandBinding.inflate(inflater, this, true);
            binding.backButton.setOnClickListener(this::onBackClick);
            binding.speedButton.setOnClickListener(this::onSpeedClick);
        }

        public void bindPlayer(FbVideoPlayerView playerView) {
            this.playerView = playerView;
            // Must run before any speed click, which uses playerView; the label shows one decimal,
            // e.g. 1.5 becomes 1.5x, with the default locale's decimal separator.
            binding.speedButton.setText(String.format("%.1fx", playerView.getSpeed()));
        }

        public void setTitle(String title) {
            binding.titleText.setText(title);
        }

        public void setListener(ClickListener listener) {
            this.listener = listener;
        }

        @SensorsDataInstrumented
        private void onSpeedClick(View view) {
            // Advances the index stored on the player view, so the portrait and landscape
            // controllers agree on the speed after a switch.
            playerView.cycleSpeed();
            float speed = playerView.getSpeed();
            // The single-argument PlaybackParameters changes speed and leaves pitch at its
            // default.
            playerView.getPlayer().setPlaybackParameters(new PlaybackParameters(speed));
            binding.speedButton.setText(String.format("%.1fx", speed));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onBackClick(View view) {
            if (listener != null) {
                listener.onClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public View getControllerView() {
            return this;
        }

        @Override
        public TextView getCurrentTimeView() {
            return binding.currentTimeText;
        }

        @Override
        public TextView getDurationView() {
            return binding.totalTimeText;
        }

        @Override
        public ProgressBar getProgressBar() {
            return binding.progressBar;
        }

        @Override
        public View getPlayView() {
            return binding.playButton;
        }

        @Override
        public View getFullScreenView() {
            return binding.disFullScreenButton;
        }

        @Override
        public int getControllerMode() {
            return 0;
        }

        @Override
        public void setPlaying(boolean palying) {
            binding.playButton.setImageResource(palying ? R.drawable.video_control_pause_ic : R.drawable.video_control_play_ic);
        }

        @Override
        public void setFastForward(boolean fastForward) {

        }

        @Override
        public void setGoBack(boolean goBack) {

        }

        @Override
        public void toggleFullScreen(boolean full) {
            // The full argument is not read; the player view's own state decides whether to enter
            // or exit.
            if (playerView.isFullScreen()) {
                playerView.exitFullScreen();
            } else {
                playerView.enterFullScreen();
            }
        }

        public interface ClickListener {
            void onClick();
        }
    }

    /**
     * 播放控制栏非全屏视图
     */
    public static class PortControlView extends LinearLayout implements VideoController {
        public VideoControllerPortBinding binding;
        public FbVideoPlayerView playerView;

        public PortControlView(Context context) {
            super(context);
            initViews(LayoutInflater.from(context));
        }

        public final void initViews(LayoutInflater inflater) {
            binding = VideoControllerPortBinding.inflate(inflater, this, true);
            binding.speedButton.setOnClickListener(this::onSpeedClick);
        }

        public void bindPlayer(FbVideoPlayerView playerView) {
            // Same label format as the landscape controller; this must run before any speed click.
            this.playerView = playerView;
            binding.speedButton.setText(String.format("%.1fx", playerView.getSpeed()));
        }

        @SensorsDataInstrumented
        private void onSpeedClick(View view) {
            // Shares the speed index with the landscape controller through the player view.
            playerView.cycleSpeed();
            float speed = playerView.getSpeed();
            playerView.getPlayer().setPlaybackParameters(new PlaybackParameters(speed));
            binding.speedButton.setText(String.format("%.1fx", speed));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }


        @Override
        public View getControllerView() {
            return this;
        }

        @Override
        public TextView getCurrentTimeView() {
            return binding.currentTimeText;
        }

        @Override
        public TextView getDurationView() {
            return binding.totalTimeText;
        }

        @Override
        public ProgressBar getProgressBar() {
            return binding.progressBar;
        }

        @Override
        public View getPlayView() {
            return binding.playButton;
        }

        @Override
        public View getFullScreenView() {
            return binding.fullScreenButton;
        }

        @Override
        public int getControllerMode() {
            return 0;
        }

        @Override
        public void setPlaying(boolean palying) {
            binding.playButton.setImageResource(palying ? R.drawable.video_control_pause_ic : R.drawable.video_control_play_ic);
        }

        @Override
        public void setFastForward(boolean fastForward) {

        }

        @Override
        public void setGoBack(boolean goBack) {

        }

        @Override
        public void toggleFullScreen(boolean full) {
            // As in the landscape controller, the argument is ignored and the current state picks
            // enter or exit.
            if (playerView.isFullScreen()) {
                playerView.exitFullScreen();
            } else {
                playerView.enterFullScreen();
            }
        }
    }

    /**
     * Shows the cover and play button again for the new source; each call adds both the caller's
     * listener and a new internal listener to the video view.
     */
    private void setVideo(PlayerEventListener eventListener) {
        binding.videoCover.setVisibility(View.VISIBLE);
        binding.videoPlayBig.setVisibility(View.VISIBLE);
        binding.videoView.setResizeMode(0);
        binding.videoView.addMediaListener(eventListener);
        binding.videoView.addMediaListener(new PlayerEventListener() {
            @Override
            public void onBuffering() {
                // The started check hides the cover only once per source; setVideo resets the
                // flag.
                if (!started) {
                    binding.videoCover.setVisibility(View.GONE);
                    binding.videoPlayBig.setVisibility(View.GONE);
                    started = true;
                }
            }

            @Override
            public void onComplete() {
                // Showing the play button again lets the user restart; the cover stays hidden.
                binding.videoPlayBig.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingChanged(boolean b) {
                binding.videoLoading.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
    }

    /*
     * 记录已设置视频的播放器以及当前全屏的播放器
     */
    public static class PlayerRegistry {

        /**
         * Keyed by start position, so views sharing a start position share one entry and the last
         * register wins.
         */
        public Map<Integer, FbVideoPlayerView> players = new HashMap<>();
        /**
         * Set by enterFullScreen and cleared by exitFullScreen.
         */
        public FbVideoPlayerView currentPlayer;

        public void register(int startPosition, FbVideoPlayerView player) {
            players.put(startPosition, player);
        }

        public void unregister(int startPosition) {
            players.remove(startPosition);
        }

        public void setCurrentPlayer(FbVideoPlayerView currentPlayer) {
            this.currentPlayer = currentPlayer;
        }

        public static PlayerRegistry instance;

        public static PlayerRegistry getInstance() {
            // Created lazily on first request; the second null check inside the lock keeps two
            // threads from each creating an instance.
            if (instance == null) {
                synchronized (PlayerRegistry.class) {
                    if (instance == null) {
                        instance = new PlayerRegistry();
                    }
                }
            }
            return instance;
        }
    }
}
