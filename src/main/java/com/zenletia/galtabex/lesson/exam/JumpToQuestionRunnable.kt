/*
 * Moves the question pager to a position, then publishes the given question id through the view
 * model.
 */
package com.zenletia.galtabex.lesson.exam

import androidx.viewpager.widget.ViewPager
import com.zenletia.galtabex.R
import com.zenletia.galtabex.lesson.exam.d.AfterClassExamViewModel

class JumpToQuestionRunnable(val position: Int, val activity: AfterClassExamActivity, private val value: String) : Runnable {
    override fun run() {
        // Passing false jumps straight to the page, with no smooth-scroll animation.
        activity.findViewById<ViewPager>(R.id.vp_question).setCurrentItem(position, false)
        (activity.getViewModel() as AfterClassExamViewModel).getCurrentQuestionId().value = value
    }
}
