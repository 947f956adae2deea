/*
 * Handles both the plain and the {kePrefix}-scoped "my lectures" routes at priority 1. Once
 * lectures load, it keeps only courses with a supported prefix. It then builds one pager tab per
 * displayed course, each a CetMyLectureHomeFragment given the course prefix, prevPage and
 * tiCourse. initViews styles the tabs, stretches them to full width and hides the search entry.
 */
package com.vallenix.android.module.yingyu.ke.mylecture

import android.view.ViewGroup
import com.vallenix.android.business.cet.common.ke.util.CetMaterialViewUtils
import com.vallenix.android.business.ke.data.LectureCourse
import com.vallenix.android.ke.my.home.MyLectureHomeActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import unnamed.CollectionUtils
import unnamed.buildCourseArguments
import unnamed.LectureCourseUtils
import unnamed.ViewUtils3

@Route(value = ["/lecture/mine", "/{kePrefix}/lecture/mine"], priority = 1)
class CetLectureHomeActivity : MyLectureHomeActivity() {

    /**
     * This is filled from the request when present and otherwise stays empty. Every tab's fragment
     * receives the same value.
     */
    @RequestParam
    private var tiCourse = ""

    override fun onLecturesLoaded() {
        super.onLecturesLoaded()

        if (CollectionUtils.isEmpty(courses)) return

        courses.removeAll {
            !LectureCourseUtils.isSupportedPrefix(it.prefix)
        }
    }

    override fun createPagerItems(): FragmentPagerItems.Creator {
        return FragmentPagerItems.with(this).apply {
            // The course list is already narrowed to supported prefixes, and
            // filterDisplayedCourses narrows it further. For example, three remaining courses that
            // all pass give three tabs, each titled with its shortName, in list order.
            LectureCourse.filterDisplayedCourses(courses).forEach {
                add(
                    it.shortName,
                    CetMyLectureHomeFragment::class.java,
                    buildCourseArguments(it.prefix, prevPage, tiCourse)
                )
            }
        }
    }

    override fun initViews() {
        super.initViews()

        CetMaterialViewUtils.setupMaterialTabs(this, binding.tabLayout)
        ViewUtils3.postIfValid(this, binding.tabLayout) {
            binding.tabLayout.let {
                val lp = it.layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = lp
            }
        }
        // The search entry is hidden unconditionally on this screen.
        ViewUtils3.setVisibleOrGone(binding.searchLecturesEntry, false)
    }
}
