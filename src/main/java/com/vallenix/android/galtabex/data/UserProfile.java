/*
 * Bean for a user's display string, a CET date string and a course ID kept both as an int and as a
 * string.
 */
package com.vallenix.android.galtabex.data;

import com.vallenix.android.common.data.BaseData;

public class UserProfile extends BaseData {
    private String showStr;
    private String cetDateStr;
    private String courseIdStr;
    private int courseId;

    public String getCetDateStr() {
        return cetDateStr;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseIdStr() {
        return courseIdStr;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setCetDateStr(String cetDateStr) {
        this.cetDateStr = cetDateStr;
    }

    /**
     * Sets only the int courseId; courseIdStr is a separate field and is not updated to match.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseIdStr(String courseIdStr) {
        this.courseIdStr = courseIdStr;
    }
}
