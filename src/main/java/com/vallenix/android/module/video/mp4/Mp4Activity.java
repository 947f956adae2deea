/*
 * Plays a recorded course episode as an MP4 video, reached through either route pattern with the
 * prefix and episode id taken from the path. Startup runs in a fixed chain: onCreate calls
 * loadEpisode, its success handler calls onEpisodeLoaded, and that builds every view in initViews,
 * applies the current orientation and then asks the presenter to load the video. Once running, the
 * presenter's listener callbacks drive the screen: progress updates the bars, readiness dismisses
 * the loading dialog, the first prepared buffering state restores the last watched position and
 * loads marks, and completion opens the end dialog. The orientation field, the subComponents list,
 * controlsShowing and the picture-in-picture fields are shared by the gesture, orientation, PiP
 * and dialog handlers.
 */
package com.vallenix.android.module.video.mp4;

import android.annotation.SuppressLint;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Rational;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.mediaplayer.video.common.GestureProcessor;
import com.vallenix.android.module.video.common.BaseVideoActivity;
import com.vallenix.android.module.video.common.components.brightness.BrightnessPresenter;
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel;
import com.vallenix.android.module.video.common.components.download.DownloadPresenter;
import com.vallenix.android.module.video.common.components.download.DownloadView;
import com.vallenix.android.module.video.common.components.volume.VolumePresenter;
import com.vallenix.android.module.video.common.databinding.VideoLastWatchProgressBubbleViewBinding;
import com.vallenix.android.module.video.common.utils.AdjustVideoAreaSizeUtil;
import com.vallenix.android.module.video.dlna.DLNAComponent;
import com.vallenix.android.module.video.mp4.components.classroom.functionlist.FunctionListComponent;
import com.vallenix.android.module.video.mp4.databinding.Mp4ActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractPlayerPanel;
import unnamed.Acceptor;
import unnamed.AnalyticsEventBuilder;
import unnamed.ApiServiceProvider;
import unnamed.BarStateListener;
import unnamed.BottomBarView;
import unnamed.CollectionUtils3;
import unnamed.ComplainRouter;
import unnamed.CourseRouter;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.DownloadUiHelper;
import io.reactivex.disposables.Disposable;
import unnamed.EpisodeEndDialog;
import unnamed.LocalEpisodeLoader;
import unnamed.EpisodeNodeController;
import unnamed.EpisodeWatchCache;
import unnamed.FavoriteController;
import androidx.lifecycle.LifecycleOwner;
import com.vallenix.android.app.ui.dialog.ProgressDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MarkActionHelper;
import unnamed.MiddleBar;
import io.reactivex.Observable;
import unnamed.OrientationGuide;
import unnamed.PictureInPictureHelper;
import unnamed.PipStatistics;
import unnamed.PlaySpeedController;
import unnamed.FuncItem;
import unnamed.QuickAskScreenshotHelper;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScreenKt;
import unnamed.ScreenUtils;
import unnamed.SeekIndicator;
import unnamed.SpCache;
import unnamed.StringUtils5;
import unnamed.TeacherInfoView;
import unnamed.TrackingHelper;
import kotlin.Unit;
import unnamed.VideoControlViews;
import unnamed.VideoLogger;
import unnamed.VideoPipDialog;
import unnamed.VideoTopBar;
import unnamed.VideoVolumeOverlay;
import unnamed.VolumeGestureView;
import unnamed.ViewUtils5;

/**
 * Both route patterns fill the same two path variables, so the activity behaves the same whichever
 * one opened it.
 */
@Route({"/mp4/player/{kePrefix}/episode/{episodeId}", "/{kePrefix}/video/replay/{episodeId}"})
public class Mp4Activity extends BaseVideoActivity {
    // Injected binding whose root, video area, side areas and containers every init method and
    // layout change uses.
    @ViewBinding
    public Mp4ActivityBinding binding;

    // The bar and presenter fields stay null until initViews runs after the episode data arrives,
    // which is why several handlers check them before use.
    public VideoTopBar topBar;
    public MiddleBar middleBar;
    public BottomBarView playControlBar;
    public Mp4PlayerWidget videoPlayer;
    public Mp4PlayerPresenter playerPresenter;
    public BrightnessPresenter brightnessPresenter;
    public VolumePresenter volumePresenter;
    public DLNAComponent dlnaComponent;
    public AbstractPlayerPanel moreMenu;
    // Kept only while the end dialog exists; its onDismiss listener clears it, and
    // onActivityResult checks it before updating the score.
    public EpisodeEndDialog endDialog;
    // Holds the video area while in picture-in-picture; onExitPip dismisses it and clears the
    // field before the view goes back into the root layout.
    public VideoPipDialog miniPlayerDialog;
    public ProgressDialog loadingDialog;
    // Created only when the episode node tree request returns children; when it stays null,
    // showEndDialog treats the episode as having no next one.
    public EpisodeNodeController episodeSelector;
    public TextView hdButton;
    public TextView speedButton;
    public GestureProcessor gestureProcessor;
    // The bubble currently added to the root view; removeLastWatchBubble removes it and resets
    // this to null, so at most one bubble is tracked.
    public View lastWatchBubble;
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;
    @RequestParam
    public String bizId;
    @RequestParam
    public int bizType;
    // Position in seconds to resume from; any value above zero is used instead of the locally
    // cached watched length.
    @RequestParam
    public int initWatchedProgress;
    // Read through isDownloadEnabled, which decides whether the download button is added at all.
    @RequestParam
    public boolean downloadEnable = true;
    // Compared with "download_episode_list" in loadEpisode to choose local downloaded data over a
    // network request, and added to the load logs when non-empty.
    @RequestParam
    public String from;
    // Only matters after playback completes, when the comment request returns an empty response;
    // every other outcome shows the end dialog without the comment prompt.
    @RequestParam
    public boolean canComment = true;

    // Registered in onEnterPip and unregistered in onExitPip; it turns the PiP window's action
    // broadcasts into player calls.
    public BroadcastReceiver pipControlReceiver;
    // The video area's layout params saved before it is moved into the PiP dialog, so onExitPip
    // can put it back unchanged.
    public ConstraintLayout.LayoutParams originalLayoutParams;

    public Episode episode;
    public List<MediaMeta> mediaMetas;
    // Set by onFullscreenClick to whether the right-hand area was visible before the click, then
    // read by adjustVideoArea.
    public boolean isFullScreen;

    // Every bar and panel that must react to orientation changes; applyOrientation walks this
    // list, so components must be added before the first applyOrientation in onPlayerShown.
    public List<BarStateListener> subComponents = new ArrayList<>();

    // Pending auto-hide for the controls; showControls replaces it and cancelHideTimer disposes
    // it.
    public Disposable controlsHideTimer;
    // Tracked orientation, starting as landscape. Outside multi-window mode it follows the system
    // configuration; inside it, only the orientation buttons and back action change it.
    public int orientation = Configuration.ORIENTATION_LANDSCAPE;
    public boolean controlsShowing = false;
    // Toggled by onScreenLockClick; while true the lock cover is visible and the middle bar is
    // told it is locked.
    public boolean screenLocked;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle bundle) {
        // Sets the video area background to black before any data is loaded, so the area is black
        // while the loading dialog is up.
        super.onCreate(bundle);
        binding.videoArea.setBackgroundColor(getResources().getColor(android.R.color.black));
        loadEpisode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The brightness presenter exists only after initViews, so focus changes that arrive while
        // the episode is still loading are ignored.
        super.onWindowFocusChanged(hasFocus);
        if (brightnessPresenter != null) {
            brightnessPresenter.restoreBrightness(hasFocus);
        }
    }

    // Loads the episode and its media metas and hands them to onEpisodeLoaded on the main thread.
    // Local downloaded data is used only when the page was opened from the download list and local
    // replay data exists; otherwise the loader fetches with the biz id and type. The same log map
    // is shared by both outcomes, so it carries the play type, episode id, source and local-data
    // flag in either log.
    public void loadEpisode() {
        showLoading(false);
        boolean hasLocalData = LocalEpisodeLoader.hasLocalReplayData(kePrefix, episodeId);
        Observable observable = StringUtils5.equals(from, "download_episode_list") && hasLocalData
                ? Observable.just(LocalEpisodeLoader.getDownloadedEpisodeData(kePrefix, episodeId))
                : LocalEpisodeLoader.loadEpisodeWithMediaMeta(kePrefix, episodeId, bizId, bizType);
        Map<String, String> logParams = new HashMap<>();
        logParams.put("play_type", "mp4");
        logParams.put("episode_id", String.valueOf(episodeId));
        if (!StringUtils5.isEmpty(from)) {
            logParams.put("from", from);
        }
        logParams.put("has_local_video_data", String.valueOf(hasLocalData));
        // Work runs on the IO scheduler and results come back on the main thread, since onData
        // builds views.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, Object>>() {
                    @Override
                    public void onHttpError(int code, Throwable e) {
                        Mp4Activity.this.dismissLoading();
                        String errorMessage = e instanceof ApiRspContentException
                                ? ((ApiRspContentException) e).message : "";
                        // The shared handler gets the first chance at the error; the generic load
                        // failure dialog, which finishes the activity when confirmed, appears only
                        // when it returns false.
                        if (!BaseObserver.handleHttpError(code, e)) {
                            Mp4Activity.this.showError(Mp4Activity.this.getResources()
                                    .getString(R.string.enter_room_load_data_failed));
                        }
                        // The message is taken only from an ApiRspContentException and is an empty
                        // string for any other error type.
                        logParams.put("error_message", errorMessage);
                        VideoLogger.INSTANCE.logMp4LoadDataFailed(logParams);
                    }

                    @Override
                    public void onData(@NonNull Map<String, Object> data) {
                        Mp4Activity.this.dismissLoading();
                        // The result map is keyed by simple class names: the Episode under
                        // "Episode" and the media meta list under "MediaMeta".
                        Episode loadedEpisode = (Episode) data.get(Episode.class.getSimpleName());
                        List<MediaMeta> loadedMetas = (List<MediaMeta>) data.get(MediaMeta.class.getSimpleName());
                        Mp4Activity.this.onEpisodeLoaded(loadedEpisode, loadedMetas);
                        VideoLogger.INSTANCE.logMp4LoadDataSuccess(logParams);
                    }
                });
    }

    // The order matters: the views and presenter must exist before onPlayerShown applies the
    // orientation to subComponents, and loadPlayer needs the presenter made in initViews.
    public void onEpisodeLoaded(@NonNull Episode episode, @NonNull List<MediaMeta> mediaMetas) {
        this.episode = episode;
        this.mediaMetas = mediaMetas;
        initViews();
        onPlayerShown();
        loadPlayer();
    }

    @Override
    public void showPipError(String errorMsg) {
        super.showPipError(errorMsg);
        // Besides the base error handling, logs the failure with the rotation value and the
        // episode id.
        PipStatistics.logPipError(getVideoRotation(), episodeId, errorMsg);
    }

    // Finishes a drag on the bottom bar. Seeks to the dragged position in seconds and then
    // re-enables progress updates, which onProgressChanged switched off when the drag began.
    public void seekFromPlayer(int progress) {
        if (playerPresenter == null) {
            return;
        }
        hideSeekView();
        playerPresenter.seekTo(progress);
        playerPresenter.enableProgress();
    }

    // Places the last-watched bubble above the progress thumb. It is added only when the thumb
    // location has two non-zero coordinates. Example: a thumb at (600, 1000) on a screen 1080
    // pixels high, with the 102 dp bubble width at 306 px, gives a start margin of 600 - 153 = 447
    // and a bottom margin of 1080 - 1000 = 80.
    private void addLastWatchBubble() {
        int[] ints = playControlBar.getThumbLocation();
        if (ints != null && ints.length >= 2 && ints[0] != 0 && ints[1] != 0) {
            View root = VideoLastWatchProgressBubbleViewBinding.inflate(getLayoutInflater()).getRoot();
            lastWatchBubble = root;
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            int bubbleWidth = DensityUtils.dp2px(102.0F);
            params.setMargins(ints[0] - bubbleWidth / 2, 0, 0, ScreenUtils.getScreenHeight() - ints[1]);
            binding.getRoot().addView(root, params);
        }
    }

    // Turns marks into tick positions in seconds on the progress bar. The ratio of the mark's
    // relative time in ms to the duration in ms is multiplied back by the duration, so a mark at
    // 90000 ms in a 600 s video gives 0.15 and a tick at 90.
    private void onMarksLoaded(List<Mark> marks) {
        List<Integer> ticks = new ArrayList<>();
        for (Mark mark : marks) {
            float relativePercent = (float) mark.getRelativeTime() / (playerPresenter.getDurationSeconds() * 1000);
            ticks.add((int) (playerPresenter.getDurationSeconds() * relativePercent));
        }
        playControlBar.setTicks(ticks);
    }

    // Outside multi-window mode this only asks the system for landscape, keeping reverse landscape
    // when the screen is already in it, and the orientation field is updated later by
    // onConfigurationChanged. In multi-window mode the field is set and the layout applied
    // directly.
    public void setLandscapeOrientation() {
        if (!isInMultiWindowMode()) {
            if (ScreenKt.isReverseLandscape(this)) {
                ViewUtils5.setReverseLandscape(this);
            } else {
                ViewUtils5.setLandscape(this);
            }
            return;
        }
        orientation = Configuration.ORIENTATION_LANDSCAPE;
        applyOrientation(orientation);
    }

    // Same split as setLandscapeOrientation: a system request outside multi-window mode, and a
    // direct field update and layout apply inside it.
    public void setPortraitOrientation() {
        if (!isInMultiWindowMode()) {
            ViewUtils5.setPortrait(this);
            return;
        }
        orientation = Configuration.ORIENTATION_PORTRAIT;
        applyOrientation(orientation);
    }

    public void toggleControls() {
        if (controlsShowing) {
            hideControls();
        } else {
            showControls();
        }
    }

    // Shows all three bars and starts a fresh 5 second timer that hides them on the main thread.
    // The earlier timer is cancelled first, so each show restarts the countdown instead of
    // stacking hides.
    public void showControls() {
        cancelHideTimer();
        controlsHideTimer = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> hideControls());
        if (topBar != null) {
            topBar.show();
        }
        if (playControlBar != null) {
            playControlBar.show();
        }
        if (middleBar != null) {
            middleBar.show();
        }
        controlsShowing = true;
        TrackingHelper.trackElementClick(episode, "fb_course_live_show", "显示控制栏", trackParams);
    }

    // While the middle bar's mark menu is open, a call only closes that menu and returns, leaving
    // the bars, the timer and controlsShowing as they were. Otherwise it cancels the timer,
    // removes the bubble and hides every bar that exists.
    public void hideControls() {
        if (middleBar != null && middleBar.isMarkMenuShowing()) {
            middleBar.hideMarkMenu();
            return;
        }
        cancelHideTimer();
        removeLastWatchBubble();
        if (topBar != null) {
            topBar.hide();
        }
        if (playControlBar != null) {
            playControlBar.hide();
        }
        if (middleBar != null) {
            middleBar.hide();
        }
        controlsShowing = false;
    }

    // Disposes the pending auto-hide timer and clears the field; a timer that has already fired or
    // been disposed is left as is.
    public final void cancelHideTimer() {
        Disposable timer = controlsHideTimer;
        if (timer != null && !timer.isDisposed()) {
            controlsHideTimer.dispose();
            controlsHideTimer = null;
        }
    }

    // The indicator goes on the root layout in landscape and on the video area in portrait, and
    // hideSeekView must pick the same layout to remove it. Any last-watched bubble is removed so
    // the two do not overlap.
    public void showSeekView(long totalDurationMs, long targetPositionMs, boolean isSeekForward) {
        ConstraintLayout layout = ViewUtils5.isLandscapeScreen(getResources()) ? binding.rootLayout : binding.videoArea;
        SeekIndicator.INSTANCE.show(layout, totalDurationMs, targetPositionMs, isSeekForward);
        removeLastWatchBubble();
    }

    public void hideSeekView() {
        ConstraintLayout layout = ViewUtils5.isLandscapeScreen(getResources()) ? binding.rootLayout : binding.videoArea;
        SeekIndicator.INSTANCE.hide(layout);
        removeLastWatchBubble();
    }

    // Detaches the video area from the root layout into a PiP dialog and starts listening for PiP
    // action broadcasts. The layout params must be read before removeView, because onExitPip
    // re-adds the view with them.
    @Override
    public void onEnterPip() {
        super.onEnterPip();
        originalLayoutParams = (ConstraintLayout.LayoutParams) binding.videoArea.getLayoutParams();
        binding.rootLayout.removeView(binding.videoArea);
        miniPlayerDialog = new VideoPipDialog(this, getDialogManager3(), null, binding.videoArea, true);
        miniPlayerDialog.show();
        // Handles play/pause and 15 second seeks triggered from the picture-in-picture actions
        pipControlReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent == null || !"action_pip_media_control".equals(intent.getAction())) {
                    return;
                }
                int controlType = intent.getIntExtra("extra_pip_media_control_type", 0);
                switch (controlType) {
                    // Forward 15 seconds, capped at the duration: at 590 of 600 seconds the target
                    // is 600.
                    case 102:
                        try {
                            int target = playerPresenter.getPositionSeconds() + 15;
                            if (target > playerPresenter.getDurationSeconds()) {
                                target = playerPresenter.getDurationSeconds();
                            }
                            playerPresenter.seekTo(target);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Toggles between playing and paused.
                    case 100:
                        try {
                            playerPresenter.togglePlay();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Back 15 seconds, floored at zero: at 10 seconds the target is 0.
                    case 101:
                        try {
                            int target = playerPresenter.getPositionSeconds() - 15;
                            if (target < 0) {
                                target = 0;
                            }
                            playerPresenter.seekTo(target);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };
        registerReceiver(pipControlReceiver, new IntentFilter("action_pip_media_control"));
        PipStatistics.logEnterPip(getVideoRotation(), episodeId);
    }

    // Starts loading the video through the presenter with the prefix and biz id and type; before
    // initViews has made the presenter this does nothing.
    public final void loadPlayer() {
        if (playerPresenter != null) {
            playerPresenter.loadVideo(kePrefix, bizId, bizType);
        }
    }

    // Reverses onEnterPip: the dialog is dismissed first so the video area can be added back into
    // the root layout at index 0 with its saved layout params, and then the broadcast receiver is
    // unregistered.
    @Override
    public void onExitPip() {
        super.onExitPip();
        if (miniPlayerDialog != null) {
            miniPlayerDialog.dismiss();
            miniPlayerDialog = null;
        }
        binding.rootLayout.addView(binding.videoArea, 0, originalLayoutParams);
        if (pipControlReceiver != null) {
            unregisterReceiver(pipControlReceiver);
        }
        PipStatistics.logExitPip(getVideoRotation(), episodeId);
    }

    // Marks are opened only in landscape; in portrait the click is tracked and nothing else
    // happens.
    private void onRecordClick(FunctionListComponent functionListComponent, View view) {
        if (!ViewUtils5.isLandscapeScreen(getResources())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        hideControls();
        functionListComponent.loadMarks();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.record", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Opens the complaint page for this episode with type 1, using request code 601 for the
    // result.
    private void onReportClick(View view) {
        long episodeId = episode.getId();
        int room = 1;
        Router.getInstance().openForResult(getSelf(), String.format("/ke/complain/video?type=%s&id=%s", room, episodeId), 601);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "report", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDownloadClick(DownloadPresenter presenter, View view) {
        DownloadUiHelper.showDownloadAction(this, kePrefix, episode, presenter);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.download", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCollectClick(FavoriteController favoritePresenter, View view) {
        favoritePresenter.toggle();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.collect", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // isFullScreen becomes true when the right-hand area was visible, and that area is then
    // hidden; a second click shows it again and clears the flag. The expand icon is updated to
    // match.
    private void onFullscreenClick(ImageView expandButton, View view) {
        isFullScreen = ViewUtils5.isVisible(binding.landRightArea);
        binding.landRightArea.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        VideoControlViews.setLandscapeAreaIcon(expandButton, isFullScreen);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "fullscreen", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Tapping the lock cover shows or hides the middle bar container, which keeps the lock button
    // reachable while the rest of the screen is covered.
    private void onControlBarToggleClick(View view) {
        if (binding.middleBarContainer.getVisibility() != View.VISIBLE) {
            binding.middleBarContainer.setVisibility(View.VISIBLE);
        } else {
            binding.middleBarContainer.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Hides the controls, flips the lock state, shows or hides the full-screen cover to match, and
    // shows a short toast whose text depends on the new state.
    private void onScreenLockClick(View view) {
        hideControls();
        screenLocked = !screenLocked;
        binding.lockScreenCover.setVisibility(screenLocked ? View.VISIBLE : View.GONE);
        middleBar.setLocked(screenLocked);
        ToastUtils.showShort(screenLocked ? "屏幕已锁定" : "屏幕已解锁");
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "screenlock", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The menu opens with the current volume between the presenter's minimum and maximum, and the
    // current brightness on a 0 to 255 scale.
    private void onMoreClick(View view) {
        if (moreMenu == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        hideControls();
        moreMenu.setVolume(volumePresenter.getMinVolume(), volumePresenter.getMaxVolume(), volumePresenter.getVolume());
        moreMenu.setBrightness(brightnessPresenter.getCurrentBrightness(), 255);
        moreMenu.show();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.more", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The choice is based on the tracked orientation field, not the live configuration, so it also
    // works in multi-window mode where that field is set by hand.
    private void onDirectionClick(View v) {
        if (ViewUtils5.isLandscape(orientation)) {
            setPortraitOrientation();
        } else {
            setLandscapeOrientation();
        }
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "change.direction", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSpeedClick(View view) {
        PlaySpeedController.INSTANCE.showSpeedDialog(
            getSelf(),
            episode,
            trackParams,
            playerPresenter);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Switches to the chosen stream and closes the quality list that onHdClick opened.
    private void onQualityChanged(MediaMeta mediaMeta) {
        playerPresenter.switchQuality(mediaMeta);
        binding.qualitySwitch.setVisibility(View.GONE);
    }

    // Closes the bars and fills the quality list from the presenter's metas, marking the current
    // format.
    private void onHdClick(View view) {
        hideControls();
        binding.qualitySwitch.showQualities(playerPresenter.getMetas(), playerPresenter.getCurrentFormat());
        binding.qualitySwitch.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCastClick(View v) {
        if (playerPresenter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        playerPresenter.castToDlna();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.tv", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Returned Unit fits the Kotlin callback that QuickAskScreenshotHelper takes for dismissal.
    private Unit onGuideDismiss() {
        hideControls();
        return Unit.INSTANCE;
    }

    private void onBackClick(View view) {
        onBackPressed();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.back", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The order is required. initBars must come first because most later steps add items to the
    // top or bottom bar, initPlayerPresenter must come before steps whose callbacks read the
    // presenter, and initVolumeGesture depends on the gesture processor created by earlier steps.
    public void initViews() {
        initBars();
        setTitle();
        initBrightnessGesture();
        initVolumeGesture();
        initPlayerPresenter();
        initEpisodeInfo();
        initMoreMenu();
        initComplainButton();
        initFavoriteButton();
        initDownloadButton();
        initCastButton();
        initFunctionList();
        bindMiddleBarListeners();
        initPlaybackGuide();
        initExpandButton();
        initOrientationButton();
        initHdButton();
        initSpeedButton();
        initEpisodeList();
    }

    // Creates the three bars and the tap gesture; all three bars go into subComponents so
    // orientation changes reach them.
    public void initBars() {
        initTopBar();
        initMiddleBar();
        initPlayControls();
        initTapGesture();
    }

    public void initTopBar() {
        topBar = createTitleBar(binding.topBarContainer);
        topBar.setCloseClickListener((view) -> this.onBackClick(view));
        subComponents.add(topBar);
    }

    public void initMiddleBar() {
        middleBar = createMiddleBar(binding.middleBarContainer);
        subComponents.add(middleBar);
    }

    public void bindMiddleBarListeners() {
        if (middleBar == null) {
            return;
        }
        binding.lockScreenCover.setOnClickListener((view) -> this.onControlBarToggleClick(view));
        middleBar.setLockButton(true, (v) -> this.onScreenLockClick(v));
    }

    public void initPlayControls() {
        // Bar callbacks use seconds. Dragging disables presenter progress updates and shows the
        // seek indicator, and release seeks through seekFromPlayer, which turns them back on.
        playControlBar = createPlayControlView(binding.bottomBarContainer, new BottomBarView.Listener() {
            @Override
            public void onPlay() {
                if (playerPresenter == null) {
                    return;
                }
                playerPresenter.togglePlay();
                // The event type is read after togglePlay, so it records the new state: "play"
                // when playback resumed and "suspend" when it paused.
                String type = playerPresenter.isPlaying() ? "play" : "suspend";
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", type, trackParams);
            }

            @Override
            public void onProgressChanged(int startProgress, int progress) {
                if (playerPresenter == null) {
                    return;
                }
                playerPresenter.disableProgress();
                // Forward or backward is judged against the drag's start: from 100 to 130 is
                // forward and from 100 to 80 is backward. The seconds are converted to
                // milliseconds for the indicator.
                showSeekView(playerPresenter.getDurationSeconds() * 1000L, 1000L * progress,
                        progress - startProgress >= 0);
            }

            @Override
            public void onStartSeek(int max) {
            }

            @Override
            public void onStopSeek(int progress) {
                seekFromPlayer(progress);
            }
        });
        subComponents.add(playControlBar);
    }

    // The gesture processor is shared and created lazily here or in the other gesture and
    // presenter init methods, so each listener is added to the same instance on the video area.
    public void initTapGesture() {
        if (gestureProcessor == null) {
            gestureProcessor = new GestureProcessor(binding.videoArea);
        }
        gestureProcessor.addListener(new GestureProcessor.GestureListener() {
            @Override
            public boolean onSingleTapConfirmed() {
                Mp4Activity.this.toggleControls();
                return true;
            }
        });
    }

    public void setTitle() {
        topBar.setTitle(episode.getTitle());
    }

    // Left-side vertical swipes change brightness through the overlay, which also hides its view
    // when the scroll ends.
    public void initBrightnessGesture() {
        VideoVolumeOverlay brightnessOverlay = new VideoVolumeOverlay(binding.videoArea);
        brightnessPresenter = new BrightnessPresenter(this, brightnessOverlay);
        brightnessOverlay.setBrightnessPresenter(brightnessPresenter);
        if (gestureProcessor == null) {
            gestureProcessor = new GestureProcessor(binding.videoArea);
        }
        gestureProcessor.addListener(new GestureProcessor.GestureListener() {
            @Override
            public void onScrollEnd() {
                brightnessOverlay.hideVolumeView();
            }

            @Override
            public void onLeftVerticalScroll(float distance) {
                brightnessOverlay.adjustBrightness(distance);
            }
        });
    }

    // No null check on the gesture processor here: initTapGesture and initBrightnessGesture run
    // earlier in initViews and always create it.
    public void initVolumeGesture() {
        VolumeGestureView volumeOverlay = new VolumeGestureView(binding.videoArea);
        volumePresenter = new VolumePresenter(this, volumeOverlay);
        volumeOverlay.setVolumePresenter(volumePresenter);
        gestureProcessor.addListener(new GestureProcessor.GestureListener() {
            @Override
            public void onScrollEnd() {
                volumeOverlay.hide();
            }

            @Override
            public void onVerticalScroll(float distance) {
                volumeOverlay.adjustVolume(distance);
            }
        });
    }

    // Builds the player widget, which reports errors through showError, and the presenter whose
    // listener links playback state to the bars, PiP window and dialogs. The seek gesture listener
    // is attached last, on the shared processor.
    public void initPlayerPresenter() {
        videoPlayer = new Mp4PlayerWidget(binding.videoArea, this::showError);
        playerPresenter = createPlayerPresenter(this, this, episode, mediaMetas,
                videoPlayer, new Mp4PlayerPresenter.PresenterListener() {
                    @Override
                    public void onPlayingChanged(boolean isPlaying) {
                        playControlBar.setPlaying(isPlaying);
                        // While in PiP on API 26 or later, the PiP params are rebuilt on each play
                        // state change, so the actions are built again from the new playing state.
                        if (pictureInPictureActive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            setPictureInPictureParams(buildPictureInPictureParams());
                        }
                    }

                    @Override
                    public void onSpeedChanged(float speed) {
                        if (speedButton != null) {
                            VideoControlViews.setSpeedText(speedButton, speed);
                        }
                    }

                    @Override
                    public void onProgress(int currentPositionSeconds, int durationSeconds) {
                        playControlBar.updateProgress(currentPositionSeconds, durationSeconds);
                        // The PiP dialog's progress is updated only while it is showing.
                        if (miniPlayerDialog != null && miniPlayerDialog.isShowing()) {
                            miniPlayerDialog.setProgress(currentPositionSeconds, durationSeconds);
                        }
                    }

                    @Override
                    public void onQualitiesChanged(List<MediaMeta> list, int currentIndex) {
                        if (hdButton != null) {
                            // The label is looked up by the current index in the quality
                            // description list.
                            hdButton.setText(MediaMeta.MEDIA_QUALITY_DESC.get(currentIndex));
                        }
                    }

                    @Override
                    public void onBufferingChanged(boolean prepared) {
                        // Only the true case acts; it resumes the saved position and starts
                        // loading marks.
                        if (prepared) {
                            Mp4Activity.this.onPlayerPrepared();
                            Mp4Activity.this.observeMarks();
                        }
                    }

                    @Override
                    public void onReady() {
                        Mp4Activity.this.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        Mp4Activity.this.onPlayComplete();
                    }
                });
        if (gestureProcessor == null) {
            gestureProcessor = new GestureProcessor(binding.videoArea);
        }
        gestureProcessor.addListener(createSeekGestureListener());
    }

    public void initEpisodeInfo() {
        TeacherInfoView teacherInfoView = new TeacherInfoView(binding.portBottomArea);
        teacherInfoView.bindTeacher(episode);
    }

    public void initMoreMenu() {
        // The menu's callbacks route brightness and volume into their presenters, start PiP after
        // permission is granted, and open the complaint page; option selection does nothing and no
        // option is reported as selected.
        moreMenu = createMoreMenuView(binding.moreMenuContainer, new AbstractPlayerPanel.PanelConfig() {
            @Override
            public void onBrightnessChanged(int value) {
                if (brightnessPresenter != null) {
                    brightnessPresenter.setBrightness(value, true, true);
                }
            }

            @Override
            public void onPipClick() {
                if (videoPlayer == null) {
                    return;
                }
                moreMenu.hide();
                // Picture-in-picture starts only from the permission helper's callback, and only
                // once a player widget exists.
                PictureInPictureHelper.requestPipPermission(getSelf(), ignored -> enterPictureInPicture());
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "course.pip", trackParams);
            }

            @Override
            public void onReportClick() {
                ComplainRouter.open(getSelf(), episode.getId());
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "report", trackParams);
            }

            @Override
            public void onVolumeChanged(int value) {
                if (volumePresenter != null) {
                    volumePresenter.setVolume(value, 0);
                }
            }

            @Override
            public void onPipShow() {
                TrackingHelper.trackElementClick(episode, "fb_course_live_show", "course.pip", trackParams);
            }

            @Override
            public void onOptionSelected(String option, boolean checked) {
            }

            @Override
            public String getSelectedOption() {
                return null;
            }
        });
        subComponents.add(moreMenu);

        ImageView moreButton = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_menu_more_ic);
        moreButton.setOnClickListener((view) -> this.onMoreClick(view));

        addTopBarButton(moreButton);
    }

    // Adds a button to the top bar with id 1, the same flags as the more button and icon spacing
    // on both sides.
    public void addTopBarButton(ImageView button) {
        FuncItem item = new FuncItem(1, button, true, false,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    public void initComplainButton() {
        ImageView complainButton = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_complain_ic);
        complainButton.setOnClickListener((view) -> this.onReportClick(view));

        FuncItem item = new FuncItem(2, complainButton,
                false, true, VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    // Episodes that cannot be favorited get no button; otherwise the controller is given the
    // button together with the ids it needs.
    public void initFavoriteButton() {
        if (!episode.isCanFavorite()) {
            return;
        }
        ImageView favoriteButton = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_favorite_normal_ic);
        FavoriteController favoritePresenter = new FavoriteController(getSelf(), favoriteButton, kePrefix, episodeId,
                bizId, bizType);
        favoriteButton.setOnClickListener((view) -> this.onCollectClick(favoritePresenter, view));

        FuncItem item = new FuncItem(3, favoriteButton,
                true, true, VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    // The button is 30 dp square with a 10 dp right margin, and shows the status the download
    // presenter reports for this episode before any click.
    public void initDownloadButton() {
        if (!isDownloadEnabled()) {
            return;
        }
        DownloadView downloadButton = new DownloadView(getSelf());
        int width = DimenUtils.dp2px(30);
        int height = DimenUtils.dp2px(30);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.rightMargin = DimenUtils.dp2px(10);
        downloadButton.setLayoutParams(params);
        DownloadPresenter downloadPresenter = new DownloadPresenter(this, downloadButton, kePrefix, episode);
        downloadButton.setStatus(downloadPresenter.getDownloadStatus(kePrefix, episode.getId()));
        downloadButton.setOnClickListener((view) -> this.onDownloadClick(downloadPresenter, view));
        FuncItem item = new FuncItem(4, downloadButton, true, true,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    // The cast component pauses local playback through pausePlayback, and the button asks the
    // presenter to cast.
    public void initCastButton() {
        dlnaComponent = new DLNAComponent(this, this, binding.videoArea, () -> pausePlayback());
        dlnaComponent.init();

        ImageView castButton = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_cast_screen_cast_ic);
        castButton.setOnClickListener((view) -> this.onCastClick(view));

        FuncItem item = new FuncItem(5, castButton,
                true, true, VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    private void pausePlayback() {
        if (playerPresenter != null) {
            playerPresenter.pauseIfPlaying();
        }
    }

    // Creates the mark view model scoped to this activity, the function list that seeks by
    // milliseconds, and a mark button with top bar id 6. The mark dialog setup reads the current
    // position in milliseconds each time it asks.
    public void initFunctionList() {
        MarkViewModel.ViewModelFactory factory = new MarkViewModel.ViewModelFactory(kePrefix, episodeId, bizId, bizType);
        MarkViewModel markViewModel = new ViewModelProvider(getSelf(), factory).get(MarkViewModel.class);
        Acceptor<Long> seekAcceptor = timeMs -> seekToMs(timeMs);
        FunctionListComponent functionListComponent = new FunctionListComponent(getSelf(), trackParams, kePrefix,
                episode, binding.functionList, null, seekAcceptor);
        ImageView markButton = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_mark_ic);
        markButton.setOnClickListener((view) -> this.onRecordClick(functionListComponent, view));
        FuncItem item = new FuncItem(6, markButton, true, false,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
        if (middleBar != null) {
            // Third argument supplies -1 and fifth supplies null; the position supplier converts
            // seconds to milliseconds.
            MarkActionHelper.INSTANCE.showMarkDialog(getSelf(), middleBar, () -> -1,
                    () -> playerPresenter.getPositionSeconds() * 1000L, () -> null, markViewModel, episode,
                    trackParams);
        }
    }

    // Converts milliseconds to whole seconds by integer division, so 2500 ms seeks to 2 s.
    private void seekToMs(Long timeMs) {
        if (playerPresenter != null) {
            playerPresenter.seekTo((int) (timeMs / 1000L));
        }
    }

    // Binds the quick-ask screenshot helper to the middle bar with mode 0, the widget's position
    // as progress, and a dismissal that hides the controls.
    public void initPlaybackGuide() {
        if (middleBar == null) {
            return;
        }
        new QuickAskScreenshotHelper(this.kePrefix, this, this.binding.rootLayout, this.episode, this.trackParams)
                .bind(this.middleBar, Mp4Activity::getDefaultMode, this::getGuideProgress, this::onGuideDismiss);
    }

    private static Integer getDefaultMode() {
        return 0;
    }

    private Long getGuideProgress() {
        return videoPlayer.getPosition();
    }

    // isLandscapeLayout always returns false in this class, so this button is added only by
    // subclasses that return true.
    public void initExpandButton() {
        if (!isLandscapeLayout()) {
            return;
        }
        ImageView expandButton = VideoControlViews.createIconView(getSelf(), R.drawable.video_land_right_area_expand);
        expandButton.setOnClickListener((view) ->
                this.onFullscreenClick(expandButton, view)
        );
        FuncItem item = new FuncItem(100, expandButton,
                true, false, VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
        playControlBar.addItem(item);
    }

    // Uses bottom bar id 101, which onPlayerPrepared looks up to anchor the orientation guide.
    public void initOrientationButton() {
        ImageView orientationButton = VideoControlViews.createIconView(getSelf(), R.drawable.video_orientation_port);
        orientationButton.setOnClickListener((view) -> this.onDirectionClick(view));

        FuncItem item = new FuncItem(101, orientationButton,
                true, true, VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
        playControlBar.addItem(item);
    }

    // The quality list's selection listener is set here, before the button that opens it exists;
    // the label text is later replaced by onQualitiesChanged.
    public void initHdButton() {
        binding.qualitySwitch.setListener((mediaMeta) -> this.onQualityChanged(mediaMeta));
        hdButton = VideoControlViews.createTextButton(getSelf(), "高清");
        hdButton.setOnClickListener((view) -> this.onHdClick(view));

        FuncItem item = new FuncItem(103, hdButton,
                true, false, VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
        playControlBar.addItem(item);
    }

    // Starts at "1.0X"; onSpeedChanged rewrites the text when the presenter's speed changes.
    public void initSpeedButton() {
        speedButton = VideoControlViews.createTextButton(getSelf(), "1.0X");
        speedButton.setOnClickListener((view) -> this.onSpeedClick(view));

        FuncItem item = new FuncItem(104, speedButton,
                true, true, VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
        playControlBar.addItem(item);
    }

    // Requests the episode node tree only when bizType is 0. The selector and its bottom bar
    // button, id 105, are created only when the tree has children, so episodeSelector can stay
    // null.
    public void initEpisodeList() {
        if (bizType != 0) {
            return;
        }
        ApiServiceProvider.getApiService().getEpisodeNodeTree(kePrefix, episodeId, bizId, bizType)
                .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(this) {
                    // Before the selector exists the click is only tracked; after that it hides
                    // the controls and scrolls the list to the current episode.
                    private void onEpisodeListClick(View view) {
                        if (episodeSelector == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        hideControls();
                        episodeSelector.scrollToCurrentEpisode();
                        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "select.course", trackParams);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }

                    @Override
                    public void onRspData(@NonNull NodeWrapper<EpisodeNode> wrapper) {
                        if (wrapper != null && !CollectionUtils3.isEmpty(wrapper.getChildren())) {
                            episodeSelector = new EpisodeNodeController(getSelf(), binding.episodeNodeContainer,
                                    trackParams, kePrefix, episode, wrapper);
                            TextView episodeListButton = new TextView(getSelf());
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.rightMargin = DensityUtils.dp2px(15.0F);
                            params.gravity = Gravity.CENTER;
                            episodeListButton.setLayoutParams(params);
                            episodeListButton.setPadding(DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F),
                                    DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F));
                            episodeListButton.setTextSize(12.0F);
                            episodeListButton.setTypeface(Typeface.DEFAULT_BOLD);
                            episodeListButton.setTextColor(Mp4Activity.this.getResources().getColor(R.color.white_default));
                            episodeListButton.setText("选集");
                            episodeListButton.setOnClickListener(view -> onEpisodeListClick(view));
                            FuncItem item = new FuncItem(105, episodeListButton, true, false,
                                    VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
                            playControlBar.addItem(item);
                        }
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        // Only the base observer's error handling runs; no episode list is shown.
                        super.onHttpError(code, e);
                    }
                });
    }

    public void removeLastWatchBubble() {
        if (lastWatchBubble != null) {
            binding.getRoot().removeView(lastWatchBubble);
            lastWatchBubble = null;
        }
    }

    // Applies the tracked orientation to the video area and subComponents and records the page
    // show event.
    public void onPlayerShown() {
        applyOrientation(orientation);
        TrackingHelper.trackElementClick(episode, "fb_course_livepage_show", null, trackParams);
    }

    // When the orientation guide is not due, the saved position is restored at once; otherwise the
    // guide is shown 50 ms later, anchored to the orientation button, and resumeProgress runs when
    // it is dismissed.
    public void onPlayerPrepared() {
        VideoLogger.INSTANCE.logMp4Prepared(episodeId);
        if (!OrientationGuide.shouldShow()) {
            resumeProgress();
            return;
        }
        View orientationButton = playControlBar.getItemView(101);
        OrientationGuide orientationGuide = new OrientationGuide(this, orientationButton, () -> resumeProgress());
        binding.rootLayout.postDelayed(orientationGuide::show, 50L);
    }

    // An explicit progress above zero is used directly. Otherwise the cached watched length is
    // used only when the presenter accepts it; in that case the controls are shown, the seek is
    // made, and the bubble is added 100 ms later, after showControls has shown the bar whose thumb
    // it is placed over.
    public void resumeProgress() {
        int initWatchedProgress = this.initWatchedProgress;
        if (initWatchedProgress > 0) {
            playerPresenter.seekTo(initWatchedProgress);
        } else {
            int watchedProgress = EpisodeWatchCache.watchedLengthOf(episode);
            if (playerPresenter.canSeekTo(EpisodeWatchCache.watchedLengthOf(episode))) {
                showControls();
                playerPresenter.seekTo(watchedProgress);
                new Handler().postDelayed(() -> addLastWatchBubble(), 100L);
            }
        }
    }

    // ViewModelProvider returns the view model already made for this activity in initFunctionList,
    // so the factory is used only if none exists yet. Marks are requested only when none have been
    // loaded, and any exception leaves the player without ticks.
    public final void observeMarks() {
        try {
            MarkViewModel.ViewModelFactory factory = new MarkViewModel.ViewModelFactory(kePrefix, episode.getId(), bizId, bizType);
            MarkViewModel markViewModel = new ViewModelProvider(getSelf(), factory).get(MarkViewModel.class);
            markViewModel.getMarks().observe(getSelf(), marks -> onMarksLoaded(marks));
            if (markViewModel.getMarks().getValue() == null) {
                markViewModel.loadMarks();
            }
        } catch (Exception e) {
            // marks are optional, the player works without them
        }
    }

    // Sends the "video.count" action and then checks the user's comments for this episode. The
    // comment prompt is offered, if canComment allows, only for an empty response; data or an HTTP
    // error opens the dialog without it.
    public void onPlayComplete() {
        AppRuntime.getInstance().sendAction("video.count");
        ApiServiceProvider.getApiService().getMyComments(kePrefix, episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Object>() {
                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<Object> rsp) {
                        super.onRspEmpty(rsp);
                        Mp4Activity.this.showEndDialog(canComment);
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        Mp4Activity.this.showEndDialog(false);
                    }

                    @Override
                    public void onRspData(@NonNull Object data) {
                        Mp4Activity.this.showEndDialog(false);
                    }
                });
    }

    // The window type is chosen in order: a comment prompt first, then a next episode when the
    // selector finds one with an id above zero, otherwise a plain end. Example: showComment false
    // and next id 42 gives "nextepisode.win" with a "play next" positive button and a back
    // negative button. The type is recorded with every click event and the show event.
    public void showEndDialog(boolean showComment) {
        long nextEpisodeId = episodeSelector != null ? episodeSelector.findNextLiveEpisodeId(episodeId) : 0L;
        String windowType;
        if (showComment) {
            windowType = "comment.win";
        } else if (nextEpisodeId > 0L) {
            windowType = "nextepisode.win";
        } else {
            windowType = "normal.win";
        }
        EpisodeEndDialog.Builder builder = new EpisodeEndDialog.Builder(getSelf())
                .setDialogManager(getDialogManager3())
                .setTitle(showComment ? "给老师评分" : "课程回放已结束")
                .setCommentEnabled(showComment)
                .setPositiveButton(nextEpisodeId > 0L ? "播放下一节" : "返回列表");
        // The negative button text is null when there is no next episode, so only the single
        // positive button remains and it finishes the activity.
        endDialog = builder.setNegativeButton(nextEpisodeId <= 0L ? null : "返回列表")
                .setCancelable(false)
                .setListener(new EpisodeEndDialog.Listener() {
                    @Override
                    public void onPositiveClick() {
                        if (nextEpisodeId > 0L) {
                            episodeSelector.playEpisode(Mp4Activity.this.getSelf(), kePrefix, nextEpisodeId);
                        } else {
                            Mp4Activity.this.finish();
                        }
                        AnalyticsEventBuilder event = TrackingHelper.buildTrackParams(episode, trackParams);
                        event.putString("element_content", "next.episode");
                        event.putString("window_type", windowType);
                        event.submitRaw("fb_course_window_click");
                    }

                    @Override
                    public void onNegativeClick() {
                        Mp4Activity.this.finish();
                        AnalyticsEventBuilder event = TrackingHelper.buildTrackParams(episode, trackParams);
                        event.putString("element_content", "back");
                        event.putString("window_type", windowType);
                        event.submitRaw("fb_course_window_click");
                    }

                    @Override
                    public void onRate(float score) {
                        CourseRouter.openEpisodeCommentEdit(Mp4Activity.this.getSelf(), episode, "play_page_mp4", null,
                                score, true);
                        AnalyticsEventBuilder event = TrackingHelper.buildTrackParams(episode, trackParams);
                        event.putString("element_content", "comment");
                        event.putString("window_type", windowType);
                        event.submitRaw("fb_course_window_click");
                    }

                    @Override
                    public void onDismiss() {
                        endDialog = null;
                    }
                }).build();
        endDialog.show();
        AnalyticsEventBuilder showEvent = TrackingHelper.buildTrackParams(episode, trackParams);
        showEvent.putString("window_type", windowType);
        showEvent.submitRaw("fb_course_window_show");
    }

    // The first argument is shown as the dialog title and the second as its message, added only
    // when non-empty. The dialog cannot be cancelled and its only button finishes the activity.
    public void showErrorDialog(@NonNull String errorMessage, String errorTitle) {
        AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setTitle(errorMessage)
                .setCancelable2(false)
                .setNegativeText(null)
                .setPositiveText("确定")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        Mp4Activity.this.finish();
                    }
                });
        if (!StringUtils5.isEmpty(errorTitle)) {
            builder.setMessage(errorTitle);
        }
        builder.build().show();
    }

    public void showError(@NonNull String errorMessage) {
        showErrorDialog(errorMessage, null);
    }

    // Reuses one dialog and updates whether it can be cancelled on every call; show is skipped
    // when it is already visible.
    public void showLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getSelf(), null, null);
        }
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // The presenter sets its result on the activity before the base finish runs, which is the
    // order a result must follow to be delivered.
    @Override
    public void finish() {
        if (playerPresenter != null) {
            playerPresenter.finishWithResult(this);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The cast component gets the result first and stops further handling when it consumes it.
        if (dlnaComponent != null && dlnaComponent.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // For request 101 while the end dialog is showing, the score extra, default 0, is passed
        // on with a flag that is true when the result was not RESULT_OK.
        if (requestCode == 101 && data != null && endDialog != null && endDialog.isShowing()) {
            float grade = data.getFloatExtra("episode_comment_score", 0.0F);
            endDialog.updateScore(grade, resultCode != RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The PiP suggestion is shown at most once: the flag is stored as soon as the dialog is
        // shown, whatever the user picks. Without PiP support, or after the first time, back goes
        // straight to onBackAction.
        if (PictureInPictureHelper.isPipSupported(this)
                && !SpCache.getValue("video", "guide.pip", Boolean.FALSE).booleanValue()) {
            AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getDialogManager3())
                    .setTitle("是否要开启画中画模式？")
                    .setMessage("您可以在页面右上角“更多”中手动开启“画中画模式")
                    .setNegativeText("返回列表")
                    .setPositiveText("立即开启").setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            Mp4Activity.this.onBackAction();
                        }

                        @Override
                        public void onPositive() {
                            Mp4Activity.this.enterPictureInPicture();
                        }
                    });
            builder.build().show();
            SpCache.put("video", "guide.pip", Boolean.TRUE);
        } else {
            onBackAction();
        }
    }

    // Back from landscape finishes the page; back from portrait sets the field to landscape and
    // requests landscape instead of leaving.
    public void onBackAction() {
        if (ViewUtils5.isLandscape(orientation)) {
            finish();
        } else {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
            setLandscapeOrientation();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In multi-window mode the configuration's orientation is ignored and the value set by the
        // orientation buttons is kept; the layout is applied again either way.
        if (!isInMultiWindowMode()) {
            this.orientation = newConfig.orientation;
        }
        applyOrientation(orientation);
    }

    // Sizes the video area at 16:9 against the side and bottom areas; the side-by-side layout is
    // used only when the landscape layout is on and full screen is off.
    public void adjustVideoArea(int orientation) {
        AdjustVideoAreaSizeUtil.adjustLayout(binding.videoArea, binding.landRightArea, binding.portBottomArea, orientation,
                isLandscapeLayout() && !isFullScreen, "16:9");
    }

    // Resizes the video area, notifies every subComponent, and removes the bubble, whose position
    // was based on the previous layout.
    public final void applyOrientation(int orientation) {
        adjustVideoArea(orientation);
        for (BarStateListener subComponent : subComponents) {
            subComponent.onOrientationChanged(orientation);
        }
        removeLastWatchBubble();
    }

    @Override
    public void customizePipParams(PictureInPictureParams.Builder builder) {
        super.customizePipParams(builder);
        // PiP actions exist only from API 26, so older versions keep the base params unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        builder.setActions(PictureInPictureHelper.buildPipActions(this, ignored -> isPlayingForPip(ignored)));
    }

    // False before the presenter exists.
    private Boolean isPlayingForPip(Void ignored) {
        return playerPresenter != null && playerPresenter.isPlaying();
    }

    // Returns false here, which keeps the expand button out and the side-by-side layout off; the
    // create methods that follow build the default views.
    public boolean isLandscapeLayout() {
        return false;
    }

    public boolean isDownloadEnabled() {
        return downloadEnable;
    }

    public BottomBarView createPlayControlView(@NonNull ViewGroup container, @NonNull BottomBarView.Listener listener) {
        return new BottomBarView(container, listener);
    }

    public MiddleBar createMiddleBar(@NonNull ViewGroup container) {
        return new MiddleBar(container);
    }

    public AbstractPlayerPanel createMoreMenuView(@NonNull ViewGroup container,
            @NonNull AbstractPlayerPanel.PanelConfig config) {
        return new AbstractPlayerPanel(container, config);
    }

    public VideoTopBar createTitleBar(@NonNull ViewGroup container) {
        return new VideoTopBar(container);
    }

    public Mp4PlayerPresenter createPlayerPresenter(@NonNull FbActivity activity,
            @NonNull LifecycleOwner lifecycleProvider, @NonNull Episode episode,
            @NonNull List<MediaMeta> mediaMetas, @NonNull Mp4PlayerPresenter.PlayerControl playerView,
            @NonNull Mp4PlayerPresenter.PresenterListener listener) {
        return new Mp4PlayerPresenter(activity, lifecycleProvider, episode, mediaMetas, playerView, listener);
    }

    public GestureProcessor.GestureListener createSeekGestureListener() {
        // Horizontal swipes scrub the progress bar and release seeks to it, double tap toggles
        // play, and a long press controls the speed switcher. The listener keeps its own swipe
        // state, so each call to this method starts a separate state.
        return new GestureProcessor.GestureListener() {
            private int startProgress = 0;
            private boolean seeking = false;
            // seconds covered by a swipe across the whole width
            private final int maxSeekSeconds = 180;

            @Override
            public void onScrollEnd() {
                // Seeks only when a swipe actually moved the bar; scroll ends from vertical swipes
                // leave seeking false and do nothing here.
                if (playControlBar != null && seeking) {
                    seeking = false;
                    startProgress = 0;
                    playerPresenter.seekTo(playControlBar.getProgress());
                    playerPresenter.enableProgress();
                    hideSeekView();
                }
            }

            @Override
            public void onHorizontalScroll(float distance) {
                // Ignored until the bar knows the duration, since a max of 0 would clamp every
                // target to zero.
                if (playControlBar != null && playControlBar.getMax() != 0) {
                    boolean newSwipe = !seeking;
                    if (!seeking) {
                        seeking = true;
                        playerPresenter.disableProgress();
                    }
                    int max = playControlBar.getMax();
                    // The start position is captured on the first event of each swipe. onScrollEnd
                    // resets it.
                    if (newSwipe) {
                        startProgress = playControlBar.getProgress();
                    }
                    int start = startProgress;
                    // Scales the swipe distance by the maximum seek span and clamps to the bar
                    // range. Example: starting at 100 s with distance 0.5 gives 190 s, and with a
                    // max of 150 the target becomes 150.
                    int target = (int) (start + distance * maxSeekSeconds);
                    if (target < 0) {
                        target = 0;
                    }
                    if (target > max) {
                        target = max;
                    }
                    showSeekView(max * 1000L, 1000L * target, target - start >= 0);
                    // Only the bar moves during the swipe; the player seeks once in onScrollEnd,
                    // and progress updates stay disabled until then.
                    playControlBar.updateProgress(target, max);
                }
            }

            @Override
            public void onLongPress() {
                // Long press binds the speed switcher to the root view and the presenter, and its
                // end sets the switcher up again.
                PlaySpeedController.INSTANCE.bindSpeedSwitcher(episode, trackParams, binding.getRoot(), playerPresenter);
            }

            @Override
            public boolean onDoubleTap() {
                playerPresenter.togglePlay();
                return true;
            }

            @Override
            public void onLongPressEnd() {
                PlaySpeedController.INSTANCE.setupSpeedSwitcher(binding.getRoot(), playerPresenter);
            }
        };
    }

    @Override
    public int getVideoWidth() {
        return 21;
    }

    @Override
    public Rational getPipAspectRatio() {
        // Same 16:9 ratio that adjustVideoArea uses for the video area.
        return new Rational(16, 9);
    }

    @Override
    public int getVideoHeight() {
        // Returns one fixed value when the tracked orientation is landscape and another otherwise.
        return ViewUtils5.isLandscape(orientation) ? 12 : 11;
    }

    @Override
    public int getVideoRotation() {
        return 3;
    }

    @Override
    public String getPageId() {
        // Page id for this player type.
        return "video.mp4";
    }
}
