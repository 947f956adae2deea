package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import java.io.Serializable;

/**
 * One comment on a course as the comment lists show it: who wrote it, what, and when (ctime, ms).
 */
public class Comment implements Serializable {

    private String name;
    private String content;
    private long ctime;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", ctime=" + ctime +
                '}';
    }
}
