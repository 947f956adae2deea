/*
 * Shows an answer card as a five-column grid of numbered cells, one per entry of the cached answer
 * grid list, and sends taps on a cell to the hosting activity. The adapter is built lazily on its
 * first use in delayInit, where the recycler view it binds to is used. A cell's marker and
 * selected state follow whether its question is finished. Outside preview mode, and when the
 * launching intent has no usable "sourceIds" extra, they follow commit state and correctness
 * instead. Tap routing lives in a companion function, so it can be called without an instance.
 */
package com.galtabex.library.qbank.answerCard.ui

import android.app.Activity
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.adapter.SimpleRecyclerViewAdapter
import com.galtabex.library.base.kc.ui.AbsFragment
import com.galtabex.library.base.viewmodel.NullViewModel
import com.galtabex.library.qbank.R
import com.galtabex.library.qbank.bean.AnswerGrid
import com.galtabex.library.qbank.data.StudyCache
import com.galtabex.library.qbank.data.StudyConfig
import com.galtabex.library.qbank.exam.ui.AbsExamPagerActivity
import kotlinx.android.synthetic.main.bank_recycleview_layout.*

class SubCardFragment : AbsFragment<NullViewModel>() {

    private fun getRealQuestionSourceId(): Int {
        // Falls back to -1 when there is no activity, intent or extra, which makes the check below
        // treat the card as having no source id.
        return activity?.intent?.getIntExtra("sourceIds", -1) ?: -1
    }

    private val answerAdapter by lazy {
        SimpleRecyclerViewAdapter(bank_recyclerview, R.layout.bank_answer_card_item_layout, { holder, view, data: AnswerGrid, position ->
                    view.findViewById<TextView>(R.id.answer_exam_item_index_tv).text = (position + 1).toString()
                    view.findViewById<TextView>(R.id.answer_exam_item_index_tv).isSelected = data.checkQuestionAnswerFinished()
                    // Level 1 marks a finished question and level 0 an unfinished one.
                    view.findViewById<ImageView>(R.id.answer_exam_item_index_iv).imageLevel = if (data.checkQuestionAnswerFinished()) 1 else 0
                    if (!StudyConfig.getIsPreview()) {
                        // Without a source id the commit results are shown on the card
                        if (getRealQuestionSourceId() < 0) {
                            // Overrides the levels set above: 2 when committed and agreed, 3 when
                            // committed but not agreed, 0 when not committed.
                            view.findViewById<ImageView>(R.id.answer_exam_item_index_iv).imageLevel =
                                    if (data.isCommitted()) {
                                        if (data.checkAnswerGridAgree()) 2 else 3
                                    } else {
                                        0
                                    }
                            view.findViewById<TextView>(R.id.answer_exam_item_index_tv).isSelected = data.isCommitted()
                        }
                    }

                    view.findViewById<TextView>(R.id.answer_exam_item_index_tv).setOnClickListener {
                        // Passes the zero-based position, while the cell label shows position + 1,
                        // so the cell labelled 3 opens position 2.
                        activity?.let { onCardItemClick(it, position) }
                    }

                })
    }

    override fun getContentId(): Int {
        return R.layout.bank_recycleview_layout
    }


    override fun delayInit(savedInstanceState: Bundle?) {
        bank_recyclerview.apply {
            layoutManager = GridLayoutManager(activity, 5)
            adapter = answerAdapter
            isNestedScrollingEnabled = false
        }
        answerAdapter.setData(StudyCache.getAnswerGridList())
        showContentPage()

    }

    override fun createViewModel(): NullViewModel {
        return ViewModelProviders.of(this).get(NullViewModel::class.java)
    }

    companion object {
        /**
         * Only AnswerCardActivity receives newKnowledgeId, and any other activity type ignores the
         * click.
         */
        fun onCardItemClick(activity: Activity, position: Int, newKnowledgeId: Int = -1) {
            when (activity) {
                is AbsExamPagerActivity -> {
                    activity.switchToQuestion(position)
                }
                is AnswerCardActivity -> {
                    activity.openQuestion(position, newKnowledgeId)
                }
                else -> {
                }
            }
        }
    }
}
