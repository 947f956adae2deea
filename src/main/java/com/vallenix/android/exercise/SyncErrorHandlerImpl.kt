/*
 * Chooses the user-facing reaction to a failed answer save from the HTTP status code. A 409 shows
 * a dialog that opens the report and finishes the screen. A 423 builds a lock request from the
 * locally stored answers and gives ConflictHandler a lock-then-refetch Observable. Any other code
 * goes to the shared BaseObserver toast and error handling.
 */
package com.vallenix.android.exercise

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.sujective.ConflictHandler
import com.vallenix.android.retrofit.exception.ApiRspContentException
import com.vallenix.android.retrofit.observer.BaseObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.HttpException
import unnamed.ActivityScopedObject
import retrofit2.Response as ApiResponse
import unnamed.ErrorReporter2
import unnamed.JsonUtil2
import io.reactivex.Observable
import unnamed.UserAnswerState
import unnamed.UserAnswerStore2

internal class SyncErrorHandlerImpl(
    private val answerSyncer: UserAnswerStore2,
    private val conflictHandler: ConflictHandler,
    private val questionIds: List<Long>,
    private val openReport: OpenReport,
    private val finisher: ActivityScopedObject,
    private val baseActivity: BaseActivity,
    private val lockerProvider: (RequestBody) -> Observable<ApiResponse<Boolean>>,
    private val fetchUserAnswers: Observable<Collection<UserAnswer>>
) : ErrorReporter2 {

    override fun report(statusCode: Int, error: Throwable?, userAnswerState: UserAnswerState) {
        when (statusCode) {
            409 -> showActivityGoneDialog()
            423 -> handleConflict(userAnswerState)
            else -> {
                // Every other status code, and its error, goes to the generic BaseObserver path:
                // first a toast with a fixed message, then the common HTTP error handling.
                BaseObserver.showErrorToast(statusCode, error, "保存答案失败")
                BaseObserver.handleHttpError(statusCode, error)
            }
        }
    }

    /**
     * The lock body is a JSON array of the stored answers for questionIds, in list order.
     * mapNotNull drops questions with no stored answer, so three ids with one missing answer send
     * two entries.
     */
    private fun handleConflict(answerState: UserAnswerState) {
        val body = RequestBody.create(
            "application/json; charset=UTF-8".toMediaTypeOrNull(),
            JsonUtil2.toJsonString(questionIds.mapNotNull {
                answerSyncer.getAnswerByIndex(
                    it,
                    2
                )
            })
        )
        // The user answers are fetched only after the lock response passes both checks. A non-200
        // code raises HttpException. A 200 whose body is false or null raises
        // ApiRspContentException. Either error ends the chain before fetchUserAnswers is reached,
        // and ConflictHandler receives it together with the original answerState.
        conflictHandler.showConflictDialog(lockerProvider.invoke(body).flatMap {
            if (it.code() != 200) throw HttpException(it)
            if (it.body() != true) throw ApiRspContentException(0, "require exercise lock fail")
            fetchUserAnswers
        }, answerState)
    }

    /**
     * Used for status 409. The dialog sets only a positive action.
     */
    private fun showActivityGoneDialog() {
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(baseActivity.dialogManager)
            .setMessage("你已经在其他端完成练习")
            .setPositiveText("查看报告")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    // The report is opened from the current activity before the finisher is
                    // called.
                    openReport.open(baseActivity)
                    finisher.finish(-1, -1)
                }

            }).build().show()
    }

}
