package com.zenletia.galtabex.lesson.lessondetail.model.bean;

/**
 * A lesson's place in time: when it begins and when it finishes.
 */
public interface LessonStatus {

    long getBegin();

    long getFinish();
}
