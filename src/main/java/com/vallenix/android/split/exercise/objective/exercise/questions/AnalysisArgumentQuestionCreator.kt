/*
 * Builds the view for an argument-analysis question as a vertical LinearLayout that holds a
 * WrapContentViewPager of steps, but only when the question carries an AnalysisArgumentAccessory
 * found under type 111. The user's stored answer and that accessory are wrapped in an
 * AnswerState2. Its change callback calls updateAnswer, which forwards answers to the
 * QuestionAnswerUpdater. createView returns the view paired with the injected AnalyticsHolder, and
 * the view's enable switch toggles the root layout.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.AnalysisArgumentAccessory
import com.vallenix.android.business.split.question.data.answer.ArgumentAnswer
import com.vallenix.android.split.question.common.fragment.AnalysisArgumentFragment
import com.vallenix.android.split.question.common.view.graphics.WrapContentViewPager
import unnamed.AccessoryUtils
import unnamed.AnalyticsHolder
import unnamed.AttachableView2
import unnamed.QuestionViewFactory4
import unnamed.OrientationUtils
import unnamed.QuestionAnswerUpdater
import unnamed.QuestionViewFactory2
import unnamed.UserAnswerRepository2

/**
 * 用于创建 argument 题目的view
 */
class AnalysisArgumentQuestionCreator(
    private val userAnswerState: UserAnswerRepository2,
    private val questionAnswerUpdater: QuestionAnswerUpdater,
    private val materialViewCreator: AnalyticsHolder,
    private val baseActivity: BaseActivity
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        scrollParent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val ret = LinearLayout(baseActivity)
        ret.orientation = LinearLayout.VERTICAL

        // 获取题目的答案
        val questionAnswer = userAnswerState.getAnswer(question.id)
        // The state is built even when the accessory is null. Its lambda receives each answer
        // produced through this state and hands it to updateAnswer.
        val answerState = AnalysisArgumentFragment.AnswerState2(
            questionAnswer?.answer as ArgumentAnswer?,
            AccessoryUtils.findAccessory(
                question.accessories,
                111
            ) as AnalysisArgumentAccessory?
        ) {
            updateAnswer(question, it)
        }
        // pager
        val accessory = AccessoryUtils.findAccessory(
            question.accessories,
            111
        ) as AnalysisArgumentAccessory?
        if (accessory != null) {
            val pager = WrapContentViewPager(baseActivity).apply {
                adapter = AnalysisArgumentFragment.StepPagerAdapter(
                    accessory,
                    answerState
                ).also {
                    // The offscreen limit equals the page count, so ViewPager keeps every step
                    // page alive instead of destroying pages far from the current one.
                    offscreenPageLimit = it.count
                }
            }
            OrientationUtils.addView(ret, pager)
        }

        return Pair(SimpleQuestionView(
            ret, enableAnswerCallback = { enabled -> ret.isEnabled = enabled }
        ), materialViewCreator)
    }

    private fun updateAnswer(question: Question, answer: ArgumentAnswer?) {
        // A null answer is dropped here, so a cleared answer never reaches the updater.
        if (answer != null) {
            questionAnswerUpdater.updateAnswer(question, answer)
        }
    }

}
