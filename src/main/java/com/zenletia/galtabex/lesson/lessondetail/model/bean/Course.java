package com.zenletia.galtabex.lesson.lessondetail.model.bean;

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
}
