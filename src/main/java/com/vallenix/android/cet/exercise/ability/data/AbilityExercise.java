/*
 * Data holder for a recommended ability exercise: ability id, name and type, current and previous
 * exercise ids, a recommendation reason, a step, a video status and nested video details. The
 * outer fields are read-only, while the nested video bean allows its index, name and URL to
 * change.
 */
package com.vallenix.android.cet.exercise.ability.data;

import com.vallenix.android.common.data.BaseData;

public class AbilityExercise extends BaseData {

    /**
     * Value of abilityType that marks the vocabulary kind.
     */
    public static final int ABILITY_TYPE_WORD = 2; // 词汇

    /**
     * Value of videoStatus that marks a finished video.
     */
    public static final int VIDEO_STATUD_FINISHED = 1; // 视频完成
    private int abilityId;
    private String abilityName;
    private int abilityType;
    private long exerciseId;
    /**
     * Kept alongside exerciseId, so both the current and the earlier exercise can be referenced.
     */
    private long preExerciseId;
    private String recReason;
    private int step;
    private int videoStatus;
    /**
     * No initializer, so it is null until filled.
     */
    private VideoVOBean videoVO;

    public int getAbilityId() {
        return abilityId;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public int getAbilityType() {
        return abilityType;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public long getPreExerciseId() {
        return preExerciseId;
    }

    public String getRecReason() {
        return recReason;
    }

    public int getStep() {
        return step;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public VideoVOBean getVideoVO() {
        return videoVO;
    }


    /**
     * Video description is read-only, but index, name and URL each have setters.
     */
    public static class VideoVOBean extends BaseData {

        private String videoDesc;
        private int videoIndex;
        private String videoName;
        private String videoUrl;

        public String getVideoDesc() {
            return videoDesc;
        }


        public int getVideoIndex() {
            return videoIndex;
        }

        public void setVideoIndex(int videoIndex) {
            this.videoIndex = videoIndex;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
