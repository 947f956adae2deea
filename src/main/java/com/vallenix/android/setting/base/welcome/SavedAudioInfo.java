/*
 * Snapshot of the user's pick: the running activity's config and the chosen audio, kept as plain
 * fields and read back through the getters.
 */
package com.vallenix.android.setting.base.welcome;

import com.vallenix.android.common.data.BaseData;

/**
 * The user's chosen welcome audio, kept locally with the activity's period; audioId 0 means none
 * was chosen.
 */
public class SavedAudioInfo extends BaseData {
    private long activityId;
    private long audioId;
    private String teacherName;
    private long startTime;
    private long endTime;

    /**
     * The activity id and period are always copied. The audio fields are copied only when audio is
     * non-null, so passing null leaves audioId at 0 (no choice) and teacherName null.
     */
    public static SavedAudioInfo of(WelcomeAudioConfig config, WelcomeAudioGroup.WelcomeAudio audio) {
        SavedAudioInfo info = new SavedAudioInfo();
        info.activityId = config.getActivityId();
        info.startTime = config.getStartTime();
        info.endTime = config.getEndTime();
        if (audio != null) {
            info.audioId = audio.getAudioId();
            info.teacherName = audio.getTeacherName();
        }
        return info;
    }

    public long getActivityId() {
        return activityId;
    }

    public long getAudioId() {
        return audioId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
