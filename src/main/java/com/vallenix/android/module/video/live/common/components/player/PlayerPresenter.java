/*
 * Ties a live-class player page to its engine. The constructor registers the presenter with the
 * activity's Lifecycle, starts a PlayErrorPresenter that reports into the view's showError, and
 * attaches one CallbackListener to the engine. That listener hands chat messages, user counts and
 * top-message cancels straight to the PlayerCallback. Every other engine event goes to a static
 * CallbackDispatcher method, with the listener itself as the first argument. The activity, view
 * and callback fields are final, while episode and engine can change. On destroy the engine is
 * released through EngineManager and the field is cleared. The nested PlayerView2 and
 * PlayerCallback interfaces list what the page and the host must provide.
 */
package com.vallenix.android.module.video.live.common.components.player;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.playerror.PlayErrorPresenter;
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
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.VideoFeedVideoPositionSync;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import unnamed.CallbackDispatcher;
import unnamed.EngineManager;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;

/**
 * Abstract base that holds the shared wiring and cleanup; subclasses build on its public fields.
 * It implements LifecycleListener and is added as an observer in the constructor, so the
 * activity's Lifecycle calls its lifecycle methods.
 */
public abstract class PlayerPresenter implements LifecycleListener {

    /**
     * Host activity. Its Lifecycle is observed from the constructor, and it fills two argument
     * positions when PlayErrorPresenter is created.
     */
    public final FbActivity activity;
    public final PlayerView2 view;
    /**
     * Public and non-final, so it can be replaced after construction. PlayErrorPresenter was
     * handed the constructor's episode reference, and reassigning this field does not change what
     * it received.
     */
    public Episode episode;
    /**
     * Becomes null once onDestroy has released it, so any later reader must expect null. The
     * engine listener never reads this field; it uses the constructor parameter it captured.
     */
    public BaseEngine engine;
    public final PlayerCallback callback;

    public PlayerPresenter(FbActivity activity, @NonNull Episode episode, BaseEngine engine, PlayerView2 view, PlayerCallback callback) {
        this.activity = activity;
        this.episode = episode;
        this.engine = engine;
        this.view = view;
        this.callback = callback;
        // Lifecycle.addObserver brings a new observer up to the owner's current state. A presenter
        // built after the activity has already started still receives the earlier lifecycle calls
        // in order.
        activity.getLifecycle().addObserver(this);
        // The new instance is not stored here. Its error sink is view::showError, a method
        // reference bound to this view, so error text reaches the page without passing back
        // through this class.
        new PlayErrorPresenter(activity, activity, episode, engine, view::showError);
        // One anonymous listener covers every engine event. Inside it, "this" means the listener,
        // not the presenter, so each CallbackDispatcher call names the listener as its source. The
        // names engine and callback inside it resolve to the captured constructor parameters.
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onChatMessagedReceived(Message message) {
                // only messages of type 1 are shown in the chat
                if (message != null && message.getMessageType() == 1) {
                    // Null messages and messages of any other type are dropped silently. System
                    // messages never reach this check, because they arrive through onSystemMessage
                    // and go to the dispatcher instead.
                    callback.onNewMessage(message);
                }
            }

            @Override
            public void onActivityEnd(LotteryBrief lotteryBrief) {
                // Lottery start and end carry the same LotteryBrief type but go to separate
                // dispatcher methods, so receivers tell open from close by the method, not the
                // payload.
                CallbackDispatcher.notifyLotteryClose(this, lotteryBrief);
            }

            @Override
            public void onActivityStart(LotteryBrief lotteryBrief) {
                CallbackDispatcher.notifyLotteryOpen(this, lotteryBrief);
            }

            @Override
            public void onAddQuestion(Question question) {
                // Question events come in two shapes. An added question carries the full Question
                // object, while onEndQuestion and onRemoveQuestion below carry only the id, and
                // each goes to its own dispatcher method.
                CallbackDispatcher.notifyQuestion(this, question);
            }

            @Override
            public void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo shuaTiRoomInfo) {
                CallbackDispatcher.notifyShuaTiRoomInfo(this, shuaTiRoomInfo);
            }

            @Override
            public void onBizAttrAction(BizAttr bizAttr) {
                CallbackDispatcher.notifyBizAttr(this, bizAttr);
            }

            @Override
            public void onDataLoaded() {
                // Carries no payload, so only the listener is passed. onDataLoading further down
                // is its counterpart and also passes nothing else.
                CallbackDispatcher.notifyDataLoaded(this);
            }

            @Override
            public void onDeviceEvent(int type, boolean flag, boolean otherFlag) {
                // The type and both flags are passed through unchanged and in the order received.
                // Their meaning is left to whoever the dispatcher notifies.
                CallbackDispatcher.notifyLayout(this, type, flag, otherFlag);
            }

            @Override
            public void onEndClass() {
                CallbackDispatcher.notifyEndClass(this);
            }

            @Override
            public void onEndQuestion(long questionId) {
                CallbackDispatcher.notifyTick(this, questionId);
            }

            @Override
            public void onEraseStroke(int value, int otherValue, long id) {
                // Both ints and the stroke id go out as received. This erase event and
                // onSyncStroke below are the two stroke paths handled here.
                CallbackDispatcher.notifyEraseStroke(this, value, otherValue, id);
            }

            @Override
            public void onRemoveQuestion(long questionId) {
                CallbackDispatcher.notifyTimestamp(this, questionId);
            }

            @Override
            public void onFilterMedia(int value, int otherValue, boolean flag, boolean otherFlag) {
                // The two ints and two flags keep their received order. Nothing is checked or
                // clamped here.
                CallbackDispatcher.notifyCropArea(this, value, otherValue, flag, otherFlag);
            }

            @Override
            public void onGeneralMsgPkt(GeneralMessage generalMessage) {
                CallbackDispatcher.notifyGeneralMessage(this, generalMessage);
            }

            @Override
            public void onGraphDelete(GraphDelete graphDelete) {
                CallbackDispatcher.notifyGraphDelete(this, graphDelete);
            }

            @Override
            public void onGraphSync(Graph graph) {
                CallbackDispatcher.notifyGraph(this, graph);
            }

            @Override
            public void onGroupAction(GroupActionInfo groupActionInfo) {
                CallbackDispatcher.notifyGroupAction(this, groupActionInfo);
            }

            @Override
            public void onGroupCreate(GroupCreateInfo groupCreateInfo) {
                // Group create, action and dissolution each have their own payload type and their
                // own dispatcher method, so they are never merged into one event here.
                CallbackDispatcher.notifyGroupCreate(this, groupCreateInfo);
            }

            @Override
            public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
                CallbackDispatcher.notifyGroupDissolution(this, groupDissolutionInfo);
            }

            @Override
            public void onKickUserPkt(KickUserMessage kickUserMessage) {
                CallbackDispatcher.notifyKickUser(this, kickUserMessage);
            }

            @Override
            public void onExerciseStart(TrumanZixiRoomInfo info) {
                // Exercise start carries room info, but onExerciseEnd below carries none and
                // passes only the listener. Receivers cannot read end-of-exercise details from
                // that event.
                CallbackDispatcher.notifyZixiRoomState(this, info);
            }

            @Override
            public void onExerciseEnd() {
                CallbackDispatcher.notifyPause(this);
            }

            @Override
            public void onMediaInfo(MediaInfo info) {
                CallbackDispatcher.notifyMedia(this, info);
            }

            @Override
            public void onMicApplied(UserInfo userInfo) {
                CallbackDispatcher.notifyUserInfo(this, userInfo);
            }

            @Override
            public void onMicApplyPause(byte[] bytes) {
                // The raw byte array is forwarded exactly as received, with no null check or
                // parsing here. onRespondents treats its bytes the same way.
                CallbackDispatcher.notifyBytes(this, bytes);
            }

            @Override
            public void onMicApproved(UserInfo userInfo, int value, boolean flag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
                // The user and five state values are forwarded positionally in the order received.
                // Editing this call means keeping that order intact.
                CallbackDispatcher.notifyUserState(this, userInfo, value, flag, secondFlag, thirdFlag, fourthFlag);
            }

            @Override
            public void onMicCancelAll() {
                CallbackDispatcher.notifyConnected(this);
            }

            @Override
            public void onMicCanceled(int userId, int value) {
                // Both ints go out unchanged. Unlike enter and quit, this event does not refresh
                // the user count.
                CallbackDispatcher.notifyDimensions(this, userId, value);
            }

            @Override
            public void onMicQueueClosed() {
                CallbackDispatcher.notifyStarted(this);
            }

            @Override
            public void onMicQueueOpened() {
                CallbackDispatcher.notifyStopped(this);
            }

            @Override
            public void onMicStageTimer(MicStageTimer micStageTimer) {
                CallbackDispatcher.notifyMic_stage_timer(this, micStageTimer);
            }

            @Override
            public void onMicrophoneSetTime(int value, int otherValue) {
                CallbackDispatcher.notifySizeChanged(this, value, otherValue);
            }

            @Override
            public void onMuteMic(int userId, boolean muted) {
                CallbackDispatcher.notifyMuteChanged(this, userId, muted);
            }

            @Override
            public void onMyAnswer(QuestionAnswer questionAnswer) {
                CallbackDispatcher.notifyQuestionAnswer(this, questionAnswer);
            }

            @Override
            public void onMyPKGroup(MyPKGroup myPKGroup) {
                CallbackDispatcher.notifyMyPkGroup(this, myPKGroup);
            }

            @Override
            public void onMyPKSummary(MyPKSummary myPKSummary) {
                CallbackDispatcher.notifyMyPkSummary(this, myPKSummary);
            }

            @Override
            public void onNetStatistics(int type, float strengthValue, int audioPacketLossRate, int videoPacketLossRate, int connectRTT) {
                // The network figures pass through unconverted. The float strength and the three
                // int metrics keep whatever units the engine reported.
                CallbackDispatcher.notifyNetStatistics(this, type, strengthValue, audioPacketLossRate, videoPacketLossRate, connectRTT);
            }

            @Override
            public void onPKSummary(PKSummary pkSummary) {
                CallbackDispatcher.notifyPkSummary(this, pkSummary);
            }

            @Override
            public void onPageTo(int page) {
                CallbackDispatcher.notifyCountdown(this, page);
            }

            @Override
            public void onPublishExerciseResult() {
                CallbackDispatcher.notifyFinished(this);
            }

            @Override
            public void onQAStart() {
                CallbackDispatcher.notifyReset(this);
            }

            @Override
            public void onQuestionPK(QuestionPK questionPK) {
                CallbackDispatcher.notifyQuestionPk(this, questionPK);
            }

            @Override
            public void onAnswerSummary(QuestionSummary questionSummary) {
                CallbackDispatcher.notifyQuestionSummary(this, questionSummary);
            }

            @Override
            public void onAudioData(short[] samples, int size, boolean flag) {
                // The size is forwarded separately from the sample array. Nothing here checks it
                // against the array's length, so that check, if needed, belongs to the receivers.
                CallbackDispatcher.notifyAudioSamples(this, samples, size, flag);
            }

            @Override
            public void onResourceClose(ResourceClose resourceClose) {
                CallbackDispatcher.notifyResourceClose(this, resourceClose);
            }

            @Override
            public void onResourcePageTo(ResourcePageTo resourcePageTo) {
                CallbackDispatcher.notifyResourcePageTo(this, resourcePageTo);
            }

            @Override
            public void onResourceReady(ResourceInfo resourceInfo) {
                CallbackDispatcher.notifyResourceInfo(this, resourceInfo);
            }

            @Override
            public void onRespondents(byte[] bytes) {
                CallbackDispatcher.notifyBytesPayload(this, bytes);
            }

            @Override
            public void onRoomEvent(RoomEvent roomEvent) {
                CallbackDispatcher.notifyRoomEvent(this, roomEvent);
            }

            @Override
            public void onRoomExtraInfo(RoomExtraInfo roomExtraInfo) {
                CallbackDispatcher.notifyRoomExtra(this, roomExtraInfo);
            }

            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                CallbackDispatcher.notifyRoomInfo(this, roomInfo);
            }

            @Override
            public void onRoomUserStat(RoomUserStat roomUserStat) {
                CallbackDispatcher.notifyRoomUserStat(this, roomUserStat);
            }

            @Override
            public void onRtmpTeacherEnter() {
                CallbackDispatcher.notifyCleared(this);
            }

            @Override
            public void onRtmpTeacherQuit(long time) {
                // The time value from the engine is forwarded without conversion, just as
                // onStartClass passes its own time.
                CallbackDispatcher.notifyDelay(this, time);
            }

            @Override
            public void onStartClass(long time) {
                CallbackDispatcher.notifyElapsed(this, time);
            }

            @Override
            public void onStudentEndExercise(TrumanUserInfo trumanUserInfo) {
                CallbackDispatcher.notifyTrumanUser(this, trumanUserInfo);
            }

            @Override
            public void onStudyRoomInfo(TrumanZixiRoomInfo trumanZixiRoomInfo) {
                CallbackDispatcher.notifyZixiRoom(this, trumanZixiRoomInfo);
            }

            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                CallbackDispatcher.notifyKeynote(this, keynoteInfo);
            }

            @Override
            public void onSyncMedia() {
                CallbackDispatcher.notifyVideoStart(this);
            }

            @Override
            public void onSyncStroke(Stroke stroke) {
                CallbackDispatcher.notifyStroke(this, stroke);
            }

            @Override
            public void onSyncUserCount(int userCount) {
                // Sync pushes the full count straight to the callback, bypassing the dispatcher.
                // It is one of three paths that update the count.
                callback.updateUserCount(userCount);
            }

            @Override
            public void onSystemMessage(Message message) {
                // System messages skip both the type filter and the null check applied to chat
                // messages. They go to the dispatcher rather than to onNewMessage.
                CallbackDispatcher.notifyChatMessage(this, message);
            }

            @Override
            public void onTopMessageCanceled() {
                // Passes true for shouldClearText every time, so a cancel both hides the top
                // message and clears its text, never just hides it.
                callback.hideMessage(true);
            }

            @Override
            public void onUploadAudioStatsInfo(String info) {
                CallbackDispatcher.notifyText(this, info);
            }

            @Override
            public void onUserBanned(int userId) {
                // Banning and unbanning a single user forward only the userId. Banning or
                // unbanning everyone, handled by onAllUserBanned and onAllUserUnBanned, forwards
                // nothing but the listener.
                CallbackDispatcher.notifyCodeChanged(this, userId);
            }

            @Override
            public void onUserVideoSwitchChanged(int userId, boolean enabled) {
                CallbackDispatcher.notifyFocus(this, userId, enabled);
            }

            @Override
            public void onVideoBitmap(int value, int otherValue, RGBData rgbData) {
                // Called per decoded frame. The RGB data and the two ints go out as the same
                // references and values the engine supplied.
                CallbackDispatcher.notifyColor(this, value, otherValue, rgbData);
            }

            @Override
            public void onVideoMicEvent(boolean enabled) {
                CallbackDispatcher.notifyEnabled(this, enabled);
            }

            @Override
            public void onVideoPosSync(VideoFeedVideoPositionSync videoFeedVideoPositionSync) {
                CallbackDispatcher.notifyVideoPosition(this, videoFeedVideoPositionSync);
            }

            @Override
            public void onVideoStyleEvent(int value, int otherValue) {
                CallbackDispatcher.notifyPosition(this, value, otherValue);
            }

            @Override
            public void onVideoYUV(int value, int otherValue, YUVData.Frame frame) {
                // YUV frames take the same per-frame path as RGB bitmaps but go to a separate
                // dispatcher method.
                CallbackDispatcher.notifyYuvFrame(this, value, otherValue, frame);
            }

            @Override
            public void onConnected() {
                CallbackDispatcher.notifyAudioStart(this);
            }

            @Override
            public void onError(int code) {
                // The error code goes only to the dispatcher. The PlayErrorPresenter created above
                // gets the engine separately, not through this listener.
                CallbackDispatcher.notifyCode(this, code);
            }

            @Override
            public void onDataLoading() {
                CallbackDispatcher.notifyAudioStop(this);
            }

            @Override
            public void onUserEntered(int userId) {
                // The total is read from the engine's room info rather than counted up, and userId
                // is ignored. Duplicate or out-of-order enter events therefore still report the
                // engine's current figure. Precondition: getRoomInfo must be non-null whenever
                // this event fires. The captured engine stays set even after onDestroy clears the
                // field.
                callback.updateUserCount(engine.getRoomInfo().getUserCount());
            }

            @Override
            public void onUserQuited(int userId) {
                // Same rule as enter: the count comes from the engine. A quit lowers it only once
                // the engine's room info reflects the departure.
                callback.updateUserCount(engine.getRoomInfo().getUserCount());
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
            public void onUserUnBanned(int userId) {
                CallbackDispatcher.notifyRotation(this, userId);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The null check turns a second destroy into a no-op, so EngineManager.release runs at
        // most once per presenter through this path.
        if(engine != null){
            EngineManager.getInstance().release(engine);
            // Clearing the field stops later code from reaching the released engine through it.
            // Subclasses that read engine after destroy get null.
            engine = null;
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // This and the four overrides after it only delegate to the LifecycleListener defaults and
        // add no behaviour; onDestroy is the only lifecycle step that does work here.
        LifecycleListener.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleListener.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleListener.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleListener.super.onStop(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleListener.super.onCreate(owner);
    }

    /**
     * The player page driven by the presenters (the activity: BaseWebRTCActivity and its
     * subclasses): loading, errors, entering the room and the end of class. showError receives the
     * text routed from PlayErrorPresenter and must be given a non-null string.
     */
    public interface PlayerView2 {

        /**
         * Paired with dismissLoading. The flag is handed to the page as is, and this class never
         * decides its value.
         */
        void showLoading(boolean outsideCancel);

        void dismissLoading();

        void showError(@NonNull String msg);

        /**
         * These three enter-room calls report progress on entering the room. This class never
         * calls them itself.
         */
        void onEnterRoomStart();

        void onEnterRoomSuccess();

        void onEnterRoomFailed();

        void onClassEnd();

        /**
         * Whether the user picked the live type (video or slides) by hand; the mic presenter then
         * leaves it. A page without the switch never has.
         */
        default boolean isLiveTypeSwitchedByUser() {
            return false;
        }

        /** Shows the speaker video (true) or the slides; a page without the switch ignores it. */
        default void switchLiveType(boolean videoModeFlag) {
        }
    }

    /**
     * Host-side hooks, implemented by the player view (BasePlayerView). The user count is reached
     * from three engine events (sync, enter and quit). onNewMessage only sees messages that passed
     * the type check in the listener.
     */
    public interface PlayerCallback {

        void onNewMessage(Message msg);

        void hideMessage(boolean shouldClearText);

        /**
         * The host receives an Episode, the same type this presenter keeps in its episode field.
         */
        void onEpisodeLoaded(Episode episode);

        /** Once the presenter has set up: keynoteKey is the course prefix the keynote is stored under. */
        void initKeynote(String keynoteKey, Episode episode, BaseEngine engine);

        /**
         * Carries no arguments, unlike onClearAll, which receives a status code.
         */
        void onVideoStarted();

        /** A seek: keynote, strokes and the shown message start again. */
        void onClearAll(int status);

        /**
         * May be called repeatedly with the same value, since enter, quit and sync all push the
         * full count. The player view shows no count, so by default nothing happens.
         */
        default void updateUserCount(int userCount) {
        }

        /** The player view shows no teacher card, so by default nothing happens. */
        default void showTeacher(Teacher teacher) {
        }
    }
}
