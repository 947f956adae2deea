/*
 * Holds an engine listener whose onError logs most statuses against the episode id, filters out a
 * few, and maps the rest to string resources. Each resource is resolved with the given Context and
 * passed to ErrorCallback as text. The constructor registers the presenter with the lifecycle and
 * adds the listener to the engine; onDestroy reverses both, so the listener works between those
 * two calls. Two flags inside the listener carry state between callbacks: a 409 sets one and
 * silences every later message, and onEndClass sets the other so that a 505 arriving afterwards
 * shows nothing.
 */
package com.vallenix.android.module.video.live.common.components.playerror;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.video.live.common.R;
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

import unnamed.EngineManager;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.VideoLogger;

/**
 * Turns engine error codes into localized messages for ErrorCallback and detaches its engine
 * listener when the lifecycle is destroyed. Apart from onError and onEndClass, every engine
 * callback is handed to CallbackListener's default method unchanged.
 */
public class PlayErrorPresenter implements LifecycleListener {
    /**
     * Kept so onDestroy can unregister from the same lifecycle the constructor registered with;
     * onDestroy uses this field rather than its own owner argument.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * The engine this presenter listens to; a 409 may release it from inside the listener, after
     * which onDestroy no longer calls removeCallbackListener on it.
     */
    public final BaseEngine engine;
    /**
     * Built once in the constructor and handed to the engine; onDestroy passes this same object
     * back to removeCallbackListener.
     */
    public final CallbackListener callbackListener;

    /**
     * Context, episode and errorCallback are not stored as fields but captured by the anonymous
     * listener, so they stay reachable through it for as long as it is. Context is used only to
     * resolve string resources, and episode only for its id in log calls.
     */
    public PlayErrorPresenter(@NonNull Context context,
                              @NonNull LifecycleOwner lifecycleOwner,
                              @NonNull Episode episode,
                              @NonNull BaseEngine engine,
                              @NonNull ErrorCallback errorCallback) {
        this.lifecycleOwner = lifecycleOwner;
        // The presenter is registered before engine and callbackListener are assigned, so any
        // lifecycle callback that runs during this call sees those fields as null; the null check
        // in onDestroy tolerates that case.
        lifecycleOwner.getLifecycle().addObserver(this);

        this.engine = engine;
        // Anonymous listener whose two flags live per presenter and are read and written only from
        // its own callbacks.
        this.callbackListener = new CallbackListener() {
            // Set once the first 409 is handled and never cleared, so every later status skips the
            // switch; it is still logged unless it is 402.
            public boolean conflicted = false;
            // Set by onEndClass and never cleared, not even by onStartClass; only the 505 case
            // reads it.
            public boolean classEnded = false;

            @Override
            public void onError(int status) {
                // 402 is the one status that is neither logged nor shown; 420 to 423 are still
                // logged here before the early return below.
                if (status != 402) {
                    // Logging happens before the conflicted check, so statuses keep being logged
                    // after a 409 even though nothing more is shown.
                    VideoLogger.INSTANCE.logWebrtcSdkError(episode.getId(), status);
                }

                // 402 and 420-423 are not reported here
                if (status == 402 || (status >= 420 && status <= 423)) {
                    // Example: status 421 is logged with the episode id, then returns here without
                    // touching either flag or calling ErrorCallback.
                    return;
                }

                if (conflicted) {
                    // Example: after a 409, a later 500 is logged but returns here, so the user
                    // sees only the conflict message.
                    return;
                }

                // Each case shows at most one message. Statuses without a case fall to default,
                // which logs them a second time as unknown.
                switch (status) {
                    case 409:
                        // The release runs before the message is shown and is skipped when the
                        // engine is already released. A second 409 never reaches this case,
                        // because the conflicted check returns first.
                        if (!engine.isReleased()) {
                            EngineManager.getInstance().release(engine);
                        }
                        // Set before showError, so the flag is already in place while
                        // ErrorCallback runs.
                        conflicted = true;
                        showError(R.string.on_error_conflict);
                        break;
                    case 401:
                        // logout
                        AppRuntime.getInstance().clearSession();
                        // The session is cleared before the message is delivered. The engine is
                        // left as it is and neither flag changes, so later errors are still shown.
                        showError(R.string.on_error_authenticate_failed);
                        break;
                    case 400:
                        showError(R.string.on_error_connection_failed);
                        break;
                    case 500:
                        showError(R.string.on_error_server_fault);
                        break;
                    // While classEnded is false, a 505 shows the disconnect message; once
                    // onEndClass has run, a 505 is logged above and then dropped here.
                    case 505:
                        if (!classEnded) {
                            showError(R.string.on_error_server_disconnect);
                        }
                        break;
                    // From here to the default, each case maps one status to one string resource
                    // and has no other effect.
                    case 433:
                        showError(R.string.on_error_room_init_failed);
                        break;
                    case 405:
                        showError(R.string.on_error_enter_room_failed);
                        break;
                    case 437:
                        showError(R.string.on_error_check_screen_failed);
                        break;
                    case 434:
                        showError(R.string.on_error_check_packet_failed);
                        break;
                    case 436:
                        showError(R.string.on_error_check_teacher_failed);
                        break;
                    case 432:
                        showError(R.string.on_error_check_user_info_failed);
                        break;
                    case 435:
                        showError(R.string.on_error_illegal_user);
                        break;
                    case 404:
                        showError(R.string.on_error_resource_not_found);
                        break;
                    case 403:
                        showError(R.string.on_error_permission_denied);
                        break;
                    case 410:
                        showError(R.string.on_error_keynote_invalid);
                        break;
                    case 431:
                        showError(R.string.on_error_episode_status_invalid);
                        break;
                    // Example: status 999 is logged by logWebrtcSdkError, then again by
                    // logWebrtcSdkUnknownError, and the default message is shown. 402 and 420 to
                    // 423 never get here because of the early return.
                    default:
                        VideoLogger.INSTANCE.logWebrtcSdkUnknownError(episode.getId(), status);
                        showError(R.string.on_error_default_error);
                        break;
                }
            }

            // Resolves the string from the captured Context at call time and hands only the
            // resulting String to ErrorCallback. This is the only path by which the listener
            // reaches ErrorCallback.
            public final void showError(@StringRes int resId) {
                errorCallback.onError(context.getString(resId));
            }

            @Override
            public void onEndClass() {
                // Remembered only so that a later 505 is not shown. Class end is not forwarded to
                // the default method.
                classEnded = true;
            }

            // Calling CallbackListener.super with the same arguments, as this and every override
            // below does, behaves exactly as if the method were not overridden. Any of them can be
            // removed or extended without changing this listener's error handling.
            @Override
            public void onUserBanned(int userId) {
                // From here on, each callback passes its arguments straight to CallbackListener's
                // default method. None of them touch
                // conflicted or classEnded.
                CallbackListener.super.onUserBanned(userId);
            }

            @Override
            public void onUserUnBanned(int userId) {
                CallbackListener.super.onUserUnBanned(userId);
            }

            @Override
            public void onAllUserBanned() {
                CallbackListener.super.onAllUserBanned();
            }

            @Override
            public void onAllUserUnBanned() {
                CallbackListener.super.onAllUserUnBanned();
            }

            @Override
            public void onTopMessageCanceled() {
                CallbackListener.super.onTopMessageCanceled();
            }

            @Override
            public void onMicCanceled(int userId, int type) {
                CallbackListener.super.onMicCanceled(userId, type);
            }

            @Override
            public void onMicCancelAll() {
                CallbackListener.super.onMicCancelAll();
            }

            @Override
            public void onDataLoading() {
                CallbackListener.super.onDataLoading();
            }

            @Override
            public void onDataLoaded() {
                CallbackListener.super.onDataLoaded();
            }

            @Override
            public void onSyncUserCount(int size) {
                CallbackListener.super.onSyncUserCount(size);
            }

            // Users entering or leaving change neither flag; only onError and onEndClass touch the
            // listener's state.
            @Override
            public void onUserEntered(int userId) {
                CallbackListener.super.onUserEntered(userId);
            }

            @Override
            public void onUserQuited(int userId) {
                CallbackListener.super.onUserQuited(userId);
            }

            @Override
            public void onBizAttrAction(BizAttr bizAttr) {
                CallbackListener.super.onBizAttrAction(bizAttr);
            }

            @Override
            public void onGraphSync(Graph graph) {
                CallbackListener.super.onGraphSync(graph);
            }

            // The array and its sample count are passed on together as received; no copy is made
            // here.
            @Override
            public void onAudioData(short[] data, int nSamples, boolean nowPlaying) {
                CallbackListener.super.onAudioData(data, nSamples, nowPlaying);
            }

            @Override
            public void onVideoYUV(int userId, int type, YUVData.Frame frame) {
                CallbackListener.super.onVideoYUV(userId, type, frame);
            }

            @Override
            public void onVideoBitmap(int userId, int type, RGBData data) {
                CallbackListener.super.onVideoBitmap(userId, type, data);
            }

            @Override
            public void onUploadAudioStatsInfo(String info) {
                CallbackListener.super.onUploadAudioStatsInfo(info);
            }

            @Override
            public void onSyncMedia() {
                CallbackListener.super.onSyncMedia();
            }

            @Override
            public void onMediaInfo(MediaInfo info) {
                CallbackListener.super.onMediaInfo(info);
            }

            @Override
            public void onFilterMedia(int videoWidth, int videoHeight, boolean stretchToRatio, boolean landscape) {
                CallbackListener.super.onFilterMedia(videoWidth, videoHeight, stretchToRatio, landscape);
            }

            @Override
            public void onChatMessagedReceived(Message message) {
                CallbackListener.super.onChatMessagedReceived(message);
            }

            @Override
            public void onMicStageTimer(MicStageTimer timer) {
                CallbackListener.super.onMicStageTimer(timer);
            }

            @Override
            public void onSyncStroke(Stroke stroke) {
                CallbackListener.super.onSyncStroke(stroke);
            }

            @Override
            public void onEraseStroke(int questionId, int id, long elapsed) {
                CallbackListener.super.onEraseStroke(questionId, id, elapsed);
            }

            @Override
            public void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo roomInfo) {
                CallbackListener.super.onAimedShuaTiRoomInfo(roomInfo);
            }

            @Override
            public void onExerciseStart(TrumanZixiRoomInfo roomInfo) {
                CallbackListener.super.onExerciseStart(roomInfo);
            }

            @Override
            public void onStudentEndExercise(TrumanUserInfo userInfo) {
                CallbackListener.super.onStudentEndExercise(userInfo);
            }

            @Override
            public void onPublishExerciseResult() {
                CallbackListener.super.onPublishExerciseResult();
            }

            // Ending an exercise is separate from onEndClass and leaves classEnded unchanged, so a
            // 505 after it is still shown if the class has not ended.
            @Override
            public void onExerciseEnd() {
                CallbackListener.super.onExerciseEnd();
            }

            // Starting a class does not clear classEnded, so after an end followed by a new start,
            // a 505 stays hidden for this listener.
            @Override
            public void onStartClass(long elapsedTime) {
                CallbackListener.super.onStartClass(elapsedTime);
            }

            @Override
            public void onRtmpTeacherQuit(long elapsedTime) {
                CallbackListener.super.onRtmpTeacherQuit(elapsedTime);
            }

            @Override
            public void onRtmpTeacherEnter() {
                CallbackListener.super.onRtmpTeacherEnter();
            }

            @Override
            public void onAddQuestion(Question question) {
                CallbackListener.super.onAddQuestion(question);
            }

            @Override
            public void onQAStart() {
                CallbackListener.super.onQAStart();
            }

            @Override
            public void onEndQuestion(long elapsedTime) {
                CallbackListener.super.onEndQuestion(elapsedTime);
            }

            @Override
            public void onRemoveQuestion(long questionId) {
                CallbackListener.super.onRemoveQuestion(questionId);
            }

            @Override
            public void onMyAnswer(QuestionAnswer questionAnswer) {
                CallbackListener.super.onMyAnswer(questionAnswer);
            }

            @Override
            public void onAnswerSummary(QuestionSummary questionSummary) {
                CallbackListener.super.onAnswerSummary(questionSummary);
            }

            @Override
            public void onQuestionPK(QuestionPK pk) {
                CallbackListener.super.onQuestionPK(pk);
            }

            @Override
            public void onActivityStart(LotteryBrief lotteryBrief) {
                CallbackListener.super.onActivityStart(lotteryBrief);
            }

            @Override
            public void onActivityEnd(LotteryBrief lotteryBrief) {
                CallbackListener.super.onActivityEnd(lotteryBrief);
            }

            @Override
            public void onVideoStyleEvent(int leftWidth, int type) {
                CallbackListener.super.onVideoStyleEvent(leftWidth, type);
            }

            @Override
            public void onVideoMicEvent(boolean clicked) {
                CallbackListener.super.onVideoMicEvent(clicked);
            }

            @Override
            public void onMicApplied(UserInfo userInfo) {
                CallbackListener.super.onMicApplied(userInfo);
            }

            @Override
            public void onMicApproved(UserInfo userInfo, int type, boolean firstMicked, boolean handsUpToPlatform, boolean handsDownFromPlatform, boolean idChanged) {
                CallbackListener.super.onMicApproved(userInfo, type, firstMicked, handsUpToPlatform, handsDownFromPlatform, idChanged);
            }

            @Override
            public void onMuteMic(int userId, boolean mute) {
                CallbackListener.super.onMuteMic(userId, mute);
            }

            // A kick message is passed on without producing any error text; only statuses arriving
            // through onError reach ErrorCallback.
            @Override
            public void onKickUserPkt(KickUserMessage message) {
                CallbackListener.super.onKickUserPkt(message);
            }

            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                CallbackListener.super.onKeynoteInfo(keynoteInfo);
            }

            @Override
            public void onPageTo(int pageNum) {
                CallbackListener.super.onPageTo(pageNum);
            }

            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                CallbackListener.super.onRoomInfo(roomInfo);
            }

            @Override
            public void onUserVideoSwitchChanged(int userId, boolean enableRemoteViewByUid) {
                CallbackListener.super.onUserVideoSwitchChanged(userId, enableRemoteViewByUid);
            }

            @Override
            public void onGroupCreate(GroupCreateInfo groupCreateInfo) {
                CallbackListener.super.onGroupCreate(groupCreateInfo);
            }

            @Override
            public void onGroupAction(GroupActionInfo groupActionInfo) {
                CallbackListener.super.onGroupAction(groupActionInfo);
            }

            @Override
            public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
                CallbackListener.super.onGroupDissolution(groupDissolutionInfo);
            }

            // Network statistics are passed on as received and play no part in choosing which
            // error is shown.
            @Override
            public void onNetStatistics(int videoQulity, float lossRate, int videoUp, int videoDown, int audioDown) {
                CallbackListener.super.onNetStatistics(videoQulity, lossRate, videoUp, videoDown, audioDown);
            }

            @Override
            public void onGeneralMsgPkt(GeneralMessage message) {
                CallbackListener.super.onGeneralMsgPkt(message);
            }

            @Override
            public void onDeviceEvent(int event, boolean isSpeakerOn, boolean isSpeakerActive) {
                CallbackListener.super.onDeviceEvent(event, isSpeakerOn, isSpeakerActive);
            }

            // A new connection resets nothing. conflicted and classEnded keep their values, so
            // once a 409 has been handled, errors after a reconnect stay silent.
            @Override
            public void onConnected() {
                CallbackListener.super.onConnected();
            }

            @Override
            public void onRoomUserStat(RoomUserStat stat) {
                CallbackListener.super.onRoomUserStat(stat);
            }

            @Override
            public void onMicQueueOpened() {
                CallbackListener.super.onMicQueueOpened();
            }

            @Override
            public void onMicQueueClosed() {
                CallbackListener.super.onMicQueueClosed();
            }

            @Override
            public void onSystemMessage(Message message) {
                CallbackListener.super.onSystemMessage(message);
            }

            // The raw byte array is passed on as it arrived, without being read here.
            @Override
            public void onRespondents(byte[] data) {
                CallbackListener.super.onRespondents(data);
            }

            @Override
            public void onVideoPosSync(VideoFeedVideoPositionSync sync) {
                CallbackListener.super.onVideoPosSync(sync);
            }

            @Override
            public void onMicApplyPause(byte[] data) {
                CallbackListener.super.onMicApplyPause(data);
            }

            @Override
            public void onPKSummary(PKSummary pkSummary) {
                CallbackListener.super.onPKSummary(pkSummary);
            }

            @Override
            public void onMyPKGroup(MyPKGroup myPKGroup) {
                CallbackListener.super.onMyPKGroup(myPKGroup);
            }

            @Override
            public void onMyPKSummary(MyPKSummary myPKSummary) {
                CallbackListener.super.onMyPKSummary(myPKSummary);
            }

            @Override
            public void onGraphDelete(GraphDelete graphDelete) {
                CallbackListener.super.onGraphDelete(graphDelete);
            }

            @Override
            public void onResourceReady(ResourceInfo resourceInfo) {
                CallbackListener.super.onResourceReady(resourceInfo);
            }

            @Override
            public void onResourcePageTo(ResourcePageTo resourcePageTo) {
                CallbackListener.super.onResourcePageTo(resourcePageTo);
            }

            @Override
            public void onResourceClose(ResourceClose resourceClose) {
                CallbackListener.super.onResourceClose(resourceClose);
            }

            @Override
            public void onRoomExtraInfo(RoomExtraInfo trumanRoomExtraInfo) {
                CallbackListener.super.onRoomExtraInfo(trumanRoomExtraInfo);
            }

            @Override
            public void onStudyRoomInfo(TrumanZixiRoomInfo roomInfo) {
                CallbackListener.super.onStudyRoomInfo(roomInfo);
            }

            @Override
            public void onMicrophoneSetTime(int oldTime, int newTime) {
                CallbackListener.super.onMicrophoneSetTime(oldTime, newTime);
            }

            // Last of the pass-through overrides; the listener object is complete after this and
            // is added to the engine on the next statement.
            @Override
            public void onRoomEvent(RoomEvent roomEvent) {
                CallbackListener.super.onRoomEvent(roomEvent);
            }
        };
        // The listener is fully constructed before it is added. From here on the engine can call
        // onError, which may release this same engine when it reports a 409.
        engine.addCallbackListener(this.callbackListener);
    }

    /**
     * Unregisters from the lifecycle first, then removes the listener only while the engine is not
     * released. After a 409 has released the engine, removeCallbackListener is not called, and the
     * flags keep whatever values they had.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwner.getLifecycle().removeObserver(this);

        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
    }

    /**
     * This and the four callbacks below only forward this presenter and the owner to
     * LifecycleObserverKt; none of them touches the engine, the listener or its flags.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleObserverKt.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverKt.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverKt.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverKt.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverKt.onCreate(this, owner);
    }

    /**
     * Receives text already resolved from a string resource, never a resource id. It gets one call
     * per status that passes the filters in onError, so several messages can arrive before a 409
     * stops them.
     */
    public interface ErrorCallback {
        void onError(String message);
    }
}
