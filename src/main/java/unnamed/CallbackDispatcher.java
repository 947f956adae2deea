/*
 * Groups static notify methods, one per engine event kind, each taking a CallbackListener and that
 * event's payload, such as frames, room and user data, questions, strokes or statistics. Every
 * method body is empty, so a call returns at once without touching the listener or any argument.
 * The class is final and holds no state, so there is no shared data and no call order to respect.
 */
package unnamed;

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
import com.vallenix.android.truman.engine.CallbackListener;

public final class CallbackDispatcher {

    public static void notifyYuvFrame(CallbackListener listener, int width, int height, YUVData.Frame frame) {}

    public static void notifyCountdown(CallbackListener listener, int seconds) {}

    public static void notifyCode(CallbackListener listener, int code) {}

    public static void notifyEnabled(CallbackListener listener, boolean enabled) {}

    public static void notifyPause(CallbackListener listener) {}

    public static void notifySizeChanged(CallbackListener listener, int width, int height) {}

    public static void notifyLayout(CallbackListener listener, int value, boolean firstFlag, boolean secondFlag) {}

    public static void notifyIndex(CallbackListener listener, int index) {}

    public static void notifyCodeChanged(CallbackListener listener, int code) {}

    public static void notifyGroupCreate(CallbackListener listener, GroupCreateInfo info) {}

    public static void notifyGraphDelete(CallbackListener listener, GraphDelete graphDelete) {}

    public static void notifyRoomUserStat(CallbackListener listener, RoomUserStat stat) {}

    public static void notifyVolume(CallbackListener listener, int volume) {}

    public static void notifyDelay(CallbackListener listener, long delay) {}

    public static void notifyResumed(CallbackListener listener) {}

    public static void notifyRoomExtra(CallbackListener listener, RoomExtraInfo info) {}

    public static void notifyVideoStop(CallbackListener listener) {}

    public static void notifyVideoStart(CallbackListener listener) {}

    public static void notifyChatMessage(CallbackListener listener, Message message) {}

    public static void notifyUserState(CallbackListener listener, UserInfo userInfo, int state, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {}

    public static void notifyBizAttr(CallbackListener listener, BizAttr bizAttr) {}

    public static void notifyProgress(CallbackListener listener, int value, float ratio, int first, int second, int third) {}

    public static void notifyTrumanUser(CallbackListener listener, TrumanUserInfo info) {}

    public static void notifyElapsed(CallbackListener listener, long elapsed) {}

    public static void notifyMuteChanged(CallbackListener listener, int id, boolean muted) {}

    public static void notifyRotation(CallbackListener listener, int rotation) {}

    public static void notifyText(CallbackListener listener, String text) {}

    public static void notifyAudioStart(CallbackListener listener) {}

    public static void notifyMic_stage_timer(CallbackListener listener, MicStageTimer timer) {}

    public static void notifyAudioSamples(CallbackListener listener, short[] samples, int length, boolean flag) {}

    public static void notifyCleared(CallbackListener listener) {}

    public static void notifyRoomInfo(CallbackListener listener, @NonNull RoomInfo roomInfo) {}

    public static void notifyStroke(CallbackListener listener, Stroke stroke) {}

    public static void notifyQuestionPk(CallbackListener listener, QuestionPK questionPK) {}

    public static void notifyFinished(CallbackListener listener) {}

    public static void notifyLotteryOpen(CallbackListener listener, LotteryBrief brief) {}

    public static void notifyPosition(CallbackListener listener, int x, int y) {}

    public static void notifyCropArea(CallbackListener listener, int width, int height, boolean firstFlag, boolean secondFlag) {}

    public static void notifyMedia(CallbackListener listener, MediaInfo mediaInfo) {}

    public static void notifyResourcePageTo(CallbackListener listener, ResourcePageTo pageTo) {}

    public static void notifyTick(CallbackListener listener, long tick) {}

    public static void notifyKickUser(CallbackListener listener, KickUserMessage message) {}

    public static void notifyStopped(CallbackListener listener) {}

    public static void notifyAudioStop(CallbackListener listener) {}

    public static void notifyColor(CallbackListener listener, int width, int height, RGBData data) {}

    public static void notifyGeneralMessage(CallbackListener listener, @NonNull GeneralMessage message) {}

    public static void notifyResourceInfo(CallbackListener listener, ResourceInfo resourceInfo) {}

    public static void notifyLotteryClose(CallbackListener listener, LotteryBrief brief) {}

    public static void notifyTimestamp(CallbackListener listener, long timestamp) {}

    public static void notifyDimensions(CallbackListener listener, int width, int height) {}

    public static void notifyMyPkGroup(CallbackListener listener, MyPKGroup group) {}

    public static void notifyGroupAction(CallbackListener listener, GroupActionInfo info) {}

    public static void notifyResourceClose(CallbackListener listener, ResourceClose close) {}

    public static void notifyKeynote(CallbackListener listener, KeynoteInfo info) {}

    public static void notifyFocus(CallbackListener listener, int id, boolean focused) {}

    public static void notifyTimedProgress(CallbackListener listener, int current, int total, long time) {}

    public static void notifyMyPkSummary(CallbackListener listener, MyPKSummary summary) {}

    public static void notifyBytes(CallbackListener listener, byte[] data) {}

    public static void notifyStarted(CallbackListener listener) {}

    public static void notifyQuestion(CallbackListener listener, Question question) {}

    public static void notifyBytesPayload(CallbackListener listener, byte[] payload) {}

    public static void notifyGraph(CallbackListener listener, Graph graph) {}

    public static void notifyQuestionSummary(CallbackListener listener, QuestionSummary summary) {}

    public static void notifyReset(CallbackListener listener) {}

    public static void notifyPkSummary(CallbackListener listener, PKSummary summary) {}

    /**
     * A null event is accepted at run time despite the annotation.
     */
    public static void notifyRoomEvent(CallbackListener listener, @NonNull RoomEvent event) {}

    public static void notifyStop(CallbackListener listener) {}

    public static void notifyVideoPosition(CallbackListener listener, VideoFeedVideoPositionSync sync) {}

    public static void notifyRecordStop(CallbackListener listener) {}

    public static void notifyZixiRoomState(CallbackListener listener, TrumanZixiRoomInfo info) {}

    public static void notifyLevel(CallbackListener listener, int level) {}

    public static void notifyUserQuit(CallbackListener listener, int uid) {}

    public static void notifyZixiRoom(CallbackListener listener, TrumanZixiRoomInfo info) {}

    public static void notifyGroupDissolution(CallbackListener listener, GroupDissolutionInfo info) {}

    public static void notifyRecordStart(CallbackListener listener) {}

    public static void notifyQuestionAnswer(CallbackListener listener, QuestionAnswer answer) {}

    public static void notifyShuaTiRoom(CallbackListener listener, TrumanShuaTiRoomInfo info) {}

    public static void notifyPaused(CallbackListener listener) {}

    public static void notifyUserInfo(CallbackListener listener, UserInfo userInfo) {}

    public static void notifyMessage(CallbackListener listener, Message message) {}

    public static void notifyShuaTiRoomInfo(CallbackListener listener, TrumanShuaTiRoomInfo info) {}

    public static void notifyDataLoaded(CallbackListener listener) {}

    public static void notifyDataLoading(CallbackListener listener) {}

    public static void notifyEndClass(CallbackListener listener) {}

    public static void notifyEraseStroke(CallbackListener listener, int value, int otherValue, long id) {}

    public static void notifyConnected(CallbackListener listener) {}

    public static void notifyNetStatistics(CallbackListener listener, int type, float strength, int audioLossRate, int videoLossRate, int rtt) {}
}
