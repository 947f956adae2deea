/*
 * Holds one lesson record as six plain fields, each with a getter and setter, with no checks or
 * conversion. A record is built either with the empty constructor and then setters, or with the
 * six-argument constructor, which takes its values in field order.
 */
package com.zenletia.galtabex.lesson.db;

/**
 * One lesson a user has learned (table lessonrecord): which user, lesson and course, and when the
 * record was made and last updated.
 */
public class LessonRecordDb {

    /**
     * Only _id is boxed, so it can be null, as in a record from the empty constructor. The five
     * long fields read 0 until they are set.
     */
    private Long _id;
    private long localuid;
    private long lessonId;
    private long courseId;
    private long utime;
    private long ctime;

    public LessonRecordDb() {
    }

    /**
     * Arguments follow the field order. utime and ctime are both long, so swapping them at a call
     * site still compiles.
     */
    public LessonRecordDb(Long _id, long localuid, long lessonId, long courseId, long utime, long ctime) {
        this._id = _id;
        this.localuid = localuid;
        this.lessonId = lessonId;
        this.courseId = courseId;
        this.utime = utime;
        this.ctime = ctime;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public long getLocaluid() {
        return localuid;
    }

    public void setLocaluid(long localuid) {
        this.localuid = localuid;
    }

    public long getLessonId() {
        return lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }
}
