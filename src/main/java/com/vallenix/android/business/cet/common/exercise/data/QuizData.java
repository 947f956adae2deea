/*
 * Holds a course id in both int and string form, plus a date string, each with a getter and
 * setter. Nothing keeps courseId and courseIdStr in step, so each one must be set separately.
 */
package com.vallenix.android.business.cet.common.exercise.data;

import com.vallenix.android.common.data.BaseData;

public class QuizData extends BaseData {
    private int courseId;
    private String courseIdStr;
    private String cetDateStr;

    public QuizData() {
    }

    public String getCetDateStr() {
        return cetDateStr;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseIdStr() {
        return courseIdStr;
    }

    public void setCetDateStr(String cetDateStr) {
        this.cetDateStr = cetDateStr;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseIdStr(String courseIdStr) {
        this.courseIdStr = courseIdStr;
    }
}
