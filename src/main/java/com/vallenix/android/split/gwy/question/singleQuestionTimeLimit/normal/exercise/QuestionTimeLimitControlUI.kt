/*
 * Runs a one-way, per-question timed exercise: each page the pager lands on gets its own
 * countdown, and when time runs out or the user confirms, the answer is saved and the pager moves
 * forward, or the whole sheet is submitted on the last page. The page observer set up in init is
 * the entry point, and it reuses one shared ElapsedTimer. Each startCountdown call detaches the
 * previous tick observer before attaching a new one, so only the latest page's timeout can fire.
 * bind must be called with the bar and pager so countdown text shows and swiping is disabled, and
 * registerBackHandler turns a confirmed back press into submission.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import java.util.concurrent.TimeUnit
import unnamed.AnswerUtils4
import unnamed.QuestionFlowControl
import unnamed.DateTimeUtils
import unnamed.ExerciseOpener
import unnamed.ExerciseResultCallback
import unnamed.ElapsedTimer
import java.lang.Math as IntMath
import androidx.lifecycle.Observer as Observer3
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import unnamed.SheetPageNavigator
import unnamed.SheetTimeUtils
import unnamed.SolutionDataSource3
import unnamed.UserAnswerRepository2
import unnamed.ViewPagerSync

class QuestionTimeLimitControlUI(
    private val sheet: Sheet,
    private val questionIds: List<Long>,
    private val timer: ElapsedTimer,
    private val userAnswerState: UserAnswerRepository2,
    private val solutionsState: SolutionDataSource3,

    private val positionState: ViewPagerSync,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val openReport: ExerciseOpener,
    private val finisher: ExerciseResultCallback,
    private val indexLocator: SheetPageNavigator,
    private val controlFloatButtonUI: QuestionFlowControl,

    ) {

    private var onTimeOut: ((Long) -> Unit)? = null
    /**
     * The observer currently attached to timer.elapsedLiveData, kept so the next countdown or a
     * submission can detach it before the timer is reset or stopped.
     */
    private var timerListener: Observer3<Long>? = null

    /**
     * Built at most once, so coming back to the first page with no recorded time does not stack a
     * second start prompt.
     */
    private var startDialog: AlertDialog2? = null

    /**
     * Null until bind runs; until then countdown ticks drive the timer but set no text.
     */
    private var exerciseBar: ExerciseBar? = null

    init {
        positionState.currentPageLive.observe(baseActivity) { position ->
            val questionSize = questionIds.size
            // On the last page the float button switches to its submit state; pressing it advances
            // with isAutoJump false, so no timeout toast appears. E.g. with 5 questions, position
            // 4 >= 4 shows submit.
            controlFloatButtonUI.updateSubmitState(position >= questionSize - 1) {
                advanceQuestion(position, false)
            }
            val qid = questionIds[position]
            // Timing starts without a prompt unless this is the first page and no time is recorded
            // for it; e.g. position 0 with a saved time of 3 resumes directly, while position 0
            // with no answer shows the start dialog.
            if (position > 0 || userAnswerState.getAnswer(qid)?.time ?: 0 > 0) {
                startCountdown(qid) {
                    advanceQuestion(position, true)
                }
            } else {
                if (startDialog == null) {
                    startDialog = AlertDialog2.AlertDialogBuilder(baseActivity)
                        .setManager(dialogManager)
                        .setMessage("本组练习每道题限时10秒，确认答案后可切换下一题，但不能回到上一题。答题中途退出视作交卷，确定要开始答题吗？")
                        .setListener(object : AlertDialog2.AlertListener {
                            override fun onPositive() {
                                startCountdown(qid) {
                                    advanceQuestion(position, true)
                                }
                            }

                            // Declining closes the activity before any timer has started for this
                            // page.
                            override fun onNegative() {
                                super.onNegative()
                                baseActivity.finish()
                            }
                        }).build().apply { show() }
                }
            }
        }
    }

    fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        this.exerciseBar = exerciseBar
        exerciseBar.setTimerVisible(true).requestLayout()
        // The user cannot swipe back to an earlier question; page changes come from code such as
        // selectPage.
        viewPager.isUserInputEnabled = false
        // Jumps to the first unanswered question so a resumed exercise continues where it stopped.
        indexLocator.scrollToFirstUnanswered(viewPager)
        positionState.bindViewPager2(viewPager)
        controlFloatButtonUI.show()
    }

    /**
     * The budget is the sheet's total time minus the time already recorded for this answer; e.g. a
     * total of 10 with 4 recorded leaves 6 seconds. If nothing remains, the timeout callback runs
     * at once and no timer is started.
     */
    private fun startCountdown(qid: Long, onTimeOut: (Long) -> Unit) {
        this.onTimeOut = onTimeOut
        val answer = userAnswerState.getAnswer(qid)
        val totalTime = SheetTimeUtils.totalTime(sheet)
        val maxTime = totalTime - (answer?.time ?: 0)

        // The text is cleared and the previous page's listener detached before the reset, so a
        // late tick from the old countdown cannot trigger the old page's timeout.
        exerciseBar?.setTimeText("")
        timerListener?.let { timer.elapsedLiveData.removeObserver(it) }
        timer.reset(0, 0)

        if (maxTime <= 0) {
            onTimeOut(qid)
            return
        } else {
            timer.reset(0, TimeUnit.SECONDS.toMillis(maxTime.toLong()))
            timer.start()
            val listener = Observer3<Long> {
                exerciseBar?.run {
                    // Values below one second show the timeout label in the price color instead of
                    // a time.
                    if (it < TimeUnit.SECONDS.toMillis(1)) {
                        setTimeText(
                            SpanUtils().append("回答超时")
                                .setForegroundColor(
                                    ResourcesCompat.getColor(
                                        baseActivity.resources, R.color.fbui_color_price, null
                                    )
                                ).create().toString()
                        )
                    } else {
                        // Displayed seconds are capped at the sheet's total time; e.g. a value of
                        // 12,400 ms with a total of 10 shows 10 seconds rather than 12.
                        setTimeText(
                            DateTimeUtils.formatMinutesSeconds(
                                IntMath.min(
                                    TimeUnit.MILLISECONDS.toSeconds(it),
                                    SheetTimeUtils.totalTime(sheet).toLong()
                                )
                            )
                        )
                    }
                }

                // The timeout callback runs on the tick where the timer reports finished, before
                // the timer is stopped.
                if (timer.isFinished()) {
                    onTimeOut(qid)
                    timer.stop()
                }
            }
            timerListener = listener
            // Tied to the activity's lifecycle, so ticks reach the listener only while the
            // activity is active.
            timer.elapsedLiveData.observe(baseActivity, listener)
        }
    }

    /**
     * Saves the current answer before moving on. If the user never answered, a default answer is
     * built from the loaded solution so the skipped question is still recorded; if the solution
     * has no value yet, nothing is saved. The last position then submits, and any other position
     * selects the next page.
     */
    private fun advanceQuestion(position: Int, isAutoJump: Boolean) {
        val qid = questionIds[position]
        var waitToSaveAnswer = userAnswerState.getAnswer(qid)
        if (waitToSaveAnswer == null) {
            waitToSaveAnswer =
                solutionsState.getSolution(qid).value?.let { solution ->
                    AnswerUtils4.resolveQuestionAnswer(solution, null)?.let {
                        AnswerUtils4.withAnswer(qid, position, null, it)
                    }
                }
        }
        waitToSaveAnswer?.let {
            userAnswerState.saveAnswer(qid, it, true)
        }

        if (position >= questionIds.size - 1) {
            submitSheet(isAutoJump)
        } else {
            if (isAutoJump) ToastUtils.showShort("已超时，自动切到下一题")
            // Closes any open dialog before the next page's observer runs.
            dialogManager.dismissAll()
            positionState.selectPage(position + 1)
        }
    }

    /**
     * The listener is detached and the timer stopped first, so no timeout can re-enter
     * advanceQuestion during the upload, and the progress dialog cannot be cancelled.
     */
    private fun submitSheet(isAutoJump: Boolean) {
        if (isAutoJump) ToastUtils.showShort("已超时，自动提交本组练习")

        timerListener?.let { timer.elapsedLiveData.removeObserver(it) }
        timer.stop()
        dialogManager.dismissAll()
        val submitDialog =
            dialogManager.show2(baseActivity, baseActivity.getString(R.string.submitting))
        submitDialog?.setCancelable(false)
        userAnswerState.syncAll(object : BaseRspObserver<Boolean>() {
            override fun onRspData(data: Boolean) {
                onSubmitSuccess(data)
            }

            // Opens the report and finishes the container with RESULT_OK.
            private fun onSubmitSuccess(data: Boolean) {
                openReport.open(baseActivity)
                finisher.finish(Activity.RESULT_OK, Activity.RESULT_OK)
            }

            override fun onFinish() {
                super.onFinish()
                // Closes the submitting dialog shown before the sync.
                dialogManager.dismissCurrent()
            }

            override fun onHttpError(code: Int, e: Throwable?) {
                super.onHttpError(code, e)
                // 409: the sheet was already submitted
                if (409 == code) {
                    openReport.open(baseActivity)
                    finisher.finish(Activity.RESULT_OK, Activity.RESULT_OK)
                }
            }
        })
    }

    /**
     * Each call adds a new enabled callback. Confirming the prompt submits with isAutoJump false,
     * so no timeout toast is shown.
     */
    fun registerBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AlertDialog2.AlertDialogBuilder(baseActivity)
                    .setManager(dialogManager)
                    .setMessage("限时作答中途退出，则本题将自动提交。确定要退出吗？")
                    .setCancelable2(false)
                    .setListener(object : AlertDialog2.AlertListener {
                        override fun onPositive() {
                            submitSheet(false)
                        }
                    })
                    .build().show()
            }
        }
        baseActivity.onBackPressedDispatcher.addCallback(callback)
    }

}
