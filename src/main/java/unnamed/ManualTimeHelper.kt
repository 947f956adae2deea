/*
 * Decides whether an exercise needs manually entered answer time and drives the dialogs for it.
 * showSubmitConfirmDialog offers a choice between two buttons. The positive button opens
 * ManualTimeInputDialog with the shared answer state, submitter and timer, and logs an analytics
 * event. The negative button calls submitter.onHide directly.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise

class ManualTimeHelper(
    private val exercise: Exercise,
    private val answerState: UserAnswerState,
    private val submitter: ExerciseStateListener,
    private val timer: ElapsedTimer,
    private val activity: BaseActivity,
    private val dialogManager: DialogManager
) {
    /**
     * Checks the passed exercise rather than the constructor's, and returns false when the sheet,
     * features or chapters are null or when chapters is empty.
     */
    fun needsManualTime(exercise: Exercise): Boolean {
        return exercise.sheet?.features?.isAnswersByOcrAndInputTimeManually == true &&
            exercise.sheet?.chapters?.isNotEmpty() == true
    }

    fun showManualTimeDialog() {
        ManualTimeInputDialog(exercise.sheet, answerState, submitter, timer, activity, dialogManager).show()
        AnalyticsEventBuilder.obtain().submitRaw("fb_jptest_manualtime_show")
    }

    fun showSubmitConfirmDialog() {
        AlertDialog2.AlertDialogBuilder(activity)
            .setManager(dialogManager)
            .setMessage("此次为线下模考\n是否需要手动补充作答时间")
            .setCancelable2(false)
            .setNegativeText("直接交卷")
            .setPositiveText("立即补充")
            .setListener(object: AlertDialog2.AlertListener {
                override fun onPositive() {
                    showManualTimeDialog()
                }

                override fun onNegative() {
                    submitter.onHide()
                }
            }).build().show()
    }
}
