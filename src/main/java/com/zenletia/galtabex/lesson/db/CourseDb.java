/*
 * Room entity for the course_cache table, holding one row per local user and course under a unique
 * index on (localUid, courseId). Each row carries the lesson and downloaded counts, the expiry and
 * the update time, and the checked flag is list selection state exposed through Selectable.
 */
package com.zenletia.galtabex.lesson.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.zenletia.galtabex.common.ui.Selectable;

import java.io.Serializable;

/**
 * One downloaded course of a user: how many of its lessons there are and how many are
 * downloaded, and when the course expires (0: never).
 */
@Entity(tableName = "course_cache", indices = {@Index(value = {"localUid", "courseId"}, unique = true, name = "course_cache_uni_uid_courseId")})
public class CourseDb implements Selectable, Serializable {

    // Stays null until Room inserts the row and generates the key, and the boxed Long is what lets
    // an unsaved row be told apart from a saved one.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    private Long _id;
    // The Java field localuid maps to the column localUid, the spelling the unique index lists, so
    // inserting a second row with the same user and courseId breaks that index.
    @ColumnInfo(name = "localUid")
    private long localuid;
    @ColumnInfo(name = "courseId")
    private String courseId;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "lessonCount")
    private int lessonCount;
    // Holds the number of lessons already downloaded, next to lessonCount, and nothing in this
    // class keeps it at or below lessonCount.
    @ColumnInfo(name = "downloadedCount")
    private int downloadedCount;
    @ColumnInfo(name = "expirationDate")
    private long expirationDate;
    @ColumnInfo(name = "utime")
    private long utime;
    // Checked in the download manager's list only; never stored.
    @Ignore
    private boolean checked;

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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLessonCount() {
        return lessonCount;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public int getDownloadedCount() {
        return downloadedCount;
    }

    public void setDownloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public long getUtime() {
        return utime;
    }

    public void setUtime(long utime) {
        this.utime = utime;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
