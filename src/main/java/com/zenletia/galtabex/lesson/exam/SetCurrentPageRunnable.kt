/*
 * Moves the question pager straight to a position without animation, and leaves the view model's
 * current question id unchanged.
 */
package com.zenletia.galtabex.lesson.exam

import androidx.viewpager.widget.ViewPager
import com.zenletia.galtabex.R

class SetCurrentPageRunnable(val position: Int, val activity: AfterClassExamActivity, private val value: String) : Runnable {
    override fun run() {
        activity.findViewById<ViewPager>(R.id.vp_question).setCurrentItem(position, false)
    }
}
