/*
 * Plays back a recorded lesson with its slides, chat, mic video and classroom extras, and builds
 * all of the player's controls. onStorageReady loads the episode, its meta and its ticket, either
 * from the download cache or through EpisodeTicketLoader. onEpisodeLoaded stores them and asks
 * ReplayEngineFactory for an engine. onEngineCreated then builds every bar, component and gesture
 * handler in initGestureControls and opens the media. Later callbacks from the engine and the
 * player drive the rest: room entry shows the controls and seeks to the start position, class end
 * opens the end-of-episode dialog, and the PiP and back-press handlers move the screen between
 * modes. Many fields and helpers used here come from BaseNormalActivity, among them binding,
 * trackParams, orientation, ticket, the flag fields and orientationListeners.
 */
package com.vallenix.android.module.video.live.play.replay;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.mediaplayer.video.common.GestureProcessor;
import com.vallenix.android.module.video.common.VideoLogicErrorException;
import com.vallenix.android.module.video.common.components.aicatalog.AICatalogComponent;
import com.vallenix.android.module.video.common.components.aiteacher.AiTeacherAskUI;
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel;
import com.vallenix.android.module.video.common.components.download.DownloadPresenter;
import com.vallenix.android.module.video.common.components.download.DownloadView;
import com.vallenix.android.module.video.common.components.quickask.QuickAskEntryUI;
import com.vallenix.android.module.video.common.data.PlayParam;
import com.vallenix.android.module.video.common.databinding.VideoLastWatchProgressBubbleViewBinding;
import com.vallenix.android.module.video.common.databinding.VideoReplayBottomBarBinding;
import com.vallenix.android.module.video.dlna.DLNAComponent;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.activity.redpacket.RedPacketComponent;
import com.vallenix.android.module.video.live.common.components.chat.ChatComponent;
import com.vallenix.android.module.video.live.common.components.chat.mic.scramblemic.ScrambleMicHelper;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.FunctionListComponent;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeComponent;
import com.vallenix.android.module.video.live.common.components.question.QuestionComponent;
import com.vallenix.android.module.video.live.common.components.question.ReplayQuestionComponent;
import com.vallenix.android.module.video.live.common.components.question.ReplayQuestionPresenter;
import com.vallenix.android.module.video.live.play.BaseNormalActivity;
import com.vallenix.android.module.video.live.play.components.classroom.exercise.ClassroomExercisePresenter;
import com.vallenix.android.module.video.live.play.components.smartpen.SmartpenComponent;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.truman.common.data.EpisodeMeta;
import com.vallenix.android.truman.common.data.ReplayPageToPoint;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.ReplayEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractPlayerPanel;
import unnamed.Acceptor;
import unnamed.AnalyticsEventBuilder;
import io.reactivex.Observable;
import unnamed.ApiServiceProvider;
import unnamed.BitmapGetter;
import unnamed.QuickAskScreenshotHelper;
import unnamed.CollectionUtils2;
import unnamed.CollectionUtils3;
import unnamed.CourseRouter;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import unnamed.DownloadUiHelper;
import unnamed.DualStringCallback;
import kotlin.Unit;
import unnamed.EpisodeNodeController;
import unnamed.EpisodeSourceInfo;
import unnamed.EpisodeTicketLoader;
import unnamed.EpisodeWatchCache;
import unnamed.FavoriteController;
import unnamed.FuncItem;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MarkActionHelper;
import unnamed.MiddleBar;
import unnamed.NoteOverlay;
import unnamed.NotNullUtils;
import io.reactivex.Observer;
import unnamed.PageStatistics;
import unnamed.PictureInPictureHelper;
import unnamed.PipStatistics;
import unnamed.EpisodeEndDialog;
import unnamed.PlaySpeedController;
import unnamed.PreferenceStore;
import unnamed.ReplayBottomBar;
import unnamed.ChatComponentFactory;
import unnamed.ReplayEngineFactory;
import unnamed.PlayerTipsGuide;
import unnamed.ReplayRequest;
import unnamed.ChatMessageHandler;
import unnamed.ReplayVideoUtils;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ScreenKt;
import unnamed.ScreenUtils;
import unnamed.SeekIndicator;
import unnamed.ServiceLoaderUtil;
import unnamed.SnapshotHelper;
import unnamed.StringUtils5;
import unnamed.TrackingHelper;
import unnamed.VideoControlViews;
import unnamed.VideoLogger;
import unnamed.VideoPipDialog;
import unnamed.VideoTopBar;
import unnamed.ViewUtils5;

/**
 * Two route patterns open this screen. The first has no bizId segment, so bizId can stay null
 * there; loadEngine and the other requests below pass it along as it is.
 */
@Route({"/webrtc/offline/{kePrefix}/episode/{episodeId}"
        , "/{kePrefix}/lecture/{bizId}/episode/{episodeId}/video"})
public class ReplayActivity extends BaseNormalActivity {

    @PathVariable public String kePrefix;
    @PathVariable public String bizId;
    @PathVariable public long episodeId;
    // When a caller passes the episode object, onStorageReady loads through loadDownloadedEpisode
    // instead of fetching by id. onEpisodeLoaded later replaces it with the episode taken from the
    // loaded map.
    @RequestParam public Episode episode;
    // Passed to every request and component that takes it. loadEpisodeListEntry fetches the
    // episode list only when this is 0.
    @RequestParam public int bizType;
    // 回放是否可以下载入口
    @RequestParam public boolean downloadEnable = true;
    // 是否可以评价入口
    @RequestParam public boolean canComment = true;
    // 来源
    @RequestParam public String from;
    // 初始化观看进度
    @RequestParam public int initWatchedProgress;
    // Second source of the start position in seekToInitialProgress, used only when
    // initWatchedProgress is not positive. It also decides whether the "located at the question"
    // toast is shown.
    @RequestParam("config") private PlayParam playParam;

    // Set in onEngineCreated only when the factory delivers a non-null engine. Every component
    // created in initGestureControls receives this instance, so it must be set before those run.
    public ReplayEngine engine;
    public EpisodeMeta episodeMeta;

    public ReplayPlayerPresenter playerPresenter;
    public ReplayPlayerView playerView;
    public ReplayMicPresenter micPresenter;
    public ChatComponent chatComponent;

    public VideoTopBar topBar;
    public MiddleBar middleBar;
    public ReplayBottomBar bottomBar;

    // 锁屏模式
    public boolean screenLocked;

    // Created in initMoreMenu; onMoreClick does nothing but track the click until then.
    public AbstractPlayerPanel moreMenuPanel;
    public DLNAComponent dlnaComponent;
    public NoteOverlay notePanel;
    public EpisodeNodeController episodeNodeController;

    public TextView speedView;
    public ImageView videoToggleView;
    // The bubble view currently added to the root layout, or null. removeLastWatchBubble is the
    // only place that clears it, and every seek preview, panel hide and orientation change calls
    // it.
    public View lastWatchBubble;

    // Holds the dialog only while it is showing; its onDismiss listener resets this to null.
    // onActivityResult uses it to forward a rating score.
    public EpisodeEndDialog endDialog;

    // Exists only between onEnterPip and onExitPip, and only when playerView was present on entry.
    // onProgressChanged mirrors the progress into it while it shows.
    public VideoPipDialog pipDialog;
    // Registered in onEnterPip and unregistered in onExitPip. It turns the PiP window's
    // media-control broadcasts into calls on playerPresenter.
    public BroadcastReceiver pipReceiver;
    public AICatalogComponent aiCatalogComponent;
    // Loaded through ServiceLoaderUtil in onCreate and may stay null. Each lifecycle hook checks
    // it before reporting "pause", "resume" or "destroy" under the key "activityState".
    @Nullable
    public DualStringCallback activityStateCallback;
    // Created in initFunctionList. onRecordClick and seekToPage call it without a null check, so
    // they rely on initGestureControls having run.
    public FunctionListComponent functionListComponent;

    @Override
    public void onStorageReady() {
        // The loading state stays up until one of the observer callbacks below dismisses it.
        showLoading(false);

        // The cache check is computed once. It picks the source and is also reported in the log
        // parameters as has_local_video_data.
        boolean hasLocalData = EpisodeTicketLoader.hasCachedEpisode(kePrefix, episodeId);
        Observable<Map<String, Object>> call;
        // The cached map is used directly only when both conditions hold: the caller is the
        // download list and a cache entry exists. Opening from the download list without cached
        // data falls through to the other two sources.
        if (StringUtils5.isEqual(from, "download_episode_list") && hasLocalData) {
            // 来自下载列表且本地已有数据
            call = Observable.just(EpisodeTicketLoader.getCachedEpisodeMap(kePrefix, episodeId));
        } else if (episode != null) {
            call = EpisodeTicketLoader.loadDownloadedEpisode(kePrefix, episode);
        } else {
            call = EpisodeTicketLoader.loadEpisodeOrCache(kePrefix, episodeId, bizId, bizType);
        }

        // 视频日志的上下文
        Map<String, String> params = new HashMap<>();
        params.put("play_type", "replay");
        params.put("episode_id", String.valueOf(episodeId));
        if (!StringUtils5.isEmpty(from)) {
            params.put("from", from);
        }
        params.put("has_local_video_data", String.valueOf(hasLocalData));

        call.subscribe(new BaseObserver<Map<String, Object>>() {
            @Override
            public void onHttpError(int code, Throwable e) {
                ReplayActivity.this.dismissLoading();
                String message = e.getMessage();
                // A true result from handleHttpError means the error was already handled there,
                // and no error view is shown here. The failure is still logged.
                if (!BaseObserver.handleHttpError(code, e)) {
                    // A VideoLogicErrorException that carries a message shows that message. Every
                    // other failure, and that exception without a message, shows the generic
                    // load-failed string.
                    if ((e instanceof VideoLogicErrorException) && !StringUtils5.isEmpty(message)) {
                        ReplayActivity.this.showError(message);
                    } else {
                        ReplayActivity.this.showError(ReplayActivity.this.getResources().getString(R.string.enter_room_load_data_failed));
                    }
                }
                params.put("error_message", message);
                VideoLogger.INSTANCE.logWebrtcLoadDataFailed(params);
            }

            @Override
            public void onData(@NonNull Map<String, Object> map) {
                ReplayActivity.this.dismissLoading();

                // The loader's map is keyed by the simple class names of Episode, EpisodeMeta and
                // Ticket. A missing key yields null, which onEpisodeLoaded does not check.
                Episode episode = (Episode) map.get(Episode.class.getSimpleName());
                EpisodeMeta meta = (EpisodeMeta) map.get(EpisodeMeta.class.getSimpleName());
                Ticket ticket = (Ticket) map.get(Ticket.class.getSimpleName());
                ReplayActivity.this.onEpisodeLoaded(episode, meta, ticket);
                VideoLogger.INSTANCE.logWebrtcLoadDataSuccess(params);
            }
        });
    }

    // The three fields are stored before loadEngine runs, because loadEngine reads episode and
    // episodeMeta to build the ReplayRequest. The ticket is read later by loadPlayer.
    public void onEpisodeLoaded(@NonNull Episode episode, @NonNull EpisodeMeta meta, @NonNull Ticket ticket) {
        this.episode = episode;
        this.episodeMeta = meta;
        this.ticket = ticket;
        loadEngine((engine) -> {
            onEngineCreated(engine);
        });
    }

    private static final int REQUEST_CODE = 601;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tags the page statistics with the course prefix and episode id, before any data is
        // loaded.
        PageStatistics.putParam("course", kePrefix);
        PageStatistics.putParam("episode_id", episodeId);
        this.activityStateCallback = ServiceLoaderUtil.loadService(DualStringCallback.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != activityStateCallback) activityStateCallback.onSuccess("activityState", "destroy");
        // Disposes the auto-hide timer that showControls may have started, so it cannot fire after
        // destruction.
        disposePendingRequest();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != activityStateCallback) activityStateCallback.onSuccess("activityState", "pause");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != activityStateCallback) activityStateCallback.onSuccess("activityState", "resume");
    }

    // Builds the ReplayRequest from the route fields and the loaded data, then hands creation to
    // the factory. The result arrives through the acceptor, which may receive null when creation
    // fails.
    public void loadEngine(Acceptor<ReplayEngine> acceptor) {
        ReplayRequest request = new ReplayRequest(
                kePrefix,
                !TextUtils.isEmpty(bizId) && TextUtils.isDigitsOnly(bizId) ? Long.parseLong(bizId) : 0L,
                episodeId,
                episode.getReplayDataVersion(),
                bizType,
                bizId,
                episodeMeta);

        ReplayEngineFactory.getInstance().createReplayEngine(this, FbAppConfig.getInstance().getVersionName(), FbAppConfig.getInstance().isLogEnabled(), 0, request, acceptor);
    }

    // A null engine ends the flow with an error view. Otherwise the order matters: the engine must
    // be stored before initGestureControls builds components around it, and the UI must exist
    // before loadPlayer opens the media.
    private void onEngineCreated(ReplayEngine engine) {
        if (engine == null) {
            showError(getResources().getString(R.string.create_engine_failed));
        } else {
            this.engine = engine;
            initGestureControls();
            logPageShow();
            loadPlayer();
        }
    }

    // Opens the ticket's media through the presenter built in initPlayer. It does nothing if
    // initPlayer has not run.
    public final void loadPlayer() {
        if (playerPresenter != null) {
            playerPresenter.openMedia(ticket, null);
        }
    }

    /**
     * 构造ReplayPlayerPresenter
     */
    public ReplayPlayerPresenter createPlayerPresenter(@NonNull FbActivity activity, @NonNull String kePrefix,
                                                      @NonNull Episode episode, @NonNull ReplayEngine engine,
                                                      @NonNull PlayerPresenter.PlayerView2 messageReceiver,
                                                      @NonNull PlayerPresenter.PlayerCallback messageProvider,
                                                      @NonNull ReplayPlayerPresenter.ReplayPlayerCallback presenterListener) {
        // Overridable hook; this default passes the inherited trackParams along with the given
        // callbacks.
        return new ReplayPlayerPresenter(activity, kePrefix, episode, engine, trackParams, messageReceiver, messageProvider, presenterListener);
    }

    /**
     * 构建底部进度条，子类可以自行选择UI实现
     */
    public ReplayBottomBar createBottomBar(@NonNull ViewGroup parent,
                                           @NonNull ReplayBottomBar.ControlListener controlListener) {
        // Clears the container first, so calling this again replaces the earlier bar instead of
        // stacking a second one.
        parent.removeAllViews();
        VideoReplayBottomBarBinding binding = VideoReplayBottomBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
        // The AI catalog entry lives inside this bar's layout. It is created only here, which is
        // why onProgressChanged checks aiCatalogComponent for null. Catalog seeks go through
        // onAiCatalogSeek.
        aiCatalogComponent = new AICatalogComponent(this, binding.aiCatalogEntry, this.binding.rootContainer, this);
        aiCatalogComponent.bind(episode, seconds -> onAiCatalogSeek(seconds));
        orientationListeners.add(aiCatalogComponent);
        return new ReplayBottomBar(parent, binding, controlListener);
    }

    // Hands its arguments to SeekIndicator in the order given. The callers here pass the total
    // length first and the target position second, both in milliseconds, plus whether the move
    // goes forward.
    public void seekPreview(final long seconds, final long total, boolean isAdd) {
        // In landscape the indicator goes on the whole root container, in portrait on the video
        // area. hideSeekPreview makes the same choice so that it removes the same indicator.
        ConstraintLayout controlRoot = ViewUtils5.isLandscape(getResources()) ? binding.rootContainer : binding.videoArea;
        SeekIndicator.INSTANCE.show(controlRoot, seconds, total, isAdd);
        removeLastWatchBubble();
    }

    public void hideSeekPreview() {
        ConstraintLayout controlRoot = ViewUtils5.isLandscape(getResources()) ? binding.rootContainer : binding.videoArea;
        SeekIndicator.INSTANCE.hide(controlRoot);
        removeLastWatchBubble();
    }

    @SensorsDataInstrumented
    private void onRecordClick(View view) {
        // In portrait the record list is not opened and only the click is tracked.
        if (!ViewUtils5.isLandscape(getResources())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        hideAllPanels();

        functionListComponent.loadRecords();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.record", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Seeks to the start of a slide page chosen in the function list, then enters note mode and
    // closes the list.
    private void seekToPage(int targetKeynote) {
        // Page 0 maps to time 0 when the replay's initial page is also 0; any other case asks the
        // presenter for the page's start time in milliseconds. A negative time means the page was
        // never shown, and a toast reports it.
        long absoluteTime = targetKeynote == 0 && playerPresenter.getInitialPage() == 0 ? 0 : playerPresenter.getNptOfPage(targetKeynote);
        if (absoluteTime < 0) {
            ToastUtils.showShort("老师未讲解此页内容，暂不支持查看");
            return;
        }
        // Whole seconds plus one, except that 0 stays 0. For example, 65 400 ms gives 65 + 1 = 66
        // seconds.
        final int progress = absoluteTime == 0 ? 0 : (int) absoluteTime / 1000 + 1;
        playerPresenter.seekToTime(progress);
        enterNoteMode();
        functionListComponent.hide();
    }

    public void initProgressBar() {
        // The listener connects bar gestures to the presenter. Every handler returns early while
        // playerPresenter is null, because the bar is built in initComponents before initPlayer
        // creates the presenter.
        bottomBar = createBottomBar(binding.bottomBarContainer, new ReplayBottomBar.ControlListener() {
            @Override
            public void onPlayPauseClick() {
                if (null == playerPresenter) return;

                playerPresenter.togglePlayback();
                // The play or suspend label is read after the toggle, so it tracks the new state.
                String action = playerPresenter.isPlaying() ? "play" : "suspend";
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", action, ReplayActivity.this.trackParams);
            }

            @Override
            public void onSeekChanged(int current, int progress) {
                if (null == playerPresenter) return;

                // Dragging only stops the progress timer and updates the preview; the actual seek
                // happens once, in onSeekStop.
                playerPresenter.stopProgressTimer();
                // The direction flag is true when the dragged position is at or past the position
                // the drag started from.
                seekPreview(playerPresenter.getDurationMillis(), progress * 1000L, progress - current >= 0);
            }

            @Override
            public void onSeekStart(int progress) {
            }

            @Override
            public void onSeekStop(int progress) {
                if (playerPresenter == null) return;

                playerPresenter.seekToTime(progress);
                hideSeekPreview();
            }

            @Override
            public void onPrevClick() {
                if (null == playerPresenter || null == playerPresenter.getMediaInfo()) return;

                // Walks the page start points in list order and stops at the first one at or after
                // the watch time. target ends on the start of the current page and previous on the
                // start of the page before it. With points 0, 60 000 and 120 000 ms and a watch
                // time of 130 000, previous ends at 60 000 and the seek goes to second 61.
                long absoluteTime = playerPresenter.getWatchMillis();
                List<ReplayPageToPoint> pageToPoints = playerPresenter.getMediaInfo().getPageToPoints();
                if (CollectionUtils2.isEmpty(pageToPoints)) return;

                long target = 0;
                long previous = 0;
                for (ReplayPageToPoint pageToPoint : pageToPoints) {
                    if (pageToPoint.getNpt() >= absoluteTime) {
                        break;
                    }
                    previous = target;
                    target = pageToPoint.getNpt();
                }

                // 跳到当前页的上一页起点
                final int progress = (int) (previous / 1000) + 1;
                playerPresenter.seekToTime(progress);
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "ppt.priorpage", ReplayActivity.this.trackParams);
            }

            @Override
            public void onNextClick() {
                if (null == playerPresenter || null == playerPresenter.getMediaInfo()) return;

                long absoluteTime = playerPresenter.getWatchMillis();
                List<ReplayPageToPoint> pageToPoints = playerPresenter.getMediaInfo().getPageToPoints();
                if (CollectionUtils2.isEmpty(pageToPoints)) return;

                // Seeks to the first page start strictly after the watch time, plus one second.
                // When no page starts later, nothing is seeked but the click is still tracked.
                for (ReplayPageToPoint pageToPoint : pageToPoints) {
                    if (pageToPoint.getNpt() > absoluteTime) {
                        final int progress = (int) (pageToPoint.getNpt() / 1000) + 1;
                        playerPresenter.seekToTime(progress);
                        break;
                    }
                }
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "ppt.nextpage", ReplayActivity.this.trackParams);
            }
        });
        // Every bar and component added to orientationListeners is notified of orientation changes
        // by the base activity.
        orientationListeners.add(bottomBar);

        // The quick-ask entry sits in the bottom bar. It reads the current slide page and play
        // position through the provider methods below, and hides the controls before opening.
        QuickAskEntryUI quickAskEntryUI = new QuickAskEntryUI(kePrefix, episode, playParam, this, bottomBar.binding.quickAskEntry);
        orientationListeners.add(quickAskEntryUI);
        quickAskEntryUI.bindAll(binding.rootContainer, this::getKeynotePageForQuick, this::getPositionForQuick, this::hideControlsForMore);
    }

    public void initControlBar() {
        middleBar = createControlBar(binding.middleBarContainer);
        orientationListeners.add(middleBar);
    }

    public void initTopBar() {
        topBar = createTopBar(binding.topBarContainer);
        topBar.setCloseClickListener(this::onBackClick);
        orientationListeners.add(topBar);
    }

    // Builds the top, middle and bottom bars in that order, then the tap gesture.
    // initGestureControls calls this first because most later init methods add items to these
    // bars.
    public void initComponents() {
        initTopBar();
        initControlBar();
        initProgressBar();
        initGesture();
    }

    @SensorsDataInstrumented
    private void onOrientationClick(View view) {
        // From portrait the base toggle turns the screen; from any other orientation the screen
        // returns to portrait.
        if (ViewUtils5.isPortrait(orientation)) {
            toggleOrientation();
        } else {
            switchToPortrait();
        }

        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "change.direction", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onComplainClick(View view) {
        // Opens the complaint page for this episode with request code 601. onReportClick in the
        // more menu opens the same route.
        Router.getInstance().openForResult(getSelf(),
                String.format("/ke/complain/video?type=%s&id=%s",
                        1, episode.getId()), REQUEST_CODE);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "report", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCollectClick(FavoriteController collection, View view) {
        collection.toggle();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.collect", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFullscreenClick(ImageView icon, View view) {
        // flexibleSize records whether the right-hand area was visible before this click. The area
        // is then hidden if it was visible and shown if it was not, and that same value goes to
        // the player view and the icon.
        flexibleSize = ViewUtils5.isVisible(binding.landRightArea);
        binding.landRightArea.setVisibility(flexibleSize ? View.GONE : View.VISIBLE);
        if (null != playerView) playerView.setSmallScreen(flexibleSize);
        VideoControlViews.setLandscapeAreaIcon(icon, flexibleSize);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "fullscreen", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpeedClick(View view) {
        PlaySpeedController.INSTANCE.showSpeedDialog(getSelf(), episode, trackParams, playerPresenter);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLiveTypeClick(View view) {
        // flagX records that the user changed the live type at least once;
        // isLiveTypeSwitchedByUser returns it. The new mode is the opposite of the one stored in
        // flagY.
        flagX = true;
        switchLiveType(!flagY);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "change.livetype", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onScreenLockClick(View view) {
        // Open panels are closed before the lock flips, so nothing stays usable above the lock
        // cover.
        hideAllPanels();
        screenLocked = !screenLocked;
        binding.lockScreenCover.setVisibility(screenLocked ? View.VISIBLE : View.GONE);
        middleBar.setLocked(screenLocked);
        ToastUtils.showShort(screenLocked ? "屏幕已锁定" : "屏幕已解锁");
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "screenlock", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onNoteClick(View view) {
        if (null == playerView) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.note.new", trackParams);
        // Note mode needs the slides. While they are still downloading, a toast is shown and the
        // mode stays as it is.
        if (!playerView.isKeynoteReady()) {
            ToastUtils.showShort("课件下载中，暂时无法使用笔记");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The click toggles note mode. An active stroke means exit, which also resets the
        // student's strokes; otherwise the mode is entered.
        if (playerView.isStrokeEnabled()) {
            exitNoteMode();
        } else {
            enterNoteMode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSelectCourseClick(View view) {
        // The controller exists only after loadEpisodeListEntry received a non-empty episode tree,
        // so the button that calls this appears only in that case as well.
        if (null == episodeNodeController) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        hideAllPanels();

        episodeNodeController.scrollToCurrentEpisode();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "select.course", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        if (null == moreMenuPanel) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        hideAllPanels();

        // The panel is filled with the current volume and brightness each time it opens, so it
        // reflects changes made elsewhere. Brightness is shown on a 0–255 scale.
        moreMenuPanel.setVolume(volumePresenter.getVolume(), volumePresenter.getMaxVolume(), volumePresenter.getMinVolume());
        moreMenuPanel.setBrightness(brightnessPresenter.getCurrentBrightness(), 255);
        moreMenuPanel.show();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.more", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMiddleBarToggleClick(View view) {
        // Toggles the middle bar container. initScreenLock binds this to the lock cover, so a
        // locked screen can still bring up the lock button.
        if (binding.middleBarContainer.getVisibility() != View.VISIBLE) binding.middleBarContainer.setVisibility(View.VISIBLE);
        else binding.middleBarContainer.setVisibility(View.GONE);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCastClick(View view) {
        if (null == playerPresenter) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        playerPresenter.castToDlna();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.tv", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.back", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Also the auto-hide action. While the mark menu is open, a call closes only that menu and
    // returns: the bars stay up, flagZ stays true and the pending timer is not disposed.
    public void hideAllPanels() {
        if (null != middleBar && middleBar.isMarkMenuShowing()) {
            middleBar.hideMarkMenu();
            return;
        }
        // Cancels any pending auto-hide, so a later showControls starts a fresh five-second
        // window.
        disposePendingRequest();
        removeLastWatchBubble();
        if (null != topBar) topBar.hide();
        if (null != bottomBar) bottomBar.hide();
        if (null != middleBar) middleBar.hide();
        // flagZ tracks whether the controls are shown. showControls sets it, this clears it and
        // onTouchToggle reads it.
        flagZ = false;
    }

    public void initGesture() {
        // initPlayer creates the same processor if it is still null and adds its own listener to
        // it. Whichever runs first creates the processor, and both listeners share it.
        if (null == gestureProcessor) {
            gestureProcessor = new GestureProcessor(binding.videoArea);
        }
        gestureProcessor.addListener(new GestureProcessor.GestureListener() {
            @Override
            public boolean onSingleTapConfirmed() {
                // A confirmed single tap toggles the controls. Double taps, long presses and
                // swipes are handled by the listener added in initPlayer.
                ReplayActivity.this.onTouchToggle();
                return true;
            }
        });
    }

    @Override
    public void onClassEnd() {
        // The end dialog depends on the user's existing comments. An empty response means none
        // exists, and the dialog then offers rating when canComment allows it. Returned data or an
        // HTTP error both give a dialog without rating.
        AppRuntime.getInstance().sendAction("video.count");
        ApiServiceProvider.getApiService().getMyComments(kePrefix, episodeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<Object>() {
            @Override
            public void onRspEmpty(@NonNull BaseRsp<Object> baseRsp) {
                super.onRspEmpty(baseRsp);
                ReplayActivity.this.showEndDialog(ReplayActivity.this.canComment);
            }

            @Override
            public void onHttpError(int errCode, Throwable e) {
                ReplayActivity.this.showEndDialog(false);
            }

            @Override
            public void onRspData(@NonNull Object baseRsp) {
                ReplayActivity.this.showEndDialog(false);
            }
        });
    }

    public VideoTopBar createTopBar(@NonNull ViewGroup parent) {
        return new VideoTopBar(parent);
    }

    public void updateTitle() {
        // Requires initTopBar to have run; initGestureControls calls this right after
        // initComponents.
        topBar.setTitle(episode.getTitle());
    }

    public void initExpandEntry() {
        ImageView icon = VideoControlViews.createIconView(getSelf(), R.drawable.video_land_right_area_expand);
        icon.setOnClickListener((view) -> onFullscreenClick(icon, view));
        // Bottom bar items use ids of 100 and above, and top bar items use ids below 100.
        // showTutorial looks three of the bottom bar items up again by these ids.
        FuncItem item = new FuncItem(ITEM_START, icon, true, false,
                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
        this.bottomBar.addItem(item);
    }

    public void initSpeedEntry() {
        speedView = VideoControlViews.createTextButton(getSelf(), "1.0X");
        speedView.setOnClickListener((view) -> onSpeedClick(view));
        FuncItem item = new FuncItem(ITEM_SPEED, speedView, true, true,
                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
        this.bottomBar.addItem(item);
    }

    public void initVideoToggle() {
        // Added only for small-class episodes whose live-type switch is not disabled. Otherwise
        // videoToggleView stays null, which switchLiveType checks.
        if (NotNullUtils.isLiveTypeSwitchDisabled(episode)) return;
        if (!NotNullUtils.isSmallClass(episode)) return;
        videoToggleView = VideoControlViews.createIconView(getSelf(), R.drawable.video_bottom_bar_video_on);
        videoToggleView.setOnClickListener((view -> onLiveTypeClick(view)));
        FuncItem item = new FuncItem(ITEM_VIDEO_TYPE, videoToggleView, true, false,
                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
        this.bottomBar.addItem(item);
    }

    public void initOrientationEntry() {
        ImageView icon = VideoControlViews.createIconView(getSelf(), R.drawable.video_orientation_port);
        icon.setOnClickListener((view) -> onOrientationClick(view));
        FuncItem item = new FuncItem(ITEM_ORIENTATION, icon, true, true,
                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
        this.bottomBar.addItem(item);
    }

    public void initComplainEntry() {
        ImageView icon = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_complain_ic);
        icon.setOnClickListener((view) -> onComplainClick(view));
        FuncItem item = new FuncItem(ITEM_COMPLAIN, icon, false, true,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        this.topBar.addItem(item);
    }

    public void initFavoriteEntry() {
        // Added only when the episode allows favoriting. FavoriteController keeps the icon's state
        // and switches it on each click.
        if (!episode.isCanFavorite()) return;
        ImageView icon = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_favorite_normal_ic);
        FavoriteController collection = new FavoriteController(getSelf(), icon, kePrefix, episodeId, bizId, bizType);
        icon.setOnClickListener((view) -> onCollectClick(collection, view));
        FuncItem item = new FuncItem(ITEM_FAVORITE, icon, true, true,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        this.topBar.addItem(item);
    }

    /**
     * 处理回放的下载
     */
    public void initDownloadEntry() {
        // The icon is sized 30 dp square with a 10 dp right margin and starts with the download
        // status the presenter reports for this episode.
        if (!canDownload()) return;
        DownloadView downloadIcon = new DownloadView(getSelf());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DimenUtils.dp2px(30), DimenUtils.dp2px(30));
        lp.rightMargin  = DimenUtils.dp2px(10);
        downloadIcon.setLayoutParams(lp);
        DownloadPresenter presenter = new DownloadPresenter(this, downloadIcon, kePrefix, episode);
        downloadIcon.setStatus(presenter.getDownloadStatus(kePrefix, episode.getId()));
        downloadIcon.setOnClickListener((view) -> onDownloadClick(presenter, view));
        FuncItem item = new FuncItem(ITEM_DOWNLOAD, downloadIcon, true, true,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        this.topBar.addItem(item);
    }

    @SensorsDataInstrumented
    private void onDownloadClick(DownloadPresenter presenter, View view) {
        DownloadUiHelper.showDownloadAction(getSelf(), kePrefix, episode, presenter);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.download", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Downloads are offered only when the request allowed them and the course prefix is not
    // "shjn".
    public boolean canDownload() {
        if (!downloadEnable) return false;
        if (StringUtils5.isEqual(kePrefix, "shjn")) {
            return false;
        }
        return true;
    }

    // Stores the mode in flagY and updates the icon and the player view before any engine checks,
    // so playerView must already exist. Traffic-saving mode is on exactly when the mode is not
    // vertical.
    @Override
    public void switchLiveType(boolean isVertical) {
        this.flagY = isVertical;
        if (null != videoToggleView) VideoControlViews.setVideoToggleIcon(videoToggleView, isVertical);
        playerView.setVideoMode(isVertical);
        if (engine != null) engine.enterVideoTrafficSavingMode(!isVertical);
        // 大小流更新
        if (engine == null || engine.isReleased() || engine.getRoomInfo() == null) return;
        RoomInfo roomInfo = engine.getRoomInfo();
        // The speaker is the room's teacher speaker when the large-video uid equals the teacher
        // id; otherwise it is looked up by that uid. A null result skips the filtering.
        if ((roomInfo.getLargeUid() == roomInfo.getTeacherId() ? roomInfo.getTeacherSpeaker() : roomInfo.getSpeakerByUid(roomInfo.getLargeUid())) == null) return;
        ReplayVideoUtils.applyVideoFiltering(engine, !isVertical);
        // When the room's video style equals 4, the mic presenter's video visibility follows the
        // mode.
        boolean isLocalLayout = roomInfo.getVideoStyle() == 4;
        if (isLocalLayout && null != micPresenter) {
            micPresenter.setVideoVisible(isVertical);
        }
    }

    @Override
    public boolean isLiveTypeSwitchedByUser() {
        return flagX;
    }

    @Override
    public void applyOrientation(int orientRequest) {
        super.applyOrientation(orientRequest);
        // The bubble's position was computed from the thumb's location at the time it was shown,
        // so it is removed whenever the orientation is applied.
        removeLastWatchBubble();
    }

    @Override
    public int getVideoRotation() {
        // Fixed value; it is also passed to ReplayMicPresenter and to the PiP statistics calls.
        return 2;
    }

    @Override
    public int getVideoWidth() {
        return 21;
    }

    @Override
    public int getVideoHeight() {
        // 12 in portrait and 11 in every other orientation.
        return ViewUtils5.isPortrait(orientation) ? 12 : 11;
    }

    @Override
    public void onEnterRoomStart() {
        showLoading(false);
    }

    @Override
    public String getPageId() {
        return "lecture.play";
    }

    @Override
    public void onEnterRoomFailed() {
        dismissLoading();
        showError("进入教室失败，请稍后重试");
    }

    // Runs only for episodes that have classroom exercise data. initGestureControls passes the top
    // bar's actions layout as the mask.
    public void initExercise(@NonNull Episode episode, @NonNull ViewGroup mask) {
        if (!NotNullUtils.hasClassroomExercise(episode))    return;
        ClassroomExercisePresenter classroomExercisePresenter =
            new ClassroomExercisePresenter(getSelf(), mask,
                    ViewUtils5.isPortrait(orientation), binding.groupRankContainer, episodeId, bizId, bizType, false, engine);
        orientationListeners.add(classroomExercisePresenter);
    }

    // The guide needs the chat view as an anchor. Without one, the start seek happens right away;
    // with one, it happens when the guide completes.
    private void showTutorial() {
        if (chatComponent.getChatView() == null) {
            seekToInitialProgress();
            return;
        }
        View videoToggleAnchor = bottomBar.getItemView(ITEM_VIDEO_TYPE);
        View orientationAnchor = bottomBar.getItemView(ITEM_ORIENTATION);
        View expandAnchor = bottomBar.getItemView(ITEM_START);
        new PlayerTipsGuide(ReplayActivity.this, chatComponent.getChatView(), videoToggleAnchor, orientationAnchor, expandAnchor, () -> seekToInitialProgress()).show();
    }

    public final void initQrCode() {
        // QR code cards are set up only when the episode has them. The created component is not
        // kept in a field.
        if (!episode.isHasEpisodeCards()) {
            return;
        }

        new QRCodeComponent(getSelf(), getSelf(), episode, engine, trackParams);
    }

    public final void initAiTeacherEntry() {
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.drawable.video_replay_ai_teacher_entry_icon);
        icon.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(30.0F), DensityUtils.dp2px(30.0F)));
        // The icon starts hidden. AiTeacherAskUI controls whether it appears once loadEntry
        // finishes.
        icon.setVisibility(View.GONE);
        FuncItem item = new FuncItem(ITEM_AI_TEACHER, icon, true, false,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
        new AiTeacherAskUI(kePrefix, episode, this, icon)
                .loadEntry(this::getPageForAiTeacher, this::getPositionForAiTeacher, this::hideControlsForAiTeacher, this::toggleAiTeacherPlayback);
    }

    // These provider pairs give their consumers the current slide page and the play position in
    // milliseconds. Each reads playerView or playerPresenter when called, so neither may be null
    // by then.
    private Integer getPageForAiTeacher() {
        return playerView.getKeynoteCurrentPage();
    }

    private Long getPositionForAiTeacher() {
        return playerPresenter.getWatchMillis();
    }

    private Integer getKeynotePageForQuick() {
        return playerView.getKeynoteCurrentPage();
    }

    private Long getPositionForQuick() {
        return playerPresenter.getWatchMillis();
    }

    private Integer getPageForAsk() {
        return playerView.getKeynoteCurrentPage();
    }

    private Long getPositionForAsk() {
        return playerPresenter.getWatchMillis();
    }

    private Unit hideControlsForMore() {
        hideAllPanels();
        return Unit.INSTANCE;
    }

    private Unit hideControlsForTopBar() {
        hideAllPanels();
        return Unit.INSTANCE;
    }

    private Unit hideControlsForAiTeacher() {
        hideAllPanels();
        return Unit.INSTANCE;
    }

    // AI teacher flow callback: true resumes playback and false pauses it. It returns Unit because
    // the consumer expects a Kotlin function.
    private Unit toggleAiTeacherPlayback(Boolean p) {
        if (p) {
            this.playerPresenter.resumePlayback();
        } else {
            this.playerPresenter.pausePlayback();
        }
        return Unit.INSTANCE;
    }

    public void initDlna() {
        // Casting is offered only for episodes with video. Choosing a speed from the cast
        // component pauses local playback through onSpeedSelectedFromDlna.
        if (!episode.isHasVideo()) return;

        dlnaComponent = new DLNAComponent(this, this, binding.videoArea, this::onSpeedSelectedFromDlna);
        dlnaComponent.init();

        ImageView tvIcon = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_cast_screen_cast_ic);
        tvIcon.setOnClickListener((view) -> onCastClick(view));
        FuncItem item = new FuncItem(ITEM_DLNA, tvIcon, true, true,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    public void initAskEntry() {
        // The screenshot ask entry attaches to the middle bar, so it is skipped when there is
        // none.
        if (middleBar == null) return;

        new QuickAskScreenshotHelper(kePrefix, this, binding.rootContainer, episode, trackParams)
                .bind(middleBar, this::getPageForAsk, this::getPositionForAsk, this::hideControlsForTopBar);
    }

    public void initSmartPen() {
        SmartpenComponent smartPenComponent = new SmartpenComponent(this, episode, topBar.getActionsLayout(),
                binding.rootContainer, this::onAiTeacherStart);
        orientationListeners.add(smartPenComponent);
    }

    public void initScreenLock() {
        if (middleBar == null) return;

        binding.lockScreenCover.setOnClickListener((view) -> onMiddleBarToggleClick(view));
        middleBar.setLockButton(true, (view) -> onScreenLockClick(view));
    }

    public void initMoreMenu() {
        // Brightness and volume changes in the panel go straight to the inherited presenters.
        moreMenuPanel = new AbstractPlayerPanel(binding.moreMenuContainer, new AbstractPlayerPanel.PanelConfig() {
            @Override
            public void onBrightnessChanged(int progress) {
                ReplayActivity.this.brightnessPresenter.setBrightness(progress, true, true);
            }

            @Override
            public void onVolumeChanged(int progress) {
                ReplayActivity.this.volumePresenter.setVolume(progress, 0);
            }

            @Override
            public String getSelectedOption() {
                // The rolling-message switch is stored under a key per episode, for example
                // "scroll.message.switch.42" for episode 42.
                return String.format("%s%s", "scroll.message.switch.", episodeId);
            }

            @Override
            public void onPipShow() {
                TrackingHelper.trackElementClick(episode, "fb_course_live_show", "course.pip", ReplayActivity.this.trackParams);
            }

            @Override
            public void onPipClick() {
                if (null == playerView) return;

                moreMenuPanel.hide();
                // The panel closes first. enterPip runs only if the permission helper calls back.
                PictureInPictureHelper.requestPipPermission(ReplayActivity.this.getSelf(), this::enterPip);

                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "course.pip", ReplayActivity.this.trackParams);
            }

            @Override
            public void onReportClick() {
                Router.getInstance().openForResult(ReplayActivity.this.getSelf(),
                        String.format("/ke/complain/video?type=%s&id=%s",
                        1, episode.getId()), REQUEST_CODE);
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "report", ReplayActivity.this.trackParams);
            }

            @Override
            public void onOptionSelected(String data, boolean isChecked) {
                // Turning the switch on asks the player view to re-evaluate message visibility;
                // turning it off hides the messages.
                if (isChecked) {
                    ToastUtils.showShort("滚动字幕已开启");
                    playerView.updateMessageVisibility();
                } else {
                    ToastUtils.showShort("滚动字幕已关闭");
                    playerView.hideMessage(false);
                }

                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "subtitle.switch", ReplayActivity.this.trackParams);
            }

            private void enterPip(Void v) {
                ReplayActivity.this.enterPictureInPicture();
            }
        });
        orientationListeners.add(moreMenuPanel);
        ImageView menuIcon = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_menu_more_ic);
        menuIcon.setOnClickListener((view) -> onMoreClick(view));
        FuncItem item = new FuncItem(ITEM_MORE, menuIcon, true, false,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);
    }

    @Override
    public void customizePipParams(PictureInPictureParams.Builder builder) {
        super.customizePipParams(builder);
        // Below API 26 only the base parameters apply. From API 26 on, PiP actions are added whose
        // play/pause state comes from onPipPlayPause.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        builder.setActions(PictureInPictureHelper.buildPipActions(
                ReplayActivity.this,
                this::onPipPlayPause));
    }

    @Override
    public void onEnterPip() {
        super.onEnterPip();
        if (null != playerView) {
            // The video view is detached from the player view and handed to the PiP dialog;
            // onExitPip reattaches it. The receiver is created only when playerView is present.
            ViewGroup videoContainer = playerView.detachVideoView();
            pipDialog = new VideoPipDialog(this, getDialogManager3(), null, videoContainer, true);
            pipDialog.show();
            pipReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    if (intent != null) {
                        if ("action_pip_media_control".equals(intent.getAction())) {
                            // Commands: 100 toggles playback, 101 seeks back 15 seconds and 102
                            // seeks forward 15 seconds. Any other value, including the default 0,
                            // does nothing. Exceptions from the presenter are printed and
                            // swallowed, so a failed control does not crash the receiver.
                            int command = intent.getIntExtra("extra_pip_media_control_type", 0);
                            int targetProgress;
                            switch (command) {
                                case 100:
                                    try {
                                        playerPresenter.togglePlayback();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                case 101:
                                    try {
                                        // back 15 seconds
                                        targetProgress = (int) playerPresenter.getWatchSeconds() - 15;
                                        // Clamped at 0: at 8 seconds, 8 − 15 = −7 becomes 0.
                                        targetProgress = targetProgress < 0 ? 0 : targetProgress;
                                        playerPresenter.seekToTime(targetProgress);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                case 102:
                                    //forward 15 seconds
                                    try {
                                        targetProgress = (int) playerPresenter.getWatchSeconds() + 15;
                                        // Clamped to the duration in whole seconds: with 3 600 000
                                        // ms and a position of 3 590 s, 3 605 becomes 3 600.
                                        targetProgress = targetProgress > playerPresenter.getDurationMillis() / 1000
                                                ? (int) playerPresenter.getDurationMillis() / 1000 : targetProgress;

                                        playerPresenter.seekToTime(targetProgress);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                default:
                            }
                        }
                    }
                }
            };
            registerReceiver(pipReceiver, new IntentFilter("action_pip_media_control"));
        }

        // 统计上报
        PipStatistics.logEnterPip(getVideoRotation(), episodeId);
    }

    @Override
    public void onExitPip() {
        super.onExitPip();
        // Undoes onEnterPip: the dialog is closed and dropped, the video view goes back to the
        // player, and the receiver is unregistered.
        if (null != pipDialog) {
            pipDialog.dismiss();
            pipDialog = null;
        }
        if (null != playerView) {
            playerView.reattachVideoView();
        }
        if (null != pipReceiver) {
            unregisterReceiver(pipReceiver);
        }

        // 统计上报
        PipStatistics.logExitPip(getVideoRotation(), episodeId);
    }

    // Chooses the start position in priority order: a positive initWatchedProgress, then a
    // positive start from playParam, then the cached watched length. For example,
    // initWatchedProgress 0 and a playParam start of 120 seek to 120 seconds. The cached value is
    // used only when the presenter calls it seekable.
    public final void seekToInitialProgress() {
        if (this.initWatchedProgress > 0) {
            playerPresenter.seekToTime(this.initWatchedProgress);
        } else if (playParam != null && playParam.getInitWatchedProgressSeconds() > 0) {
            playerPresenter.seekToTime(playParam.getInitWatchedProgressSeconds());
            if (playParam.validQuestionInfo()) {
                ToastUtils.make()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show("已定位到提问处");
            }
        } else {
            int progress = EpisodeWatchCache.watchedLengthOf(episode);
            if (playerPresenter.isSeekablePage(EpisodeWatchCache.watchedLengthOf(episode))) {
                playerPresenter.seekToTime(progress);
                // The last-watch bubble appears only after the cache-based seek, and only for
                // episodes without AI catalog support.
                if (!episode.getSupportAiCatalog()) {
                    scheduleLastWatchBubble();
                }
            }
        }
    }

    public final void scheduleLastWatchBubble() {
        // Waits 100 ms before reading the thumb location, so that it is read after the preceding
        // seek.
        new Handler().postDelayed(() -> showLastWatchBubble(), 100);
    }

    private void showLastWatchBubble() {
        int[] location = bottomBar.getThumbLocation();
        // A missing location, or a zero x or y coordinate, skips the bubble.
        if (location == null || location.length < 2 || location[0] == 0 || location[1] == 0) {
            return;
        }
        lastWatchBubble = VideoLastWatchProgressBubbleViewBinding.inflate(getLayoutInflater()).getRoot();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // 0 即父布局
        layoutParams.startToStart = 0;
        layoutParams.bottomToBottom = 0;
        int size = DensityUtils.dp2px(102f);
        layoutParams.setMargins(location[0] - size / 2, 0, 0, ScreenUtils.getScreenHeight() - location[1]);
        binding.getRoot().addView(lastWatchBubble, layoutParams);
    }

    public final void removeLastWatchBubble() {
        if (lastWatchBubble != null) {
            binding.getRoot().removeView(lastWatchBubble);
            lastWatchBubble = null;
        }
    }

    private Boolean onAiTeacherStart() {
        showControls();
        return Boolean.TRUE;
    }

    private Unit onAiCatalogSeek(Long time) {
        if (null != playerPresenter) {
            // Catalog times are whole seconds and get one second added, for example 90 becomes 91.
            // Math.toIntExact throws ArithmeticException for a value beyond the int range.
            playerPresenter.seekToTime(Math.toIntExact(time) + 1);
        }
        return Unit.INSTANCE;
    }

    public final void handleBackPressed() {
        // In portrait, back leaves the screen; in landscape, it first returns to portrait.
        if (ViewUtils5.isPortrait(orientation)) {
            super.onBackPressed();
        } else {
            switchToPortrait();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The note overlay sees every touch first. When it consumes a touch, no view below
        // receives it.
        if (notePanel != null && notePanel.dispatchTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // 首次显示画中画时提醒
        if (PictureInPictureHelper.isPipSupported(this) && !PreferenceStore.getValue("video", "guide.pip", Boolean.FALSE).booleanValue()) {
            new AlertDialog2.AlertDialogBuilder(getSelf())
                    .setManager(getDialogManager3())
                    .setMessage("是否要开启画中画模式？")
                    .setNeutralText("您可以在页面右上角“更多”中手动开启“画中画模式")
                    .setNegativeText("返回列表").setPositiveText("立即开启")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            ReplayActivity.this.handleBackPressed();
                        }

                        @Override
                        public void onPositive() {
                            ReplayActivity.this.enterPictureInPicture();
                        }
                    }).build().show();
            PreferenceStore.putValue("video", "guide.pip", Boolean.TRUE);
        } else {
            handleBackPressed();
        }
    }

    public final void showEndDialog(boolean canComment) {
        final long nextId;
        // nextId stays 0 without the episode list controller, so "play next" needs
        // loadEpisodeListEntry to have succeeded. That also means the controller is non-null
        // whenever nextId is positive.
        if (null != episodeNodeController) {
            nextId = episodeNodeController.findNextLiveEpisodeId(episodeId);
        } else {
            nextId = 0;
        }
        // The window type label for tracking: comment.win when rating is offered, otherwise
        // nextepisode.win or normal.win. For example, canComment false with nextId 42 gives
        // nextepisode.win and the "play next" button.
        String type ;
        if (canComment) {
            type = "comment.win";
        } else {
            if (nextId > 0) {
                type = "nextepisode.win";
            } else {
                type = "normal.win";
            }
        }
        EpisodeEndDialog.Builder dialogBuilder =
                new EpisodeEndDialog.Builder(getSelf())
                        .setDialogManager(getDialogManager3())
                        .setTitle(canComment ? "给老师评分" : getString(R.string.video_play_end_dialog_text))
                        .setCommentEnabled(canComment)
                        .setPositiveButton(nextId > 0 ? "播放下一节" : "返回列表");

        // The negative button exists only when there is a next episode. The dialog cannot be
        // cancelled, so it ends only through one of its buttons or by rating.
        endDialog = dialogBuilder.setNegativeButton(nextId > 0 ? "返回列表" : null)
                .setCancelable(false)
                .setListener(new EpisodeEndDialog.Listener() {
                    @Override
                    public void onNegativeClick() {
                        ReplayActivity.this.finish();

                        // 点击返回
                        AnalyticsEventBuilder event = TrackingHelper.buildTrackParams(episode, ReplayActivity.this.trackParams);
                        event.putString("element_content", "back");
                        event.putString("window_type", type);
                        event.submitRaw("fb_course_window_click");
                    }

                    @Override
                    public void onPositiveClick() {
                        // Without a next episode, the positive button finishes the screen, yet the
                        // tracked content is still next.episode.
                        if (nextId > 0) {
                            episodeNodeController.playEpisode(ReplayActivity.this.getSelf(), kePrefix, nextId);
                        } else {
                            ReplayActivity.this.finish();
                        }
                        // 点击下一个节目/返回
                        AnalyticsEventBuilder event = TrackingHelper.buildTrackParams(episode, ReplayActivity.this.trackParams);
                        event.putString("element_content", "next.episode");
                        event.putString("window_type", type);
                        event.submitRaw("fb_course_window_click");
                    }

                    @Override
                    public void onRate(float score) {
                        // Rating opens the comment editor with the chosen score; onActivityResult
                        // later forwards the returned score to this dialog.
                        CourseRouter.openEpisodeCommentEdit(ReplayActivity.this.getSelf(), episode, "play_page_mp4", null, score, true);
                        // 点击我要评论
                        AnalyticsEventBuilder event = TrackingHelper.buildTrackParams(episode, ReplayActivity.this.trackParams);
                        event.putString("element_content", "comment");
                        event.putString("window_type", type);
                        event.submitRaw("fb_course_window_click");
                    }

                    @Override
                    public void onDismiss() {
                        ReplayActivity.this.endDialog = null;
                    }
                })
                .build();
        endDialog.show();

        AnalyticsEventBuilder event = TrackingHelper.buildTrackParams(episode, trackParams);
        event.putString("window_type", type);
        event.submitRaw("fb_course_window_show");
    }

    private void onSpeedSelectedFromDlna() {
        if (null != playerPresenter) {
            playerPresenter.pausePlayback();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The cast component sees results first and stops further handling when it consumes one.
        // Every other result still reaches super.
        if (dlnaComponent != null && dlnaComponent.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        //回放评分回调
        if (requestCode == 101 && data != null && endDialog != null && endDialog.isShowing()) {
            float score = data.getFloatExtra("episode_comment_score", 0);
            boolean cancelled = resultCode != Activity.RESULT_OK;
            endDialog.updateScore(score, cancelled);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Both note-mode methods use playerView and middleBar without null checks; onNoteClick and
    // seekToPage call enterNoteMode only after those exist.
    public final void enterNoteMode() {
        playerView.startStroke();
        middleBar.setNoteSelected(true);
    }

    public final void exitNoteMode() {
        playerView.resetStudentStroke();
        middleBar.setNoteSelected(false);
    }

    // Needs both the middle bar and the player view. initGestureControls calls this only when the
    // episode's live config supports user note strokes; the stroke's touch callback toggles the
    // controls.
    public void initUserNoteStroke() {
        if (null == middleBar) return;
        if (null == playerView) return;

        middleBar.setNoteButton(true, this::onNoteClick);
        playerView.initStudentStroke(episode, engine, ScreenKt.isLargeScreen(getSelf()), this::onTouchToggle, this::onNoteStrokeExit);
    }

    private void onNoteStrokeExit(Void v) {
        exitNoteMode();
    }

    public void initFunctionList() {
        // The mark ViewModel is keyed to this episode's prefix, id and business fields through its
        // factory.
        MarkViewModel markViewModel = new ViewModelProvider(getSelf(), new MarkViewModel.ViewModelFactory(kePrefix, episodeId, bizId, bizType))
                .get(MarkViewModel.class);

        // Lets the function list draw and fetch slide pages. Each method reads the player view's
        // slide data when called, so it works only once the slides have loaded.
        BitmapGetter bitmapGetter = new BitmapGetter() {
            @Override
            public void drawBitmap(Bitmap bitmap) {
                if (playerView.getKeynoteData() == null) return;
                playerView.keynoteComponent.presenter.showBitmap(bitmap);
            }

            @Override
            public void loadPageBitmap(int page, boolean shortDirection, Observer<Bitmap> bitmapObserver) {
                // Without a keynote manager the request is logged and dropped, and bitmapObserver is
                // never called.
                if (playerView.getKeynoteData() == null) {
                    Logs.logger.warn(VideoLogger.INSTANCE.getMarker(), String.format("%s keynoteManager is null", ReplayActivity.class.getName()));
                    return;
                }
                playerView.getKeynoteData().getBitmap(page, shortDirection, bitmapObserver);
            }

            @Override
            public int getPageCount() {
                return playerView.getKeynoteCount();
            }

            @Override
            public String getPath() {
                return playerView.getKeynoteName();
            }
        };

        notePanel = new NoteOverlay(getSelf(), binding.ketangNoteView);
        orientationListeners.add(notePanel);

        // Function list callbacks: seekPlayerTo takes milliseconds, onNoteStroke opens a saved
        // note in the overlay, and seekToPage jumps to a slide page.
        functionListComponent = new FunctionListComponent(
                getSelf(),
                this.trackParams,
                kePrefix,
                episode,
                binding.functionList,
                bitmapGetter,
                this::seekPlayerTo,
                this::onNoteStroke,
                this::seekToPage);

        ImageView liveRecord = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_mark_ic);
        liveRecord.setOnClickListener((view) -> onRecordClick(view));
        FuncItem item = new FuncItem(ITEM_RECORD, liveRecord, true, false,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING);
        topBar.addItem(item);

        // 标记初始化
        if (null != middleBar) {
            MarkActionHelper.INSTANCE.showMarkDialog(getSelf(), middleBar, this::getMarkPage, this::getSelfDefinedMarkPage, this::getDoubtMarkPage, markViewModel, episode, trackParams);
        }
    }

    private Integer getMarkPage() {
        return playerView.getKeynoteCurrentPage();
    }

    private Long getSelfDefinedMarkPage() {
        // Milliseconds at whole-second resolution: 75 seconds gives 75 000.
        return playerPresenter.getWatchSeconds() * 1000L;
    }

    private Bitmap getDoubtMarkPage() {
        return SnapshotHelper.INSTANCE.capture(playerView.getKeynoteView());
    }

    private void seekPlayerTo(Long time) {
        if (null != playerPresenter) {
            // Truncates milliseconds to seconds with no added second, so 65 999 ms seeks to 65.
            playerPresenter.seekToTime((int) (time / 1000L));
        }
    }

    private void onNoteStroke(String data) {
        notePanel.openNote(kePrefix, episode, data);
    }

    public void initPlayer() {
        playerView = new ReplayPlayerView(getSelf(), binding.videoArea, trackParams);

        // The callback keeps the bottom bar, the player view, the PiP dialog and the AI catalog in
        // sync with playback. lastPage stores the latest page from onPageChanged so that progress
        // updates can pass it to the catalog.
        playerPresenter = createPlayerPresenter(this, kePrefix, episode, engine, this, playerView, new ReplayPlayerPresenter.ReplayPlayerCallback() {
           private int lastPage = 0;
            @Override
            public void onPlayingChanged(boolean playing) {
                bottomBar.setPlaying(playing);
                if (playerView != null) {
                    playerView.setPlaying(playing);
                }
                // While PiP is active on API 26 or later, the parameters are rebuilt so the
                // window's play/pause action follows the new state.
                if (ReplayActivity.this.pictureInPictureActive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setPictureInPictureParams(ReplayActivity.this.buildPictureInPictureParams());
                }
            }

            @Override
            public void onPlaySpeedChanged(float tunedSpeed) {
                if (null != speedView)  VideoControlViews.setSpeedText(speedView, tunedSpeed);
            }

            @Override
            public void onPageChanged(int current, int totalPage) {
                bottomBar.setPageInfo(current, totalPage);
                lastPage = current;
            }

            @Override
            public void onProgressChanged(int progress, int max) {
                bottomBar.updateProgress(progress, max);
                // Back navigation is enabled only past the start point, and forward only before
                // the end point, both in whole seconds. With a start point of 5 000 ms, progress 5
                // disables back.
                boolean canBack = progress > (int) (playerPresenter.getStartNpt() / 1000);
                boolean canForward = progress < (int) (playerPresenter.getEndNpt() / 1000);
                bottomBar.setNavEnabled(canBack, canForward);

                if (null != pipDialog && pipDialog.isShowing())
                    pipDialog.setProgress(progress, max);
                if (aiCatalogComponent != null)
                    aiCatalogComponent.updateNode(progress * 1000L, lastPage);
            }

            @Override
            public void onSeeking(int currentNpt) {
                if (null != chatComponent) chatComponent.refreshMessages();
            }

            @Override
            public void onMarksChanged(List<Integer> points) {
                bottomBar.setTicks(points);
            }
        });
        micPresenter = new ReplayMicPresenter(this, engine, this, playerView, episode, getVideoRotation(), this::getPlayingState);
        // Small-class episodes get the scramble-mic helper and are switched to vertical video
        // mode. That happens after playerView exists, which switchLiveType requires.
        if (NotNullUtils.isSmallClass(episode)) {
            micPresenter.setScrambleHelper(new ScrambleMicHelper(this, engine, micPresenter));
            switchLiveType(true);
        }
        playerView.setMicPresenter(micPresenter);
        orientationListeners.add(playerView);
        MessagePresenter msgPresenter = new MessagePresenter(getSelf(),  engine);
        chatComponent = new ChatComponent(kePrefix, episode, engine, trackParams, this, msgPresenter, micPresenter, binding.landRightArea, binding.portBottomArea,
                new ChatMessageHandler(this, msgPresenter, episode),
                new ChatComponentFactory(this));
        orientationListeners.add(chatComponent);

        if (null == gestureProcessor) {
            gestureProcessor = new GestureProcessor(binding.videoArea);
        }

        GestureProcessor.GestureListener listener = new GestureProcessor.GestureListener() {
            // A full-width swipe moves at most 180 seconds. lastSeekProgress is the swipe's
            // anchor, and seeking marks a swipe that has already stopped the progress timer.
            private final int scrollRange = 180; // 滑动的最大范围固定180秒~3min
            private int lastSeekProgress = -1;
            private boolean seeking = false;

            @Override
            public boolean onDoubleTap() {
                playerPresenter.togglePlayback();
                return true;
            }

            @Override
            public void onLongPress() {
                PlaySpeedController.INSTANCE.bindSpeedSwitcher(episode, ReplayActivity.this.trackParams, ReplayActivity.this.binding.getRoot(), playerPresenter);
            }

            @Override
            public void onLongPressEnd() {
                PlaySpeedController.INSTANCE.setupSpeedSwitcher(ReplayActivity.this.binding.getRoot(), playerPresenter);
            }

            @Override
            public void onScrollEnd() {
                // A seek happens only if a swipe actually moved. It goes to the progress last
                // written to the bar, and both markers are reset for the next swipe.
                if (bottomBar != null && seeking) {
                    seeking = false;
                    lastSeekProgress = -1;
                    playerPresenter.seekToTime(bottomBar.getProgress());
                    hideSeekPreview();
                }
            }

            @Override
            public void onHorizontalScroll(float fraction) {
                // An empty bar, where max is 0, ignores swipes.
                if (bottomBar == null || bottomBar.getMax() == 0) {
                    return;
                }
                if (!seeking) {
                    seeking = true;
                    playerPresenter.stopProgressTimer();
                }
                int max = bottomBar.getMax();
                // The start point is captured on the first move of a swipe, with -1 meaning not
                // captured.
                if (lastSeekProgress < 0) {
                    lastSeekProgress = bottomBar.getProgress();
                }
                // The fraction is applied to the fixed anchor, not to the previous preview, and
                // the result is clamped to the range 0 to max. From an anchor of 600 with max 3
                // 000, a fraction of 0.5 gives 690, and a fraction of −5 gives −300, which becomes
                // 0.
                int p_ = lastSeekProgress;
                p_ = (int) (p_ + scrollRange * fraction);
                p_ = p_ < 0 ? 0 : p_ > max ? max : p_;

                seekPreview(max * 1000L, p_ * 1000L, p_ - lastSeekProgress >= 0);
                // Only the bar and the preview move during the swipe. The bar's value is what
                // onScrollEnd later seeks to.
                bottomBar.updateProgress(p_, max);

                boolean canBack = p_ > (int) (playerPresenter.getStartNpt() / 1000);
                boolean canForward = p_ < (int) (playerPresenter.getEndNpt() / 1000);
                bottomBar.setNavEnabled(canBack, canForward);
            }
        };
        gestureProcessor.addListener(listener);
    }

    private Boolean getPlayingState() {
        return this.playerPresenter.isPlaying();
    }

    private Boolean onPipPlayPause(Void v) {
        // Reports the playing state to the PiP actions; false when there is no presenter yet.
        return playerPresenter != null && playerPresenter.isPlaying();
    }

    private void onAutoHide(Long time) throws Exception {
        hideAllPanels();
    }

    public void onTouchToggle() {
        if (flagZ) {
            hideAllPanels();
        } else {
            showControls();
        }
    }

    // Each call restarts the five-second auto-hide timer. The timer fires on the main thread and
    // calls hideAllPanels through onAutoHide.
    public void showControls() {
        disposePendingRequest();
        // 5 秒后自动隐藏控制栏
        disposable = Observable.timer(5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(time -> onAutoHide(time));
        if (null != topBar) topBar.show();
        if (null != bottomBar) bottomBar.show();
        if (null != middleBar) middleBar.show();
        flagZ = true;
        TrackingHelper.trackElementClick(episode, "fb_course_live_show", "显示控制栏", trackParams);
        // Calls middleBar without a null check, unlike the show calls above.
        if (middleBar.isNoteButtonShown()) {
            TrackingHelper.trackElementClick(episode, "fb_course_live_show", "live.note.new", trackParams);
        }
    }

    @Override
    public void onEnterRoomSuccess() {
        dismissLoading();
        showControls();
        // Without the tips guide, the start seek runs right away. Otherwise the guide is posted 50
        // ms later on the video area and runs the seek when it finishes.
        if (!PlayerTipsGuide.shouldShow()) {
            seekToInitialProgress();
            return;
        }
        final long DELAY_TIME_MS = 50;
        binding.videoArea.postDelayed(() -> showTutorial(), DELAY_TIME_MS);
    }

    @Override
    public void initGestureControls() {
        // Builds the whole UI once the engine exists. The bars come first, then the player, then
        // components that need the bars, the presenter or the engine. Items added later appear in
        // the order of these calls, and the episode list button is added later still, when its
        // request returns.
        super.initGestureControls();
        initComponents();
        updateTitle();
        initPlayer();
        QuestionComponent questionComponent = new ReplayQuestionComponent(this, binding.questionContainer);
        questionComponent.setPresenter(new ReplayQuestionPresenter(this, this, engine, questionComponent));
        orientationListeners.add(questionComponent);
        initExercise(episode, topBar.getActionsLayout());
        RedPacketComponent redPacketComponent = new RedPacketComponent(getSelf(), trackParams, episode, engine, binding.rootContainer);
        orientationListeners.add(redPacketComponent);
        initMoreMenu();
        initComplainEntry();
        initFavoriteEntry();
        initDownloadEntry();
        initDlna();
        initFunctionList();
        initAiTeacherEntry();
        initSmartPen();
        initScreenLock();
        initAskEntry();
        if (episode.getLiveConfig() != null && episode.getLiveConfig().isSupportUserNoteStroke()) {
            initUserNoteStroke();
        }
        initExpandEntry();
        initOrientationEntry();
        initVideoToggle();
        initSpeedEntry();
        loadEpisodeListEntry();
        initQrCode();
    }

    public void logPageShow() {
        // Re-applies the current orientation so that every listener registered during setup
        // receives it, then tracks the lesson entry and the page show.
        applyOrientation(orientation);
        TrackingHelper.trackEnterLesson(episode, kePrefix, bizType, bizId, false, getIntent());
        TrackingHelper.trackElementClick(episode, "fb_course_livepage_show", null, trackParams);
    }

    @Override
    public void showPipError(String data) {
        super.showPipError(data);
        PipStatistics.logPipError(getVideoRotation(), episodeId, data);
    }

    @Override
    public void finish() {
        // The watch-progress handoff and the engine pause run before super.finish(). The engine is
        // paused only if it exists and has not been released.
        if (playerPresenter != null) {
            playerPresenter.setWatchProgressResult(this);
        }
        if (null != engine && !engine.isReleased()) {
            engine.pause();
        }
        super.finish();
    }

    public MiddleBar createControlBar(@NonNull ViewGroup parent) {
        return new MiddleBar(parent);
    }

    public void loadEpisodeListEntry() {
        // Only bizType 0 loads the episode tree. For any other type there is no episode list
        // button and no next episode in the end dialog.
        if (this.bizType != 0) {
            return;
        }

        ApiServiceProvider.getApiService().getEpisodeNodeTree(kePrefix, episodeId, bizId, bizType)
                .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(this) {
                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        super.onHttpError(errCode, e);
                    }

                    @Override
                    public void onRspData(@NonNull NodeWrapper<EpisodeNode> data) {
                        // A null or childless tree leaves episodeNodeController null, so the list
                        // button is not added.
                        if (data == null || CollectionUtils3.isEmpty(data.getChildren())) return;

                        episodeNodeController = new EpisodeNodeController(ReplayActivity.this.getSelf(), ReplayActivity.this.binding.episodeNodeContainer,
                                ReplayActivity.this.trackParams, kePrefix, episode, data);
                        // 课程选择按钮
                        TextView courseTextView = new TextView(ReplayActivity.this.getSelf());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = DensityUtils.dp2px(15);
                        params.gravity = Gravity.CENTER;
                        courseTextView.setLayoutParams(params);
                        courseTextView.setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(5), DensityUtils.dp2px(5), DensityUtils.dp2px(5));
                        courseTextView.setTextSize(12);
                        courseTextView.setTypeface(Typeface.DEFAULT_BOLD);
                        courseTextView.setTextColor(ReplayActivity.this.getResources().getColor(R.color.white_default));
                        courseTextView.setText("选集");
                        courseTextView.setOnClickListener((view) -> onSelectCourseClick(view));
                        FuncItem item = new FuncItem(ITEM_SELECT, courseTextView, true, false,
                                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING);
                        bottomBar.addItem(item);
                    }
                });
    }

    // Item ids for the bars. The values below 100 go to the top bar, and 100 and above go to the
    // bottom bar.
    public static final int ITEM_DOWNLOAD = 4;
    public static final int ITEM_MORE = 1;
    public static final int ITEM_RECORD = 6;
    public static final int ITEM_AI_TEACHER = 8;
    public static final int ITEM_ORIENTATION = 101;
    public static final int ITEM_SPEED = 104;
    public static final int ITEM_SELECT = 105;
    public static final int ITEM_COMPLAIN = 2;
    public static final int ITEM_VIDEO_TYPE = 102;
    public static final int ITEM_DLNA = 5;
    public static final int ITEM_START = 100;
    public static final int ITEM_FAVORITE = 3;

}
