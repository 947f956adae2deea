/*
 * Builds the exam pager from a content fragment plus an answer card fragment, and keeps the
 * displayed index in step with the position the view model reports. When the activity stops, it
 * saves the pager's current item under the progress key.
 */
package com.galtabex.library.qbank.exam.ui.shuati

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galtabex.library.qbank.answerCard.ui.AnswerCardFragment
import com.galtabex.library.qbank.exam.viewmodel.ExamViewModel
import com.galtabex.library.qbank.exam.ui.AbsExamPagerActivity

/**
 * 带答题卡的答题页
 */
open class SourceExamPagerActivity : AbsExamPagerActivity() {


    override fun initFragments() {
        super.initFragments()
        getFragments().add(AnswerCardFragment())
    }

    override fun createContentFragment(): Fragment {
        return ExamContentFragment()
    }


    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        (viewModel as ExamViewModel).getSelectedPosition().observe(this, Observer { position ->
            if (position != null && position >= 0) {
                // Positions are zero-based and the shown index is one-based, so position 0
                // displays 1.
                updateCurrentIndex(position + 1)
            }
        })
    }


    override fun onStop() {
        viewModel.saveProgress(getProgressKey(), getViewPager().currentItem)
        super.onStop()
    }

}
