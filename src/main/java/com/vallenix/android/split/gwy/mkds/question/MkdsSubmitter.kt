/*
 * Runs the submission flow of a timed exam for a list of questions. A manual submit asks for
 * confirmation when any question is unanswered, while time-up submits directly; both paths go
 * through doSubmit, which syncs all answers under a blocking progress dialog. doSubmit then shows
 * a result dialog or routes the HTTP error. The submitted flag, seeded from the exercise, is
 * shared by answer caching and the back-press hook: once it is set, answers are no longer cached
 * and back presses skip the leave-exam prompt.
 */
package com.vallenix.android.split.gwy.mkds.question

import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer
import com.vallenix.android.split.exercise.sujective.ConflictHandler
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.ExerciseFeature
import unnamed.AnswerUtils4
import unnamed.ExerciseReporter
import unnamed.Logger4
import androidx.activity.OnBackPressedCallback as cqb
import unnamed.Router
import unnamed.ScratchController
import unnamed.UserAnswerRepository2
import unnamed.WaitReportOpener
import unnamed.ActivityResultCallback2

class MkdsSubmitter(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerRepository2,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val scratchUI: ScratchController,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val openReport: WaitReportOpener,
    private val exerciseFinisher: ActivityResultCallback2,
    private val conflictHandler: ConflictHandler,
    private val syncErrorHandler: Logger4,
    private val questionStateSyncer: QuestionStateSyncer,
    private val exerciseEvents: ExerciseEvents,
    private val exerciseFeature: ExerciseFeature
): ExerciseReporter {

    /**
     * Starts from the exercise's stored state, so reopening an already submitted exercise neither
     * caches answers nor asks before leaving.
     */
    private var submitted = exercise.isSubmitted


    /**
     * Time-up submits without asking, unlike submit.
     */
    override fun onTimeUp() {
        ToastUtils.showShort("已到限定时间，系统为您自动交卷")
        // The report opener is flagged as submitted before the sync starts, so the flag is set
        // even if the sync then fails.
        openReport.submitted = true
        doSubmit()
    }

    override fun submit() {
        // A question counts as remaining when it has no stored answer or its answer reports not
        // answered; for example, three questions with one never touched gives remain 1, so the
        // dialog is shown.
        val remain = questions.count {
            val answer = userAnswerState.getAnswer(it.id)?.answer
            return@count answer?.isAnswered() != true
        }
        if (remain == 0) {
            doSubmit()
            return
        }

        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("你还有题目未完成，确定交卷吗？")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    doSubmit()
                }
            })
            .build().show()
    }

    override fun doSubmit() {
        // The progress dialog cannot be cancelled, so the user cannot leave while syncAll runs;
        // both callbacks dismiss it before doing anything else.
        dialogManager.show2(baseActivity, baseActivity.getString(R.string.submitting))
            ?.setCancelable(false)
        userAnswerState.syncAll(object : BaseRspObserver<Boolean>() {
            override fun onHttpError(errorCode: Int, tr: Throwable) {
                dialogManager.dismissCurrent()
                handleSubmitError(errorCode, tr)
            }

            override fun onRspData(hasNewSyncError: Boolean) {
                dialogManager.dismissCurrent()
                // The flag takes the Boolean from the sync response, which then controls caching
                // in onAnswerChanged and the back-press branch.
                submitted = hasNewSyncError

                showSubmitResult()

                // Scratch and option exclusions are cleared and answers saved only on this success
                // path; the 409 path in handleSubmitError shows the same dialog without these
                // steps.
                scratchUI.clearScratch()
                optionExcludeStorage.clear()

                exerciseEvents.saveAnswers()
            }
        })
    }

    override fun onAnswerChanged(position: Int) {
        // Caching stops when syncing is disabled, after submission, or while the conflict handler
        // is continuing an answer; positions outside the list are ignored rather than throwing.
        if (!questionStateSyncer.enabled) return
        if (submitted || conflictHandler.isContinueAnswer) return

        if (position >= questions.size || position < 0) return
        val q = questions[position]
        val qid = q.id
        val answer = userAnswerState.getAnswer(qid)
        val answerContent = AnswerUtils4.resolveAnswer(q.type, answer?.answer)
        // Only answers that resolveAnswer turns into non-null content are cached, so an
        // unresolvable answer leaves the previous cache entry in place.
        if (answerContent != null) {
            val answerObj = AnswerUtils4.withAnswerForSubject(qid, position, tiCourse, answer, answerContent)
            userAnswerState.cacheAnswer(qid, answerObj)
        }
    }

    override fun hookBackPress() {
        // Registered as enabled, so it intercepts every back press for the activity's lifetime.
        baseActivity.onBackPressedDispatcher.addCallback(object : cqb(true) {
            override fun handleOnBackPressed() {
                if (submitted) {
                    // Disabling the callback first lets onBackPressed fall through to the next
                    // handler instead of re-entering this one; it is re-enabled afterwards so
                    // later presses are intercepted again.
                    isEnabled = false
                    baseActivity.onBackPressed()
                    isEnabled = true
                    return
                }

                AlertDialog2.AlertDialogBuilder(baseActivity)
                    .setManager(dialogManager)
                    .setTitle("确定要离开一会儿？")
                    .setMessage("考试结束前你仍可以进入考场继续答题，如果考试结束你未返回，系统将自动交卷")
                    .setPositiveTextRes(com.vallenix.android.split.gwy.mkds.R.string.ok)
                    .setNegativeTextRes(com.vallenix.android.split.gwy.mkds.R.string.cancel)
                    .setListener(LeaveExamListener(this@MkdsSubmitter))
                    .build().show()
            }
        })
    }

    /**
     * Confirming leaves the exam with finish(0, 0), while the negative button only closes the
     * dialog.
     */
    class LeaveExamListener(private val submitter: MkdsSubmitter) : AlertDialog2.AlertListener {
        override fun onPositive() {
            submitter.exerciseFinisher.finish(0, 0)
        }

        override fun onNegative() {
        }

    }

    private fun showSubmitResult() {
        // Both branches finish with (-1, -1) from onDismiss, after a non-cancelable dialog. The
        // forecast branch first navigates to a route built from tiCourse, e.g. "abc" gives
        // "/abc/gufen/history", and the other branch opens the report first.
        if (exerciseFeature.businessType == ExerciseFeature.BusinessType.FORCAST) {
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setTitle("你的答案已提交")
                .setMessage("可在估分历史中查看你的得分，稍后可在历史中查看排名情况。")
                .setNegativeText("")
                .setPositiveText("知道了")
                .setCancelable2(false)
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onDismiss() {
                        Router.getInstance().navigate(baseActivity, "/${tiCourse}/gufen/history")
                        exerciseFinisher.finish(-1, -1)
                    }
                })
                .build()
                .show()
        } else {
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setMessage("已提交，请等待生成模考报告")
                .setNegativeText("")
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onDismiss() {
                        openReport.open(baseActivity)
                        exerciseFinisher.finish(-1, -1)
                    }
                })
                .setCancelable2(false)
                .build()
                .show()
        }
    }

    /**
     * A 409 shows the normal result dialog, a 423 goes to the sync error handler together with the
     * answer repository, and any other code gets a failure toast plus generic HTTP handling.
     */
    private fun handleSubmitError(errorCode: Int, tr: Throwable) {
        when(errorCode) {
            409 -> {
                showSubmitResult()
            }
            // 423: Locked
            423 -> syncErrorHandler.log(errorCode, tr, userAnswerState)
            else -> {
                BaseObserver.showErrorToast(errorCode, tr, "交卷失败")
                BaseObserver.handleHttpError(errorCode, tr)
            }
        }
    }


}
