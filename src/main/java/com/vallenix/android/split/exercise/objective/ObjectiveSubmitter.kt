/*
 * Finishes an objective exercise: it checks the stored answers, asks for confirmation through
 * dialogs, uploads every answer and, on success, clears local drafts, opens the report and closes
 * the screen. The time-up dialog, the unfinished-answers prompt and the back-press guard all lead
 * into doSubmit, which is the only path that uploads. The submmited flag is shared by these paths
 * and by answer caching, and it is set only after the server accepts the upload.
 */
package com.vallenix.android.split.exercise.objective

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.AlertDialog2.AlertListener
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.business.split.question.data.answer.WritingAnswer
import com.vallenix.android.common.AppRuntime
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.retrofit.observer.BaseRspObserver
import com.vallenix.android.split.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.split.exercise.sujective.ConflictHandler
import com.vallenix.android.split.gwy.question.R
import unnamed.ActivityResultCallback2
import unnamed.AnswerUtils4
import unnamed.ApiRequest
import unnamed.ExerciseReporter
import unnamed.Logger4
import unnamed.QuitExerciseGuard
import unnamed.RouteOpener
import unnamed.Router
import unnamed.ScratchController
import unnamed.SheetTypes2
import unnamed.UserAnswerRepository2

class ObjectiveSubmitter(
    private val tiCourse: String,
    private val sheet: Sheet,
    private val exercise: Exercise,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerRepository2,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val scratchUI: ScratchController,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val openReport: RouteOpener,
    private val exerciseFinisher: ActivityResultCallback2,
    private val conflictHandler: ConflictHandler,
    private val syncErrorHandler: Logger4,
    private val exerciseBackPressInterceptor: QuitExerciseGuard,
    private val exerciseEvents: ExerciseEvents,
) : ExerciseReporter {

    /**
     * Starts as true for an exercise that was already submitted. Once it is true, onAnswerChanged
     * stops caching and a back press finishes with -1, -1 without asking.
     */
    private var submmited = exercise.isSubmitted


    override fun onTimeUp() {
        // The dialog cannot be cancelled and has an empty negative text. Submission runs from
        // onDismiss rather than from a button callback.
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("已到限定时间，系统为您自动交卷")
            .setNegativeText("")
            .setCancelable2(false)
            .setListener(object : AlertListener {
                override fun onDismiss() {
                    doSubmit()
                }
            })
            .build().show()
    }

    override fun submit() {
        if (SheetTypes2.isPracticeType(sheet.type) || SheetTypes2.isOralType(sheet.type)) {
            // These sheets are corrected by a teacher, so every writing answer must be filled in
            val writingQuestion = questions.firstOrNull {
                val query = userAnswerState.getAnswer(it.id)
                val answer = query?.answer
                // Only a stored WritingAnswer with null or blank text matches here. Questions with
                // no stored answer, or with another answer type, pass this check and are left to
                // the general check below.
                answer is WritingAnswer && answer.answer.isNullOrBlank()
            }

            if (writingQuestion != null) {
                AlertDialog2.AlertDialogBuilder(baseActivity)
                    .setManager(dialogManager)
                    .setMessage("你有未作答的题目，老师无法为你批改。请检查并作答后重新提交。")
                    .setPositiveText("我知道了")
                    .setNegativeText(null)
                    .build().show()
                // Nothing is submitted. The dialog offers no way to submit anyway, so the user
                // must fill in the writing answers first.
                return
            }
        }

        // A question counts as unfinished when it has no stored entry, its entry holds no answer,
        // or isAnswered() returns false. For example, with 3 questions and one missing entry, the
        // confirm dialog appears and doSubmit runs only from onPositive.
        val hasUnFinishQuestion = questions.any {
            val query = userAnswerState.getAnswer(it.id)
            !(query?.answer?.isAnswered() ?: false)
        }
        if (hasUnFinishQuestion) {
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setMessage("你还有题目未完成，确定交卷吗？")
                .setListener(object : AlertListener {
                    override fun onPositive() {
                        doSubmit()
                    }
                })
                .build().show()
        } else {
            doSubmit()
        }
    }


    override fun doSubmit() {
        // Closes any open prompt, such as the time-up or confirm dialog, before showing the
        // progress dialog. onFinish later removes that progress dialog with dismissCurrent.
        dialogManager.dismissAll()
        dialogManager.show2(baseActivity, baseActivity.getString(R.string.submitting))
        userAnswerState.syncAll(object : BaseRspObserver<Boolean>() {

            override fun onHttpError(code: Int, e: Throwable?) {
                // 409 opens the report and finishes the screen as success does, but it leaves
                // submmited, the scratch pad and the option exclusions untouched. 402 opens the
                // membership dialog, and 423 hands the code, error and repository to
                // syncErrorHandler. Any other code shows the generic toast and then the shared
                // error handling.
                when (code) {
                    409 -> {
                        openReport.open(baseActivity)
                        exerciseFinisher.finish(-1, -1)
                    }

                    412 -> ToastUtils.showShort("请先在首页添加对应目标考试")
                    402 -> showBuyMemberDialog()
                    423 -> syncErrorHandler.log(code, e, userAnswerState)
                    else -> {
                        BaseObserver.showErrorToast(code, e, "提交失败，请检查网络")
                        BaseObserver.handleHttpError(code, e)
                    }
                }
            }

            override fun onRspData(data: Boolean) {
                // The steps run in this order: mark the exercise submitted, clear the scratch pad
                // and the option exclusions, broadcast the exercise id, open the report, finish
                // with -1, -1, and then save the answers through exerciseEvents.
                submmited = true
                scratchUI.clearScratch()
                optionExcludeStorage.clear()
                AppRuntime.getInstance().sendBroadcast(Intent("question.submit.succ").apply {
                    putExtra("exercise.id.submit", exercise.id)
                })

                openReport.open(baseActivity)
                exerciseFinisher.finish(-1, -1)
                exerciseEvents.saveAnswers()
            }

            override fun onFinish() {
                dialogManager.dismissCurrent()
            }
        })

    }

    override fun onAnswerChanged(position: Int) {
        // Nothing is cached after submission, while conflictHandler reports continued answering,
        // or for a position outside 0 until size. For example, position 5 with 5 questions returns
        // here.
        if (submmited || conflictHandler.isContinueAnswer() || position >= questions.size || position < 0) {
            return
        }
        val question = questions[position]
        val questionId = question.id
        val answer = userAnswerState.getAnswer(questionId)
        // Converts the stored raw answer according to the question type. A null result caches
        // nothing; otherwise the answer is wrapped with the id, position and tiCourse before it is
        // cached.
        val answer0 = AnswerUtils4.resolveAnswer(question.type, answer?.answer)
        if (answer0 != null) {
            val withSubjectAnswer =
                AnswerUtils4.withAnswerForSubject(questionId, position, tiCourse, answer, answer0)
            userAnswerState.cacheAnswer(questionId, withSubjectAnswer)
        }
    }


    override fun hookBackPress() {
        // The callback is registered without a lifecycle owner and is enabled from the start, so
        // it handles every back press until it is removed.
        baseActivity.onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (submmited) {
                    exerciseFinisher.finish(-1, -1)
                    return
                }

                // confirmQuit receives doSubmit as its action. A true result means the guard has
                // taken over and the screen stays open; a false result finishes with 0, 0 without
                // submitting.
                if (exerciseBackPressInterceptor.confirmQuit {
                        doSubmit()
                    }) {

                    return
                }
                exerciseFinisher.finish(0, 0)
            }

        })
    }

    fun showBuyMemberDialog() {
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("你需要购买会员，方可提交答案并批改")
            .setPositiveText("去购买")
            .setNegativeText("退出")
            .setListener(object : AlertListener {

                override fun onPositive() {
                    // Builds a route to the member payment page that carries tiCourse, and opens
                    // it through Router. The dialog's negative choice instead finishes the
                    // exercise with 0, 0.
                    val url = ApiRequest.Builder().setUrl(
                        "/member/pay"
                    ).putParam("tiCourse", tiCourse).build()
                    Router.getInstance().open(baseActivity, url)
                }

                override fun onNegative() {
                    exerciseFinisher.finish(0, 0)
                }

            }).build().show()
    }

}
