/*
 * Runs a timed exercise where each question has its own countdown and the user can only move
 * forward. The selected-page LiveData from positionState drives it: each page change updates the
 * submit button and starts a new countdown for that page. If the first question has no recorded
 * time, a one-time confirmation dialog appears before its countdown starts. When a countdown ends
 * or the user finishes a page, onQuestionDone stores an answer and then either scrolls to the next
 * page or calls submit, which stops the timer and sends all answers. bind has to be called for the
 * timer text to appear, because exerciseBar stays null until then.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnswerFactory
import unnamed.ElapsedTimer
import unnamed.ExerciseResultHandler
import androidx.lifecycle.Observer as Observer3
import unnamed.PagePositionController
import unnamed.QuestionFlowControl
import unnamed.QuestionPagerNavigator
import com.vallenix.android.exercise.OpenReport
import unnamed.SolutionRepository
import unnamed.UnaryFunction
import unnamed.UserAnswerState
import androidx.activity.OnBackPressedCallback as cqb
import unnamed.DateTimeUtils
import unnamed.getSingleQuestionTime
import androidx.core.content.res.ResourcesCompat as lpe
import java.util.concurrent.TimeUnit

/**
 * questionIds is indexed by page position, so it has to cover every position the pager can select.
 */
class QuestionTimeLimitControlUI(
    private val sheet: Sheet,
    private val questionIds: List<Long>,
    private val timer: ElapsedTimer,
    private val userAnswerState: UserAnswerState,
    private val solutionsState: SolutionRepository,
    private val positionState: PagePositionController,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val openReport: OpenReport,
    private val finisher: ExerciseResultHandler,
    private val indexLocator: QuestionPagerNavigator,
    private val controlFloatButtonUI: QuestionFlowControl,
    private val autoSubmitAfterSelect: Boolean,
) {
    private var exerciseBar: ExerciseBar? = null
    /**
     * Holds the current countdown's observer so startTimer and submit can detach it, which keeps
     * at most one attached at a time.
     */
    private var timerObserver: Observer3<Long>? = null
    private var onTimeOutCallback: UnaryFunction<in Long, Unit>? = null
    /**
     * Cached so the start confirmation is built and shown at most once, even if page 0 is selected
     * again.
     */
    private var alertDialog: AlertDialog2? = null

    init {
        positionState.getSelectedPositionLiveData().observe(baseActivity, Observer3 { position ->
            controlFloatButtonUI.updateSubmitState(position >= questionIds.size - 1) {
                onQuestionDone(position, false)
            }
            val questionId = questionIds[position]
            // Only page 0 can ask for confirmation; a recorded time above zero means its countdown
            // already ran, so it resumes without asking.
            if (position <= 0) {
                val answer = userAnswerState.getUserAnswer(questionId)
                // The first question has not been started yet: confirm before the countdown begins
                if ((answer?.time ?: 0) <= 0) {
                    if (alertDialog == null) {
                        alertDialog = AlertDialog2.AlertDialogBuilder(baseActivity)
                            .setManager(dialogManager)
                            .setMessage("本组练习每道题限时${sheet.time / sheet.questionCount}秒，确认答案后可切换下一题，但不能回到上一题。答题中途退出视作交卷，确定要开始答题吗？")
                            .setListener(object : AlertDialog2.AlertListener {
                                // The countdown starts only after the user confirms, and declining
                                // closes the activity instead.
                                override fun onPositive() {
                                    // Timeouts pass toNext true, so onQuestionDone shows the
                                    // timed-out toast.
                                    startTimer(questionId) {
                                        onQuestionDone(position, true)
                                    }
                                }

                                override fun onNegative() {
                                    super.onNegative()
                                    baseActivity.finish()
                                }
                            })
                            .setCancelable2(false)
                            .build()
                        alertDialog?.show()
                    }
                } else {
                    startTimer(questionId) {
                        onQuestionDone(position, true)
                    }
                }
            } else {
                startTimer(questionId) {
                    onQuestionDone(position, true)
                }
            }
        })
    }

    /**
     * Until this runs, exerciseBar is null and timer text updates are skipped. Swiping is turned
     * off so pages change only through postScrollTo, which keeps the user from going back. The
     * pager is set to the first unanswered question before positionState starts tracking it.
     */
    fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        this.exerciseBar = exerciseBar
        this.exerciseBar?.setTimerVisible(true)?.requestLayout()
        viewPager.isUserInputEnabled = false
        indexLocator.jumpToFirstUnanswered(viewPager)
        positionState.bindViewPager2(viewPager)
        // Without auto-submit, the user needs the floating control to confirm each answer.
        if (!autoSubmitAfterSelect) {
            controlFloatButtonUI.show()
        }
    }

    /**
     * The remaining seconds are the per-question limit minus the time already recorded in the
     * user's answer. For example, a 60 s limit with 20 s recorded gives 40 s, which is reset as
     * 40000 ms. A limit that is already used up fires onTimeOut at once and never starts the
     * timer.
     */
    fun startTimer(id: Long, onTimeOut: UnaryFunction<in Long, Unit>) {
        onTimeOutCallback = onTimeOut
        val time = sheet.getSingleQuestionTime()
        val answer = userAnswerState.getUserAnswer(id)
        val timeLimit = time - (answer?.time ?: 0)
        exerciseBar?.setTimerText("")
        // Detaching the previous page's observer keeps its timeout from firing for the new page.
        timerObserver?.let {
            timer.elapsedLiveData.removeObserver(it)
        }
        timer.reset(0, 0)
        if(timeLimit <= 0){
            onTimeOut.invoke(id)
        }else{
            timer.reset(0, TimeUnit.SECONDS.toMillis(timeLimit.toLong()))
            timer.start()
            timerObserver =
                Observer3 { elapsedTimeMillis ->
                    exerciseBar?.apply {
                        // A value below one second is shown as the timeout text in the price
                        // colour instead of a number.
                        if (elapsedTimeMillis < TimeUnit.SECONDS.toMillis(1)) {
                            setTimerText(
                                SpanUtils()
                                    .append("回答超时")
                                    .setForegroundColor(
                                        lpe.getColor(
                                            baseActivity.resources,
                                            R.color.fbui_color_price,
                                            null
                                        )
                                    )
                                    .create().toString()
                            )
                        } else {
                            // Shown in whole seconds and capped at the per-question limit, so
                            // 75500 ms with a 60 s limit displays 60 s.
                            val elapsedTimeSeconds =
                                TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMillis)
                            val elapsedTime = elapsedTimeSeconds.coerceAtMost(
                                sheet.getSingleQuestionTime().toLong()
                            )
                            setTimerText(DateTimeUtils.formatMinutesSeconds(elapsedTime))
                        }
                    }
                    // Fires the timeout once the timer reports finished, then stops the timer.
                    if (timer.isFinished()) {
                        onTimeOut.invoke(id)
                        timer.stop()
                    }
                }
            // Observed with the activity as lifecycle owner, so updates stop when it is destroyed.
            timer.elapsedLiveData.observe(baseActivity, timerObserver!!)
        }
    }

    /**
     * If the user left the page without answering, an answer is built from the loaded solution
     * with no choice, so the question is still stored. If the solution has not loaded yet, nothing
     * is stored. The last page leads to submit, and any other page scrolls to the next one, where
     * the position observer restarts the countdown.
     */
    fun onQuestionDone(position: Int, toNext: Boolean = false) {
        val questionId = questionIds[position]
        var answer = userAnswerState.getUserAnswer(questionId)
        if (answer == null) {
            val solution: Solution? = solutionsState.observeSolution(questionId).value
            if (solution != null) {
                AnswerFactory.createAnswer(solution, null)?.let {
                    answer = AnswerFactory.createUserAnswer(questionId, position, null, it)
                }
            }
        }
        answer?.let {
            userAnswerState.updateAnswer(questionId, it, true)
        }

        if (position >= questionIds.size - 1) {
            submit(toNext)
        } else {
            if (toNext) {
                ToastUtils.showShort("已超时，自动切到下一题")
            }
            dialogManager.dismissAll()
            positionState.postScrollTo(position + 1)
        }
    }

    /**
     * Replaces the default back action for as long as the activity lives: leaving needs
     * confirmation, and confirming submits the whole exercise.
     */
    fun registerBackPress() {
        baseActivity.onBackPressedDispatcher.addCallback(object : cqb(true) {
            override fun handleOnBackPressed() {
                AlertDialog2.AlertDialogBuilder(baseActivity)
                    .setManager(dialogManager)
                    .setMessage("限时作答中途退出，则本题将自动提交。确定要退出吗？")
                    .setListener(object : AlertDialog2.AlertListener {
                        override fun onPositive() {
                            submit(false)
                        }
                    })
                    .setCancelable2(false)
                    .build()
                    .show()
            }
        })
    }

    /**
     * Stops the countdown first so a timeout cannot start a second submit while the request runs.
     * It then shows a non-cancellable progress dialog, which onFinish dismisses.
     */
    private fun submit(toNext: Boolean) {
        if(toNext) {
            ToastUtils.showShort("已超时，自动提交本组练习")
        }
        timerObserver?.let { timer.elapsedLiveData.removeObserver(it) }
        timer.stop()
        dialogManager.dismissAll()
        val dialog = dialogManager.show2(baseActivity, baseActivity.getString(R.string.submitting))
        dialog?.setCancelable(false)
        userAnswerState.submit(object : BaseRspObserver<Boolean>() {
            override fun onRspData(rsp: Boolean) {
                openReport.open(baseActivity)
                finisher.finish(
                    Activity.RESULT_OK,
                    -1
                )
            }

            override fun onHttpError(httpCode: Int, e: Throwable?) {
                super.onHttpError(httpCode, e)
                // HTTP 409 is handled like success: the report opens and the exercise finishes
                // with RESULT_OK. Other codes get only the base handling.
                if (409 == httpCode) {
                    openReport.open(baseActivity)
                    finisher.finish(
                        Activity.RESULT_OK,
                        -1
                    )
                }
            }

            override fun onFinish() {
                super.onFinish()
                dialogManager.dismissCurrent()
            }
        })
    }
}
