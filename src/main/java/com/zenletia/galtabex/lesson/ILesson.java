/*
 * Describes a serializable lesson: course and lesson ids, names, teacher, begin and finish times
 * and an NPS flag; only the course title can be set.
 */
package com.zenletia.galtabex.lesson;

import java.io.Serializable;

public interface ILesson extends Serializable {

    public String getCourseId();

    public String getLessonName();


    public String getTeacherName();

    public long getBegin();

    public long getFinish();

    public void setCourseTitle(String courseTitle);
    public String getCourseTitle();


    /**
     * 课程是否有nps调研
     */
    public boolean isHasNps();


    /**
     * 课程 Id
     */
    String getLessonId();
}
