/*
 * Holds one participant on a mic slot: who they are, which slot they hold, whether audio and video
 * are permitted and switched on, and how long they have spoken. Identity comes either from a
 * UserInfo or from the full constructor, and both routes set uid and id to the same value. The
 * permission and on/off flags are stored as ints: each boolean setter writes 1 or 0, and each
 * matching getter is true only for exactly 1, so any other number read into these fields counts as
 * false.
 */
package com.vallenix.android.truman.common.data;

import com.squareup.moshi.Json;

/**
 * 当前正在发言的人员实体
 */
public class Speaker {
    
    // 麦位关闭状态
    public static final int MIC_STATUS_CLOSE = 1;

    // 不可用麦位交互模式对应的状态
    public static final int MIC_STATUS_UNAVAILABILITY = 0;

    // 麦位全部禁用对应的状态
    public static final int MIC_STATUS_FORBIDDEN = 2;

    // 取消排麦
    public static final int MIC_STATUS_QUEUE_MODE_CANCELED = 10;

    // 已经排麦，即等待上麦状态
    public static final int MIC_STATUS_QUEUE_MODE_APPLIED = 11;

    // 排麦已通过，等待上麦
    public static final int MIC_STATUS_QUEUE_MODE_APPROVED = 12;

    // 自由模式，麦位关闭
    public static final int MIC_STATUS_FREE_MODE_CLOSE = 20;

    // 自由模式，麦位开启
    public static final int MIC_STATUS_FREE_MODE_OPEN = 21;

    // 设备麦位id最小值
    public static final int MIN_DEVICE_MIC_ID = 10000;


    /**
     * Both ids are kept. getId returns uid when it is positive and otherwise falls back to id, so
     * uid 0 with id 42 gives 42.
     */
    @Json(name = "uid")
    private int uid;
    @Json(name = "id")
    private int id;
    /**
     * Stays USER_TYPE_UNKNOWN (0) when the UserInfo constructor gets null.
     */
    private int type = UserInfo.USER_TYPE_UNKNOWN;
    private String name;
    private String avatar;
    /**
     * -1 means no slot has been set through setMicId yet. Because -1 is below MIN_DEVICE_MIC_ID,
     * isDevice is false in that state.
     */
    private int channel = -1;
    /**
     * Permissions start as granted (1), while the on/off states below start closed (0).
     */
    private int audioPermisson = 1; // 音频权限
    private int videoPermisson = 1; // 视频权限
    private int isAudioOpen = 0; // 音频开关状态
    private int isVideoOpen = 0; // 视频开关状态
    private long speakerDuration; // 发言时长
    /**
     * Marked transient, so serialization skips it. It keeps the value of 0 until a caller sets it
     * through setSpeakStart.
     */
    private transient long speakStart; // 发言开始时间
    private boolean videoFiltered;
    private boolean audioFiltered;

    public Speaker(UserInfo userInfo) {
        // With null input every field keeps its default: ids 0, unknown type, slot -1, both
        // permissions granted, and audio and video off.
        if (userInfo == null) {
            return;
        }
        uid = userInfo.getId();
        id = userInfo.getId();
        type = userInfo.getType();
        name = userInfo.getName();
        avatar = userInfo.getAvatar();
    }

    /**
     * id is copied from uid, so getId returns the given uid even when it is not positive.
     */
    public Speaker(int uid, int type, String name, String avatar, int channel, int audioPermisson, int videoPermisson, int isAudioOpen, int isVideoOpen, long speakerDuration) {
        this.uid = uid;
        this.id = uid;
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.channel = channel;
        this.audioPermisson = audioPermisson;
        this.videoPermisson = videoPermisson;
        this.isAudioOpen = isAudioOpen;
        this.isVideoOpen = isVideoOpen;
        this.speakerDuration = speakerDuration;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        // Example: uid 7 and id 3 return 7. uid -1 and id 3 return 3.
        return uid > 0 ? uid : id;
    }

    public int getMicId() {
        return channel;
    }

    public String getName() {
        return name;
    }

    public long getSpeakStart() {
        return speakStart;
    }

    public long getSpeakerDuration() {
        return speakerDuration;
    }

    public int getType() {
        return type;
    }

    public boolean hasAudioPermission() {
        // Only the value 1 counts as granted. Both 0 and 2 return false.
        return audioPermisson == 1;
    }

    public boolean hasVideoPermission() {
        return videoPermisson == 1;
    }

    public boolean isAudioFiltered() {
        return audioFiltered;
    }

    public boolean isAudioOpen() {
        return isAudioOpen == 1;
    }

    public boolean isDevice() {
        // Slot numbers of 10000 and above are devices. 10003 returns true and 9999 returns false.
        return getMicId() >= MIN_DEVICE_MIC_ID;
    }

    public boolean isVideoFiltered() {
        return videoFiltered;
    }

    public boolean isVideoOpen() {
        return isVideoOpen == 1;
    }

    public void setAudioFiltered(boolean audioFiltered) {
        this.audioFiltered = audioFiltered;
    }

    public void setAudioOpen(boolean audioOpen) {
        isAudioOpen = audioOpen ? 1 : 0;
    }

    public void setAudioPermission(boolean audioPermission) {
        audioPermisson = audioPermission ? 1 : 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMicId(int channel) {
        this.channel = channel;
    }

    public void setSpeakStart(long speakStart) {
        this.speakStart = speakStart;
    }

    public void setVideoFiltered(boolean videoFiltered) {
        this.videoFiltered = videoFiltered;
    }

    public void setVideoOpen(boolean videoOpen) {
        isVideoOpen = videoOpen ? 1 : 0;
    }

    public void setVideoPermission(boolean videoPermission) {
        videoPermisson = videoPermission ? 1 : 0;
    }

    public @interface MicState {}
}
