/*
 * Controls a button that, for multi-question objective suites, forces the activity into landscape
 * and opens a dialog showing the whole current suite. attach subscribes to the selected page
 * position. Each change hides the button, looks up that page's suite and shows the button again
 * only when isSupported passes. A click stores the current requested orientation, switches to
 * landscape and restores that orientation from the dialog's callback.
 */
package com.vallenix.android.module.yingyu.english.exercise.padmode

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.common.api.ApcIdManager
import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetEnglishPositionState
import unnamed.ChapterSuiteList
import unnamed.ClickTrackingWrapper
import androidx.core.util.Consumer as Consumer3
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishExerciseUtils
import unnamed.QuestionTypeUtils
import unnamed.SuiteDialogLauncher

/** 平板模式：横屏弹出当前整组题目。 */
class CetExercisePadMode(
    private val baseActivity: BaseActivity,
    private val chapterQuestionSuite: ChapterSuiteList,
    private val positionState: CetEnglishPositionState,
    private val popQuestionsGroupUI: SuiteDialogLauncher,
    private val clickListenerInterceptor: ClickTrackingWrapper,
) {
    fun attach(btn: ImageView) {
        val pageIndexConsumer = Consumer3<Int> {
            btn.visibility = View.GONE
            // A position with no suite leaves the button hidden. Hiding first, on the previous
            // line, means the listener bound for an earlier page cannot be clicked here.
            val suite = chapterQuestionSuite.getSuite(it) ?: return@Consumer3
            if (!isSupported(suite)) {
                return@Consumer3
            }
            btn.visibility = View.VISIBLE
            btn.setOnClickListener(clickListenerInterceptor.wrapListener { v: View? ->
                val orientation: Int = baseActivity.getRequestedOrientation()
                baseActivity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                )
                // The orientation captured before the switch is restored only when the dialog
                // invokes this callback.
                popQuestionsGroupUI.showSuiteDialog(suite) {
                    baseActivity.setRequestedOrientation(orientation)
                }
            })
        }
        positionState.getSelectedPositionLive().observe(baseActivity) { pageIndexConsumer.accept(it) }
    }

    /**
     * Returns true whenever logging is enabled in the app config; otherwise ApcIdManager's isPad
     * or isEnabled decides.
     */
    val isPadModeEnabled: Boolean
        get() {
            if (FbAppConfig.getInstance().isLogEnabled) {
                return true
            }
            val gradeIdSet = ApcIdManager
            return gradeIdSet.isPad() || gradeIdSet.isEnabled()
        }

    fun isSupported(suite: QuestionSuite): Boolean {
        return isPadModeEnabled && isEligible(suite)
    }

    companion object {
        /**
         * Judges the type from the first question only, and also needs more than one question. For
         * example, a two-question objective suite qualifies, but a one-question suite does not.
         */
        fun isEligible(questionSuite: QuestionSuite): Boolean {
            val content: EnglishQuestion = questionSuite.questions[0]
            return !EnglishExerciseUtils.isSpecialType(content) &&
                QuestionTypeUtils.isObjectiveType(content.type) &&
                questionSuite.questionCount > 1
        }
    }
}
