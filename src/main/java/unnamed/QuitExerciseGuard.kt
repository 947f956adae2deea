/*
 * Decides whether leaving an exercise needs a confirmation dialog, shows it, and returns true when
 * one was shown. A timer that forbids quitting takes priority over the sheet type: its dialog
 * warns that leaving submits the answers, and it runs submitAction on confirm. Otherwise sheet
 * types 2, 64 and 177 get a save-and-leave prompt that calls exerciseFinisher.finish(0, 0) on
 * confirm. Any other type shows nothing and returns false.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.split.exercise.timer.TimerParam

open class QuitExerciseGuard(
    private val sheet: Sheet,
    private val timerParam: TimerParam,
    private val exerciseFinisher: ActivityResultCallback2,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
) {
    // Returns true when a quit confirmation dialog has been shown
    open fun confirmQuit(submitAction: () -> Unit) = if (timerParam.forbiddenQuit) {
        // The timer check comes first, so a type 2, 64 or 177 sheet with forbiddenQuit still gets
        // the submit dialog rather than the save prompt.
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("答题过程中不可中途退出，否则将自动收卷")
            .setPositiveText("确认退出")
            .setNegativeText("继续做题")
            .setListener(SubmitDialogListener(submitAction))
            .build().show()
        true
    } else when (sheet.type) {
        // Types 2 and 64 share one message. Type 177 differs only in its text and ends the same
        // way on confirm.
        2, 64 -> {
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setMessage("确定要退出练习？退出后未完成的练习会保存在练习历史中")
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onPositive() {
                        exerciseFinisher.finish(0, 0)
                    }
                })
                .build().show()
            true
        }
        177 -> {
            AlertDialog2.AlertDialogBuilder(baseActivity)
                .setManager(dialogManager)
                .setMessage("确定要退出练习？返回后答案将会保存，之后可继续作答。")
                .setListener(object : AlertDialog2.AlertListener {
                    override fun onPositive() {
                        exerciseFinisher.finish(0, 0)
                    }
                })
                .build().show()
            true
        }
        else -> false
    }

    /**
     * Only the positive button is handled here, so the negative button never triggers
     * submitAction.
     */
    private class SubmitDialogListener(
        private val submitAction: () -> Unit,
    ) : AlertDialog2.AlertListener {
        override fun onPositive() {
            submitAction()
        }
    }
}
