/*
 * Uses SampleLectureCourses when there is no network connection and otherwise defers to the base
 * note-download loader. Each course's fragment arguments are built from its prefix and the routed
 * tiCourse.
 */
package com.vallenix.android.module.yingyu.ke.download;

import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.download.note.DownloadNoteListActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.CourseBundleFactory;
import unnamed.SampleLectureCourses;

@Route(value = {"/download/note"}, priority = 1)
public class CetDownloadNoteListActivity extends DownloadNoteListActivity {
    // The router sets this from a request parameter, and it is passed unchanged into each course's
    // fragment bundle.
    @RequestParam
    public String tiCourse;

    @Override
    public void loadCourses() {
        // When NetworkUtils.isConnected() is false, sample courses replace super.loadCourses; this class adds
        // no course filtering of its own.
        if (!NetworkUtils.isConnected()) {
            this.courses = SampleLectureCourses.getSampleLectureCourses();
            onCoursesLoaded();
        } else {
            super.loadCourses();
        }
    }

    @Override
    public Bundle createFragmentArgs(LectureCourse course) {
        return CourseBundleFactory.createBundle(course.getPrefix(), this.tiCourse);
    }
}
