/*
 * Narrows the loaded course list to courses whose prefix is "yingyu" before the inherited course
 * handling runs, and hides the tab strip when zero or one course is left.
 */
package com.vallenix.android.yingyu.found.cache;

import android.view.View;

import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.im.group.file.download.DownloadGroupFileListActivity;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;

@Route(value = {"/download/group/file"}, priority = 1)
public class CetDownloadGroupFileListActivity extends DownloadGroupFileListActivity {
    // Filters the caller's list in place by clearing it and refilling it with the matches, so
    // anyone holding the same list reference sees the result. A null or empty list is returned
    // untouched.
    public static void filterByPrefix(List<LectureCourse> courses, String prefix) {
        if (CollectionUtils.isEmpty(courses)) {
            return;
        }
        List<LectureCourse> filtered = new ArrayList<>();
        for (LectureCourse course : courses) {
            if (course.getPrefix().equals(prefix)) {
                filtered.add(course);
            }
        }
        courses.clear();
        courses.addAll(filtered);
    }

    @Override
    public void onCoursesLoaded() {
        // The filter runs before the superclass callback, and the tab visibility check runs after
        // it, on the already filtered list.
        filterByPrefix(courses, "yingyu");
        super.onCoursesLoaded();
        if (CollectionUtils.isEmpty(courses) || courses.size() == 1) {
            binding.tabLayout.setVisibility(View.GONE);
        }
    }
}
