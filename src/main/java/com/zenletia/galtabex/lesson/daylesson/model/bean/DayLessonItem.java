/*
 * Represents a lesson row whose live status is recomputed from ServerClock.now() on every call
 * rather than stored. getLessonState places the current server time against the inherited begin
 * and finish instants. The label, the text color and the current-lesson check all branch on that
 * state, so one item moves from waiting to live to replay as time passes without any setter being
 * called.
 */
package com.zenletia.galtabex.lesson.daylesson.model.bean;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.ServerClock;
import com.zenletia.galtabex.common.ui.widget.calendar.CalendarHelper;
import com.zenletia.galtabex.lesson.db.IDownloadLesson;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

/**
 * A lesson row in a day list. Its state is never stored. Every call derives it by comparing begin
 * and finish with ServerClock.now().
 */
public class DayLessonItem extends Lesson implements IDownloadLesson {

    /**
     * Set only through setCourseType and read only through its getter; nothing else in this class
     * uses it.
     */
    private int courseType;

    @Override
    public String getCourseTitle() {
        return courseTitle;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getCurrStateStr() {

        switch (getLessonState()) {
            case WAIT_FOR_PLAY:
                // Both instants are read in the device's default time zone, so the same-day test
                // follows local calendar days; now is cut to midnight before the comparison.
                DateTime now = DateTime.forInstant(ServerClock.now(), TimeZone.getDefault());
                now = now.truncate(DateTime.Unit.DAY);
                if (CalendarHelper.equalsForDay(DateTime.forInstant(begin, TimeZone.getDefault()), now)) {
                    return "今日开课";
                } else {
                    return "未开课";
                }
            case PLAYING:
                return "正在直播";
            case PLAY_BACK:
                return "看回放";
            default:
                return "";
        }
    }

    /**
     * Returns a color resource id, not a resolved color value; only PLAYING gets the highlight id
     * and every other state gets the gray id.
     */
    public int getCurrStateTextColor() {
        switch (getLessonState()) {
            case PLAYING:
                return R.color.kc_yellow;
            default:
                return R.color.gray_99;

        }
    }

    /**
     * begin is inclusive and finish exclusive: with begin 1000 and finish 2000, a now of 999 gives
     * WAIT_FOR_PLAY, 1500 gives PLAYING, and 2000 already gives PLAY_BACK.
     */
    public LessonState getLessonState() {
        long now = ServerClock.now();
        if (now < begin) {
            return LessonState.WAIT_FOR_PLAY;
        } else if (now < finish) {
            return LessonState.PLAYING;
        } else {
            return LessonState.PLAY_BACK;
        }

    }

    /**
     * True only inside the half-open window from begin up to but not including finish.
     */
    public boolean isCurrLesson() {
        return getLessonState().equals(LessonState.PLAYING);
    }

    @Override
    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * Omits courseType and the derived state, which toString does not compute.
     */
    @Override
    public String toString() {
        return "DayLessonItem{" +
                "begin=" + begin +
                ", courseId=" + courseId +
                ", courseTitle='" + courseTitle + '\'' +
                ", finish=" + finish +
                ", lessonId=" + lessonId +
                ", teacherName='" + teacherName + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    public enum LessonState {
        PLAY_BACK, PLAYING, WAIT_FOR_PLAY
    }

}
