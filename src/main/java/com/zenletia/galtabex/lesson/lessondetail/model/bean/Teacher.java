package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import java.io.Serializable;

/**
 * A course's teacher as the teacher list shows it: name, one-line and full introduction, photo.
 */
public class Teacher implements Serializable {

    private String name;
    private String shortIntro;
    private String intro;
    private String logo;

    public String getName() {
        return name;
    }

    public String getShortIntro() {
        return shortIntro;
    }

    public String getIntro() {
        return intro;
    }

    public String getLogo() {
        return logo;
    }
}
