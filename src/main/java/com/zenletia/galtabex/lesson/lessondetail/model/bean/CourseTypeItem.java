package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import java.io.Serializable;

/**
 * One class group (班次) of a course on sale: the course it stands for and its name.
 */
public class CourseTypeItem implements Serializable {

    private int courseId;
    private String name;

    public int getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }
}
