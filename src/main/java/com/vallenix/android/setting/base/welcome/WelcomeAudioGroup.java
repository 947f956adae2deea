package com.vallenix.android.setting.base.welcome;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * One subject's group of welcome audios, as the audio list request returns them.
 */
public class WelcomeAudioGroup extends BaseData {
    private String groupName;
    private List<WelcomeAudio> audioList;

    public String getGroupName() {
        return groupName;
    }

    public List<WelcomeAudio> getAudioList() {
        return audioList;
    }

    /**
     * One teacher's audio: the file to download and the teacher shown beside it.
     */
    public static class WelcomeAudio extends BaseData {
        private long audioId;
        private String audioUrl;
        private String teacherName;
        private String teacherPicUrl;

        public long getAudioId() {
            return audioId;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherPicUrl() {
            return teacherPicUrl;
        }
    }
}
