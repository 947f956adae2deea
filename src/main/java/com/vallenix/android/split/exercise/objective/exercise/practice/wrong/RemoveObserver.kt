/*
 * Handles the reply to a wrong-question delete request: it closes the progress dialog, then drops
 * the question from the suite and the adapter, resyncs page state, and closes the screen once no
 * questions remain.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice.wrong

import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.retrofit.observer.BaseApiObserver
import retrofit2.Response as ApiResponse

class RemoveObserver(
    private val questionId: Long, private val ui: RemoveUI, private val i: Int,
    private val viewPager2: ViewPager2,
) : BaseApiObserver<ApiResponse<Void>>() {
    /**
     * Closes the progress dialog that RemoveUI.removeQuestion showed before sending the request.
     */
    override fun onFinish() {
        ui.dialogManager.dismissCurrent()
    }

    override fun onApiData(baseRsp: ApiResponse<Void>) {
        ToastUtils.showShort("已移除")
        // Pages are only updated when the suite actually dropped this question
        if (questionId == ui.chapterQuestionSuite.remove(questionId)) {
            // i is the position captured when the delete button was tapped, so it must still be
            // that question's adapter row here.
            ui.questionsAdapter.notifyItemRemoved(i)
            ui.positionState.selectPage(viewPager2.currentItem)
            ui.positionState.setTargetPage(ui.questionsAdapter.itemCount)
            // For example, removing the single remaining question leaves a count of 0, so the
            // activity finishes.
            if (ui.questionsAdapter.getItemCount() <= 0) {
                ToastUtils.showShort("没有错题了")
                ui.baseActivity.finish()
            }
        }
    }
}
