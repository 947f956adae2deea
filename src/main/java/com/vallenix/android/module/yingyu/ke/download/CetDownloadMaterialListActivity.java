/*
 * Narrows the shared material-download list to the courses that LectureCourseUtils.keepDxyyCourses
 * keeps. When offline, it uses SampleLectureCourses instead of the base loader. After the base
 * class handles the filtered list, the tab strip and divider are hidden when zero or one course
 * remains. buildCourseArgs bundles each course's prefix with the routed tiCourse.
 */
package com.vallenix.android.module.yingyu.ke.download;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.download.material.DownloadMaterialListActivity;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.CollectionUtils;
import unnamed.CourseBundleFactory;
import unnamed.LectureCourseUtils;
import unnamed.SampleLectureCourses;

@Route(value = {"/download/material"}, priority = 1)
public class CetDownloadMaterialListActivity extends DownloadMaterialListActivity {
    // The router sets this from a request parameter, and it is copied into every course's argument
    // bundle.
    @RequestParam
    public String tiCourse;

    @Override
    public void onCoursesLoaded() {
        // Filtering happens before super.onCoursesLoaded so the base class only ever sees the
        // reduced list.
        LectureCourseUtils.keepDxyyCourses(this.courses);

        super.onCoursesLoaded();

        // A single remaining course, such as two filtered to one, hides both views. This file
        // never makes them visible again.
        if ((CollectionUtils.isEmpty(this.courses)) || (this.courses.size() == 1)) {
            findViewById(R.id.tab_container).setVisibility(View.GONE);
            findViewById(R.id.divider).setVisibility(View.GONE);
        }
    }

    @Override
    public void loadCourses() {
        // When NetworkUtils.isConnected() is false, sample courses stand in and super.loadCourses never runs;
        // onCoursesLoaded still filters them.
        if (!NetworkUtils.isConnected()) {
            this.courses = SampleLectureCourses.getSampleLectureCourses();
            onCoursesLoaded();
        } else {
            super.loadCourses();
        }
    }

    @Override
    public Bundle buildCourseArgs(LectureCourse course) {
        return CourseBundleFactory.createBundle(course.getPrefix(), this.tiCourse);
    }
}
