/*
 * Holds the live state of one class room: microphone mode and queues, the users now speaking
 * (teacher included), bans, video layout, the current question and answer, timing, and lists of
 * resources, PK and discussion groups. getSpeakerMicStatus combines the mic-open flag, the ban
 * list, the mic mode and a user's place in microphoneList and speakingUserList into one int code.
 * Teacher lookups scan speakingUserList for type 1 and fall back to a mock speaker set by
 * setMockTeacherSpeaker. The final lists are returned as the same objects, so callers change room
 * state by editing them in place.
 */
package com.vallenix.android.truman.common.data;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.utils.RoomInfoUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.StringUtils5;

public class RoomInfo {

    public static final int VIDEO_POSITION_TEACHER = 20;
    /**
     * Values for videoStyle; setVideoStyle stores any int without checking it against these.
     */
    public static final int VIDEO_STYLE_LARGE_VIDEO_CLOSE = 0;
    public static final int VIDEO_STYLE_TEACHER_ON_LARGE_VIDEO = 1;
    public static final int VIDEO_STYLE_STUDENT_ON_LARGE_VIDEO = 2;
    public static final int VIDEO_STYLE_TEACHER_ON_SCREEN_SHARE = 3;
    public static final int VIDEO_STYLE_STUDENT_INTERACTIVE_SCREEN_BIG_VIDEO = 4;  // 小班课互动大屏
    public static final int VIDEO_STYLE_VIDEO_FEED_TEACHER_BIG_VIDEO = 5;          // VideoFeed以老师为焦点模式
    /**
     * Caps getVideoSpeakerCount to the first three entries of speakingUserList.
     */
    public static final int VIDEO_STUDENT_COUNT_MAX = 3;
    /**
     * Values for micMode; getSpeakerMicStatus branches only on ORDER_MIC and FREE_MIC, and every
     * other value, CLOSE and SCRAMBLE included, falls through to code 1.
     */
    public static final int MIC_MODE_CLOSE = -1;
    public static final int MIC_MODE_ORDER_MIC = 0;
    public static final int MIC_MODE_FREE_MIC = 1;
    public static final int MIC_MODE_SCRAMBLE_MIC = 2;

    public enum CookStep {
        TeacherIntroduce,
        UserCook,
    }

    private int startDuration;
    /**
     * Public field that starts at TeacherIntroduce on every new instance.
     */
    public CookStep cookStep = CookStep.TeacherIntroduce;

    private long latestMessageId;
    private long latestTopMessageId;
    private long latestStrokeId;
    private long startTime;
    private long endTime;

    private int room_id;
    /**
     * Only changed through setUserCount, which keeps it at zero or above.
     */
    private int userCount = 0;
    private int videoStyle;
    private int largeUid;
    private boolean banAllMessage = false;
    /**
     * Final, so it is never replaced; callers add and remove banned users through
     * getBannedUserList().
     */
    private final List<UserInfo> bannedUserList = new ArrayList<>();
    /**
     * This flag is what both isMicrophoneQueueOpen() and isMicOpen() report.
     */
    private boolean isMicrophoneQueueOpen = false;
    private int micMode = MIC_MODE_CLOSE;

    private List<BizAttr> bizAttrs;

    private boolean micApplyPause;

    // 上麦模式参数
    private final List<Speaker> microphoneList = new ArrayList<>(); // 已点的麦的同学
    // 所有上麦同学（包括老师）
    private final List<Speaker> speakingUserList = new ArrayList<>();
    private List<Integer> myAnswer;
    private Question question;

    private boolean isVideoMicOpen = false;
    private int micTime;
    private int micTimeRemain;
    private List<PkInfo> pkInfos;
    private List<ResourceInfo> resourceInfos;
    private List<GroupInfo> discGroupInfos;

    private VideoFeedCentralVideoInfo centralVideoInfo;

    /**
     * Fallback returned by getTeacherSpeaker when no type-1 speaker is in speakingUserList; it
     * stays null until setMockTeacherSpeaker runs.
     */
    private Speaker mockTeacherSpeaker;

    private List<MicStatus> micStatusList;

    // bizAttrs
    public BizAttr getBizAttr(String key) {
        // A null or empty list gives null, the same result as a missing key.
        if (CollectionUtils3.isEmpty(bizAttrs)) {
            return null;
        }
        // Linear scan where the first matching key wins, so a later duplicate key is never
        // returned.
        for (BizAttr bizAttr : bizAttrs) {
            if (StringUtils5.equals(bizAttr.getKey(), key)) {
                return bizAttr;
            }
        }
        return null;
    }

    public List<BizAttr> getBizAttrs() {
        return bizAttrs;
    }

    // bizAttrs

    // id

    public long getRoomId() {
        return room_id;
    }

    // id
    // question

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    // question
    // myAnswer

    public List<Integer> getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(List<Integer> myAnswer) {
        this.myAnswer = myAnswer;
    }

    // myAnswer
    // microphone

    public boolean isMicrophoneQueueOpen() {
        return isMicrophoneQueueOpen;
    }

    public void setMicrophoneQueueOpen(boolean microphoneQueueOpen) {
        this.isMicrophoneQueueOpen = microphoneQueueOpen;
    }

    public int getMicMode() {
        return micMode;
    }

    public void setMicMode(int micMode) {
        this.micMode = micMode;
    }

    /**
     * Reports the same flag as isMicrophoneQueueOpen().
     */
    public boolean isMicOpen() {
        return isMicrophoneQueueOpen;
    }

    // 根据上麦模式返回该用户的上麦状态码
    public int getSpeakerMicStatus(int userId) {
        // A closed mic returns 1 before the ban check, so a banned user also gets 1 while the mic
        // is closed.
        if (!isMicOpen()) {
            return 1;
        }
        // A ban returns 2 before the mode logic, the same code as a speaker without audio
        // permission.
        if (isUserChatBanned(userId)) {
            return 2;
        }
        // Order mode: a user queued in microphoneList gets 11, a user not queued but speaking gets
        // 12 with audio permission or 2 without, and anyone else gets 10.
        if (micMode == MIC_MODE_ORDER_MIC) {
            if (!RoomInfoUtil.isSpeakerInList(microphoneList, userId)) {
                if (RoomInfoUtil.isSpeakerInList(speakingUserList, userId)) {
                    final Speaker currSpeaker = RoomInfoUtil.getSpeakerFromList(speakingUserList, userId);
                    // Guards against the lookup missing even though the membership check passed;
                    // that case is treated like not speaking.
                    if (currSpeaker == null) {
                        return 10;
                    }
                    return currSpeaker.hasAudioPermission() ? 12 : 2;
                }
                return 10;
            } else {
                final Speaker currSpeaker = RoomInfoUtil.getSpeakerFromList(microphoneList, userId);
                return currSpeaker != null ? 11 : 10;
            }
        } else if (micMode == MIC_MODE_FREE_MIC) {
            // Free mode: a speaker with audio permission gets 21 when audio is open and 20 when it
            // is closed; without permission 2. E.g. user 5 speaking with permission but audio off
            // gets 20, the same as a user who is not speaking.
            if (RoomInfoUtil.isSpeakerInList(speakingUserList, userId)) {
                final Speaker currSpeaker = RoomInfoUtil.getSpeakerFromList(speakingUserList, userId);
                if (currSpeaker == null) {
                    return 20;
                }
                return currSpeaker.hasAudioPermission() ?
                        (currSpeaker.isAudioOpen() ? 21 : 20)
                        : 2;
            }
            return 20;
        }
        // Any other mode value gets 1, the same code as a closed mic.
        return 1;
    }

    public void setMicTime(int micTime) {
        this.micTime = micTime;
    }

    public int getMicTime() {
        return micTime;
    }

    public void setMicTimeRemain(int remain) {
        this.micTimeRemain = remain;
    }

    public int getMicTimeRemain() {
        return micTimeRemain;
    }

    /**
     * Returns the live list, not a copy; edits change what getSpeakerMicStatus sees.
     */
    public List<Speaker> getMicrophoneList() {
        return microphoneList;
    }

    // microphone
    // video mic

    public boolean isVideoMicOpen() {
        return isVideoMicOpen;
    }

    public void setVideoMicOpen(boolean videoMicOpen) {
        this.isVideoMicOpen = videoMicOpen;
    }

    // video mic

    public void setVideoStyle(int videoStyle) {
        this.videoStyle = videoStyle;
    }

    public int getVideoStyle() {
        return videoStyle;
    }

    public int getLargeUid() {
        return largeUid;
    }

    public void setLargeUid(int largeUid) {
        this.largeUid = largeUid;
    }

    public void setBanAllMessage(boolean banAllMessage) {
        this.banAllMessage = banAllMessage;
    }

    public boolean isBanAllMessage() {
        return banAllMessage;
    }

    public boolean isUserChatBanned(int userId) {
        return RoomInfoUtil.isUserInList(bannedUserList, userId);
    }

    public List<UserInfo> getBannedUserList() {
        return bannedUserList;
    }

    public List<Speaker> getSpeakingUserList() {
        return speakingUserList;
    }

    // PkInfo

    public List<PkInfo> getPkInfos() {
        return pkInfos;
    }

    // PkInfo
    // ResourceInfo

    public List<ResourceInfo> getResourceInfos() {
        return resourceInfos;
    }

    // ResourceInfo
    // userCount

    public void setUserCount(int userCount) {
        // Negative counts are clamped, e.g. -3 is stored as 0.
        userCount = userCount < 0 ? 0 : userCount;
        this.userCount = userCount;
    }

    public int getUserCount() {
        return userCount;
    }

    // userCount

    public void setDiscGroupInfos(List<GroupInfo> groupInfos) {
        this.discGroupInfos = groupInfos;
    }

    public List<GroupInfo> getDiscGroupInfos() {
        return discGroupInfos;
    }

    public Speaker getSpeakerByIndex(int index) {
        // An out-of-range index, negative included, gives null instead of an
        // IndexOutOfBoundsException.
        if (index >= 0 && index < getSpeakingUserListSize()) {
            return speakingUserList.get(index);
        }
        return null;
    }

    public Speaker getSpeakerByUid(int uid) {
        return RoomInfoUtil.getSpeakerFromList(speakingUserList, uid);
    }

    /**
     * Returns the index of the first speaker with this id, or -1 when none matches.
     */
    public int getPositionInSpeakingUserList(int id) {
        for (int i = 0; i < speakingUserList.size(); i++) {
            final Speaker speaker = speakingUserList.get(i);
            if (speaker.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Deprecated
    public int getTeacherId() {
        // 0 is returned when getTeacherSpeaker finds no teacher, so isTeacher compares userId
        // against 0 in that case.
        return getTeacherSpeaker() != null ? getTeacherSpeaker().getId() : 0;
    }

    /**
     * Returns the first type-1 speaker; with no such entry it returns mockTeacherSpeaker, which
     * may be null.
     */
    public Speaker getTeacherSpeaker() {
        if (!CollectionUtils3.isEmpty(speakingUserList)) {
            for (Speaker speaker : speakingUserList) {
                if (speaker.getType() == 1) {
                    return speaker;
                }
            }
        }
        return mockTeacherSpeaker;
    }

    /**
     * Replaces any earlier mock; it only takes effect while speakingUserList has no type-1
     * speaker.
     */
    public void setMockTeacherSpeaker(@NonNull Speaker teacherSpeaker) {
        mockTeacherSpeaker = teacherSpeaker;
    }

    @Deprecated
    public boolean isTeacher(int userId) {
        return getTeacherId() == userId;
    }

    public boolean isTeacherAudioOpened() {
        // getTeacherSpeaker runs twice here, so the list is scanned twice; both calls see the same
        // list unless it changes in between.
        return getTeacherSpeaker() != null && getTeacherSpeaker().isAudioOpen();
    }

    public boolean isTeacherVideoOpened() {
        return getTeacherSpeaker() != null && getTeacherSpeaker().isVideoOpen();
    }

    public int getVideoSpeakerCount() {
        int count = 0;
        // Only the first three positions count; e.g. five speakers whose first three have video
        // open, closed and open give 2, and the later speakers are ignored.
        final int size = Math.min(VIDEO_STUDENT_COUNT_MAX, getSpeakingUserListSize());
        for (int i = 0; i < size; i++) {
            final Speaker speaker = speakingUserList.get(i);
            if (speaker.isVideoOpen()) {
                count++;
            }
        }
        return count;
    }

    public int getSpeakingUserListSize() {
        return speakingUserList == null ? 0 : speakingUserList.size();
    }

    /**
     * Returns the first type-2 speaker, or null when the list is empty or none has type 2.
     */
    public Speaker getCurrSpeaker() {
        if (CollectionUtils3.isEmpty(speakingUserList)) {
            return null;
        }
        for (Speaker speaker : speakingUserList) {
            if (speaker.getType() == 2) {
                return speaker;
            }
        }
        return null;
    }

    public int getStartDuration() {
        return startDuration;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Only a positive startTime counts as started; 0 or a negative value means the class has not
     * started.
     */
    public boolean isClassStart() {
        return startTime > 0;
    }

    public long getEndTime() {
        return endTime;
    }

    public VideoFeedCentralVideoInfo getCentralVideoInfo() {
        return centralVideoInfo;
    }

    public long getLatestMessageId() {
        return latestMessageId;
    }

    public long getLatestTopMessageId() {
        return latestTopMessageId;
    }

    public long getLatestStrokeId() {
        return latestStrokeId;
    }

    public boolean isMicApplyPause() {
        return micApplyPause;
    }

    public List<MicStatus> getMicStatusList() {
        return micStatusList;
    }
}
