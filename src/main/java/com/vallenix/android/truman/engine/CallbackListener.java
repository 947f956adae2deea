/*
 * Declares the events delivered to listeners registered through BaseEngine, which hands them to
 * its CallbackHandler. They cover connection, media frames and network figures, plus room state,
 * the mic queue, strokes, questions, PK results, groups and lotteries. Every method has an empty
 * default body, so an implementation overrides only the events it needs and ignores the rest.
 */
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

public interface CallbackListener {
    /**
     * Interface fields are implicitly public, static and final, so this is a compile-time int
     * constant that callers reference as CallbackListener.ALL_USER.
     */
    int ALL_USER = 0;

    default void onConnected() {
    }

    /**
     * Audio arrives as a short array of samples together with its sample rate and a vad flag; this
     * interface fixes neither the array length nor a channel layout.
     */
    default void onAudioData(short[] audioData, int sampleRate, boolean vad) {
    }

    /**
     * Video comes through two callbacks, one with a YUVData.Frame and one with an RGBData buffer,
     * each paired with the frame's width and height.
     */
    default void onVideoYUV(int width, int height, YUVData.Frame yuvFrame) {
    }

    default void onVideoBitmap(int width, int height, RGBData rgbData) {
    }

    /**
     * txLoss is the only float here; the byte count, rtt and both rates arrive as ints.
     */
    default void onNetStatistics(int txBytes, float txLoss, int rtt, int txBps, int rxBps) {
    }

    default void onUploadAudioStatsInfo(String audioStats) {
    }

    default void onError(int errorType) {
    }

    default void onEndClass() {
    }

    default void onMediaInfo(MediaInfo media) {
    }

    default void onSyncMedia() {
    }

    default void onRoomInfo(@NonNull RoomInfo room) {
    }

    default void onRoomExtraInfo(RoomExtraInfo extraInfo) {
    }

    default void onSystemMessage(Message m) {
    }

    default void onResourceReady(ResourceInfo resource) {
    }

    default void onResourcePageTo(ResourcePageTo resourcePageTo) {
    }

    default void onResourceClose(ResourceClose resourceClose) {
    }

    default void onPageTo(int page) {
    }

    default void onMicApplied(UserInfo user) {
    }

    default void onMicCanceled(int pos, int top) {
    }

    default void onMicQueueOpened() {
    }

    default void onMicQueueClosed() {
    }

    default void onMicCancelAll() {
    }

    default void onMicApproved(UserInfo user, int pos, boolean audio, boolean video, boolean camera, boolean auto) {
    }

    default void onMicrophoneSetTime(int milliseconds, int restTime) {
    }

    /**
     * Unlike most callbacks, this one and onRespondents hand over raw byte arrays rather than
     * typed data objects, so the implementation must decode the payload itself.
     */
    default void onMicApplyPause(byte[] data) {
    }

    default void onRespondents(byte[] data) {
    }

    default void onSyncStroke(Stroke stroke) {
    }

    default void onAllUserBanned() {
    }

    /**
     * The ban, unban, quit and enter events name the user by an int uid, while onRtmpTeacherQuit
     * and onEraseStroke use a long uid, so comparing them needs a conversion.
     */
    default void onUserBanned(int uid) {
    }

    default void onAllUserUnBanned() {
    }

    default void onUserUnBanned(int uid) {
    }

    default void onTopMessageCanceled() {
    }

    default void onUserQuited(int uid) {
    }

    default void onUserEntered(int uid) {
    }

    default void onRoomEvent(@NonNull RoomEvent roomEvent) {
    }

    default void onSyncUserCount(int count) {
    }

    default void onRtmpTeacherEnter() {
    }

    default void onRtmpTeacherQuit(long uid) {
    }

    default void onAnswerSummary(QuestionSummary summary) {
    }

    default void onPublishExerciseResult() {
    }

    default void onPKSummary(PKSummary summary) {
    }

    default void onMyPKSummary(MyPKSummary myPKSummary) {
    }

    default void onQuestionPK(QuestionPK questionPK) {
    }

    default void onQAStart() {
    }

    /**
     * Ending and removing a question pass only its long id while adding passes the whole Question,
     * so an implementation keeping a question list must find entries by id.
     */
    default void onEndQuestion(long id) {
    }

    default void onAddQuestion(Question question) {
    }

    default void onRemoveQuestion(long id) {
    }

    default void onMyAnswer(QuestionAnswer answer) {
    }

    default void onGeneralMsgPkt(@NonNull GeneralMessage message) {
    }

    default void onKickUserPkt(KickUserMessage message) {
    }

    default void onChatMessagedReceived(Message message) {
    }

    default void onVideoMicEvent(boolean opened) {
    }

    default void onVideoStyleEvent(int onMic, int other) {
    }

    default void onUserVideoSwitchChanged(int uid, boolean isOpen) {
    }

    default void onMuteMic(int muteType, boolean mute) {
    }

    default void onGraphSync(Graph graph) {
    }

    default void onGraphDelete(GraphDelete graphDelete) {
    }

    default void onVideoPosSync(VideoFeedVideoPositionSync videoPosSync) {
    }

    default void onBizAttrAction(BizAttr bizAttr) {
    }

    default void onMicStageTimer(MicStageTimer micStageTimer) {
    }

    default void onKeynoteInfo(KeynoteInfo keynoteInfo) {
    }

    /**
     * The stroke is identified by an int strokeId and an int dateline and its author by a long
     * uid, whereas onSyncStroke delivers a whole Stroke object.
     */
    default void onEraseStroke(int strokeId, int dateline, long uid) {
    }

    default void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo roomInfo) {
    }

    default void onStudyRoomInfo(TrumanZixiRoomInfo roomInfo) {
    }

    default void onExerciseStart(TrumanZixiRoomInfo roomInfo) {
    }

    default void onStudentEndExercise(TrumanUserInfo trumanUserInfo) {
    }

    default void onExerciseEnd() {
    }

    default void onStartClass(long time) {
    }

    default void onActivityStart(LotteryBrief lottery) {
    }

    default void onActivityEnd(LotteryBrief lottery) {
    }

    /**
     * Group changes arrive as three separate events, create, dissolution and per-user action, each
     * with its own data type.
     */
    default void onGroupCreate(GroupCreateInfo groupCreate) {
    }

    default void onGroupDissolution(GroupDissolutionInfo groupDissolution) {
    }

    default void onGroupAction(GroupActionInfo groupUserAction) {
    }

    default void onMyPKGroup(MyPKGroup myPKGroup) {
    }

    default void onFilterMedia(int uid, int mediaMask, boolean stop, boolean video) {
    }

    /**
     * Both loading callbacks carry no arguments, so any loading state must be tracked by the
     * implementation between the two calls.
     */
    default void onDataLoading() {
    }

    default void onDataLoaded() {
    }

    default void onRoomUserStat(RoomUserStat userStat) {
    }

	/**
	 * Takes an int state plus enabled and force flags; this interface defines no state values.
	 */
	default void onDeviceEvent(int state, boolean enabled, boolean force) {
	}
}
