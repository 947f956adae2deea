/*
 * Decides what happens when the user tries to leave an exercise sheet, showing a confirmation
 * dialog and reporting whether the attempt was intercepted. The timer's forbiddenQuit flag takes
 * priority: its dialog runs the caller's submit action when confirmed. Otherwise the sheet type
 * picks one of two save-and-leave dialogs, and both call finish(0, 0) on the finisher when
 * confirmed. Types that match no branch show nothing and return false. Every dialog is built on
 * the given activity and registered with the dialog manager.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.exercise.timer.TimerParam

/**
 * @className: ExerciseQuitGuard
 * @description: 退出答题卡前检查
 */
open class ExerciseQuitGuard(
    private val sheet: Sheet,
    private val timerParam: TimerParam,
    private val exerciseFinisher: ActivityScopedObject,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager
) {

    /**
     * Returning true means a dialog was shown, not that the user has left: leaving happens later
     * and only from the positive button. For example, type 64 with forbiddenQuit false shows the
     * practice-history dialog and returns true.
     */
    open fun confirmQuit(submitAction: () -> Unit): Boolean {
        if (timerParam.forbiddenQuit) {
            forbiddenQuit(submitAction)
            return true
        }
        // The exit confirmation text depends on the sheet type
        return when (sheet.type) {
            // Types 2 and 64 share one message saying unfinished practice is kept in the practice
            // history.
            2,
            64 -> {
                quitNewFreePracticeExamGroup()
            }

            177 -> {
                quitNewPaperExercise()
            }

            else -> false
        }
    }

    /**
     * The positive button "确认退出" submits through submitAction. Only onPositive is overridden, so
     * choosing "继续做题" runs no code here.
     */
    private fun forbiddenQuit(submitAction: () -> Unit) {
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("答题过程中不可中途退出，否则将自动收卷")
            .setPositiveText("确认退出")
            .setNegativeText("继续做题")
            .setListener(SubmitQuitAction(submitAction))
            .build()
            .show()
    }

    private fun quitNewFreePracticeExamGroup(): Boolean {
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("确定要退出练习？退出后未完成的练习会保存在练习历史中")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    // Both dialogs make this same call and differ only in their message text.
                    exerciseFinisher.finish(0, 0)
                }
            })
            .build()
            .show()
        return true
    }

    private fun quitNewPaperExercise(): Boolean {
        AlertDialog2.AlertDialogBuilder(baseActivity)
            .setManager(dialogManager)
            .setMessage("确定要退出练习？返回后答案将会保存，之后可继续作答。")
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    exerciseFinisher.finish(0, 0)
                }
            })
            .build()
            .show()
        return true
    }

    /**
     * Wraps the caller's lambda so it can be passed where an AlertListener is expected, and runs
     * it only on the positive button.
     */
    private class SubmitQuitAction(private val action: () -> Unit) : AlertDialog2.AlertListener {
        override fun onPositive() {
            action.invoke()
        }
    }

}
