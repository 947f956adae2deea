package com.vallenix.android.truman.engine;

import androidx.annotation.NonNull;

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

/**
 * Receives engine events. Listeners are registered through BaseEngine.addCallbackListener, which
 * has no effect until a CallbackHandler is set.
 */
public interface CallbackListener {
    /**
     * Reserved uid value 0.
     */
    int ALL_USER = 0;

    void onConnected();

    /**
     * Audio arrives as 16-bit samples at the given sample rate.
     */
    void onAudioData(short[] audioData, int sampleRate, boolean vad);

    void onVideoYUV(int width, int height, YUVData.Frame yuvFrame);

    void onVideoBitmap(int width, int height, RGBData rgbData);

    void onNetStatistics(int txBytes, float txLoss, int rtt, int txBps, int rxBps);

    void onUploadAudioStatsInfo(String audioStats);

    void onError(int errorType);

    void onEndClass();

    void onMediaInfo(MediaInfo media);

    void onSyncMedia();

    /**
     * The room is never null.
     */
    void onRoomInfo(@NonNull RoomInfo room);

    void onRoomExtraInfo(RoomExtraInfo extraInfo);

    void onSystemMessage(Message m);

    void onResourceReady(ResourceInfo resource);

    void onResourcePageTo(ResourcePageTo resourcePageTo);

    void onResourceClose(ResourceClose resourceClose);

    void onPageTo(int page);

    void onMicApplied(UserInfo user);

    /**
     * Carries positions only, no user object.
     */
    void onMicCanceled(int pos, int top);

    void onMicQueueOpened();

    void onMicQueueClosed();

    void onMicCancelAll();

    void onMicApproved(UserInfo user, int pos, boolean audio, boolean video, boolean camera, boolean auto);

    /**
     * Takes one argument in milliseconds; restTime gives no unit.
     */
    void onMicrophoneSetTime(int milliseconds, int restTime);

    /**
     * Passes the raw payload as bytes without parsing it.
     */
    void onMicApplyPause(byte[] data);

    /**
     * Passes the raw payload as bytes without parsing it.
     */
    void onRespondents(byte[] data);

    void onSyncStroke(Stroke stroke);

    void onAllUserBanned();

    void onUserBanned(int uid);

    void onAllUserUnBanned();

    void onUserUnBanned(int uid);

    void onTopMessageCanceled();

    void onUserQuited(int uid);

    void onUserEntered(int uid);

    /**
     * The event is never null.
     */
    void onRoomEvent(@NonNull RoomEvent roomEvent);

    void onSyncUserCount(int count);

    void onRtmpTeacherEnter();

    /**
     * This uid is a long, while most other callbacks take an int uid.
     */
    void onRtmpTeacherQuit(long uid);

    void onAnswerSummary(QuestionSummary summary);

    void onPublishExerciseResult();

    void onPKSummary(PKSummary summary);

    void onMyPKSummary(MyPKSummary myPKSummary);

    void onQuestionPK(QuestionPK questionPK);

    void onQAStart();

    void onEndQuestion(long id);

    void onAddQuestion(Question question);

    void onRemoveQuestion(long id);

    void onMyAnswer(QuestionAnswer answer);

    /**
     * The message is never null.
     */
    void onGeneralMsgPkt(@NonNull GeneralMessage message);

    void onKickUserPkt(KickUserMessage message);

    void onChatMessagedReceived(Message message);

    void onVideoMicEvent(boolean opened);

    void onVideoStyleEvent(int onMic, int other);

    void onUserVideoSwitchChanged(int uid, boolean isOpen);

    void onMuteMic(int muteType, boolean mute);

    void onGraphSync(Graph graph);

    void onGraphDelete(GraphDelete graphDelete);

    void onVideoPosSync(VideoFeedVideoPositionSync videoPosSync);

    void onBizAttrAction(BizAttr bizAttr);

    void onMicStageTimer(MicStageTimer micStageTimer);

    void onKeynoteInfo(KeynoteInfo keynoteInfo);

    /**
     * This uid is a long, while most other callbacks take an int uid.
     */
    void onEraseStroke(int strokeId, int dateline, long uid);

    void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo roomInfo);

    void onStudyRoomInfo(TrumanZixiRoomInfo roomInfo);

    void onExerciseStart(TrumanZixiRoomInfo roomInfo);

    void onStudentEndExercise(TrumanUserInfo trumanUserInfo);

    void onExerciseEnd();

    void onStartClass(long time);

    void onActivityStart(LotteryBrief lottery);

    void onActivityEnd(LotteryBrief lottery);

    void onGroupCreate(GroupCreateInfo groupCreate);

    void onGroupDissolution(GroupDissolutionInfo groupDissolution);

    void onGroupAction(GroupActionInfo groupUserAction);

    void onMyPKGroup(MyPKGroup myPKGroup);

    void onFilterMedia(int uid, int mediaMask, boolean stop, boolean video);

    void onDataLoading();

    void onDataLoaded();

    void onRoomUserStat(RoomUserStat userStat);

	void onDeviceEvent(int state, boolean enabled, boolean force);
}
