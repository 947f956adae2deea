/*
 * Holds a course id in both int and String form, a cetDateStr date string and a display string.
 * The setters change each form on its own, so courseId and courseIdStr can disagree, for example
 * 12 beside "13".
 */
package com.vallenix.android.yingyu.tab.home.data;

import com.vallenix.android.common.data.BaseData;

public class UserProfile extends BaseData {
    private String cetDateStr;
    private int courseId;
    private String courseIdStr;

    public String getShowStr() {
        return showStr;
    }

    private String showStr;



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
