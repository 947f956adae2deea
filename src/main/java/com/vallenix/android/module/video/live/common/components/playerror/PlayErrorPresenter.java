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

import unnamed.CallbackDispatcher;
import unnamed.EngineManager;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.VideoLogger;

/**
 * Turns engine error codes into localized messages for ErrorCallback and detaches its engine
 * listener when the lifecycle is destroyed. Apart from onError and onEndClass, every engine
 * callback is handed to CallbackDispatcher unchanged.
 */
public class PlayErrorPresenter implements LifecycleListener {
    public final LifecycleOwner lifecycleOwner;
    public final BaseEngine engine;
    public final CallbackListener callbackListener;

    /**
     * Order matters: the lifecycle observer is added first, and the engine listener is added last,
     * once every field it reads has been assigned.
     */
    public PlayErrorPresenter(@NonNull Context context,
                              @NonNull LifecycleOwner lifecycleOwner,
                              @NonNull Episode episode,
                              @NonNull BaseEngine engine,
                              @NonNull ErrorCallback errorCallback) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);

        this.engine = engine;
        this.callbackListener = new CallbackListener() {
            // Set on the first 409 and never cleared. From then on this listener shows no more
            // errors, though it still logs them.
            public boolean conflicted = false;
            // Set by onEndClass and never cleared. It only silences status 505.
            public boolean classEnded = false;

            @Override
            public void onError(int status) {
                // Every status except 402 is logged here, before any filtering. So 420-423, and
                // errors that arrive after a conflict, still reach the log without showing a
                // message.
                if (status != 402) {
                    VideoLogger.INSTANCE.logWebrtcSdkError(episode.getId(), status);
                }

                // 402 and 420-423 are not reported here
                if (status == 402 || (status >= 420 && status <= 423)) {
                    // Example: 421 is logged but shows nothing, and 402 is neither logged nor
                    // shown.
                    return;
                }

                // After a conflict the engine has already been released, so later errors would
                // only replace the conflict message the user is meant to see. Example: 409 then
                // 400 shows only the conflict text.
                if (conflicted) {
                    return;
                }

                switch (status) {
                    case 409:
                        // The engine may have been released already. The check keeps releaseEngine
                        // from being asked twice for the same engine.
                        if (!engine.isReleased()) {
                            EngineManager.getInstance().releaseEngine(engine);
                        }
                        // This is set after the release and before the message is shown, so any
                        // later onError returns early at the check above.
                        conflicted = true;
                        showError(R.string.on_error_conflict);
                        break;
                    case 401:
                        // logout
                        AppRuntime.getInstance().clearSession();
                        showError(R.string.on_error_authenticate_failed);
                        break;
                    case 400:
                        showError(R.string.on_error_connection_failed);
                        break;
                    case 500:
                        showError(R.string.on_error_server_fault);
                        break;
                    case 505:
                        // Once the class has ended, a server disconnect is expected. It is dropped
                        // silently instead of being shown as an error.
                        if (!classEnded) {
                            showError(R.string.on_error_server_disconnect);
                        }
                        break;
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
                    default:
                        // An unknown status is logged twice: once as an ordinary SDK error above
                        // and once here as unknown. For example, 999 produces both log entries and
                        // then the default message.
                        VideoLogger.INSTANCE.logWebrtcSdkUnknownError(episode.getId(), status);
                        showError(R.string.on_error_default_error);
                        break;
                }
            }

            // Resolves the string against the constructor's Context and passes the text to the
            // caller's ErrorCallback. This is the only path by which this listener reports an
            // error.
            public final void showError(@StringRes int resId) {
                errorCallback.onError(context.getString(resId));
            }

            @Override
            public void onEndClass() {
                // Remembered only so that a later 505 is not shown. Class end is not forwarded to
                // CallbackDispatcher.
                classEnded = true;
            }

            @Override
            public void onUserBanned(int userId) {
                // From here on, each callback passes this listener and its arguments straight to
                // CallbackDispatcher, which supplies the default handling. None of them touch
                // conflicted or classEnded.
                CallbackDispatcher.onUserBanned(this, userId);
            }

            @Override
            public void onUserUnBanned(int userId) {
                CallbackDispatcher.onUserUnBanned(this, userId);
            }

            @Override
            public void onAllUserBanned() {
                CallbackDispatcher.onAllUserBanned(this);
            }

            @Override
            public void onAllUserUnBanned() {
                CallbackDispatcher.onAllUserUnBanned(this);
            }

            @Override
            public void onTopMessageCanceled() {
                CallbackDispatcher.onTopMessageCanceled(this);
            }

            @Override
            public void onMicCanceled(int userId, int type) {
                CallbackDispatcher.onMicCanceled(this, userId, type);
            }

            @Override
            public void onMicCancelAll() {
                CallbackDispatcher.onMicCancelAll(this);
            }

            @Override
            public void onDataLoading() {
                CallbackDispatcher.onDataLoading(this);
            }

            @Override
            public void onDataLoaded() {
                CallbackDispatcher.onDataLoaded(this);
            }

            @Override
            public void onSyncUserCount(int size) {
                CallbackDispatcher.onSyncUserCount(this, size);
            }

            @Override
            public void onUserEntered(int userId) {
                CallbackDispatcher.onUserEntered(this, userId);
            }

            @Override
            public void onUserQuited(int userId) {
                CallbackDispatcher.onUserQuited(this, userId);
            }

            @Override
            public void onBizAttrAction(BizAttr bizAttr) {
                CallbackDispatcher.onBizAttrAction(this, bizAttr);
            }

            @Override
            public void onGraphSync(Graph graph) {
                CallbackDispatcher.onGraphSync(this, graph);
            }

            // Audio and video frames pass through here too, so this listener sits on the media
            // callback path as well as the error path.
            @Override
            public void onAudioData(short[] data, int nSamples, boolean nowPlaying) {
                CallbackDispatcher.onAudioData(this, data, nSamples, nowPlaying);
            }

            @Override
            public void onVideoYUV(int userId, int type, YUVData.Frame frame) {
                CallbackDispatcher.onVideoYUV(this, userId, type, frame);
            }

            @Override
            public void onVideoBitmap(int userId, int type, RGBData data) {
                CallbackDispatcher.onVideoBitmap(this, userId, type, data);
            }

            @Override
            public void onUploadAudioStatsInfo(String info) {
                CallbackDispatcher.onUploadAudioStatsInfo(this, info);
            }

            @Override
            public void onSyncMedia() {
                CallbackDispatcher.onSyncMedia(this);
            }

            @Override
            public void onMediaInfo(MediaInfo info) {
                CallbackDispatcher.onMediaInfo(this, info);
            }

            @Override
            public void onFilterMedia(int videoWidth, int videoHeight, boolean stretchToRatio, boolean landscape) {
                CallbackDispatcher.onFilterMedia(this, videoWidth, videoHeight, stretchToRatio, landscape);
            }

            @Override
            public void onChatMessagedReceived(Message message) {
                CallbackDispatcher.onChatMessagedReceived(this, message);
            }

            @Override
            public void onMicStageTimer(MicStageTimer timer) {
                CallbackDispatcher.onMicStageTimer(this, timer);
            }

            @Override
            public void onSyncStroke(Stroke stroke) {
                CallbackDispatcher.onSyncStroke(this, stroke);
            }

            @Override
            public void onEraseStroke(int questionId, int id, long elapsed) {
                CallbackDispatcher.onEraseStroke(this, questionId, id, elapsed);
            }

            @Override
            public void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo roomInfo) {
                CallbackDispatcher.onAimedShuaTiRoomInfo(this, roomInfo);
            }

            @Override
            public void onExerciseStart(TrumanZixiRoomInfo roomInfo) {
                CallbackDispatcher.onExerciseStart(this, roomInfo);
            }

            @Override
            public void onStudentEndExercise(TrumanUserInfo userInfo) {
                CallbackDispatcher.onStudentEndExercise(this, userInfo);
            }

            @Override
            public void onPublishExerciseResult() {
                CallbackDispatcher.onPublishExerciseResult(this);
            }

            @Override
            public void onExerciseEnd() {
                CallbackDispatcher.onExerciseEnd(this);
            }

            @Override
            public void onStartClass(long elapsedTime) {
                CallbackDispatcher.onStartClass(this, elapsedTime);
            }

            @Override
            public void onRtmpTeacherQuit(long elapsedTime) {
                CallbackDispatcher.onRtmpTeacherQuit(this, elapsedTime);
            }

            @Override
            public void onRtmpTeacherEnter() {
                CallbackDispatcher.onRtmpTeacherEnter(this);
            }

            @Override
            public void onAddQuestion(Question question) {
                CallbackDispatcher.onAddQuestion(this, question);
            }

            @Override
            public void onQAStart() {
                CallbackDispatcher.onQAStart(this);
            }

            @Override
            public void onEndQuestion(long elapsedTime) {
                CallbackDispatcher.onEndQuestion(this, elapsedTime);
            }

            @Override
            public void onRemoveQuestion(long questionId) {
                CallbackDispatcher.onRemoveQuestion(this, questionId);
            }

            @Override
            public void onMyAnswer(QuestionAnswer questionAnswer) {
                CallbackDispatcher.onMyAnswer(this, questionAnswer);
            }

            @Override
            public void onAnswerSummary(QuestionSummary questionSummary) {
                CallbackDispatcher.onAnswerSummary(this, questionSummary);
            }

            @Override
            public void onQuestionPK(QuestionPK pk) {
                CallbackDispatcher.onQuestionPK(this, pk);
            }

            @Override
            public void onActivityStart(LotteryBrief lotteryBrief) {
                CallbackDispatcher.onActivityStart(this, lotteryBrief);
            }

            @Override
            public void onActivityEnd(LotteryBrief lotteryBrief) {
                CallbackDispatcher.onActivityEnd(this, lotteryBrief);
            }

            @Override
            public void onVideoStyleEvent(int leftWidth, int type) {
                CallbackDispatcher.onVideoStyleEvent(this, leftWidth, type);
            }

            @Override
            public void onVideoMicEvent(boolean clicked) {
                CallbackDispatcher.onVideoMicEvent(this, clicked);
            }

            @Override
            public void onMicApplied(UserInfo userInfo) {
                CallbackDispatcher.onMicApplied(this, userInfo);
            }

            @Override
            public void onMicApproved(UserInfo userInfo, int type, boolean firstMicked, boolean handsUpToPlatform, boolean handsDownFromPlatform, boolean idChanged) {
                CallbackDispatcher.onMicApproved(this, userInfo, type, firstMicked, handsUpToPlatform, handsDownFromPlatform, idChanged);
            }

            @Override
            public void onMuteMic(int userId, boolean mute) {
                CallbackDispatcher.onMuteMic(this, userId, mute);
            }

            @Override
            public void onKickUserPkt(KickUserMessage message) {
                CallbackDispatcher.onKickUserPkt(this, message);
            }

            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                CallbackDispatcher.onKeynoteInfo(this, keynoteInfo);
            }

            @Override
            public void onPageTo(int pageNum) {
                CallbackDispatcher.onPageTo(this, pageNum);
            }

            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                CallbackDispatcher.onRoomInfo(this, roomInfo);
            }

            @Override
            public void onUserVideoSwitchChanged(int userId, boolean enableRemoteViewByUid) {
                CallbackDispatcher.onUserVideoSwitchChanged(this, userId, enableRemoteViewByUid);
            }

            @Override
            public void onGroupCreate(GroupCreateInfo groupCreateInfo) {
                CallbackDispatcher.onGroupCreate(this, groupCreateInfo);
            }

            @Override
            public void onGroupAction(GroupActionInfo groupActionInfo) {
                CallbackDispatcher.onGroupAction(this, groupActionInfo);
            }

            @Override
            public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
                CallbackDispatcher.onGroupDissolution(this, groupDissolutionInfo);
            }

            @Override
            public void onNetStatistics(int videoQulity, float lossRate, int videoUp, int videoDown, int audioDown) {
                CallbackDispatcher.onNetStatistics(this, videoQulity, lossRate, videoUp, videoDown, audioDown);
            }

            @Override
            public void onGeneralMsgPkt(GeneralMessage message) {
                CallbackDispatcher.onGeneralMsgPkt(this, message);
            }

            @Override
            public void onDeviceEvent(int event, boolean isSpeakerOn, boolean isSpeakerActive) {
                CallbackDispatcher.onDeviceEvent(this, event, isSpeakerOn, isSpeakerActive);
            }

            @Override
            public void onConnected() {
                CallbackDispatcher.onConnected(this);
            }

            @Override
            public void onRoomUserStat(RoomUserStat stat) {
                CallbackDispatcher.onRoomUserStat(this, stat);
            }

            @Override
            public void onMicQueueOpened() {
                CallbackDispatcher.onMicQueueOpened(this);
            }

            @Override
            public void onMicQueueClosed() {
                CallbackDispatcher.onMicQueueClosed(this);
            }

            @Override
            public void onSystemMessage(Message message) {
                CallbackDispatcher.onSystemMessage(this, message);
            }

            @Override
            public void onRespondents(byte[] data) {
                CallbackDispatcher.onRespondents(this, data);
            }

            @Override
            public void onVideoPosSync(VideoFeedVideoPositionSync sync) {
                CallbackDispatcher.onVideoPosSync(this, sync);
            }

            @Override
            public void onMicApplyPause(byte[] data) {
                CallbackDispatcher.onMicApplyPause(this, data);
            }

            @Override
            public void onPKSummary(PKSummary pkSummary) {
                CallbackDispatcher.onPKSummary(this, pkSummary);
            }

            @Override
            public void onMyPKGroup(MyPKGroup myPKGroup) {
                CallbackDispatcher.onMyPKGroup(this, myPKGroup);
            }

            @Override
            public void onMyPKSummary(MyPKSummary myPKSummary) {
                CallbackDispatcher.onMyPKSummary(this, myPKSummary);
            }

            @Override
            public void onGraphDelete(GraphDelete graphDelete) {
                CallbackDispatcher.onGraphDelete(this, graphDelete);
            }

            @Override
            public void onResourceReady(ResourceInfo resourceInfo) {
                CallbackDispatcher.onResourceReady(this, resourceInfo);
            }

            @Override
            public void onResourcePageTo(ResourcePageTo resourcePageTo) {
                CallbackDispatcher.onResourcePageTo(this, resourcePageTo);
            }

            @Override
            public void onResourceClose(ResourceClose resourceClose) {
                CallbackDispatcher.onResourceClose(this, resourceClose);
            }

            @Override
            public void onRoomExtraInfo(RoomExtraInfo trumanRoomExtraInfo) {
                CallbackDispatcher.onRoomExtraInfo(this, trumanRoomExtraInfo);
            }

            @Override
            public void onStudyRoomInfo(TrumanZixiRoomInfo roomInfo) {
                CallbackDispatcher.onStudyRoomInfo(this, roomInfo);
            }

            @Override
            public void onMicrophoneSetTime(int oldTime, int newTime) {
                CallbackDispatcher.onMicrophoneSetTime(this, oldTime, newTime);
            }

            @Override
            public void onRoomEvent(RoomEvent roomEvent) {
                CallbackDispatcher.onRoomEvent(this, roomEvent);
            }
        };
        // Registered last, so no engine callback can reach the listener before lifecycleOwner,
        // engine and callbackListener are all set.
        engine.addCallbackListener(this.callbackListener);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The observer is removed first, so no further lifecycle callbacks reach this presenter
        // during teardown.
        lifecycleOwner.getLifecycle().removeObserver(this);

        // The listener is removed only while the engine is still live. After a 409 has released
        // the engine, this step is skipped.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Pause, resume, start, stop and create carry no work of their own. They hand off to the
        // default handlers in LifecycleObserverKt.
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
     * Receives an already localized message, one call per error that is shown. The same message
     * can arrive more than once, for example on repeated 400s, but nothing arrives after a 409.
     */
    public interface ErrorCallback {
        void onError(String message);
    }
}
