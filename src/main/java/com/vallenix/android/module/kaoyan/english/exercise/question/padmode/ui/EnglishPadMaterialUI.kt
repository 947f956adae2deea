/*
 * Styles a suite's reading material and its accessory text, then binds both to an
 * EnglishMaterialView along with the suite's first question. Answers for the first render come
 * from answerSupplier. Later re-styling runs on each sheetIds change and reads answers from the
 * provider's optionCache instead. Tapping a question marker inside the material passes a display
 * index, which selectQuestionByShowIndex turns into a list position for questionSwitchConsumer. A
 * description LiveData, chosen by the first question's category, keeps the tip popup's content
 * current.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question.padmode.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.module.kaoyan.english.exercise.R
import com.vallenix.android.module.kaoyan.english.exercise.base.ModuleDescViewModel
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishExerciseUtils
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishMaterialView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsTracker
import androidx.arch.core.util.Function as AnswerStateMapper
import unnamed.ChoiceInputStyler
import androidx.core.util.Consumer as Consumer3
import unnamed.ExerciseViewModel3
import unnamed.QuestionLabels
import unnamed.QuestionSuiteProvider

/**
 * 英语 pad 套题的材料处理
 *
 */
class EnglishPadMaterialUI {
    /**
     * Returns without binding when the suite has no material. The first question drives the
     * styling, source label and tip category. So the suite needs at least one question, and the
     * cast fails if that question is not an EnglishQuestion. The observers end with lifecycleOwner.
     */
    fun bind(activity: BaseActivity, lifecycleOwner: LifecycleOwner, materialView: EnglishMaterialView, suite: QuestionSuite,
             exerciseViewModel: QuestionSuiteProvider, answerSupplier: AnswerStateMapper<Long, Answer>,
             questionSwitchConsumer: Consumer3<Int>
    ) {
        val material = suite.material ?: return
        val question = suite.questions[0] as EnglishQuestion
        // A single theme color fills four of the styler's color slots, so the material and the
        // accessory text look alike.
        val color = materialView.context.resources.getColor(R.color.fb_blue)

        val materialHtml = ChoiceInputStyler.applyChoiceStyle(
            question, material.content, color, color, 0x1A3C7CFC, color,
        )
        // The accessory content is fetched for the first question only and styled with the same
        // arguments as the material.
        val accessoryHtml = ChoiceInputStyler.applyChoiceStyle(
            question, QuestionLabels.getMaterialAccessoryContent(question, "cltg"), color, color, 0x1A3C7CFC, color,
        )
        // The last lambda receives a display index, not a list position; the conversion happens in
        // selectQuestionByShowIndex.
        materialView.bindMaterial(
                suite, false, false,
                { answerSupplier.apply(it) }, QuestionLabels.getShortSourceOrEmpty(question),
                materialHtml, accessoryHtml,
                null,
                { selectQuestionByShowIndex(suite, questionSwitchConsumer, it) }
        )
        // The ExerciseViewModel3 instance belongs to the activity, so sheet changes from any
        // screen in it restyle every question in this suite.
        ExerciseViewModel3.get(activity).sheetIds.observe(lifecycleOwner) {
            materialView.applyStylesToAll(suite, false, false) { exerciseViewModel.optionCache.getAnswer(it) }
        }
        // Scoped to the activity, so every fragment of that activity shares this
        // ModuleDescViewModel.
        val descViewModel = ViewModelProvider(activity).get(ModuleDescViewModel::class.java)
        // Each emission replaces the tip listener, so the popup always shows the latest
        // description.
        descViewModel.getIndexedLiveData(QuestionLabels.getQuestionCategory(question)).observe(lifecycleOwner) { desc ->
            materialView.setTipClickListener(desc, { view ->
                EnglishExerciseUtils.showDescPopup(activity, desc, view)
                AnalyticsTracker.trackById(10017022L)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
        }
    }

    /**
     * Scans positions in order, and the first question whose showIndex matches wins. With show
     * indices 5, 6, 7, showing 6 calls accept(1). An unmatched index does nothing.
     */
    private fun selectQuestionByShowIndex(
            suite: QuestionSuite, questionSwitchConsumer: Consumer3<Int>, showQuestionIndex: Int
    ) {
        for (index in 0 until suite.questionCount) {
            val question = suite.questions[index] as EnglishQuestion
            if (question.showIndex == showQuestionIndex) {
                questionSwitchConsumer.accept(index)
                break
            }
        }
    }
}
