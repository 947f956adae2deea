/*
 * Sets up the tablet exercise bar: it inflates the bar's menu, hands the bar to the download,
 * more-menu and timer helpers, and installs the answer-card and submit handlers. A card pick
 * travels from a chapter question index, to a question id, to a position in the solution list, and
 * then into the shared `PagePositionController`. The timer gets a supplier of the current solution
 * count and a callback. When invoked, that callback registers an activity observer, which reports
 * the same count through `submitter.onProgress` on destroy.
 */
package com.vallenix.android.exercise.objective.exercise.padmode

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI
import com.vallenix.android.exercise.objective.exercise.answercard.AnswerCardDialog
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.abs
import unnamed.ChapterQuestionSuite2
import unnamed.ExerciseDownloadBar
import unnamed.ExerciseStateListener
import unnamed.ExerciseTimerController
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.MoreMenuHelper
import unnamed.PagePositionController
import unnamed.SolutionGroupList

class PadExerciseGlobalBarUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val uniSolutionDataSource: SolutionGroupList,
    private val dialogManager: DialogManager,
    private val answerCardUI: AnswerCardUI,
    private val positionState: PagePositionController,
    private val timerUI: ExerciseTimerController,
    private val downloadUI: ExerciseDownloadBar,
    private val submitter: ExerciseStateListener,
    private val baseActivity: BaseActivity,
    private val titleBarMoreMenuUI: MoreMenuHelper,
) {

    fun bind(exerciseBar: ExerciseBar) {
        exerciseBar.inflateMenu(R.menu.exercise_pad_question_global_bar)

        downloadUI.bindExerciseBar(exerciseBar)

        // 答题卡
        exerciseBar.setOnItemClick(R.id.question_bar_answercard) { view ->
            AnswerCardDialog(baseActivity, dialogManager, answerCardUI)
                .showWithPositionLocator {
                    // A card index becomes a question id, and that id becomes a position in the
                    // solution list. For example, index 3 gives id X, and X may sit at position 7
                    // because the solution list can group or order entries differently.
                    val pos = uniSolutionDataSource.indexOfSolutionId(
                        chapterQuestionSuite.questionIdByIndex(it)
                    )
                    // A negative result means the question has no solution entry, and the tap then
                    // leaves the position unchanged.
                    if (pos >= 0) {
                        // The flag is true only for short jumps. With 2 selected, position 6 gives
                        // a distance of 4, so it is true. Position 10 gives 8, so it is false.
                        positionState.setCurrentPosition(
                            pos,
                            abs(positionState.selectedPosition - pos) < 5
                        )
                    }
                }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 更多
        val moreView = exerciseBar.findViewById<View>(R.id.question_bar_more)!!
        // The supplier passed to the more menu always returns -1.
        titleBarMoreMenuUI.bindMoreMenu(moreView) { -1 }

        // 提交
        submitter.onFinish()
        // `onFinish` has already run once during `bind`, before any tap. A tap on submit only ever
        // leads to `onHide`.
        exerciseBar.setOnItemClick(R.id.question_bar_submit) { view ->
            if (exercise.isSubmitted) {
                // A sheet that is already submitted shows a toast and returns early. The click is
                // still tracked on both paths.
                ToastUtils.showShort("已提交，不可重复提交")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnItemClick
            }
            // Only a sheet that has not been submitted reaches `onHide`.
            submitter.onHide()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 计时器
        timerUI.bindBar(exerciseBar)
        // Both lambdas are evaluated by the timer when it needs them, so the index reflects the
        // selection at that moment.
        timerUI.startWithWarning(
            exerciseBar,
            { currentSolutionIndex() },
            { bindLifecycle() }
        )
    }

    private fun currentSolutionIndex(): Int {
        // Converts the selected list position into the number of solutions before it. This value
        // is used both for the timer and for reporting progress.
        return uniSolutionDataSource.countSolutionsBefore(positionState.selectedPosition)
    }

    private fun bindLifecycle() {
        // Each call adds a new observer. Progress is reported when the activity is destroyed,
        // using the selection at that time.
        baseActivity.lifecycle.addObserver(object : LifecycleListener {
            override fun onDestroy(owner: LifecycleProvider) {
                super.onDestroy(owner)
                submitter.onProgress(
                    uniSolutionDataSource.countSolutionsBefore(positionState.selectedPosition)
                )
            }
        })
    }
}
