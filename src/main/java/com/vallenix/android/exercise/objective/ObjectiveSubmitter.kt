/*
 * Submits an objective exercise sheet and controls leaving it, driven by the ExerciseStateListener
 * callbacks. onShow (time-up notice) and onHide (user-started submit, after blank and unanswered
 * checks) both lead to onReset, which posts the answers through userAnswerState.submit and handles
 * the result codes. The shared submitted flag is set after a successful submit or a 409 response.
 * Once set, onProgress stops writing answers and back press finishes with RESULT_OK instead of
 * asking to quit. onFinish must run for the back-press handling to be installed at all.
 */
package com.vallenix.android.exercise.objective

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.answer.WritingAnswer
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.exercise.OpenReport
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.exercise.sujective.ConflictHandler
import com.vallenix.android.gwy.question.R
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ActivityScopedObject
import unnamed.AnswerFactory
import unnamed.ErrorReporter2
import unnamed.ExerciseQuitGuard
import unnamed.ExerciseStateListener
import unnamed.Router
import unnamed.ScratchBarHelper
import unnamed.SheetTypes2
import unnamed.ApiRequest
import unnamed.UserAnswerState

class ObjectiveSubmitter(
    private val tiCourse: String,
    private val sheet: Sheet,
    private val exercise: Exercise,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val scratchUI: ScratchBarHelper,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val openReport: OpenReport,
    private val exerciseFinisher: ActivityScopedObject,
    private val conflictHandler: ConflictHandler,
    private val syncErrorHandler: ErrorReporter2,
    private val exerciseBackPressInterceptor: ExerciseQuitGuard,
    private val exerciseEvents: ExerciseEvents,
) : ExerciseStateListener {

    /**
     * Seeded from the exercise, so a reopened exercise that was already submitted skips answer
     * saving and exits with RESULT_OK from the start.
     */
    private var submitted = exercise.isSubmitted

    override fun onShow() {
        // Time-up notice with cancel disabled: dismissing it is the only way out, and that always
        // starts the submit, so answering cannot continue.
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("已到限定时间，系统为您自动交卷")
            .setNegativeText("")
            .setCancelable2(false)
            .setListener(object : AlertDialog2.AlertListener {
                override fun onDismiss() {
                    onReset()
                }
            })
            .build().show()
    }

    override fun onHide() {
        val isPractice = SheetTypes2.isPracticeType(sheet.type)
        // Practice and oral sheets get a hard block: a WritingAnswer whose text is null or blank
        // stops submission here. Other answer types, and questions with no stored answer, pass
        // (the ?: false). Example: one writing answer of "  " shows the dialog and returns without
        // submitting.
        if (isPractice || SheetTypes2.isOralType(sheet.type)) {
            // Only writing answers left blank block the submission
            val hasBlankQuestion = questions.any { question ->
                val answer = userAnswerState.getUserAnswer(question.id)
                answer?.answer?.let { ans ->
                    when (ans) {
                        is WritingAnswer -> {
                            ans.answer.isNullOrBlank()
                        }

                        else -> false
                    }
                } ?: false
            }
            if (hasBlankQuestion) {
                AlertDialog2.AlertDialogBuilder(baseActivity)
                    .setManager(dialogManager)
                    .setMessage("你有未作答的题目，老师无法为你批改。请检查并作答后重新提交。")
                    .setPositiveText("我知道了")
                    .setNegativeText(null)
                    .build().show()
                return
            }
        }

        val questionNumber = questions.size
        // A question with no stored answer counts as unanswered. Example: 10 questions with 8
        // answered gives 10 != 8, so a confirm dialog appears and onReset runs only from its
        // positive button.
        val answerNumber = questions.count { question ->
            val answer = userAnswerState.getUserAnswer(question.id)
            answer?.answer?.isAnswered() == true
        }
        if (questionNumber != answerNumber) {
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setMessage("你还有题目未完成，确定交卷吗？")
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onPositive() {
                        onReset()
                    }
                })
                .build().show()
        } else {
            onReset()
        }
    }

    override fun onReset() {
        // Clears the time-up or confirm dialog first, so the submitting dialog is not stacked
        // beneath it.
        dialogManager.dismissAll()
        dialogManager.show2(baseActivity, baseActivity.getString(R.string.submitting))
        userAnswerState.submit(object : BaseRspObserver<Boolean>() {
            override fun onStart() {
                dialogManager.dismissCurrent()
            }

            override fun onRspData(success: Boolean) {
                onSubmitSucceeded(success)
            }

            override fun onHttpError(errorCode: Int, e: Throwable?) {
                // The listed codes each return early. Any other code falls through to the generic
                // failure toast and the shared error handling.
                when (errorCode) {
                    402 -> {
                        showMemberPurchaseDialog()
                        return
                    }

                    // Treated as already submitted: the flag is set and the report opens. Unlike
                    // the success path, the scratch and exclusion data are not cleared and no
                    // broadcast is sent.
                    409 -> {
                        submitted = true
                        openReport.open(baseActivity)
                        exerciseFinisher.finish(RESULT_OK, -1)
                        return
                    }

                    412 -> {
                        ToastUtils.showShort("请先在首页添加对应目标考试")
                        return
                    }

                    423 -> {
                        // Hands the code, the error and the whole answer state to syncErrorHandler
                        // instead of showing a toast.
                        syncErrorHandler.report(errorCode, e, userAnswerState)
                        return
                    }
                }
                BaseObserver.showErrorToast(errorCode, e, "提交失败，请检查网络")
                BaseObserver.handleHttpError(errorCode, e)
            }

            private fun onSubmitSucceeded(success: Boolean) {
                // The flag is set before teardown, so onProgress calls made while the screen
                // closes do not write answers.
                submitted = true
                scratchUI.clearScratch() //草稿区
                optionExcludeStorage.clear()

                // Carries the exercise id so receivers elsewhere in the app can tell which
                // exercise was submitted.
                val intent = Intent("question.submit.succ")
                intent.putExtra("exercise.id.submit", exercise.id)
                AppRuntime.getInstance().sendBroadcast(intent)
                openReport.open(baseActivity)
                exerciseFinisher.finish(RESULT_OK, -1)
                exerciseEvents.reportExercise()
            }
        })
    }

    override fun onProgress(index: Int) {
        if (submitted) return
        if (conflictHandler.isContinued) return
        // Out-of-range indexes are ignored, for example index == questions.size. Saving is also
        // skipped after submission or while conflictHandler.isContinued is true.
        if (index >= questions.size || index < 0) return
        val question = questions[index]
        val questionId = question.id
        val answer = userAnswerState.getUserAnswer(questionId)
        // If AnswerFactory cannot build an answer for this question type, nothing is stored.
        val createdAnswer = unnamed.AnswerFactory.createAnswer(question.type, answer?.answer)
            ?: return
        val userAnswer = unnamed.AnswerFactory.createUserAnswer(
            questionId, index, tiCourse, answer, createdAnswer
        )
        userAnswerState.setAnswer(questionId, userAnswer)
    }

    override fun onFinish() {
        baseActivity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (submitted) {
                    exerciseFinisher.finish(RESULT_OK, -1)
                } else if (!exerciseBackPressInterceptor.confirmQuit { onReset() }) {
                    exerciseFinisher.finish(RESULT_CANCELED, RESULT_CANCELED)
                }
            }
        })
    }

    private fun showMemberPurchaseDialog() {
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("你需要购买会员，方可提交答案并批改")
            .setPositiveText("去购买")
            .setNegativeText("退出")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    // Opens the membership purchase route with the current tiCourse, so a purchase
                    // is tied to this course.
                    val route = ApiRequest.Builder()
                        .setUrl("/member/pay")
                        .putParam("tiCourse", tiCourse)
                        .build()
                    Router.getInstance().open(baseActivity, route)
                }

                override fun onNegative() {
                    // Declining to buy leaves the exercise unsubmitted and closes it as cancelled.
                    exerciseFinisher.finish(RESULT_CANCELED, RESULT_CANCELED)
                }
            })
            .build().show()
    }
}
