/*
 * Runs the live-class play screen, from loading episode data to entering the room and handling the
 * in-room controls. onStorageReady loads the episode and ticket, and onEpisodeLoaded stores both
 * and asks EngineManager for a LiveEngine. onEngineCreated then builds every bar, presenter and
 * component in initGestureControls, reports the page show, and finally enters the room through
 * bindEngine, whose outcome arrives in onEnterRoomStart, onEnterRoomSuccess or onEnterRoomFailed.
 * The activity tracks its state in flags: flagZ for whether the controls are shown, flagY for
 * video mode, flagX for whether the user switched mode, plus flexibleSize and fullScreenLock. Init
 * order matters, because later steps read views and components that earlier steps create.
 */
package com.vallenix.android.module.video.live.play.live;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.common.components.activity.lottery.LotteryComponent;
import com.vallenix.android.module.video.live.common.components.activity.redpacket.RedPacketComponent;
import com.vallenix.android.module.video.live.common.components.chat.ChatComponent;
import com.vallenix.android.module.video.live.common.components.chat.mic.scramblemic.ScrambleMicHelper;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;
import com.vallenix.android.module.video.live.common.components.classroom.functionlist.FunctionListComponent;
import com.vallenix.android.module.video.live.common.components.pk.GroupPkComponent;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeComponent;
import com.vallenix.android.module.video.live.common.components.question.LiveQuestionPresenter;
import com.vallenix.android.module.video.live.common.components.question.QuestionComponent;
import com.vallenix.android.module.video.live.common.components.shoppingcart.ShoppingCartBubbleComponent;
import com.vallenix.android.module.video.live.common.components.shoppingcart.ShoppingCartComponent;
import com.vallenix.android.module.video.live.common.utils.TipsManager;
import com.vallenix.android.module.video.live.play.BaseNormalActivity;
import com.vallenix.android.module.video.live.play.components.classroom.exercise.ClassroomExercisePresenter;
import com.vallenix.android.module.video.live.play.components.classroom.functionlist.note.NoteView;
import com.vallenix.android.module.video.live.play.components.smartpen.SmartpenComponent;
import com.vallenix.android.module.video.truman.MediaConfigCenter;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.LiveEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AbstractPlayerPanel;
import unnamed.Acceptor;
import unnamed.ApiServiceProvider;
import unnamed.BitmapGetter;
import unnamed.ChatInputHandler;
import unnamed.ChatMessageHandler;
import unnamed.CollectionUtils3;
import unnamed.CourseRouter;
import unnamed.DensityUtils;
import unnamed.EngineManager;
import unnamed.EpisodeNodeController;
import unnamed.EpisodeTicketLoader;
import unnamed.FavoriteController;
import unnamed.FullScreenPkController;
import unnamed.FuncItem;
import unnamed.JsonUtil2;
import unnamed.LiveBottomBar;
import unnamed.Logs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MarkActionHelper;
import unnamed.MiddleBar;
import unnamed.NoteOverlay;
import unnamed.NotNullUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import unnamed.PageStatistics;
import unnamed.PictureInPictureHelper;
import unnamed.PipStatistics;
import unnamed.PkScoreBoardHolder;
import unnamed.PlayerTipsGuide;
import unnamed.QuickAskScreenshotHelper;
import unnamed.RoomEventDialogController;
import unnamed.Router;
import unnamed.ScoreBoardController;
import unnamed.ScreenKt;
import unnamed.SpCache;
import unnamed.StringUtils5;
import unnamed.SwitchState;
import unnamed.TrackingHelper;
import kotlin.Unit;
import unnamed.VideoControlViews;
import unnamed.VideoLogger;
import unnamed.VideoPipDialog;
import unnamed.VideoTopBar;
import unnamed.SnapshotHelper;
import unnamed.ViewUtils5;
import io.reactivex.schedulers.Schedulers;

@Route({"/webrtc/live/{kePrefix}/episode/{episodeId}",
        "/{kePrefix}/lecture/{bizId}/episode/{episodeId}/live"})
public class LiveActivity extends BaseNormalActivity {
    // Stays null until onEngineCreated receives a non-null engine. Every component built in
    // initGestureControls gets this reference, so none of them can be built earlier.
    public LiveEngine liveEngine;
    // Created in initPlayerAndChat. bindEngine calls enterRoom on it, so bindEngine is only valid
    // once initGestureControls has run.
    public LivePlayerPresenter playerPresenter;
    // Created in initPlayerAndChat. Several handlers still check it for null because they can be
    // wired before it exists or reached on paths where building stopped early.
    public LivePlayerView playerView;
    // Besides chat, it supplies the anchor views that updateSalePosition and
    // updateCartBubblePosition use outside expanded landscape, and the tab view that
    // showPlayerTips needs.
    public ChatComponent chatComponent;

    public VideoTopBar topBar;
    public MiddleBar controlBar;
    public LiveBottomBar bottomBar;
    // Created only for small classes that allow switching the live type. switchLiveType checks it
    // for null because it can run before the button exists.
    public ImageView liveTypeButton;
    // Flipped by onScreenLockClick. While true, the lock cover is visible and catches taps, so
    // they toggle only the middle bar.
    public boolean fullScreenLock;
    public AbstractPlayerPanel mScrollMessage;
    // 笔记
    public NoteOverlay mNoteOverlay;
    // Stays null unless the episode has a classroom exercise. onActivityResult checks it before
    // reloading.
    public ClassroomExercisePresenter exercisePresenter;

    // Created only when the episode shows a sale position or has episode cards. applyOrientation
    // and onFullscreenClick skip all cart repositioning while it is null.
    public ShoppingCartBubbleComponent cartBubble;
    // Set only when the episode's live config supports PK. onFullscreenClick checks it for null.
    public FullScreenPkController groupPkPresenter;
    // Holds the video view while picture-in-picture is active. onExitPip dismisses it and sets it
    // back to null.
    public VideoPipDialog pipDialog;

    @PathVariable
    public String kePrefix;
    @PathVariable
    public long episodeId;
    @RequestParam
    public String bizId;
    @RequestParam
    public int bizType;
    @RequestParam
    public String from;
    @RequestParam
    public String endClassRedirectUrl;

    // When the caller supplies an episode, onStorageReady loads from it instead of by id.
    // onEpisodeLoaded replaces it with the loaded episode.
    @RequestParam
    public Episode episode;
    // Defaults to true. onClassEnd opens the comment editor only while this is true.
    @RequestParam
    public boolean canComment = true;

    // Entering the room ends the loading state. The controls are then shown, which also starts
    // their 5000 ms auto-hide timer.
    @Override
    public void onEnterRoomSuccess() {
        dismissLoading();
        showControls();
        // Posting with a 50 ms delay runs showPlayerTips later on the main thread, after this
        // callback has returned.
        binding.videoArea.postDelayed(this::showPlayerTips, 50);
    }

    // Chooses the loader by whether an episode object came with the request. Both callbacks close
    // the loading indicator before doing anything else.
    @Override
    public void onStorageReady() {
        showLoading(false);
        Observable<Map<String, Object>> episodeObservable;
        Episode episode = this.episode;
        if (episode != null) {
            episodeObservable = EpisodeTicketLoader.loadEpisode(kePrefix, episode);
        } else {
            episodeObservable = EpisodeTicketLoader.loadEpisodeTicket(kePrefix, episodeId, bizId, bizType);
        }
        // Both observer callbacks capture and log this same map. The failure path adds
        // error_message to it before logging.
        Map<String, String> traceParams = new HashMap<>();
        traceParams.put("play_type", "live");
        traceParams.put("episode_id", String.valueOf(episodeId));
        if (!StringUtils5.isEmpty(from)) {
            traceParams.put("from", from);
        }

        episodeObservable.subscribe(new BaseObserver<Map<String, Object>>() {
            @Override
            public void onData(@NonNull Map<String, Object> data) {
                dismissLoading();
                // The loader's result map is keyed by simple class name, so the keys are "Episode"
                // and "Ticket".
                Episode episode = (Episode) data.get(Episode.class.getSimpleName());
                Ticket ticket = (Ticket) data.get(Ticket.class.getSimpleName());
                onEpisodeLoaded(episode, ticket);
                VideoLogger.INSTANCE.logWebrtcLoadDataSuccess(traceParams);
            }

            @Override
            public void onHttpError(int errorCode, Throwable t) {
                dismissLoading();
                String msg = t.getMessage();
                if (!BaseObserver.handleHttpError(errorCode, t) &&
                        !BaseObserver.handleHttpError(errorCode, t)) {
                    // The exception's own message is shown only for a VideoLogicErrorException
                    // with a non-empty message. Any other failure, such as a plain IOException,
                    // shows the generic load-failed string.
                    if (!(t instanceof VideoLogicErrorException) || StringUtils5.isEmpty(msg)) {
                        showError(getResources().getString(R.string.enter_room_load_data_failed));
                    } else {
                        showError(msg);
                    }
                }
                // error_message is recorded on every failure, including those the shared HTTP
                // error handler already dealt with.
                traceParams.put("error_message", msg);
                VideoLogger.INSTANCE.logWebrtcLoadDataFailed(traceParams);
            }
        });
    }

    // Both values are stored before engine creation because initGestureControls and bindEngine read the
    // fields rather than these parameters.
    public void onEpisodeLoaded(@NonNull Episode episode, @NonNull Ticket ticket) {
        this.episode = episode;
        this.ticket = ticket;
        // The episode type chooses which MediaConfigCenter config goes to the engine.
        fetchEngine(episode.getType(), this::onEngineCreated);
    }

    // The engine gets the app version name, the log flag, a literal 0 and the media config as a
    // JSON string. The acceptor receives the created engine, and onEngineCreated treats null as a
    // failure.
    public void fetchEngine(int type, @NonNull Acceptor<LiveEngine> acceptor) {
        EngineManager instance = EngineManager.getInstance();
        FbAppConfig appConfig = FbAppConfig.getInstance();
        instance.createEngine(this, appConfig.getVersionName(),
                appConfig.isLogEnabled(), 0,
                JsonUtil2.toJsonString(MediaConfigCenter.INSTANCE.getConfig(type)), acceptor);
    }

    // The cart bubble's anchors and layer index depend on whether the screen is landscape, so they
    // are recomputed on every orientation change once the bubble exists.
    @Override
    public void applyOrientation(int orientation) {
        super.applyOrientation(orientation);
        if (cartBubble != null) {
            updateCartIndex();
            updateSalePosition();
            updateCartBubblePosition();
        }
    }

    // playerView is built first because the player presenter and the mic presenter both take it. A
    // small class calls switchLiveType(true) here, before initLiveTypeButton creates
    // liveTypeButton, so only the player view and media filter change at this point.
    public void initPlayerAndChat() {
        // 渲染器
        playerView = new LivePlayerView(getSelf(), binding.videoArea,
                binding.networkWeakTip, trackParams);

        // Arguments follow createPlayerPresenter's order: the activity is passed as the
        // PlayerView2 and the LivePlayerView as the NetworkCallback.
        playerPresenter = createPlayerPresenter(this, kePrefix, episode, liveEngine, this, playerView,
                new LivePlayerPresenter.PageCallback() {
                    @Override
                    public void onPageProgress(int page, int totalPage) {
                        // Page and class-state callbacks go to the bottom bar only if
                        // initBottomControl created it.
                        if (bottomBar != null) {
                            bottomBar.setPageIndex(page, totalPage);
                        }
                    }

                    @Override
                    public void onClassStateChanged(boolean started, long startTime) {
                        if (bottomBar != null) {
                            bottomBar.setLiveTime(started, startTime);
                        }
                    }
                });

        // 音视频初始化
        LiveMicPresenter liveMicPresenter = new LiveMicPresenter(this, liveEngine, this,
                playerView, episode, getVideoRotation());

        // Small classes get the scramble-mic helper and start in video mode.
        if (NotNullUtils.isSmallClass(episode)) {
            liveMicPresenter.setScrambleHelper(new ScrambleMicHelper(this, liveEngine, liveMicPresenter));
            switchLiveType(true);
        }
        playerView.setMicPresenter(liveMicPresenter);
        orientationListeners.add(playerView);

        // chatComponent 图文互动组件
        MessagePresenter messagePresenter = new MessagePresenter(getSelf(), liveEngine);
        // This local holds the same value as the field and is what the ChatComponent receives.
        LiveEngine liveEngine = this.liveEngine;
        chatComponent = new ChatComponent(kePrefix, episode, liveEngine, trackParams, this,
                messagePresenter, liveMicPresenter,
                binding.landRightArea, binding.portBottomArea,
                new ChatMessageHandler(this,
                        messagePresenter, episode, trackParams),
                new ChatInputHandler(this, trackParams)
        );
        orientationListeners.add(chatComponent);
    }

    @Override
    public void initGestureControls() {
        super.initGestureControls();
        initBars();
        updateTitle();
        initPlayerAndChat();
        TipsManager tipsManager = new TipsManager(getSelf(), binding.rootContainer);
        // The PK component is built even when PK is unsupported, because the question presenter
        // below always takes the question view it creates.
        final GroupPkComponent pkComponent =
                new GroupPkComponent(episodeId, bizId, bizType, this,
                        new ScoreBoardController(binding.scoreBoardAnchor, binding.rootContainer, false),
                        trackParams, tipsManager);
        // PK needs a non-null live config with PK support. Only then do the score board holder,
        // the full-screen PK controller and the PK button exist.
        if (episode.getLiveConfig() != null && episode.getLiveConfig().getSupportPk()) {
            orientationListeners.add(new PkScoreBoardHolder(binding.scoreBoardAnchor));
            pkComponent.attach(episode, liveEngine, binding.rootContainer, this);
            groupPkPresenter = new FullScreenPkController(pkComponent.getPkButtonComponent(),
                    episode, this, binding.rootContainer,
                    playerView.getCartView(), playerView.getCartAnimView());
            orientationListeners.add(groupPkPresenter);
            if (controlBar != null) {
                controlBar.setPkButton(true, view -> onGroupPkButtonClick(pkComponent, view));
            }
        }
        QuestionComponent questionComponent = new QuestionComponent(this, binding.questionContainer);
        questionComponent.setPresenter(new LiveQuestionPresenter(this, this, liveEngine,
                pkComponent.createPkQuestionView(episode, questionComponent)));
        orientationListeners.add(questionComponent);
        initExercise(episode, topBar.getActionsLayout());
        // The controller is not stored. It reads the live type through getLiveTypeFlag, and every
        // callback it fires switches to video mode, whatever value it passes.
        new RoomEventDialogController(this, getDialogManager3(), liveEngine,
                () -> getLiveTypeFlag(), v -> onMicStateChanged(v));
        RedPacketComponent redPacketComponent = new RedPacketComponent(getSelf(), trackParams, episode,
                liveEngine, binding.rootContainer);
        orientationListeners.add(redPacketComponent);
        LotteryComponent lotteryComponent = new LotteryComponent(getSelf(), trackParams, episode,
                liveEngine, binding.rootContainer);
        orientationListeners.add(lotteryComponent);
        initShoppingCart();
        initScrollMessage();
        initComplainButton();
        initFavoriteButton();
        initFunctionList();
        initSmartPen();
        initToolbarToggle();
        initSpeedControl();
        // Note strokes need both a large screen and a live config that allows user note strokes.
        if (ScreenKt.isLargeScreen(getSelf()) && episode.getLiveConfig() != null
                && episode.getLiveConfig().isSupportUserNoteStroke()) {
            initNoteStroke();
        }
        // These add bottom-bar items with ids 100, 101 and 102, which showPlayerTips later looks
        // up. The episode selector adds id 105 once its request returns.
        initExpandButton();
        initOrientationButton();
        initLiveTypeButton();
        initEpisodeSelector();
        initQrCode();
    }

    public void initBars() {
        initLeftToolbar();
        initSideToolbar();
        initBottomControl();
        initGestures();
    }

    // Restarts the auto-hide timer, so the controls hide 5000 ms after the last show. The old
    // timer is disposed first so that repeated taps never leave more than one pending hide. The
    // timer ticks on a background scheduler, but hideOverlays runs on the main thread. flagZ marks
    // the controls as visible for toggleControls.
    public void showControls() {
        disposePendingRequest(); // 清除之前的计时任务
        disposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    hideOverlays();
                });
        if (topBar != null) {
            topBar.show();
        }
        if (bottomBar != null) {
            bottomBar.show();
        }
        if (controlBar != null) {
            controlBar.show();
        }
        flagZ = true;
        // Each show is tracked, including the one made automatically when the room is entered.
        TrackingHelper.trackElementClick(episode, "fb_course_live_show", "显示控制栏", trackParams);
        if (controlBar.isNoteButtonShown()) {
            TrackingHelper.trackElementClick(episode, "fb_course_live_show", "live.note.new", trackParams);
        }
    }

    // Goes through onBackPressed, so in landscape it only returns to portrait, and in portrait the
    // leave confirmation still appears.
    @SensorsDataInstrumented
    private void onBackButtonClick(View view) {
        onBackPressed();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.back", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void initSideToolbar() {
        controlBar = createControlBar(binding.middleBarContainer);
        orientationListeners.add(controlBar);
    }

    // Public factory methods like this and createMenuBar let an override supply a different bar
    // without changing initBars.
    public MiddleBar createControlBar(@NonNull ViewGroup parent) {
        return new MiddleBar(parent);
    }

    // onControlsShown adapts showControls to a callback that must return a Boolean.
    public void initSmartPen() {
        SmartpenComponent smartpenComponent = new SmartpenComponent(this,
                episode, topBar.getActionsLayout(),
                binding.rootContainer,
                this::onControlsShown);
        orientationListeners.add(smartpenComponent);
    }

    public void initBottomControl() {
        bottomBar = createMenuBar(binding.bottomBarContainer);
        orientationListeners.add(bottomBar);
    }

    public LiveBottomBar createMenuBar(@NonNull ViewGroup parent) {
        return new LiveBottomBar(parent);
    }

    // A null engine shows the engine-failed error and builds nothing. Otherwise the UI is built
    // first, then reportPageShow re-applies orientation to the new components, and only then is
    // the room entered.
    private void onEngineCreated(LiveEngine engine) {
        if (engine == null) {
            showError(getResources().getString(R.string.create_engine_failed));
            return;
        }
        liveEngine = engine;

        initGestureControls();
        reportPageShow();
        bindEngine();
    }

    // Enters with the ticket stored by onEpisodeLoaded and null as the second argument.
    public final void bindEngine() {
        playerPresenter.enterRoom(ticket, null);
    }

    // createBottomBar is the factory used for the VideoTopBar. The close button goes through
    // onBackButtonClick.
    public void initLeftToolbar() {
        topBar = createBottomBar(binding.topBarContainer);
        topBar.setCloseClickListener(this::onBackButtonClick);
        orientationListeners.add(topBar);
    }

    public VideoTopBar createBottomBar(@NonNull ViewGroup parent) {
        return new VideoTopBar(parent);
    }

    public void updateTitle() {
        topBar.setTitle(episode.getTitle());
    }

    // Opening the records only works in landscape. In portrait the tap is only passed to the
    // auto-tracker. Overlays are hidden before the records load.
    @SensorsDataInstrumented
    private void onFunctionListClick(FunctionListComponent noteAndMarkComponent, View view) {
        if (!ViewUtils5.isLandscape(getResources())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        hideOverlays();
        noteAndMarkComponent.loadRecords();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.record", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The top bar's item ids here are 1 for more, 2 for complain, 3 for favorite and 6 for the
    // mark list.
    public void initComplainButton() {
        ImageView complainButton = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_complain_ic);
        complainButton.setOnClickListener(this::onComplainClick);
        topBar.addItem(new FuncItem(2, complainButton, false, true,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING));
    }

    @SensorsDataInstrumented
    private void onComplainClick(View view) {
        // For an episode with id 42 this opens "/ke/complain/video?type=1&id=42" with request code
        // 601. onActivityResult sends that code on to the superclass.
        Router.getInstance().openForResult(getSelf(), String.format("/ke/complain/video?type=%s&id=%s",
                1, episode.getId()), 601);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "report", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The favorite button is added only when the episode allows favoriting.
    public void initFavoriteButton() {
        if (!episode.isCanFavorite()) {
            return;
        }
        final ImageView favoriteButton = VideoControlViews.createIconView(getSelf(),
                R.drawable.top_bar_favorite_normal_ic);
        FavoriteController favoritePresenter = new FavoriteController(getSelf(), favoriteButton, kePrefix, episodeId,
                bizId, bizType);
        favoriteButton.setOnClickListener(view -> onFavoriteClick(favoritePresenter, view));
        topBar.addItem(new FuncItem(3, favoriteButton, true, true,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING));
    }

    @SensorsDataInstrumented
    private void onFavoriteClick(FavoriteController favoritePresenter, View view) {
        favoritePresenter.toggle();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.collect", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void initExpandButton() {
        // 展开关闭
        final ImageView expandButton =
                VideoControlViews.createIconView(getSelf(), R.drawable.video_land_right_area_expand);
        expandButton.setOnClickListener(v -> onFullscreenClick(expandButton, v));
        bottomBar.addItem(new FuncItem(100, expandButton, true, false,
                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING));
    }

    // flexibleSize records whether the right area was visible before this tap. If it was, it is
    // hidden, the player cover is shown and PK full screen is enabled, and the next tap undoes
    // each of these. Cart anchors are then recomputed, because in landscape they move to the
    // player while flexibleSize is true.
    @SensorsDataInstrumented
    private void onFullscreenClick(ImageView expandButton, View view) {
        flexibleSize = ViewUtils5.isVisible(binding.landRightArea);
        binding.landRightArea.setVisibility(flexibleSize ? View.GONE : View.VISIBLE);
        if (playerView != null) {
            playerView.setCoverVisible(flexibleSize);
        }

        if (cartBubble != null) {
            updateCartIndex();
            updateSalePosition();
            updateCartBubblePosition();
        }

        if (groupPkPresenter != null) {
            groupPkPresenter.setFullScreenEnabled(flexibleSize);
        }

        VideoControlViews.setLandscapeAreaIcon(expandButton, flexibleSize);

        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "fullscreen", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Reuses a gesture processor the superclass may already have. A single tap on the video area
    // toggles the controls and consumes the event.
    public void initGestures() {
        if (gestureProcessor == null) {
            gestureProcessor = new GestureProcessor(binding.videoArea);
        }
        gestureProcessor.addListener(new GestureProcessor.GestureListener() {
            @Override
            public boolean onSingleTapConfirmed() {
                toggleControls();
                return true;
            }
        });
    }

    // flagZ is set by showControls and cleared by hideOverlays, so the same tap alternates between
    // the two.
    public void toggleControls() {
        if (flagZ) {
            hideOverlays();
        } else {
            showControls();
        }
    }

    // The button is added only when live-type switching is allowed and the episode is a small
    // class.
    public void initLiveTypeButton() {
        if (NotNullUtils.isLiveTypeSwitchDisabled(episode)) {
            return;
        }
        if (!NotNullUtils.isSmallClass(episode)) {
            return;
        }

        liveTypeButton = VideoControlViews.createIconView(getSelf(), R.drawable.video_bottom_bar_video_on);
        liveTypeButton.setOnClickListener(this::onLiveTypeClick);
        bottomBar.addItem(new FuncItem(102, liveTypeButton, true, false,
                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING));
    }

    @SensorsDataInstrumented
    private void onLiveTypeClick(View view) {
        // flagX stays true once the user has switched mode, and isLiveTypeSwitchedByUser reports
        // it. Each tap flips the mode recorded in flagY.
        flagX = true;
        switchLiveType(!flagY);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "change.livetype", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean isLiveTypeSwitchedByUser() {
        return flagX;
    }

    // Records the mode in flagY and updates the icon and the player view. If the engine already
    // has room info, it also sets the media filter for the current large speaker, with the third
    // argument the inverse of the mode. That speaker is the teacher when the large uid equals the
    // teacher id, and otherwise the speaker with that uid. Without room info, or when no speaker
    // is found, the filter is left as it was.
    @Override
    public void switchLiveType(boolean videoModeFlag) {
        flagY = videoModeFlag;
        if (liveTypeButton != null) {
            VideoControlViews.setVideoToggleIcon(liveTypeButton, videoModeFlag);
        }
        playerView.setVideoMode(videoModeFlag);
        if (liveEngine.getRoomInfo() != null) {
            RoomInfo roomInfo = liveEngine.getRoomInfo();
            Speaker liveSpeaker;
            if (roomInfo.getLargeUid() == roomInfo.getTeacherId()) {
                liveSpeaker = roomInfo.getTeacherSpeaker();
            } else {
                liveSpeaker = roomInfo.getSpeakerByUid(roomInfo.getLargeUid());
            }
            if (liveSpeaker != null) {
                playerPresenter.setMediaFilter(liveSpeaker.getId(), false, !videoModeFlag);
            }
        }
    }

    public void initScrollMessage() {
        AbstractPlayerPanel.PanelConfig config = new AbstractPlayerPanel.PanelConfig() {

            @Override
            public String getSelectedOption() {
                // The option key is per episode, for example "scroll.message.switch.123" for
                // episode 123.
                return String.format("%s%s", "scroll.message.switch.", episodeId);
            }

            @Override
            public void onPipShow() {
                TrackingHelper.trackElementClick(episode, "fb_course_live_show", "course.pip", trackParams);
            }

            private void onPipPermissionGranted(Void ignore) {
                enterPictureInPicture();
            }

            @Override
            public void onBrightnessChanged(int brightness) {
                // Passes brightness changes from the panel to the brightness presenter with both
                // flags set to true. Volume changes use 0 as the second argument.
                brightnessPresenter.setBrightness(brightness, true, true);
            }

            @Override
            public void onVolumeChanged(int volume) {
                volumePresenter.setVolume(volume, 0);
            }

            @Override
            public void onPipClick() {
                if (playerView == null) {
                    return;
                }
                // The panel is hidden before the permission request. Picture-in-picture starts
                // only in the granted callback.
                mScrollMessage.hide();
                PictureInPictureHelper.requestPipPermission(getSelf(), this::onPipPermissionGranted);
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "course.pip", trackParams);
            }

            @Override
            public void onOptionSelected(String title, boolean isOn) {
                // Turning subtitles on asks the player view to update message visibility. Turning
                // them off hides the message with false.
                if (isOn) {
                    ToastUtils.showShort("滚动字幕已开启");
                    playerView.updateMessageVisibility();
                } else {
                    ToastUtils.showShort("滚动字幕已关闭");
                    playerView.hideMessage(false);
                }
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "subtitle.switch", trackParams);
            }

            @Override
            public void onReportClick() {
                Router.getInstance().openForResult(getSelf(), String.format("/ke/complain/video?type=%s&id=%s",
                        1, episode.getId()), 601);
                TrackingHelper.trackElementClick(episode, "fb_course_live_click", "report", trackParams);
            }
        };

        // This panel in moreMenuContainer opens from the "more" item (id 1) through onMoreClick.
        mScrollMessage = new AbstractPlayerPanel(binding.moreMenuContainer, config);
        orientationListeners.add(mScrollMessage);

        ImageView more = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_menu_more_ic);
        more.setOnClickListener(this::onMoreClick);
        topBar.addItem(new FuncItem(1, more, true, false,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING));

    }

    // Overlays are hidden first so the panel is not covered. The panel then gets the current
    // volume range and value, and the current brightness with 255 as its maximum, before it is
    // shown.
    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        if (mScrollMessage == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        hideOverlays();
        mScrollMessage.setVolume(volumePresenter.getMinVolume(),
                volumePresenter.getMaxVolume(), volumePresenter.getVolume());
        mScrollMessage.setBrightness(brightnessPresenter.getCurrentBrightness(), 255);
        mScrollMessage.show();
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.more", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void initOrientationButton() {
        ImageView orientationButton =
                VideoControlViews.createIconView(getSelf(), R.drawable.video_orientation_port);
        orientationButton.setOnClickListener(this::onDirectionClick);
        bottomBar.addItem(new FuncItem(101,
                orientationButton, true, true,
                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING));
    }

    // In landscape the button always returns to portrait. Otherwise it calls toggleOrientation.
    @SensorsDataInstrumented
    private void onDirectionClick(View view) {
        if (ViewUtils5.isLandscapeOrientation(orientation)) {
            switchToPortrait();
        } else {
            toggleOrientation();
        }
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "change.direction", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Only for bizType 0. The selector item is added when the node-tree request succeeds with at
    // least one child. A null wrapper, an empty tree or a failed request leaves the bottom bar
    // without it.
    public void initEpisodeSelector() {
        if (bizType != 0) {
            return;
        }
        ApiServiceProvider.getApiService()
                .getEpisodeNodeTree(kePrefix, episodeId, bizId, bizType)
                .subscribe(new BaseRspObserver<NodeWrapper<EpisodeNode>>(this) {
                    @Override
                    public void onRspData(@NonNull NodeWrapper<EpisodeNode> episodeNodeWrapper) {
                        if (episodeNodeWrapper == null ||
                                CollectionUtils3.isEmpty(episodeNodeWrapper.getChildren())) {
                            return;
                        }
                        EpisodeNodeController episodeNodeController = new EpisodeNodeController(
                                getSelf(), binding.episodeNodeContainer,
                                trackParams,
                                kePrefix, episode, episodeNodeWrapper);
                        // The selector label is built in code: 12sp bold white text, 5dp padding
                        // on every side, a 15dp right margin, centered.
                        TextView textView = new TextView(getSelf());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.rightMargin = DensityUtils.dp2px(15);
                        layoutParams.gravity = Gravity.CENTER;
                        textView.setLayoutParams(layoutParams);
                        textView.setPadding(DensityUtils.dp2px(5), DensityUtils.dp2px(5), DensityUtils.dp2px(5),
                                DensityUtils.dp2px(5));

                        textView.setTextSize(12);
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                        textView.setTextColor(getResources().getColor(R.color.white_default));
                        textView.setText("选集");
                        textView.setOnClickListener(v -> handleEpisodeClick(episodeNodeController, v));
                        bottomBar.addItem(new FuncItem(105, textView, true, false,
                                VideoControlViews.TEXT_SPACING, VideoControlViews.BUTTON_PADDING));
                    }

                    // A failed request is only passed to the base observer. No item is added.
                    @Override
                    public void onHttpError(int errorCode, Throwable e) {
                        super.onHttpError(errorCode, e);
                        // 失败可以忽略
                    }

                    @SensorsDataInstrumented
                    private void handleEpisodeClick(EpisodeNodeController episodeNodeController, View view) {
                        if (episodeNodeController == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        hideOverlays();
                        episodeNodeController.scrollToCurrentEpisode();
                        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "select.course", trackParams);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
    }

    // ViewModelProvider scopes the MarkViewModel to this activity, so a second get with the same
    // class returns the same instance. The factory supplies the course and episode ids.
    public void initFunctionList() {
        final MarkViewModel markViewModel = new ViewModelProvider(getSelf(),
                new MarkViewModel.ViewModelFactory(kePrefix, episodeId, bizId, bizType)).get(MarkViewModel.class);
        // Keynote data may still be missing before the courseware loads. drawBitmap then does
        // nothing, and loadPageBitmap logs a warning and never calls the observer.
        BitmapGetter snapshotGetter = new BitmapGetter() {
            @Override
            public void drawBitmap(Bitmap bitmap) {
                if (playerView.getKeynoteData() == null) {
                    return;
                }
                playerView.keynoteComponent.presenter.showBitmap(bitmap);
            }

            @Override
            public void loadPageBitmap(int page, boolean needPatchAnim, Observer<Bitmap> observer) {
                if (playerView.getKeynoteData() == null) {
                    Logs.logger.warn(VideoLogger.INSTANCE.getMarker(),
                            String.format("%s keynoteManager is null", LiveActivity.class.getName()));
                    return;
                }
                playerView.getKeynoteData().getBitmap(page, needPatchAnim, observer);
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

        // 笔记
        NoteView ketangNoteView = binding.ketangNoteView;
        // The overlay also gets the first chance at every touch event in dispatchTouchEvent.
        mNoteOverlay = new NoteOverlay(getSelf(), ketangNoteView);
        orientationListeners.add(mNoteOverlay);

        // 功能列表
        FunctionListComponent functionListComponent =
                new FunctionListComponent(getSelf(),
                        trackParams, kePrefix, episode,
                        binding.functionList,
                        snapshotGetter,
                        null,
                        this::onNoteSearch,
                        null);

        // Item id 6 on the top bar. It only acts in landscape, as onFunctionListClick shows.
        ImageView button = VideoControlViews.createIconView(getSelf(), R.drawable.top_bar_mark_ic);
        button.setOnClickListener(view -> onFunctionListClick(functionListComponent, view));
        topBar.addItem(new FuncItem(6, button, true, false,
                VideoControlViews.ICON_SPACING, VideoControlViews.ICON_SPACING));

        // The mark dialog is tied to the middle bar, so it is skipped without one. The method
        // references are read when the helper calls them, not at this point.
        if (controlBar != null) {
            MarkActionHelper
                    .INSTANCE.showMarkDialog(getSelf(), controlBar, this::getPlayerProgress,
                    this::getPresenterTime, this::getSnapshot,
                    markViewModel, episode, trackParams);
        }
    }

    // The keynote's current page is reported as the mark's progress.
    private Integer getPlayerProgress() {
        return playerView.getKeynoteCurrentPage();
    }

    private Long getPresenterTime() {
        return playerPresenter.getElapsedTime();
    }

    private Bitmap getSnapshot() {
        return SnapshotHelper.INSTANCE.capture(playerView.getKeynoteView());
    }

    private void onNoteSearch(String content) {
        mNoteOverlay.openNote(kePrefix, episode, content);
    }

    // Binds the quick-ask screenshot helper to the middle bar, not a speed control. It reads the
    // current keynote page as the start position, gets 0 as the default episode id, and hides the
    // overlays through onControlsHidden.
    public void initSpeedControl() {
        if (controlBar == null) {
            return;
        }
        new QuickAskScreenshotHelper(kePrefix, this, binding.rootContainer, episode, trackParams)
                .bind(controlBar, this::getPlayerStartPosition, LiveActivity::getDefaultEpisodeId,
                        this::onControlsHidden);
    }

    private Integer getPlayerStartPosition() {
        return playerView.getKeynoteCurrentPage();
    }

    // Needs both the middle bar and the player view. The stroke's tap callback toggles the
    // controls. When the stroke acceptor fires, the note button is deselected and the stroke is
    // reset.
    public void initNoteStroke() {
        if (controlBar == null) {
            return;
        }
        if (playerView == null) {
            return;
        }

        controlBar.setNoteButton(true, this::onNoteClick);

        playerView.initStudentStroke(episode, liveEngine, true, this::toggleControls, new Acceptor<Void>() {
            @Override
            public void accept(Void v) {
                controlBar.setNoteSelected(false);
                playerView.resetStudentStroke();
            }
        });
    }

    // The click is tracked before any check, so blocked taps are counted too. Strokes toggle only
    // when the video has started and the keynote is ready. Every exit path passes the view to the
    // auto-tracker.
    @SensorsDataInstrumented
    private void onNoteClick(View view) {
        if (playerView == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.note.new", trackParams);

        if (playerView.isVideoStarted() == false) {
            ToastUtils.showShort("课程未开始，暂时无法使用笔记");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (playerView.isKeynoteReady() == false) {
            ToastUtils.showShort("课件下载中，暂时无法使用笔记");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The button's selected state follows the stroke: reset clears it, start sets it.
        if (playerView.isStrokeEnabled()) {
            playerView.resetStudentStroke();
            controlBar.setNoteSelected(false);
        } else {
            playerView.startStroke();
            controlBar.setNoteSelected(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Does nothing when the episode has neither a sale position nor episode cards. The bubble's
    // layer index is set first, then the goods and card parts are set up independently, each with
    // its own anchor and show event.
    public void initShoppingCart() {
        if (!episode.isShowSalePosition() && !episode.isHasEpisodeCards()) {
            return;
        }
        cartBubble = new ShoppingCartBubbleComponent(this, this,
                kePrefix, episode, liveEngine, binding.getRoot(), trackParams);
        updateCartIndex();

        if (episode.isShowSalePosition()) {
            // 悬浮购物车
            final ShoppingCartComponent cartComponent =
                    new ShoppingCartComponent(getSelf(), trackParams, kePrefix, episode, null);
            orientationListeners.add(cartComponent);
            cartBubble.setGoodsClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A second tap closes the list. In landscape, opening it uses the landscape
                    // container and hides the overlays. In portrait the overlays are left as they
                    // are.
                    if (cartComponent.isShown()) {
                        cartComponent.hide();
                    } else {
                        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "buy.course.new", trackParams);
                        cartComponent.show(ViewUtils5.isLandscapeOrientation(orientation),
                                ViewUtils5.isLandscapeOrientation(orientation) ? binding.saleLectureListLandscapeContainer :
                                        binding.saleLectureListPortraitContainer);
                        if (ViewUtils5.isLandscapeOrientation(orientation)) {
                            hideOverlays();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            updateSalePosition();
            TrackingHelper.trackElementClick(episode, "fb_course_live_show", "buy.course.new", trackParams);
        }


        if (episode.isHasEpisodeCards()) {
            // 宝贝卡片
            cartBubble.setCardClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    TrackingHelper.trackElementClick(episode, "fb_course_live_click", "add.fdy", trackParams);
                    cartBubble.jumpToCard(cartBubble.getCardId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            updateCartBubblePosition();
            TrackingHelper.trackElementClick(episode, "fb_course_live_show", "add.fdy", trackParams);
        }
    }

    // The bubble takes the root index of the sale-list container for the current orientation.
    // ViewGroup.indexOfChild gives -1 when that container is not a direct child of the root.
    public final void updateCartIndex() {
        boolean isLandscape = ViewUtils5.isLandscape(getResources());
        ViewGroup target = isLandscape ?
                binding.saleLectureListLandscapeContainer :
                binding.saleLectureListPortraitContainer;
        int index = binding.getRoot().indexOfChild(target);
        cartBubble.setChildIndex(index);
    }

    // In landscape with the right area hidden (flexibleSize true), the card anchors come from the
    // player's camera and circle animation. In every other case they come from the chat component.
    // Nothing is set when the episode has no cards.
    public final void updateCartBubblePosition() {
        if (ViewUtils5.isLandscape(getResources()) && flexibleSize) {
            if (playerView != null && episode.isHasEpisodeCards()) {
                cartBubble.setCardView(playerView.getCameraView(),
                        playerView.getCircleAnimView(),
                        playerView.getCircleAnimFile());
            }
        } else {
            if (episode.isHasEpisodeCards()) {
                cartBubble.setCardView(chatComponent.getChatView(),
                        chatComponent.getAnimationView(),
                        chatComponent.getFunAnimPath());
            }
        }
    }

    // Same choice as updateCartBubblePosition, for the goods part: the player's mic button in
    // expanded landscape, otherwise the chat component's views, and only when a sale position is
    // shown.
    public final void updateSalePosition() {
        if (ViewUtils5.isLandscape(getResources()) && flexibleSize) {
            if (playerView != null && episode.isShowSalePosition()) {
                cartBubble.setGoodsView(playerView.getMicButton(),
                        playerView.getCartCircleAnimView(),
                        playerView.getCartAnimFile());
            }
        } else {
            if (episode.isShowSalePosition()) {
                cartBubble.setGoodsView(chatComponent.getMicView(),
                        chatComponent.getSvgaView(),
                        chatComponent.getShoppingCartAnimPath());
            }
        }
    }

    // The presenter is created only for episodes with a classroom exercise. It gets the landscape
    // flag as it is at creation time.
    public void initExercise(@NonNull Episode episode, @NonNull ViewGroup parent) {
        if (NotNullUtils.hasClassroomExercise(episode)) {
            exercisePresenter = new ClassroomExercisePresenter(getSelf(),
                    parent,
                    ViewUtils5.isLandscapeOrientation(orientation),
                    binding.groupRankContainer,
                    episodeId,
                    bizId,
                    bizType,
                    true,
                    liveEngine);
            orientationListeners.add(exercisePresenter);
        }
    }

    // Both handlers need the middle bar. A tap on the lock cover shows or hides the middle bar, so
    // the lock button can be reached while locked.
    public void initToolbarToggle() {
        if (controlBar == null) {
            return;
        }
        binding.lockScreenCover.setOnClickListener(this::onToolbarToggleClick);
        controlBar.setLockButton(true, this::onScreenLockClick);
    }

    @SensorsDataInstrumented
    private void onToolbarToggleClick(View view) {
        if (binding.middleBarContainer.getVisibility() != View.VISIBLE) {
            binding.middleBarContainer.setVisibility(View.VISIBLE);
        } else {
            binding.middleBarContainer.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Overlays are hidden first, then the lock state flips, and the cover, the bar's lock state
    // and the toast all follow the new value.
    @SensorsDataInstrumented
    private void onScreenLockClick(View view) {
        hideOverlays();
        fullScreenLock = !fullScreenLock;
        binding.lockScreenCover.setVisibility(fullScreenLock ? View.VISIBLE : View.GONE);
        controlBar.setLocked(fullScreenLock);
        ToastUtils.showShort(fullScreenLock ? "屏幕已锁定" : "屏幕已解锁");
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "screenlock", trackParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onGroupPkButtonClick(GroupPkComponent pkComponent, View view) {
        pkComponent.getPkButtonComponent().showInstructions();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Only episodes with cards get a QR code component. It is not kept in a field.
    public final void initQrCode() {
        if (!episode.isHasEpisodeCards()) {
            return;
        }
        new QRCodeComponent(getSelf(), getSelf(), episode, liveEngine, trackParams);
    }

    @Override
    public void onClassEnd() {
        AppRuntime.getInstance().sendAction("video.count");
        // The dialog cannot be cancelled and has an empty negative text, so it ends by dismissal.
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setTitle("课程已结束")
                .setPositiveTextRes(R.string.ok)
                .setNegativeText("")
                .setCancelable2(false)
                .setListener(new AlertDialog2.AlertListener() {

                    @Override
                    public void onDismiss() {
                        // When comments are allowed the comment editor opens first. The page
                        // finishes 300 ms after dismissal either way.
                        if (canComment) {
                            CourseRouter.openEpisodeCommentEditDefault(getSelf(), episode, "play_page_live",
                                    endClassRedirectUrl);
                        }
                        binding.rootContainer.postDelayed(this::finishPage, 300);
                    }

                    private void finishPage() {
                        LiveActivity.this.finish();
                    }
                }).build().show();
    }

    // 子面板展开时只收起子面板，否则隐藏全部浮层
    public void hideOverlays() {
        // Returning early leaves the auto-hide timer and flagZ as they were, so a second call hides
        // everything.
        if (controlBar != null && controlBar.isMarkMenuShowing()) {
            controlBar.hideMarkMenu();
            return;
        }
        // Reached only when no mark menu was open.
        disposePendingRequest(); // 清除计时任务
        if (topBar != null) {
            topBar.hide();
        }
        if (bottomBar != null) {
            bottomBar.hide();
        }
        if (controlBar != null) {
            controlBar.hide();
        }
        flagZ = false;
    }

    // Adapts hideOverlays to a callback that must return Unit.
    private Unit onControlsHidden() {
        hideOverlays();
        return Unit.INSTANCE;
    }

    private Boolean onControlsShown() {
        showControls();
        return Boolean.TRUE;
    }

    private Boolean getLiveTypeFlag() {
        return flagY;
    }

    // The argument is ignored. Every mic state change switches to video mode.
    private void onMicStateChanged(Void v) {
        switchLiveType(true);
    }

    @Override
    public int getVideoWidth() {
        return 21;
    }

    // Only the height changes with orientation: 12 in landscape, 11 in portrait.
    @Override
    public int getVideoHeight() {
        return ViewUtils5.isLandscapeOrientation(orientation) ? 12 : 11;
    }

    @Override
    public int getVideoRotation() {
        return 1;
    }

    // In landscape, back only switches to portrait. In portrait it asks before leaving the live
    // class.
    @Override
    public void onBackPressed() {
        if (ViewUtils5.isLandscapeOrientation(orientation)) {
            switchToPortrait();
            return;
        }

        // The negative button only closes this dialog. On confirm, the PiP offer appears only if
        // the device supports PiP and the guide flag is still false. Otherwise the page finishes.
        AlertDialog2.AlertFactory.create(this,
                getDialogManager3(),
                "", "当前教室正在直播，确定离开吗？", "确认", "返回",
                true, new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        if (PictureInPictureHelper.isPipSupported(LiveActivity.this) &&
                                !SpCache.getValue("video", "guide.pip", Boolean.FALSE)) {
                            new AlertDialog2.AlertDialogBuilder(getSelf())
                                    .setManager(getDialogManager3())
                                    .setTitle("是否要开启画中画模式？")
                                    .setMessage("您可以在页面右上角“更多”中手动开启“画中画模式")
                                    .setNegativeText("返回列表")
                                    .setPositiveText("立即开启")
                                    .setListener(new AlertDialog2.AlertListener() {
                                        @Override
                                        public void onPositive() {
                                            enterPictureInPicture();
                                        }

                                        @Override
                                        public void onNegative() {
                                            LiveActivity.this.finish();
                                        }
                                    })
                                    .build()
                                    .show();
                            // The flag is stored as soon as the offer is shown, whatever the user
                            // picks, so later exits finish directly.
                            SpCache.put("video", "guide.pip", Boolean.TRUE);
                        } else {
                            LiveActivity.this.finish();
                        }
                    }
                }).show();
    }

    // The quick-ask helper gets 0 as its default episode id from here.
    public static Long getDefaultEpisodeId() {
        return 0L;
    }

    // Public factory, so an override can supply another LivePlayerPresenter. trackParams is added
    // from the activity rather than passed in.
    public LivePlayerPresenter createPlayerPresenter(@NonNull FbActivity activity,
                                                     @NonNull String kePrefix,
                                                     @NonNull Episode episode,
                                                     @NonNull LiveEngine engine,
                                                     @NonNull PlayerPresenter.PlayerView2 playerView,
                                                     @NonNull
                                                     LivePlayerPresenter.NetworkCallback networkCallback,
                                                     @NonNull
                                                     LivePlayerPresenter.PageCallback pageCallback) {
        return new LivePlayerPresenter(activity, kePrefix, episode, engine, trackParams, playerView, networkCallback,
                pageCallback);
    }

    // 笔记浮层优先处理触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the note overlay consumes an event, the superclass never sees it, so the video-area
        // gestures do not fire for it.
        if (mNoteOverlay != null && mNoteOverlay.dispatchTouchEvent(ev)) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Code 526 only reloads the exercise, and only on RESULT_OK. All other request codes
        // go to the superclass.
        if (requestCode == 526) {
            if (resultCode == RESULT_OK && exercisePresenter != null) {
                exercisePresenter.reloadExercise();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Course and episode ids go into the page statistics right after the superclass creates
        // the page.
        PageStatistics.putParam("course", kePrefix);
        PageStatistics.putParam("episode_id", episodeId);
    }

    // Re-applies the current orientation now that the components exist, which also repositions the
    // cart bubble when there is one. The enter-lesson and page-show events follow.
    public void reportPageShow() {
        applyOrientation(orientation);
        // 页面展示
        TrackingHelper.trackEnterLesson(episode, kePrefix, bizType, bizId, true, getIntent());

        TrackingHelper.trackElementClick(episode, "fb_course_livepage_show", null, trackParams);
    }

    @Override
    public void onEnterRoomStart() {
        showLoading(false);
    }

    // Loading is closed before the error, matching the success path.
    @Override
    public void onEnterRoomFailed() {
        dismissLoading();
        showError("进入教室失败，请稍后重试");
    }

    // Without a chat tab view no guide is shown. Ids 100 to 102 are the bottom-bar items added in
    // initGestureControls, and 102 exists only when initLiveTypeButton added it.
    private void showPlayerTips() {
        if (chatComponent.getChatTabView() == null) {
            return;
        }
        final View switchButton = bottomBar.getItemView(102);
        final View orientationButton = bottomBar.getItemView(101);
        final View expandButton = bottomBar.getItemView(100);
        new PlayerTipsGuide(this,
                chatComponent.getChatTabView(),
                switchButton,
                orientationButton,
                expandButton).show();
    }

    @Override
    public void showPipError(String message) {
        super.showPipError(message);
        PipStatistics.logPipError(getVideoRotation(), episodeId, message);
    }

    // The video view is detached from the player and shown in a PiP dialog. onExitPip dismisses
    // the dialog and reattaches the view.
    @Override
    public void onEnterPip() {
        super.onEnterPip();
        if (playerView != null) {
            ViewGroup videoView = playerView.detachVideoView();
            pipDialog = new VideoPipDialog(LiveActivity.this, getDialogManager3(), null, videoView, false);
            pipDialog.show();
        }
        PipStatistics.logEnterPip(getVideoRotation(), episodeId);
    }

    @Override
    public void onExitPip() {
        super.onExitPip();
        if (pipDialog != null) {
            pipDialog.dismiss();
            pipDialog = null;
        }

        if (playerView != null) {
            playerView.reattachVideoView();
        }
        PipStatistics.logExitPip(getVideoRotation(), episodeId);
    }

    // SwitchState is disabled again on every resume, not only the first.
    @Override
    public void onResume() {
        super.onResume();
        SwitchState.INSTANCE.setEnabled(false);
    }

    @Override
    public String getPageName() {
        return "lecture.live";
    }
}
