package com.zenletia.galtabex.push.model.bean;

import java.io.Serializable;

/**
 * The extra of an action that opens a course's detail screen.
 */
public class ActionCourseExtra implements Serializable {

    public Long courseId;

    public Long getCourseId() {
        return courseId;
    }
}
