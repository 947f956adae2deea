/*
 * Guards quitting an exercise with a confirmation dialog that runs the submit action only when the
 * user confirms. The parent receives a newly constructed Sheet and TimerParam.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Sheet
import com.vallenix.android.split.exercise.timer.TimerParam

class SubmitConfirmHandler(
    baseActivity: BaseActivity,
    dialogManager: DialogManager,
    exerciseFinisher: ActivityResultCallback2
) : QuitExerciseGuard(Sheet(), TimerParam(), exerciseFinisher, baseActivity, dialogManager) {

    /**
     * Kept here to build the dialog in confirmQuit.
     */
    private val activity = baseActivity
    private val dialogManager = dialogManager

    override fun confirmQuit(submitAction: () -> Unit): Boolean {
        AlertDialog2.AlertDialogBuilder(activity)
            .setManager(dialogManager)
            .setListener(object : AlertDialog2.AlertListener {
                override fun onPositive() {
                    submitAction()
                }
            })
            .build()
            .show()
        // Returns true once the dialog is shown, before the user has answered.
        return true
    }
}
