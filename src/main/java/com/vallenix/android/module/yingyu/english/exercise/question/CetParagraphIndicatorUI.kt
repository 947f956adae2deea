/*
 * Builds a horizontal paragraph indicator strip inside a container and keeps it in sync with
 * exercise state. The container is shown only when the selected suite's first question is category
 * three in review mode, and the adapter then receives that question's material id and options. A
 * selection change in paragraphState refreshes the strip and scrolls it to the chosen option,
 * while an answer change only refreshes it.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.yingyu.english.exercise.R
import unnamed.AnswerHolder
import unnamed.AnswerStateManager
import unnamed.ChapterSuiteList
import unnamed.DensityUtils
import unnamed.ExerciseState
import unnamed.PaddingInsets
import unnamed.ParagraphIndicatorAdapter
import unnamed.QuestionHelper
import unnamed.RecyclerViewScroller
import unnamed.ViewUtils5

class CetParagraphIndicatorUI(
    private val baseActivity: BaseActivity,
    private val englishChapterQuestionSuite: ChapterSuiteList,
    private val positionState: CetEnglishPositionState,
    private val paragraphState: AnswerStateManager,
    private val exerciseFeatures: ExerciseState,
    private val cetSuiteAnswerState: AnswerHolder,
) {

    fun attach(container: ViewGroup) {
        // Clears whatever the container held, so the new strip is its only child.
        container.removeAllViews()
        val pagination = RecyclerView(container.context)
        pagination.setBackgroundColor(container.context.resources.getColor(R.color.content_bg))
        ViewUtils5.addView(container, pagination)

        pagination.layoutManager =
            LinearLayoutManager(container.context, RecyclerView.HORIZONTAL, false)
        pagination.addItemDecoration(
            PaddingInsets(
                leftInset = DensityUtils.dp(-3f),
                topInset = DensityUtils.dp(12f),
                bottomInset = DensityUtils.dp(12f)
            )
        )

        val paragraphAdapter = ParagraphIndicatorAdapter(paragraphState)
        pagination.adapter = paragraphAdapter

        // Runs again on every change of selected position, so the strip hides as soon as the user
        // moves to a suite that does not qualify.
        positionState.getSelectedPositionLive().observe(baseActivity) { position ->
            val suite = englishChapterQuestionSuite.getSuite(position)
            val question = suite?.questions?.get(0)
            if (question != null && exerciseFeatures.isReviewMode &&
                QuestionHelper.isCategoryThree(question)
            ) {
                container.visibility = View.VISIBLE
                // Missing material falls back to id 0 and an empty option list.
                paragraphAdapter.setData(
                    question.material?.id ?: 0L,
                    question.material?.options ?: emptyList()
                )
            } else {
                container.visibility = View.GONE
            }
        }

        // 通知更新paragraphAdapter:  选中了一个
        paragraphState.stringLive.observe(baseActivity) {
            paragraphAdapter.notifyDataSetChanged()
            // 滑动到指定的位置
            val index = paragraphAdapter.indexOfOption(it ?: "")
            RecyclerViewScroller.smoothScrollTo(pagination, index)
        }

        // paragraphAdapter:  答一个
        cetSuiteAnswerState.answers.observe(baseActivity) {
            // Only redraws the items; answer changes never scroll the strip.
            paragraphAdapter.notifyDataSetChanged()
        }
    }
}
