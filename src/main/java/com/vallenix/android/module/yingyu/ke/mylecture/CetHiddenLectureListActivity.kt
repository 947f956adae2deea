/*
 * Handles the "/lecture/mine/hidden" route at priority 1 on top of HiddenLectureListActivity. When
 * courses arrive, it drops every course whose prefix LectureCourseUtils does not support. When
 * they are shown, it applies the material tab style and stretches the tab layout to full width.
 */
package com.vallenix.android.module.yingyu.ke.mylecture

import android.view.ViewGroup
import com.vallenix.android.business.cet.common.ke.util.CetMaterialViewUtils
import com.vallenix.android.ke.my.hidden.HiddenLectureListActivity
import com.vallenix.android.router.annotation.Route
import unnamed.CollectionUtils
import unnamed.LectureCourseUtils
import unnamed.ViewUtils3

@Route(value = ["/lecture/mine/hidden"], priority = 1)
class CetHiddenLectureListActivity : HiddenLectureListActivity() {

    override fun onCoursesReceived() {
        super.onCoursesReceived()

        // Filtering is skipped when there are no courses.
        if (CollectionUtils.isEmpty(courses)) return

        // removeAll edits the list in place after super.onCoursesReceived has run, so it filters
        // whatever list the base class left.
        courses.removeAll {
            !LectureCourseUtils.isSupportedPrefix(it.prefix)
        }
    }

    override fun showCourses() {
        super.showCourses()

        CetMaterialViewUtils.setupMaterialTabs(this, binding.tabLayout)
        // The width change is posted so that it applies after the current layout work and the tab
        // setup above.
        ViewUtils3.postIfValid(this, binding.tabLayout) {
            binding.tabLayout.let {
                val lp = it.layoutParams
                // Assigning layoutParams back to the view is what makes the new width take effect.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = lp
            }
        }
    }
}
