package com.zenletia.galtabex.push.model.bean;

import java.io.Serializable;

/**
 * The extra of an action that opens a course group: its id and the title shown over it.
 */
public class ActionCourseGroup implements Serializable {

    public long groupId;

    public String title;
}
