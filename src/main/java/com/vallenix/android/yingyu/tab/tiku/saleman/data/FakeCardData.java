/*
 * Holds the state behind a practice card: user report, favourite quiz, selected course id and
 * course list. Getters derive ids and prefixes from that state with fallbacks: -1 for a missing
 * course set id, an empty string for missing prefixes and 0 for a missing quiz id.
 */
package com.vallenix.android.yingyu.tab.tiku.saleman.data;

import com.vallenix.android.business.split.question.data.report.SimpleUserReport;
import com.vallenix.android.business.tiku.common.model.Course;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

import unnamed.CollectionUtils;

public class FakeCardData extends BaseData {
    public SimpleUserReport userReport;
    public FavoriteQuiz favoriteQuiz;
    public boolean infoLoaded = false;
    /**
     * A course id, not a list index; getCurrentCoursePrefix matches it against Course.getId.
     */
    public int currentCourse;
    public List<CourseWithConfig> courseList;

    // 是否折叠课程列表，默认折叠
    public boolean courseCollapse = true;

    public int getCourseSetId() {
        return favoriteQuiz != null && favoriteQuiz.getCourseSet() != null ? favoriteQuiz.getCourseSet().getId() : -1;
    }

    public String getCourseSetPrefix() {
        return favoriteQuiz != null && favoriteQuiz.getCourseSet() != null ? favoriteQuiz.getCourseSet().getPrefix() : "";
    }

    /**
     * Returns the prefix of the course in courseList whose id equals currentCourse. If the list is
     * empty or no id matches, it falls back to the course set prefix. On those fallback paths
     * favoriteQuiz and its course set must be non-null.
     */
    public String getCurrentCoursePrefix() {
        int currentCourse = getCurrentCourse();
        if (CollectionUtils.isEmpty(courseList)) {
            return favoriteQuiz.getCourseSet().getPrefix();
        } else {
            for (Course course : courseList) {
                if (course.getId() == currentCourse) {
                    return course.getPrefix();
                }
            }
        }
        return favoriteQuiz.getCourseSet().getPrefix();
    }

    public String getKeCoursetSetPrefix(){
        return favoriteQuiz != null && favoriteQuiz.getKeCourseSet() != null ? favoriteQuiz.getKeCourseSet().getPrefix() : "";
    }

    public int getQuizId() {
        return favoriteQuiz != null && favoriteQuiz.getQuiz() != null ? favoriteQuiz.getQuiz().getId() : 0;
    }

    public int getCurrentCourse() {
        return currentCourse;
    }
}
