/*
 * Adds a second begin/finish pair to Lesson and classifies the lesson against the current clock.
 * lessonCastToDetail builds a copy from a plain Lesson but leaves detailBegin and detailFinish
 * unset, so both setters must run before getStatus, which does arithmetic on them.
 */
package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import unnamed.Logger2;
import unnamed.DateUtils2;

public class DetailLesson extends Lesson {
    private static final String TAG = DetailLesson.class.getSimpleName();

    private Long detailBegin;

    private Long detailFinish;

    /**
     * Copies only the listed fields; md5, course title, live type, group and stage data keep their
     * defaults.
     */
    public static DetailLesson lessonCastToDetail(Lesson item) {
        DetailLesson lesson = new DetailLesson();
        lesson.setBegin(item.getBegin());
        lesson.setFinish(item.getFinish());
        lesson.setAndroidSize(item.getAndroidSize());
        lesson.setClassId(item.getClassId());
        lesson.setCourseId(item.getCourseId());
        lesson.setIndex(item.getIndex());
        lesson.setLessonUrl(item.getLessonUrl());
        lesson.setLessonId(String.valueOf(item.getLessonId()));
        lesson.setTeacherName(item.getTeacherName());
        lesson.setTitle(item.getTitle());
        lesson.setType(item.getType());
        lesson.setLearnedStatus(item.getLearnedStatus());
        lesson.setDownloadStatus(item.getDownloadStatus());

        return lesson;
    }

    public Long getDetailBegin() {
        return detailBegin;
    }

    public Long getDetailFinish() {
        return detailFinish;
    }

    /**
     * Returns 2 when detailBegin is not today, else 4 inside the window and 3 outside it, with
     * both bounds exclusive. Example: begin 10:00 and finish 11:00 give 4 at 9:55, 3 at 9:50 and 3
     * exactly at 11:00.
     */
    public Integer getStatus() {
        long begin = System.currentTimeMillis();
        Integer tag;
        if (DateUtils2.isToday(detailBegin)) {
            // the live window opens nine minutes before the lesson begins
            if (begin > detailBegin - 9 * 60 * 1000 && begin < detailFinish) {
                tag = 4;
            } else {
                tag = 3;
            }
        } else {
            tag = 2;
        }
        // The local named begin holds the call time, so this logs how long the check took.
        Logger2.log(TAG, "getStatus consuming " + (System.currentTimeMillis() - begin) + " millis.");
        return tag;
    }

    public void setDetailBegin(Long detailBegin) {
        this.detailBegin = detailBegin;
    }

    public void setDetailFinish(Long detailFinish) {
        this.detailFinish = detailFinish;
    }
}
