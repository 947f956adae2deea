/*
 * Drives the player for a live class room on top of PlayerPresenter. The constructor starts a
 * LiveWatchProgressPresenter and registers one engine listener. That listener tracks class-start
 * state, slide page position and network quality, and forwards most other engine events to
 * CallbackDispatcher. enterRoom sends a ticket to the engine; its result triggers an audio focus
 * request and logging on success, or a view failure report. The first room info starts a
 * one-second ticker that reports class state to the PageCallback until the class ends or onDestroy
 * disposes it. The fields are written from listener callbacks and read by the ticker and the page
 * and network callbacks.
 */
package com.vallenix.android.module.video.live.play.live;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.module.video.live.common.components.watchprogress.LiveWatchProgressPresenter;
import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GeneralMessage;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.KickUserMessage;
import com.vallenix.android.truman.common.data.LotteryBrief;
import com.vallenix.android.truman.common.data.MediaInfo;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.MicStageTimer;
import com.vallenix.android.truman.common.data.MyPKGroup;
import com.vallenix.android.truman.common.data.MyPKSummary;
import com.vallenix.android.truman.common.data.PKSummary;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionAnswer;
import com.vallenix.android.truman.common.data.QuestionPK;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.common.data.RGBData;
import com.vallenix.android.truman.common.data.ResourceClose;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.ResourcePageTo;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.common.data.RoomExtraInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.RoomUserStat;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.VideoFeedVideoPositionSync;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import unnamed.Acceptor;
import unnamed.AudioFocusHelper;
import unnamed.CallbackDispatcher;
import io.reactivex.disposables.Disposable;
import unnamed.JsonUtil2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.EpisodeSourceInfo;
import io.reactivex.schedulers.Schedulers;
import unnamed.VideoLogger;
import androidx.lifecycle.LifecycleOwner;

public class LivePlayerPresenter extends PlayerPresenter {

    /**
     * Receives class state once per tick while the ticker runs, and page progress whenever keynote
     * info or a page jump arrives; the presenter checks for a null PageCallback before each call.
     */
    public interface PageCallback {
        void onClassStateChanged(boolean started, long startTime);

        void onPageProgress(int index, int pageNumber);
    }

    /**
     * Adds a network quality signal to the player callback; onNetworkPoor is called only when
     * onNetStatistics evaluates a full 15-second sample window.
     */
    public interface NetworkCallback extends PlayerPresenter.PlayerCallback {
        void onNetworkPoor(boolean isNetworkPoor);
    }

    /**
     * One network statistics reading: timestamp is System.currentTimeMillis() at arrival and value
     * is the averageRtt passed to onNetStatistics.
     */
    public static class NetSample {
        public long timestamp;
        public float value;

        public NetSample(long timestamp, float value) {
            this.timestamp = timestamp;
            this.value = value;
        }
    }

    /**
     * Room identifier passed to LiveWatchProgressPresenter and to callback.initKeynote during
     * construction.
     */
    public final String roomId;
    /**
     * Sliding window of recent network samples, appended on every statistics event and trimmed to
     * the last 15 seconds only when an evaluation runs.
     */
    public ArrayDeque<NetSample> netSamples = new ArrayDeque<>();

    /**
     * Guards the one-time setup done on the first room info: the enter-room view notice and the
     * start of the ticker.
     */
    public boolean roomInitialized;
    /**
     * Makes sure onRoomInfo calls callback.onVideoStarted at most once, even though room info
     * keeps arriving with a positive start time.
     */
    public boolean startHandled = false;
    /**
     * Set from every room info (start time above zero) and forced true by onStartClass; the ticker
     * uses it to pick which start time to report.
     */
    public boolean classStarted;
    /**
     * Zero-based or engine-defined page index as received from keynote info or a page jump, passed
     * through unchanged to PageCallback.onPageProgress.
     */
    public int currentPageIndex;
    /**
     * Only keynote info updates the total; it stays 0 until the first keynote info arrives.
     */
    public int totalPageNumber;
    /**
     * The running one-second ticker subscription, or null before the first room info; disposed on
     * class end, on replacement and in onDestroy.
     */
    public Disposable tickDisposable;
    /**
     * Same engine as the parent's, kept here so setMediaFilter can call filterMedia; onDestroy
     * sets it to null.
     */
    public LiveEngine engine;
    /**
     * Built with a null argument and used only after a successful room entry to request audio
     * focus.
     */
    public final AudioFocusHelper micHandler;

    /**
     * Wiring order matters: the engine listener is registered before onEpisodeLoaded and
     * initKeynote run, so engine events raised while those run already reach the listener.
     */
    public LivePlayerPresenter(@NonNull final FbActivity activity,
                               @NonNull final String roomId,
                               @NonNull final Episode episode,
                               @NonNull final LiveEngine engine,
                               @NonNull final EpisodeSourceInfo playPageInfoSupplier,
                               final PlayerPresenter.PlayerView2 playerView,
                               final NetworkCallback networkCallback,
                               final PageCallback pageCallback
    ) {
        super(activity, episode, engine, playerView, networkCallback);
        this.roomId = roomId;
        this.engine = engine;
        micHandler = new AudioFocusHelper(null);

        // The instance is not stored here; it is created once per presenter with the same
        // activity, room, episode and engine.
        new LiveWatchProgressPresenter(activity, roomId, episode, engine);
        // Inside this anonymous listener, this refers to the listener, so every CallbackDispatcher
        // call receives the listener as its first argument. A bare engine inside it refers to the
        // constructor parameter, not the field that onDestroy nulls.
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo info) {
                CallbackDispatcher.notifyShuaTiRoom(this, info);
            }

            @Override
            public void onBizAttrAction(BizAttr info) {
                CallbackDispatcher.notifyBizAttr(this, info);
            }

            @Override
            public void onDeviceEvent(int eventId, boolean isBurst, boolean isRender) {
                CallbackDispatcher.notifyLayout(this, eventId, isBurst, isRender);
            }

            @Override
            public void onRoomInfo(@NonNull RoomInfo info) {
                // Recomputed on every room info, so a room info with start time 0 sets
                // classStarted back to false even after onStartClass set it true.
                classStarted = info.getStartTime() > 0;
                if (!roomInitialized) {
                    roomInitialized = true;
                    playerView.onEnterRoomSuccess();
                    // Disposes any earlier ticker before a new one is assigned, so at most one
                    // interval subscription updates the page callback.
                    disposeSubscription(tickDisposable);
                    // Emits 0, 1, 2 and so on every second; it counts on an io thread and delivers
                    // on the main thread, so onClassTick and PageCallback run on the main thread.
                    tickDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onClassTick);
                }
                // A room info with start time 0 does not fire the start; the first one with a
                // positive start time fires it and sets startHandled.
                if (info.getStartTime() > 0 && !startHandled) {
                    callback.onVideoStarted();
                    startHandled = true;
                }
                // Teacher and user count are refreshed on every room info, not only the first.
                callback.showTeacher(episode.getTeacher());
                callback.updateUserCount(info.getUserCount());
            }

            // The tick value is ignored. Once started, it reports the engine's current room start
            // time; otherwise it reports the episode's scheduled start, so the page sees a start
            // time even before class begins.
            private void onClassTick(Long time) throws Exception {
                if (pageCallback != null) {
                    final long startTime = classStarted ? engine.getRoomInfo().getStartTime()
                            : episode.getStartTime();
                    pageCallback.onClassStateChanged(classStarted, startTime);
                }
            }


            @Override
            public void onSyncMedia() {
                CallbackDispatcher.notifyVideoStart(this);
            }

            @Override
            public void onUploadAudioStatsInfo(String stats) {
                CallbackDispatcher.notifyText(this, stats);
            }

            @Override
            public void onStartClass(long startTime) {
                // Fires onVideoStarted directly, independent of startHandled, and marks the class
                // started before any later room info recomputes the flag.
                classStarted = true;
                callback.onVideoStarted();
            }

            @Override
            public void onEndClass() {
                // Stopping the ticker here means PageCallback receives no further class state
                // after the class ends.
                playerView.onClassEnd();
                disposeSubscription(tickDisposable);
            }

            @Override
            public void onDataLoaded() {
                CallbackDispatcher.notifyAudioStop(this);
            }

            @Override
            public void onDataLoading() {
                CallbackDispatcher.notifyVideoStop(this);
            }

            @Override
            public void onRtmpTeacherEnter() {
                CallbackDispatcher.notifyCleared(this);
            }

            @Override
            public void onRtmpTeacherQuit(long pauseTime) {
                CallbackDispatcher.notifyDelay(this, pauseTime);
            }

            @Override
            public void onUserVideoSwitchChanged(int userId, boolean isOpen) {
                CallbackDispatcher.notifyFocus(this, userId, isOpen);
            }

            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {

                // Keynote info is the only source that sets both index and total together.
                currentPageIndex = keynoteInfo.getCurrentPageIndex();
                totalPageNumber = keynoteInfo.getTotalPageNumber();
                if (pageCallback != null) {
                    pageCallback.onPageProgress(currentPageIndex, totalPageNumber);
                }
            }

            @Override
            public void onSystemMessage(Message message) {
                CallbackDispatcher.notifyChatMessage(this, message);
            }

            @Override
            public void onSyncUserCount(int userCount) {
                CallbackDispatcher.notifyIndex(this, userCount);
            }

            @Override
            public void onError(int errCode) {
                CallbackDispatcher.notifyCode(this, errCode);
            }

            @Override
            public void onNetStatistics(int audioLossRate, float averageRtt, int pingTimeout, int lastPingRtt, int networkQuality) {
                // Each call appends a sample first, so the new reading is counted in the
                // evaluation below.
                long now = System.currentTimeMillis();
                netSamples.add(new NetSample(now, averageRtt));
                // The oldest sample decides whether a full 15-second window has passed; until it
                // is 15000 ms old, nothing is reported and the deque only grows.
                NetSample sample = netSamples.peekFirst();

                //如果超过15s
                if (sample != null && now - sample.timestamp >= 15 * 1000) {
                    int poorCount = 0;
                    // Samples aged exactly 15000 ms or more are dropped; the rest are counted if
                    // their value is at least 0.03. Example: samples at 0, 5000, 10000 and 14000
                    // ms with values 0.05, 0.01, 0.04 and 0.03, plus a new one at 15000 ms with
                    // value 0.06. The sample at 0 is removed, and 0.04, 0.03 and 0.06 count,
                    // giving 3, which is poor.
                    for (Iterator<NetSample> iterator = netSamples.iterator(); iterator.hasNext(); ) {
                        NetSample netSample = iterator.next();
                        if (now - netSample.timestamp >= 15 * 1000) {
                            iterator.remove();
                        } else {
                            //统计15s内数值不低于0.03的采样次数，达到3次即视为网络较差
                            if (netSample.value >= 0.03f) {
                                poorCount++;
                            }
                        }
                    }
                    // After trimming, the oldest remaining sample is under 15 s old, so the next
                    // call may skip evaluation. The cast throws ClassCastException if the parent's
                    // callback is not a NetworkCallback.
                    boolean isNetworkPoor = poorCount >= 3;
                    ((NetworkCallback) callback).onNetworkPoor(isNetworkPoor);
                }
            }

            @Override
            public void onUserEntered(int userId) {
                CallbackDispatcher.notifyLevel(this, userId);
            }

            @Override
            public void onUserQuited(int userId) {
                CallbackDispatcher.notifyUserQuit(this, userId);
            }

            @Override
            public void onUserBanned(int userId) {
                CallbackDispatcher.notifyCodeChanged(this, userId);
            }

            @Override
            public void onUserUnBanned(int userId) {
                CallbackDispatcher.notifyRotation(this, userId);
            }

            @Override
            public void onAllUserBanned() {
                CallbackDispatcher.notifyPaused(this);
            }

            @Override
            public void onAllUserUnBanned() {
                CallbackDispatcher.notifyResumed(this);
            }

            @Override
            public void onChatMessagedReceived(Message message) {
                CallbackDispatcher.notifyMessage(this, message);
            }

            @Override
            public void onMicApplied(final UserInfo userInfo) {
                CallbackDispatcher.notifyUserInfo(this, userInfo);
            }

            @Override
            public void onMicApproved(final UserInfo remoteUser,
                                      final int stage,
                                      final boolean enableAudio,
                                      final boolean isAudioEngineOpen,
                                      final boolean enableVideo,
                                      final boolean isVideoEngineOpen) {
                CallbackDispatcher.notifyUserState(this, remoteUser, stage, enableAudio, isAudioEngineOpen, enableVideo, isVideoEngineOpen);
            }

            @Override
            public void onMicApplyPause(byte[] resourceJson) {
                CallbackDispatcher.notifyBytes(this, resourceJson);
            }

            @Override
            public void onMicCancelAll() {
                CallbackDispatcher.notifyConnected(this);
            }

            @Override
            public void onMicCanceled(int userId, int stage) {
                CallbackDispatcher.notifyDimensions(this, userId, stage);
            }

            @Override
            public void onMicQueueOpened() {
                CallbackDispatcher.notifyStopped(this);
            }

            @Override
            public void onMicQueueClosed() {
                CallbackDispatcher.notifyStarted(this);
            }

            @Override
            public void onMuteMic(int mutedId, boolean isMuted) {
                CallbackDispatcher.notifyMuteChanged(this, mutedId, isMuted);
            }

            @Override
            public void onPageTo(int pageNumber) {
                // A page jump updates only the index and reuses the total from the last keynote
                // info, so a jump to page 4 before any keynote info reports (4, 0).
                currentPageIndex = pageNumber;
                if (pageCallback != null) {
                    pageCallback.onPageProgress(currentPageIndex, totalPageNumber);
                }
            }

            @Override
            public void onVideoYUV(int width, int height, YUVData.Frame frame) {
                CallbackDispatcher.notifyYuvFrame(this, width, height, frame);
            }

            @Override
            public void onAudioData(short[] data, int dataSize, boolean isOriginal) {
                CallbackDispatcher.notifyAudioSamples(this, data, dataSize, isOriginal);
            }

            @Override
            public void onRespondents(byte[] resourceJson) {
                CallbackDispatcher.notifyBytesPayload(this, resourceJson);
            }

            @Override
            public void onStudentEndExercise(final TrumanUserInfo trumanUserInfo) {
                CallbackDispatcher.notifyTrumanUser(this, trumanUserInfo);
            }

            @Override
            public void onExerciseStart(final TrumanZixiRoomInfo roomInfo) {
                CallbackDispatcher.notifyZixiRoomState(this, roomInfo);
            }

            @Override
            public void onExerciseEnd() {
                CallbackDispatcher.notifyPause(this);
            }

            @Override
            public void onPublishExerciseResult() {
                CallbackDispatcher.notifyFinished(this);
            }

            @Override
            public void onStudyRoomInfo(TrumanZixiRoomInfo trumanZixiRoomInfo) {
                CallbackDispatcher.notifyZixiRoom(this, trumanZixiRoomInfo);
            }

            @Override
            public void onVideoBitmap(int width, int height, RGBData data) {
                CallbackDispatcher.notifyColor(this, width, height, data);
            }

            @Override
            public void onFilterMedia(int eventId, int mediaType, boolean deviceAudio, boolean deviceVideo) {
                CallbackDispatcher.notifyCropArea(this, eventId, mediaType, deviceAudio, deviceVideo);
            }

            @Override
            public void onSyncStroke(Stroke stroke) {
                CallbackDispatcher.notifyStroke(this, stroke);
            }

            @Override
            public void onEraseStroke(int userId, int pageNumber, long strokeId) {
                CallbackDispatcher.notifyTimedProgress(this, userId, pageNumber, strokeId);
            }

            @Override
            public void onAddQuestion(Question question) {
                CallbackDispatcher.notifyQuestion(this, question);
            }

            @Override
            public void onRemoveQuestion(long questionId) {
                CallbackDispatcher.notifyTimestamp(this, questionId);
            }

            @Override
            public void onEndQuestion(long questionId) {
                CallbackDispatcher.notifyTick(this, questionId);
            }

            @Override
            public void onAnswerSummary(QuestionSummary summary) {
                CallbackDispatcher.notifyQuestionSummary(this, summary);
            }

            @Override
            public void onGraphSync(final Graph graph) {
                CallbackDispatcher.notifyGraph(this, graph);
            }

            @Override
            public void onGraphDelete(GraphDelete info) {
                CallbackDispatcher.notifyGraphDelete(this, info);
            }

            @Override
            public void onRoomUserStat(RoomUserStat stat) {
                CallbackDispatcher.notifyRoomUserStat(this, stat);
            }

            @Override
            public void onRoomEvent(final RoomEvent event) {
                CallbackDispatcher.notifyRoomEvent(this, event);
            }

            @Override
            public void onRoomExtraInfo(final RoomExtraInfo info) {
                CallbackDispatcher.notifyRoomExtra(this, info);
            }

            @Override
            public void onMicrophoneSetTime(int isAllowTeacher, int isAllowStudent) {
                CallbackDispatcher.notifySizeChanged(this, isAllowTeacher, isAllowStudent);
            }

            @Override
            public void onMicStageTimer(final MicStageTimer info) {
                CallbackDispatcher.notifyMic_stage_timer(this, info);
            }

            @Override
            public void onPKSummary(PKSummary PKSummary) {
                CallbackDispatcher.notifyPkSummary(this, PKSummary);
            }

            @Override
            public void onMyPKSummary(MyPKSummary myPKSummary) {
                CallbackDispatcher.notifyMyPkSummary(this, myPKSummary);
            }

            @Override
            public void onConnected() {
                CallbackDispatcher.notifyAudioStart(this);
            }

            @Override
            public void onMediaInfo(MediaInfo mediaInfo) {
                CallbackDispatcher.notifyMedia(this, mediaInfo);
            }

            @Override
            public void onGroupCreate(GroupCreateInfo groupCreateInfo) {
                CallbackDispatcher.notifyGroupCreate(this, groupCreateInfo);
            }

            @Override
            public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
                CallbackDispatcher.notifyGroupDissolution(this, groupDissolutionInfo);
            }

            @Override
            public void onGroupAction(GroupActionInfo groupActionInfo) {
                CallbackDispatcher.notifyGroupAction(this, groupActionInfo);
            }

            @Override
            public void onMyPKGroup(MyPKGroup group) {
                CallbackDispatcher.notifyMyPkGroup(this, group);
            }

            @Override
            public void onKickUserPkt(KickUserMessage kickUserMessage) {
                CallbackDispatcher.notifyKickUser(this, kickUserMessage);
            }

            @Override
            public void onGeneralMsgPkt(GeneralMessage generalMessage) {
                CallbackDispatcher.notifyGeneralMessage(this, generalMessage);
            }

            @Override
            public void onQAStart() {
                CallbackDispatcher.notifyReset(this);
            }

            @Override
            public void onResourceReady(ResourceInfo resourceInfo) {
                CallbackDispatcher.notifyResourceInfo(this, resourceInfo);
            }

            @Override
            public void onVideoPosSync(VideoFeedVideoPositionSync info) {
                CallbackDispatcher.notifyVideoPosition(this, info);
            }

            @Override
            public void onResourcePageTo(ResourcePageTo resourcePageTo) {
                CallbackDispatcher.notifyResourcePageTo(this, resourcePageTo);
            }

            @Override
            public void onResourceClose(ResourceClose resourceClose) {
                CallbackDispatcher.notifyResourceClose(this, resourceClose);
            }

            @Override
            public void onVideoMicEvent(boolean isEnable) {
                CallbackDispatcher.notifyEnabled(this, isEnable);
            }

            @Override
            public void onActivityStart(LotteryBrief lotteryBrief) {
                CallbackDispatcher.notifyLotteryOpen(this, lotteryBrief);
            }

            @Override
            public void onActivityEnd(LotteryBrief lotteryBrief) {
                CallbackDispatcher.notifyLotteryClose(this, lotteryBrief);
            }

            @Override
            public void onTopMessageCanceled() {
                CallbackDispatcher.notifyRecordStop(this);
            }

            @Override
            public void onMyAnswer(QuestionAnswer answer) {
                CallbackDispatcher.notifyQuestionAnswer(this, answer);
            }

            @Override
            public void onQuestionPK(QuestionPK pk) {
                CallbackDispatcher.notifyQuestionPk(this, pk);
            }

            @Override
            public void onVideoStyleEvent(int val, int type) {
                CallbackDispatcher.notifyPosition(this, val, type);
            }

        });
        // Runs after listener registration, so the player callback learns of the episode and sets
        // up the keynote with a listener already in place.
        callback.onEpisodeLoaded(episode);
        callback.initKeynote(roomId, episode, engine);
    }


    /**
     * Skips null and already disposed subscriptions, so calling it repeatedly on the same ticker,
     * as class end and onDestroy both may, has no further effect.
     */
    public final void disposeSubscription(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Notifies the view before the engine call, serializes the ticket to JSON with JsonUtil2, and
     * hands the engine's integer result to onEnterRoomResult; callback may be null.
     */
    public void enterRoom(Ticket ticket, Acceptor<Boolean> callback) {
        view.onEnterRoomStart();
        engine.enterRoom(JsonUtil2.toJsonString(ticket),
                (result) -> {
                    onEnterRoomResult(callback, result);
                });
    }

    /**
     * No-op receiver for the audio focus result, so the request's outcome does not change
     * presenter state.
     */
    public static void ignoreResult(Boolean requestFocusSuccess) {
    }

    /**
     * Any result of 0 or above counts as success, so 0 succeeds and -1 fails. Success logs and
     * requests audio focus; failure tells the view and logs the failure. The caller's callback
     * then receives the same boolean in both cases.
     */
    private void onEnterRoomResult(Acceptor<Boolean> callback, Integer result) {
        boolean success = result >= 0;
        if (success) {
            VideoLogger.INSTANCE.logEnterRoomSuccess(true, episode.getId());
            // 请求音频焦点
            micHandler.requestFocus(activity, LivePlayerPresenter::ignoreResult);
        } else {
            view.onEnterRoomFailed();
            VideoLogger.INSTANCE.logEnterRoomFailed(true, episode.getId());
        }
        if (callback != null) {
            callback.accept(success);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Clears this class's engine reference before the parent tears down. getElapsedTime and
        // setMediaFilter check the parent's engine (super.engine), not this field.
        disposeSubscription(tickDisposable);
        engine = null;
        super.onDestroy(owner);
    }

    /**
     * Returns milliseconds since the room's start time while room info reports the class started,
     * and 0 when room info is null or the class has not started. Example: start 1000 and now 61000
     * give 60000. Room info is fetched up to three times, once for each check and once for the
     * read.
     */
    public long getElapsedTime() {
        if (super.engine.getRoomInfo() != null && super.engine.getRoomInfo().isClassStart()) {
            return System.currentTimeMillis() - super.engine.getRoomInfo().getStartTime();
        }
        return 0L;
    }

    /**
     * Does nothing when the parent's engine is null or released.
     */
    public void setMediaFilter(int eventId, boolean deviceAudio, boolean deviceVideo) {
        if (super.engine != null && !super.engine.isReleased()) {
            engine.filterMedia(eventId, deviceAudio, deviceVideo);
        }
    }
}
