/*
 * Adds study-mode behaviour to the exam template fragment. Picking an option either commits a
 * single-choice question at once or, for other question types, enables the submit button once an
 * answer exists. When a page is shown, the submit button is visible only for uncommitted questions
 * that are not single-choice, and questions already committed go straight to their analysis. A
 * commit sends the answer with the pager's elapsed time through the view model. When the result
 * arrives, it hides the button, marks the page committed, shows the analysis and tells the host
 * pager activity.
 */
package com.galtabex.library.qbank.exam.ui.study

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.base.util.LogUtil
import com.galtabex.library.base.util.ViewHelper
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.exam.adapter.ExamOptionAdapter
import com.galtabex.library.qbank.exam.ui.AbsExamPagerActivity
import com.galtabex.library.qbank.exam.ui.shuati.ExamTemplateFragment
import com.galtabex.library.qbank.exam.vm.ExamPagerViewModel

open class StudyExamTemplateFragment : ExamTemplateFragment() {

    /**
     * Passing the fragment to ViewModelProviders scopes the view model to this page, not to the
     * activity, so each page keeps its own instance.
     */
    override fun createViewModel(): ExamPagerViewModel {
        return ViewModelProviders.of(this).get(ExamPagerViewModel::class.java)
    }

    override fun createOptionAdapter(): SimpleRecyclerViewAdapter<String> {
        // requireView throws if the view does not exist yet, so the base class must create this
        // adapter only after the view is inflated.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.bank_recyclerview)
        return ExamOptionAdapter(recyclerView) {
            addAnswerByPosition()
        }
    }

    /**
     * Called on every option click; a position past the end of the cached question list is only
     * logged and nothing is committed.
     */
    private fun addAnswerByPosition() {
        if (position < StudyCache.getQuestionList().size) {
            if (question.checkQuestionTypeForSingle()) {
                commitQuestion2Server()
            } else {
                requireView().findViewById<TextView>(R.id.exam_template_submit_tv)
                        .setEnabled(question.answerGrid.answer.isNotEmpty())
            }
        } else {
            LogUtil.d("error", "postion = $position list = ${StudyCache.getQuestionList()}")
        }
    }

    /**
     * Three separate lookups of the same submit view set, in order, its visibility, its click
     * action and its enabled state; the enabled state also needs a finished answer grid.
     */
    override fun showContentPage() {
        super.showContentPage()
        val hasCommitted = question.hasCommitted()
        requireView().findViewById<TextView>(R.id.exam_template_submit_tv).let {
            ViewHelper.visibleOrGone(it, !hasCommitted && !question.checkQuestionTypeForSingle())
        }
        requireView().findViewById<TextView>(R.id.exam_template_submit_tv).let {
            ViewHelper.setClickListener(it) {
                commitQuestion2Server()
            }
        }

        requireView().findViewById<TextView>(R.id.exam_template_submit_tv).let {
            it.isEnabled = !question.hasCommitted() && question.answerGrid.checkQuestionAnswerFinished()
        }
        if (hasCommitted) {
            showAnalyze()
        }
        refreshCommitState(hasCommitted)
    }

    private fun commitQuestion2Server() {
        // The cast throws if the pager view model is another type, and costTime.value may be null
        // if nothing has set it yet.
        viewModel.commitSingleQuestion2Server(position, (pagerViewModel as ExamPagerViewModel).costTime.value)
                .observe(this, Observer<Boolean> {
                    // Updating a finishing activity is skipped; activity!! throws if the fragment
                    // is already detached.
                    if (!activity!!.isFinishing) {
                        requireView().findViewById<TextView>(R.id.exam_template_submit_tv).let { ViewHelper.gone(it) }
                        refreshCommitState(true)
                        showAnalyze()
                        (activity as AbsExamPagerActivity).onQuestionCommitted(position)
                    }
                })
    }


    /**
     * Turns off the base class's own analysis handling; this fragment calls showAnalyze itself
     * after a commit.
     */
    override fun getEnableAnalyze(): Boolean {
        return false
    }

}
