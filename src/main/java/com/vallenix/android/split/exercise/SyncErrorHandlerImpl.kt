/*
 * Reacts to a failed answer sync according to its HTTP status code. A conflict shows a dialog that
 * leads to the report. A locked exercise triggers a lock request that carries the locally held
 * answers. Any other code shows a generic toast and runs the shared error handling. In the locked
 * case, the lock call is chained with the latest-answers request, and the resulting stream is
 * passed to the conflict handler with the answer state without being subscribed here.
 */
package com.vallenix.android.split.exercise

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
import unnamed.JsonUtils
import unnamed.RouteOpener
import unnamed.Logger4
import retrofit2.Response as Response2
import unnamed.UserAnswerRepository2
import java.net.HttpURLConnection
import java.util.LinkedList

class SyncErrorHandlerImpl(
        private val answerSyncer: AnswerSyncer,
        private val conflictHandler: ConflictHandler,
        private val questionIds: List<Long>,
        private val openReport: RouteOpener,
        private val finisher: ActivityResultCallback2,
        private val baseActivity: BaseActivity,
        // 构造用于加锁的provider
        private val lockerProvider: (RequestBody) -> ApiCall<Response2<Boolean>>,
        // 构造获取最新答案的provider
        private val fetchUserAnswers: ApiCall<Collection<UserAnswer>>): Logger4 {


    override fun log(code: Int, error: Throwable?, userAnswerState: UserAnswerRepository2) {
        when(code) {
            HttpURLConnection.HTTP_CONFLICT -> {
                AlertDialog2.AlertDialogBuilder(baseActivity)
                        .setManager(baseActivity.dialogManager3)
                        .setMessage("你已经在其他端完成练习")
                        .setPositiveText("查看报告")
                        .setListener(object : AlertDialog2.AlertListener {
                            override fun onPositive() {
                                openReport.open(baseActivity)
                                // Opens the report first, then finishes the screen with RESULT_OK.
                                finisher.finish(Activity.RESULT_OK, -1)
                            }
                        })
                        .build()
                        .show()
            }
            // 423: 练习已被锁定
            423 -> handleConflict(userAnswerState)
            else -> {
                // Every code other than 409 and 423 gets the toast with a fallback save-failed
                // message, followed by the shared HTTP error handling.
                BaseObserver.showErrorToast(code, error, "保存答案失败")
                BaseObserver.handleHttpError(code, error)
            }
        }
    }

    /**
     * 处理因答案冲突的加锁失败
     */
    private fun  handleConflict(userAnswerState: UserAnswerRepository2) {
        val userAnswers: MutableList<UserAnswer> = LinkedList()
        for (questionId in questionIds) {
            // Questions with no local answer are skipped through continue. The list therefore
            // follows questionIds order and may be shorter or even empty, and an empty list is
            // still serialized and sent.
            userAnswers.add(answerSyncer.getUserAnswer(questionId, 2) ?: continue)
        }
        val answerBody = RequestBody.create(
                "application/json; charset=UTF-8".toMediaTypeOrNull(),
                JsonUtils.toJsonString(userAnswers))
        val exerciseApiCall: ApiCall<Response2<Boolean>> = lockerProvider(answerBody)

        // A non-200 response and a body that is false or null both become stream errors. Only a
        // true body switches to fetching the latest answers, so the conflict handler receives
        // either those answers or the failure.
        val demandedAnswers: ApiCall<Collection<UserAnswer>> = exerciseApiCall.flatMap {
            resp: Response2<Boolean> ->
            if (resp.code() != HttpURLConnection.HTTP_OK) {
                throw HttpException(resp)
            }
            if (resp.body() != true) { // 加锁失败
                throw ApiRspContentException(
                        0,
                        "require exercise lock fail")
            } else {
                fetchUserAnswers
            }
        }
        conflictHandler.showConflictDialog(demandedAnswers, userAnswerState)
    }

}
