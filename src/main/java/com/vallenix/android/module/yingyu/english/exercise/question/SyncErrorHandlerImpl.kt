/*
 * Reacts to a failed answer submission according to the status code passed to log. For 423 it
 * sends every locally held answer to request the exercise lock, and chains a fetch of the other
 * side's answers that runs only when the lock is granted. That chain goes to conflictHandler
 * together with the answer state, and this class never subscribes to it. For 409 it offers the
 * report and then finishes with RESULT_OK, and for any other code it shows an error toast and runs
 * the shared HTTP error handling.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import android.app.Activity
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.retrofit.exception.ApiRspContentException
import com.vallenix.android.retrofit.observer.BaseObserver
import com.vallenix.android.split.exercise.sujective.ConflictHandler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.HttpException
import unnamed.ActivityResultCallback2
import unnamed.AnswerSyncer
import io.reactivex.Observable as ApiCall
import retrofit2.Response as ApiResponse
import unnamed.ExerciseReportOpener
import unnamed.JsonUtil2
import unnamed.Logger4
import unnamed.UserAnswerState
import java.util.LinkedList

class SyncErrorHandlerImpl(
    private val answerSyncer: AnswerSyncer,
    private val conflictHandler: ConflictHandler,
    private val questionIds: List<Long>,
    private val openReport: ExerciseReportOpener,
    private val finisher: ActivityResultCallback2,
    private val activity: BaseActivity,
    private val lockerProvider: Function1<RequestBody,
        ApiCall<ApiResponse<Boolean>>>,
    private val fetchUserAnswers: ApiCall<MutableCollection<UserAnswer>>,

) : Logger4 {

    override fun log(code: Int, error: Throwable?, userAnswerState: UserAnswerState) {
        when (code) {
            423 -> {
                handleConflict(userAnswerState)
            }

            409 -> {
                AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.dialogManager3)
                    .setMessage("你已经在其他端完成练习")
                    .setPositiveText("查看报告")
                    .setListener(object : AlertDialog2.AlertListener {
                        // Runs only when the positive button is tapped: the report opens first,
                        // then the result is delivered so the caller can close the exercise.
                        override fun onPositive() {
                            openReport.open(activity)
                            finisher.onResult(Activity.RESULT_OK, -1)
                        }

                    })
                    .build()
                    .show()
            }

            else -> { // 提交失败
                // Any code other than 423 or 409 ends here, and the error may be null.
                BaseObserver.showErrorToast(code, error, "保存答案失败")
                BaseObserver.handleHttpError(code, error)
            }
        }
    }

    private fun handleConflict(userAnswerState: UserAnswerState) {
        // 上传本地答案以获取练习锁，成功后再拉取其他端的答案
        val mutableList: MutableList<UserAnswer> = LinkedList<UserAnswer>()
        // Answers are gathered in questionIds order, and a question with no stored answer is
        // skipped, so the list may be empty and is still sent.
        for (questionId in questionIds) {
            val userAnswer = answerSyncer.getAnswer(questionId, 2)
            if (userAnswer != null) {
                mutableList.add(userAnswer)
            }
        }
        // lockerProvider only builds the call from the JSON body, and no request is made here.
        val bodyCall = lockerProvider(
            RequestBody.create(
                "application/json; charset=UTF-8".toMediaTypeOrNull(),
                JsonUtil2.toJson(mutableList)
            )
        )

        // A response that is not 200 becomes an HttpException, and a flag that is false or null
        // becomes an ApiRspContentException with code 0. Either error reaches whoever subscribes,
        // and fetchUserAnswers is then never subscribed.
        val fetchOtherAnswerCall = bodyCall.flatMap {
            if (it.code() != 200) {
                throw HttpException(it)
            }
            if (it.data != true) {
                throw ApiRspContentException(0, "require exercise lock fail")
            }
            fetchUserAnswers
        }

        conflictHandler.showConflictDialog(fetchOtherAnswerCall, userAnswerState)
    }

}
