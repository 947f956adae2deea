/*
 * Wires one question's exercise bar. It hides the back button when present and binds a mark toggle
 * backed by markState and a favorite button kept in sync through favoriteUI. A scratch button
 * opens a scratch dialog over the activity's content view. bindBar requires the mark and favorite
 * views to exist, and a missing one throws NullPointerException.
 */
package com.vallenix.android.module.yingyu.english.exercise.question.suiteview.ui

import android.view.View
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.question.CetFavoriteUI
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.CallbackObserver
import unnamed.ChapterSuiteList
import unnamed.QuestionCollectStore
import unnamed.ScratchController
import unnamed.ScrollScratchTarget
import unnamed.YingyuPaperTracker

class CetSuiteQuestionActionBarUI(
    private val activity: BaseActivity,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val markState: QuestionCollectStore,
    private val favoriteUI: CetFavoriteUI,
    private val scratchUI: ScratchController
) {
    /**
     * 隐藏返回按钮，并绑定标记、收藏和草稿按钮
     */
    fun bindBar(exerciseBar: ExerciseBar, question: EnglishQuestion) {
        // The back button is optional, so it is looked up as nullable and skipped if absent.
        val backButton = exerciseBar.findViewById<View?>(R.id.title_bar_back_btn)
        if (backButton != null) {
            backButton.visibility = View.GONE
        }
        val markView = exerciseBar.findViewById<View>(R.id.question_bar_mark)
        bindMark(markView!!, question)
        val favoriteButton = exerciseBar.findViewById<View>(R.id.question_bar_favorite)
        bindFavorite(favoriteButton!!, question)
        bindScratch(exerciseBar, question)
    }

    private fun bindFavorite(view: View, question: EnglishQuestion) {
        favoriteUI.updateFavoriteState(
            view,
            question.id,
            CallbackObserver({ id: Long, state: Boolean ->
                if (id == question.id) {
                    view.isSelected = state
                }
            }, 0L)
        )
    }

    private fun bindMark(view: View, question: EnglishQuestion) {
        // The initial selection comes from markState for this question id.
        view.isSelected = markState.isFavorite(question.id)
        view.setOnClickListener(View.OnClickListener {
            // The view toggles first and its new value is then stored, so the stored state always
            // matches what is shown; the click is tracked afterwards.
            view.setSelected(!view.isSelected())
            markState.setFavorite(question.id, view.isSelected())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        })
    }

    private fun bindScratch(bar: ExerciseBar, question: EnglishQuestion) {
        // The dialog string is built from the question id, so id 42 gives pad_question_scratch_42;
        // the click is tracked after the dialog is requested.
        scratchUI.bindBar(bar) { scratch ->
            scratch.showDialog(
                activity,
                listOf(
                    ScrollScratchTarget(
                        activity.findViewById<View>(
                            android.R.id.content
                        )
                    )
                ),
                "pad_question_scratch_" + question.id,
                false
            )
            YingyuPaperTracker.trackPracticeClickByType(
                chapterQuestionSuite?.getSuites(),
                "点击草稿icon"
            )
        }
    }
}
