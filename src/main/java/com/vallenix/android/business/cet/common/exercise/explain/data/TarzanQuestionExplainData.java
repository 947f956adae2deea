/*
 * Holds the explanation for one question: its id, a video URL and the teacher information, read
 * and written through plain getters and setters that check nothing.
 */
package com.vallenix.android.business.cet.common.exercise.explain.data;

import com.vallenix.android.cet.exercise.ability.data.AbilityDetail.TeacherInfoData;
import com.vallenix.android.common.data.BaseData;

public class TarzanQuestionExplainData extends BaseData {

    /**
     * Until a setter runs, the id stays 0 and the video URL and teacher info stay null, so callers
     * must allow for both.
     */
    private long questionId;
    /**
     * 视频
     */
    private String videoUrl;
    /**
     * 教师信息
     */
    private TeacherInfoData teacherInfoVO;

    public long getQuestionId() {
        return questionId;
    }

    public TeacherInfoData getTeacherInfoVO() {
        return teacherInfoVO;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setTeacherInfoVO(TeacherInfoData teacherInfoVO) {
        this.teacherInfoVO = teacherInfoVO;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
