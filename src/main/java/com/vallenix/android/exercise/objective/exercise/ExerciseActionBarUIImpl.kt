/*
 * Wires an exercise's question bar to helpers handed in through the constructor: the bar menu is
 * inflated, then scratch, download, mark, notice, answer card, more menu, submit and timer are
 * each bound to their helper. The pager's selected position, taken from positionState, drives what
 * depends on the page. The scratch bar is rebound on each position change. The more menu, the
 * timer and the pause report read positionState.selectedPosition when they run, not when they are
 * bound. chapterQuestionSuite turns a position into a question test, a question id or a question
 * index, and each bind call registers a new position observer on the activity.
 */
package com.vallenix.android.exercise.objective.exercise

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.answercard.AnswerCardDialog
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import unnamed.ChapterQuestionSuite2
import unnamed.ExerciseBarController
import unnamed.ExerciseDownloadBar
import unnamed.ExerciseStateListener
import unnamed.ExerciseTimerController
import unnamed.LifecycleListener
import unnamed.MoreMenuHelper
import unnamed.PagePositionController
import unnamed.PracticeEvents
import unnamed.ScratchBarHelper
import unnamed.UserAnswerState
import unnamed.getCurrentItemView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

/**
 * The question bar of the (non-pad) objective exercise screen, the main twin of the split
 * ExerciseActionBarUI: scratch, download, mark, notice, answer card, more menu, submit and the
 * timer, with the page position reported as it changes.
 */
class ExerciseActionBarUIImpl(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val positionState: PagePositionController,
    private val timerUI: ExerciseTimerController,
    private val scratchUI: ScratchBarHelper,
    private val downloadUI: ExerciseDownloadBar,
    private val dialogManager: DialogManager,
    private val answerCardUI: AnswerCardUI,
    private val submitter: ExerciseStateListener,
    private val baseActivity: BaseActivity,
    private val userAnswerState: UserAnswerState,
    private val questions: List<Question>,
    private val noticeUI: ExerciseBarController,
    private val markUI: MarkUI,
    private val titleBarMoreMenuUI: MoreMenuHelper,
    private val practiceEvents: PracticeEvents,
) : ExerciseActionBarUI {

    override fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        // The menu is inflated first, because the lookups of the mark and more views and the item
        // clicks below use its ids.
        exerciseBar.inflateMenu(R.menu.exercise_question_bar)
        // Pages that are not questions hide the scratch bar rather than binding it.
        positionState.getSelectedPositionLiveData().observe(baseActivity) { position ->
            if (!chapterQuestionSuite.isQuestion(position)) {
                scratchUI.hideBar(exerciseBar)
            } else {
                // On a question page the scratch helper is bound again for the newly selected
                // position, so the key it builds always belongs to that page.
                scratchUI.bindBar(exerciseBar) {
                    // One scratch key per exercise and question.
                    val key = String.format("exercise_normal_%s_%s", exercise.id, chapterQuestionSuite.getQuestionId(position))
                    // The scratch is shown over the pager's current item view. For exercise 12 and
                    // question 345 the key is exercise_normal_12_345.
                    it.showForView(baseActivity, viewPager.getCurrentItemView(), key)
                }
            }
        }
        downloadUI.bindExerciseBar(exerciseBar)
        // If the inflated menu has no mark view, markUI is not bound at all.
        exerciseBar.findViewById<View>(R.id.question_bar_mark)?.let { markUI.bind(it) }
        noticeUI.bindExerciseBar(exerciseBar)

        // 答题卡
        exerciseBar.setOnItemClick(R.id.question_bar_answercard) { view ->
            AnswerCardDialog(baseActivity, dialogManager, answerCardUI).showWithPositionState(positionState)
            // The click is recorded after the answer card dialog is opened at the current
            // position.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 更多
        exerciseBar.findViewById<View>(R.id.question_bar_more)?.let { moreView ->
            titleBarMoreMenuUI.bindMoreMenu(moreView) { currentQuestionId() }
        }

        // 提交
        submitter.onFinish()
        // Submitting twice is blocked by exercise.isSubmitted. Both branches record the click.
        exerciseBar.setOnItemClick(R.id.question_bar_submit) { view ->
            if (exercise.isSubmitted) {
                // The toast says the exercise is already submitted and cannot be submitted again.
                ToastUtils.showShort("已提交，不可重复提交")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                // This returns from the click lambda only, so submitter.onHide is not reached for
                // a submitted exercise.
                return@setOnItemClick
            }
            submitter.onHide()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 计时器: the index is read each time, so it follows the current page.
        timerUI.bindBar(exerciseBar)
        // Besides the bar, the timer gets an index supplier and a lambda that adds the pause
        // observer. When that lambda runs is left to timerUI.
        timerUI.startWithWarning(
            exerciseBar,
            { chapterQuestionSuite.getQuestionIndex(positionState.selectedPosition) },
            {
                // Reports the current position whenever the activity pauses.
                baseActivity.lifecycle.addObserver(object : LifecycleListener {
                    override fun onPause(owner: LifecycleProvider) {
                        super.onPause(owner)
                        // The index is worked out again at each pause, so the progress reported is
                        // for the page selected at that moment.
                        submitter.onProgress(chapterQuestionSuite.getQuestionIndex(positionState.selectedPosition))
                    }
                })
            }
        )
    }

    /**
     * Handed to the more menu as a lambda, so it is read whenever the menu asks. A selected
     * position that is not a question gives -1L instead of an id.
     */
    private fun currentQuestionId(): Long {
        val position = positionState.selectedPosition
        return if (chapterQuestionSuite.isQuestion(position)) chapterQuestionSuite.getQuestionId(position) else -1L
    }
}
