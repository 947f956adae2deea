package com.zenletia.galtabex.lesson.db;

import com.zenletia.galtabex.lesson.download.IDownloadItem;

/**
 * A lesson as the download list and the offline cache handle it: a lesson from the server (Lesson)
 * or its cached row (LessonDb), with its download state and size.
 */
public interface IDownloadLesson extends IDownloadItem {

    long getBegin();

    long getFinish();

    String getCourseId();

    String getCourseTitle();

    void setCourseTitle(String courseTitle);

    long getCtime();

    String getLessonId();

    String getLessonName();

    String getLessonUrl();

    String getDownloadUrl();

    String getMd5();

    String getTeacherName();

    int getLiveType();

    int getLearnedStatus();

    int getPlayStatus();

    long getPlayTime();

    boolean isHasNps();

    int getDownloadStatus();

    void setDownloadStatus(int downloadStatus);

    long getSize();

    void setSize(long size);

    long getDownloadedSize();

    void setDownloadedSize(long downloadedSize);

    boolean needWatting();

    void setWattingTag();
}
