/*
 * Builds the answer area for an argument-analysis question as a vertical layout, which holds a
 * step pager when the question carries the matching accessory. The user's stored answer and that
 * accessory seed an AnswerTracker. The tracker's callback passes each non-null updated answer to
 * the QuestionAnswerSaver through the companion helper. The caller gets back a view whose enable
 * switch toggles the root layout, paired with the injected MaterialViewProvider.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.AnalysisArgumentAccessory
import com.vallenix.android.business.question.data.answer.ArgumentAnswer
import com.vallenix.android.question.common.fragment.AnalysisArgumentFragment
import com.vallenix.android.question.common.view.graphics.WrapContentViewPager
import unnamed.AccessoryUtils
import unnamed.AttachableView as MaterialView
import unnamed.MaterialViewCreator
import unnamed.QuestionAnswerSaver
import unnamed.QuestionUiBuilder
import unnamed.MaterialViewProvider
import unnamed.UserAnswerState
import unnamed.ViewUtils5

class AnalysisArgumentQuestionCreator(
    private val userAnswerState: UserAnswerState,
    private val questionAnswerUpdater: QuestionAnswerSaver,
    private val materialViewCreator: MaterialViewProvider,
    private val baseActivity: BaseActivity,
) : QuestionUiBuilder {
    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        extraCondition: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<MaterialView, MaterialViewCreator> {
        val rootView = LinearLayout(baseActivity).also {
            it.orientation = LinearLayout.VERTICAL
        }
        val userAnswer = userAnswerState.getUserAnswer(question.id)
        // The stored answer is cast to ArgumentAnswer?, so a stored answer of any other type
        // throws ClassCastException here, while a missing answer passes null.
        val argumentAnswerTracker = AnalysisArgumentFragment.AnswerTracker(
            userAnswer?.answer as ArgumentAnswer?,
            AccessoryUtils.findAccessory(question.accessories, 111) as AnalysisArgumentAccessory?
        ) {
            saveArgumentAnswer(this, question, it)
        }
        val accessory = AccessoryUtils.findAccessory(question.accessories, 111) as AnalysisArgumentAccessory?
        if (accessory != null) {
            val viewPager = WrapContentViewPager(baseActivity)
            val stepPagerAdapter = AnalysisArgumentFragment.StepPagerAdapter(
                accessory,
                argumentAnswerTracker
            )
            // Setting the offscreen limit to the page count keeps every step page alive while the
            // user pages, so no step's view is destroyed and rebuilt.
            viewPager.offscreenPageLimit = stepPagerAdapter.count
            viewPager.adapter = stepPagerAdapter
            ViewUtils5.addChild(rootView, viewPager)
        }
        return Pair(SimpleQuestionView(rootView) { rootView.isEnabled = it }, materialViewCreator)
    }

    companion object {
        private fun saveArgumentAnswer(
            creator: AnalysisArgumentQuestionCreator,
            question: Question,
            it: ArgumentAnswer?
        ) {
            // Null answers from the tracker are dropped rather than saved.
            it ?: return
            creator.questionAnswerUpdater.saveAnswer(question, it)
        }
    }
}
