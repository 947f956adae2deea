package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.zenletia.galtabex.push.model.ActionExtraParser;

import java.io.Serializable;

/**
 * A course as the course lists show it: its id, title, cover, teacher, lesson count, price and
 * whether the user moved it to the recycle list (recycleState other than 0).
 */
public class Course implements Serializable {

    private long id;
    private String title;
    private String cover;
    private String teacherName;
    private int lessonCount;
    private String price;
    private int recycleState;
    private int type;
    private Integer wsType;
    private String courseId;
    private String qqGroup;
    private Long expirationDate;
    private Long courseBegin;
    private Long courseFinish;
    /** An in-app action that opens this card in place of the course detail (home tab cards). */
    private String action;
    /** The course group this card stands for, if any, and its type (home tab cards). */
    private String groupId;
    private int groupType;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public String getPrice() {
        return price;
    }

    public int getRecycleState() {
        return recycleState;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    /** The course's id as the course screens pass it (a string). */
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Long getCourseBegin() {
        return courseBegin;
    }

    public void setCourseBegin(Long courseBegin) {
        this.courseBegin = courseBegin;
    }

    public Long getCourseFinish() {
        return courseFinish;
    }

    public void setCourseFinish(Long courseFinish) {
        this.courseFinish = courseFinish;
    }

    public boolean isDirect() {
        return !TextUtils.isEmpty(action);
    }

    public void openIn(Activity activity) {
        ActionExtraParser.launch(activity, action);
    }

    public boolean isGroup() {
        return !TextUtils.isEmpty(groupId);
    }

    public String getGroupId() {
        return groupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getWsType() {
        return wsType;
    }

    public void setWsType(Integer wsType) {
        this.wsType = wsType;
    }
}
