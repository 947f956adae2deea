package com.zenletia.galtabex.lesson.lessondetail.model.bean;

/**
 * A comment in a lesson's comment list; mycomment marks the user's own, which the list pins first.
 */
public class LessonComment extends Comment {

    private boolean mycomment;

    public boolean isMycomment() {
        return mycomment;
    }

    public void setMycomment(boolean mycomment) {
        this.mycomment = mycomment;
    }
}
