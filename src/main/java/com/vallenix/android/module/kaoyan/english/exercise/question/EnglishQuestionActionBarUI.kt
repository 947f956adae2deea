/*
 * Wires the exercise toolbar's download, scratch, answer-card, pause and more buttons. It also
 * switches their visibility and enabled state for the selected tab. Call bindListeners once to
 * attach the click handlers, and updateState on each tab change. Exercise id, current index, sheet
 * type and question id are read from the session and the index supplier on every access. One
 * lazily created scratch pad, named by exercise id, serves every question; resetScratch clears it.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question

import android.view.View
import android.widget.PopupWindow
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.scratch.Scratch
import com.vallenix.android.module.kaoyan.english.exercise.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.split.question.common.view.QuestionDialogs
import com.vallenix.android.split.question.common.view.QuestionMenuHelper
import androidx.core.util.Consumer as Consumer3
import unnamed.ExerciseSessionBase
import unnamed.ExerciseToggleBinder
import unnamed.Provider4 as Provider3
import unnamed.AbilityUtils
import unnamed.DensityUtils
import unnamed.ViewUtils5

class EnglishQuestionActionBarUI(
    val baseActivity: BaseActivity,
    val tiCourse: String,
    val downloadEnable: Boolean,
    val enablePause: Boolean,
    val exerciseViewModel: ExerciseSessionBase,
    val exerciseBar: ExerciseBar,
    val viewPager: ViewPager,
    val curTotalIndexSupplier: Provider3<Int>?,
    val answerCardClickConsumer: Consumer3<View>?,
) {

    /**
     * Used only by the pause dialog and tied to the activity's lifecycle.
     */
    private val dialogManager = DialogManager(baseActivity.lifecycle, false)

    /**
     * Looked up once at construction; a missing id in exerciseBar throws here.
     */
    private val downloadView = exerciseBar.findViewById<View>(R.id.question_bar_download)!!
    private val scratchView = exerciseBar.findViewById<View>(R.id.question_bar_scratch)!!
    private val answerCardView = exerciseBar.findViewById<View>(R.id.question_bar_answercard)!!
    private val moreView = exerciseBar.findViewById<View>(R.id.question_bar_more)!!


    fun bindListeners() {
        // Exercise id and sheet type are captured at bind time, while curQuestionId and curIndex
        // are re-read on each click.
        val exerciseId = exerciseId
        val sheetType = sheetType

        // Download shows when either the flag is set or the course itself is downloadable.
        ViewUtils5.setVisible(downloadView, downloadEnable || AbilityUtils.isDownloadable(tiCourse))
        downloadView.setOnClickListener {
            EnglishExerciseUtils.openPdf(baseActivity, tiCourse, exerciseId, exerciseViewModel)
        }

        scratchView.setOnClickListener {
            // Scratch content is keyed per question, so exercise 12 and question 345 give
            // "exercise_normal_12_345".
            scratch.showForPager(baseActivity, viewPager, buildExerciseKey(exerciseId, curQuestionId))
        }

        answerCardView.setOnClickListener {
            answerCardClickConsumer?.accept(it)
        }

        // Pause is enabled only while the exercise is not yet submitted.
        exerciseBar
            .setPauseEnabled(!exerciseViewModel.exercise.isSubmitted)
            .setOnPauseClickListener {
                // Without enablePause, a short toast is shown and the pause dialog never opens.
                if (!enablePause) {
                    ToastUtils.showShort("当前练习不能暂停")
                    return@setOnPauseClickListener
                }
                QuestionDialogs.showPauseDialog(baseActivity, dialogManager, exerciseViewModel)
            }

        moreView.setOnClickListener {
            val popupWindow: PopupWindow
            // The question menu needs all three checks: an ability course, an ability sheet type
            // and a question page at the current index; any failure falls back to the solution
            // menu.
            popupWindow = if (AbilityUtils.isAbilityCourse(tiCourse) && AbilityUtils.isAbilitySheetType(sheetType) && exerciseViewModel.chapterSuite
                    .isQuestionPage(curIndex)
            ) {
                QuestionMenuHelper.QuestionMoreMenu().createDefaultMenu(
                    baseActivity, tiCourse, curQuestionId
                )
            } else {
                QuestionMenuHelper.SolutionMenu().createSolutionMenu(baseActivity)
            }
            // Drops the menu 6dp below the more button.
            popupWindow.showAsDropDown(moreView, 0, DensityUtils.dp2px(6f))
        }
    }

    fun updateState(tab: Int, isAll: Boolean) {
        // With isAll the tab counts as non-subjective; otherwise a tab that isChapter reports is
        // treated as subjective.
        val isSubjective =
            if (isAll) false else exerciseViewModel.chapterSuite
                .isChapter(tab)

        scratchView.setEnabled(!isAll && !isSubjective)
        answerCardView.setEnabled(!isAll)

        // For example, isAll false on a non-chapter tab shows all four items; isAll true hides
        // every item except download and pause.
        val canUseTools = !isAll && !isSubjective
        exerciseBar.setItemVisible(R.id.question_bar_scratch, canUseTools)
            .setItemVisible(R.id.question_bar_answercard, !isAll)
            .setItemVisible(R.id.question_bar_mark, canUseTools)
            .setItemVisible(R.id.question_bar_more, !isAll)

        val markView: View = exerciseBar.findViewById<View>(R.id.question_bar_mark)!!
        if (canUseTools) {
            // A missing index falls back to 0, the first question.
            val id = exerciseViewModel.questionIndexData.value ?: 0
            var question = exerciseViewModel.getQuestion(exerciseViewModel.chapterSuite.questionIdByIndex(id))
            // The mark toggle is bound only when tools are usable.
            ExerciseToggleBinder.bindToggle(markView, question.id, exerciseViewModel)
        }
    }

    /**
     * Created on first use, so it takes the exercise id current at that moment.
     */
    private val scratch: Scratch by lazy { Scratch(exerciseId.toString()) }
    private fun buildExerciseKey(exerciseId: Long, questionId: Long): String {
        return String.format("exercise_normal_%s_%s", exerciseId, questionId)
    }

    fun resetScratch() {
        scratch.clear()
    }

    /**
     * A missing exercise gives id 0.
     */
    private val exerciseId: Long
        get() = exerciseViewModel.exercise?.id ?: 0

    /**
     * Without a supplier the current index is 0.
     */
    private val curIndex: Int
        get() = curTotalIndexSupplier?.get() ?: 0

    private val sheetType: Int
        get() = exerciseViewModel.exercise?.sheet?.type ?: 0

    private val curQuestionId: Long
        get() = exerciseViewModel.chapterSuite
            .getQuestionId(curIndex)
}
