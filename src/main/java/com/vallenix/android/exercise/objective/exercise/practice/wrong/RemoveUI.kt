/*
 * Controls the delete button on the exercise bar during wrong-question practice: it shows the
 * button only when the current page's question id is positive, asks for confirmation unless the
 * user has opted out, and then deletes the question on the server. On success it removes the
 * question from the suite and the adapter and moves the pager state. attach wires both position
 * LiveData streams to updateDeleteButton, which replaces the click listener with one bound to the
 * current index each time it runs. The activity finishes once no questions remain.
 */
package com.vallenix.android.exercise.objective.exercise.practice.wrong

import unnamed.ServiceProvider

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.practice.PracticeQuestionsAdapter
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import retrofit2.Response as ApiResponse
import io.reactivex.schedulers.Schedulers as BackgroundSchedulers
import unnamed.ChapterQuestionSuite2
import unnamed.ExerciseApi3
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.PagePositionController
import unnamed.PreferenceStore
import unnamed.AndroidApiFactory as ServiceFactory3

class RemoveUI(
    private val tiCourse: String,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val positionState: PagePositionController,
    private val questionsAdapter: PracticeQuestionsAdapter,
    private val dialogManager: DialogManager,
    private val baseActivity: BaseActivity
) {

    /**
     * Once set to true in "com.vallenix.android.exercise.pref", a delete click removes the question
     * at once with no dialog.
     */
    private val notAlertRemoveKey = "sp_key_not_alert_remove_again"
    /**
     * The observers follow baseActivity's lifecycle. Each call adds another pair, so call this
     * once per bar and pager.
     */
    fun attach(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        // A target change reads selectedPosition instead of the emitted value, so the button
        // always reflects the selected page.
        positionState.targetLiveData.observe(baseActivity) {
            updateDeleteButton(
                exerciseBar,
                positionState.selectedPosition,
                viewPager
            )
        }
        positionState.selectedLiveData.observe(baseActivity) {
            updateDeleteButton(
                exerciseBar,
                it,
                viewPager
            )
        }
    }

    /**
     * For example, question id 0 at index 3 hides the button. A click captures i and looks up the
     * id again when it happens.
     */
    private fun updateDeleteButton(bar: ExerciseBar, i: Int, pager: ViewPager2) {
        val questionId = chapterQuestionSuite.getQuestionId(i)
        bar.setItemVisible(R.id.question_bar_delete, questionId > 0)
            .setItemClickListener(R.id.question_bar_delete) { view: View ->
                if (PreferenceStore.getValue(
                        "com.vallenix.android.exercise.pref",
                        notAlertRemoveKey, false
                    )
                ) {
                    // The id is fetched at click time rather than reusing questionId, so it
                    // matches the suite's current state.
                    remove(
                        chapterQuestionSuite.getQuestionId(i),
                        i,
                        pager
                    )
                    // The click is tracked before the early return skips the dialog, just as on
                    // the dialog path below.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return@setItemClickListener
                }
                AlertDialog2.AlertDialogBuilder(baseActivity)
                    .setManager(dialogManager)
                    .setMessage("错题移除后不可恢复\n请确认是否移除")
                    .setPositiveText("移除")
                    .setNeutralText("不再提醒")
                    .setListener(object : AlertDialog2.AlertListener {
                        // This only stores the opt-out and does not remove the question. The next
                        // click removes it without a dialog.
                        override fun onNeutral() {
                            PreferenceStore.putValue(
                                "com.vallenix.android.exercise.pref",
                                notAlertRemoveKey,
                                true
                            )
                        }

                        override fun onPositive() {
                            super.onPositive()
                            remove(
                                chapterQuestionSuite.getQuestionId(i),
                                i,
                                pager
                            )
                        }
                    })
                    .build().show()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
    }

    private fun remove(questionId: Long, i: Int, pager: ViewPager2) {
        // A progress dialog is shown before the request, and onFinish dismisses it.
        dialogManager.show2(baseActivity, "正在移除")
        ServiceProvider.getDefault().getService(
            ServiceFactory3.buildAndroidUrl(tiCourse), ExerciseApi3::class.java
        ).deleteError(questionId).subscribeOn(BackgroundSchedulers.io()).observeOn(MainSchedulers.mainThread())
            .subscribe(object : BaseApiObserver<ApiResponse<Void?>>() {
                override fun onFinish() {
                    dialogManager.dismissCurrent()
                }

                override fun onApiData(data: ApiResponse<Void?>) {
                    ToastUtils.showShort("已移除")
                    // removeQuestion returns an id. Only when it matches the requested one are the
                    // adapter and position updated; otherwise the UI stays as it was.
                    val updateQuestionId = chapterQuestionSuite.removeQuestion(questionId)
                    if (questionId == updateQuestionId) {
                        questionsAdapter.notifyItemRemoved(i)
                        // This re-posts the pager's current item so the controller catches up
                        // after the shift, then pushes the new count as the target. For example,
                        // removing one question of 5 pushes 4.
                        positionState.postScrollTo(pager.currentItem)
                        positionState.pushTargetPosition(questionsAdapter.getItemCount())
                        // Removing the last question closes the practice screen.
                        if (questionsAdapter.getItemCount() <= 0) {
                            ToastUtils.showShort("没有错题了")
                            baseActivity.finish()
                        }
                    }
                }
            })
    }
}
