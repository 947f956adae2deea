/*
 * Narrows the shared episode-download list to the courses that LectureCourseUtils.keepDxyyCourses
 * keeps. When offline, it loads SampleLectureCourses instead of calling the base loader.
 * onCoursesLoaded filters this.courses before the base class handles them, then hides the tab
 * strip when fewer than two remain. buildArguments gives each course page a bundle of its prefix
 * plus the routed tiCourse.
 */
package com.vallenix.android.module.yingyu.ke.download;

import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.download.episode.DownloadEpisodeListActivity;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.CollectionUtils;
import unnamed.CourseBundleFactory;
import unnamed.LectureCourseUtils;
import unnamed.SampleLectureCourses;
import unnamed.ViewUtils3;

@Route(value = {"/download/lecture"}, priority = 1)
public class CetDownloadLectureListActivity extends DownloadEpisodeListActivity {
    // The router fills this from a request parameter, and it goes unchanged into every course's
    // bundle.
    @RequestParam
    public String tiCourse;

    @Override
    public void onCoursesLoaded() {
        // Runs before super.onCoursesLoaded so the base class works from the filtered list.
        LectureCourseUtils.keepDxyyCourses(this.courses);

        super.onCoursesLoaded();

        // Zero or one course leaves nothing to switch between. For example, three courses filtered
        // down to one hides tab_container and divider, and nothing here shows them again.
        if ((CollectionUtils.isEmpty(this.courses)) || (this.courses.size() == 1)) {
            ViewUtils3.setVisibleOrGone(findViewById(R.id.tab_container), false);
            ViewUtils3.setVisibleOrGone(findViewById(R.id.divider), false);
        }
    }

    @Override
    public void loadCourses() {
        // When NetworkUtils.isConnected() is false, super.loadCourses is skipped and sample courses are used;
        // they still pass through onCoursesLoaded and its filter.
        if (!NetworkUtils.isConnected()) {
            this.courses = SampleLectureCourses.getSampleLectureCourses();
            onCoursesLoaded();
        } else {
            super.loadCourses();
        }
    }

    @Override
    public Bundle buildArguments(LectureCourse course) {
        return CourseBundleFactory.createBundle(course.getPrefix(), this.tiCourse);
    }
}
