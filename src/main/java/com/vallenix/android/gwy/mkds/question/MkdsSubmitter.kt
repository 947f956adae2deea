/*
 * Drives submission and answer syncing for an exercise session through the ExerciseStateListener
 * callbacks. One submitted flag, seeded from the exercise, gates syncing through canSubmit, which
 * both the per-question sync in onProgress and the pause-time sync installed by onFinish check.
 * onHide decides whether to confirm before calling onReset, which sends the submit request and on
 * success opens the report and finishes the activity; HTTP failures go through handleSubmitError.
 * onFinish installs the back-press and pause handlers, and each call registers another pair.
 */
package com.vallenix.android.gwy.mkds.question

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer
import com.vallenix.android.exercise.sujective.ConflictHandler
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.ExerciseFeature
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ActivityScopedObject
import unnamed.AnswerFactory
import unnamed.ErrorReporter2
import unnamed.ExerciseStateListener
import unnamed.ReportOpener
import unnamed.ScratchBarHelper
import unnamed.UserAnswerState
import androidx.activity.OnBackPressedCallback as cqb
import androidx.lifecycle.DefaultLifecycleObserver as nr3
import androidx.lifecycle.LifecycleOwner as w09

class MkdsSubmitter(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val scratchUI: ScratchBarHelper,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val openReport: ReportOpener,
    internal val exerciseFinisher: ActivityScopedObject,
    private val conflictHandler: ConflictHandler,
    private val syncErrorHandler: ErrorReporter2,
    private val questionStateSyncer: QuestionStateSyncer,
    private val exerciseEvents: ExerciseEvents,
    private val exerciseFeature: ExerciseFeature
) : ExerciseStateListener {

    /**
     * Starts true for an exercise already submitted, so no sync runs from the first callback;
     * later it takes the submit result in onReset and is forced true in onShow.
     */
    private var submitted: Boolean = exercise.isSubmitted

    override fun onReset() {
        // Non-cancelable, so the progress dialog stays up until the request reports either data or
        // an HTTP error, both of which dismiss it.
        dialogManager.show2(baseActivity, baseActivity.getString(R.string.submitting)).apply {
            setCancelable(false)
        }
        userAnswerState.submit(object : BaseRspObserver<Boolean>() {
            override fun onRspData(success: Boolean) {
                dialogManager.dismissCurrent()
                // The report opens and the activity finishes whatever this boolean is; the value
                // only affects canSubmit and the back-press branch.
                submitted = success
                openReportAndFinish()
                // Scratch content and option exclusions are cleared only on a response with data,
                // so after an HTTP error they remain.
                scratchUI.clearScratch()
                optionExcludeStorage.clear()
                exerciseEvents.reportExercise()
            }

            override fun onHttpError(code: Int, ex: Throwable) {
                dialogManager.dismissCurrent()
                handleSubmitError(code, ex)
            }
        })
    }

    override fun onShow() {
        // Runs one sync without waiting for it, shows a toast saying the time limit was reached
        // and the paper is submitted automatically, then marks the report opener and this object
        // as submitted.
        userAnswerState.sync(object : BaseRspObserver<Boolean>() {
            override fun onRspData(success: Boolean) {
            }
        })
        ToastUtils.showShort("已到限定时间，系统为您自动交卷")
        openReport.submitted = true
        // Set before the sync result arrives, so later onProgress and onPause syncs are skipped
        // even if that sync fails.
        submitted = true
        // Forecast exercises don't open the report here: a dialog says the report appears in
        // history later, and the activity finishes only when that dialog is dismissed.
        if (exerciseFeature.businessType == ExerciseFeature.BusinessType.FORCAST) {
            AlertDialog2
                .AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setTitle(null)
                .setMessage("估分结束，请2分钟后在【估分历史】中查看报告\n先去看看其他估分吧")
                .setNegativeText("")
                .setPositiveTextRes(R.string.ok)
                .setCancelable2(false)
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onDismiss() {
                        exerciseFinisher.finish(-1, -1)
                    }
                })
                .build()
                .show()
        } else {
            openReport.open(baseActivity)
            exerciseFinisher.finish(-1, -1)
        }
    }

    override fun onProgress(index: Int) {
        if (!canSubmit()) {
            return
        }
        // Indexes outside the list, e.g. -1 or questions.size, are ignored without syncing.
        if (index < questions.size && index >= 0) {
            val question = questions[index]
            val questionId = question.id

            val userAnswerData = userAnswerState.getUserAnswer(questionId)
            // When no answer can be built from the question type and stored data, nothing is
            // updated or synced for this index.
            val answer = AnswerFactory.createAnswer(question.type, userAnswerData?.answer)
            if (answer != null) {
                val userAnswer = AnswerFactory.createUserAnswer(
                    questionId, index, tiCourse, userAnswerData, answer
                )
                userAnswerState.updateAnswer(questionId, userAnswer, false)
                userAnswerState.sync(object : BaseRspObserver<Boolean>() {
                    override fun onRspData(success: Boolean) {
                    }
                })
            }
        }
    }

    override fun onHide() {
        // A question counts as done only if its stored answer exists and reports isAnswered; with
        // an empty question list, all returns true and submission starts without a dialog.
        val allAnswered = questions.all {
            userAnswerState.getUserAnswer(it.id)?.answer?.isAnswered() == true
        }
        if (allAnswered) {
            onReset()
            return
        }
        // Only onPositive is overridden, so only the positive button leads to onReset.
        AlertDialog2
            .AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("你还有题目未完成，确定交卷吗？")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    onReset()
                }
            })
            .build()
            .show()
    }

    override fun onFinish() {
        // Registered enabled, this callback takes every back press. Once submitted, it disables
        // itself and calls onBackPressed again so the dispatcher hands the press to the next
        // handler or the default behaviour, then re-enables itself. Before submission it asks for
        // confirmation instead.
        baseActivity.onBackPressedDispatcher.addCallback(object : cqb(true) {
            override fun handleOnBackPressed() {
                if (submitted) {
                    isEnabled = false
                    baseActivity.onBackPressed()
                    isEnabled = true
                } else {
                    AlertDialog2
                        .AlertDialogBuilder(baseActivity)
                        .setManager(dialogManager)
                        .setTitle("确定要离开一会儿？")
                        .setMessage("考试结束前你仍可以进入考场继续答题，如果考试结束你未返回，系统将自动交卷")
                        .setPositiveTextRes(com.vallenix.android.gwy.mkds.R.string.ok)
                        .setNegativeTextRes(com.vallenix.android.gwy.mkds.R.string.cancel)
                        .setListener(LeaveDialogListener(this@MkdsSubmitter))
                        .build()
                        .show()
                }
            }
        })
        baseActivity.lifecycle.addObserver(object : nr3 {
            override fun onPause(owner: w09) {
                super.onPause(owner)
                // Answers are synced when the activity pauses, under the same conditions as
                // onProgress.
                if (canSubmit()) {
                    userAnswerState.sync(object : BaseRspObserver<Boolean>() {
                        override fun onRspData(success: Boolean) {
                        }
                    })
                }
            }
        })
    }

    /**
     * Any one of these blocks the onProgress and pause syncs: answering disabled, a submission
     * recorded, or the conflict handler's isContinued set.
     */
    private fun canSubmit(): Boolean {
        return questionStateSyncer.isAnswerEnabled && !submitted && !conflictHandler.isContinued
    }

    private fun openReportAndFinish() {
        openReport.open(baseActivity)
        exerciseFinisher.finish(-1, -1)
    }

    /**
     * 409 is handled like a successful submit, opening the report and finishing. 423 hands the
     * error and answer state to syncErrorHandler. Any other code, e.g. 500, shows a toast with a
     * fallback text saying submission failed, then runs the shared HTTP error handling.
     */
    private fun handleSubmitError(code: Int, ex: Throwable?) {
        when (code) {
            409 -> {
                openReportAndFinish()
            }
            423 -> {
                syncErrorHandler.report(code, ex, userAnswerState)
            }
            else -> {
                BaseObserver.showErrorToast(code, ex, "交卷失败")
                BaseObserver.handleHttpError(code, ex)
            }
        }
    }
}
