/*
 * Material download list that lets MaterialCourses prepare the loaded courses before the parent
 * handles them. With zero or one course, it hides the tabs and turns off paging.
 */
package com.vallenix.android.galtabex.cache

import com.vallenix.android.ke.download.material.DownloadMaterialListActivity
import com.vallenix.android.router.annotation.Route
import unnamed.CollectionUtils
import unnamed.MaterialCourses
import unnamed.ViewUtils3

@Route(value = ["/download/material"], priority = 0)
class KcDownloadMaterialListActivity : DownloadMaterialListActivity()
{
    override fun onCoursesLoaded()
    {
        // prepare must run before super.onCoursesLoaded so the parent sees the prepared courses.
        MaterialCourses.prepare(courses)
        super.onCoursesLoaded()

        if (CollectionUtils.isEmpty(courses) || courses.size == 1) {
            ViewUtils3.setVisibleOrGone(binding.tabContainer, false)
            binding.viewPager.setPagingEnabled(false)
        }
    }

}
