/*
 * Wires the exercise bar's scratch and more-menu actions to whichever question page the ViewPager2
 * is showing. attachActionBar inflates the bar menu, sends scratch events to saveScratch, and
 * gives the more menu a lambda that looks up the current question id. Both paths index questionIds
 * by viewPager.currentItem, so the list must match the pager's pages one to one.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.scratch.Scratch
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import unnamed.MoreMenuHelper
import unnamed.ScratchBarHelper
import unnamed.getCurrentItemView

/**
 * 界面可操作 bar 部分组件（涂鸦、更多），不处理回调逻辑
 */
class QuestionTimeLimitActionBarUI(
    private val questionIds: List<Long>,
    private val scratchUI: ScratchBarHelper,
    private val baseActivity: BaseActivity,
    private val questionTitleBarMoreUI: MoreMenuHelper,
) {

    /**
     * 涂鸦管理
     */
    private fun saveScratch(viewPager: ViewPager2, scratch: Scratch) {
        scratch.showForView(
            baseActivity,
            viewPager.getCurrentItemView(),
            "question_time_limit_" + questionIds[viewPager.currentItem])
    }

    fun attachActionBar(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        // 辅助工具 - 涂鸦笔记等
        exerciseBar.inflateMenu(R.menu.exercise_question_time_limit_bar)
        scratchUI.bindBar(exerciseBar) {
            saveScratch(viewPager, it)

        }
        // 当前题目相关
        val moreView = exerciseBar.findViewById<View>(R.id.question_bar_more)
        // The id is read inside the lambda rather than captured here, so each call uses the page
        // current at that call.
        questionTitleBarMoreUI.bindMoreMenu(moreView!!) {
            questionIds[viewPager.currentItem]
        }
    }
}
