/*
 * Shows a two-button alert dialog whose title, message, button texts and click callbacks are set
 * through public properties before it is shown. onCreate reads those properties once, hides the
 * title and the left button when their text is empty, and wires both buttons. Each button runs its
 * callback only while the activity held by CetDialogLogic is alive, and then dismisses the dialog
 * either way.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.vallenix.android.app.ui.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetListenAlertDialogDefaultBinding
import com.vallenix.android.yingyu.dialog.CetDialogLogic
import unnamed.ActivityUtil2
import unnamed.CollectionUtils
import unnamed.ViewUtils3

class UnFinishDialog(context: Context): Dialog(context, R.style.Fb_Dialog) {

    /**
     * The title, message and left button text default to empty, so the title and left button stay
     * hidden unless a caller sets them.
     */
    var titleText: CharSequence? = ""
    var messageText: CharSequence? = ""
    var leftButtonText: CharSequence? = ""
    var rightButtonText: CharSequence? = "朕知道了"
    var onLeftClickListener: ()->Unit = {}
    var onRightClickListener: ()->Unit = {}

    /**
     * This is attached to the constructor's context at construction. Its activity is what the
     * click handlers check before running a callback.
     */
    private val dialogLogic = CetDialogLogic().apply { attachTo(context) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CetListenAlertDialogDefaultBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // The properties are read here, when the dialog is first created, so changes made to them
        // afterwards do not show on screen.
        ViewUtils3.setVisibleOrGone(binding.dialogTitle, CollectionUtils.isNotEmpty(titleText))
        binding.dialogTitle.text = titleText
        binding.dialogMessage.text = messageText
        ViewUtils3.setVisibleOrGone(binding.negativeBtn, CollectionUtils.isNotEmpty(leftButtonText))
        binding.negativeBtn.text = leftButtonText
        binding.negativeBtn.setOnClickListener {
            if (ActivityUtil2.isAlive(dialogLogic.activity)) {
                onLeftClickListener()
            }
            // Dismissal happens even when the activity is gone and the callback was skipped.
            dismiss()
        }
        // The right button has no visibility toggle, so it is shown even when its text is empty.
        binding.positiveBtn.text = rightButtonText
        binding.positiveBtn.setOnClickListener {
            if (ActivityUtil2.isAlive(dialogLogic.activity)) {
                onRightClickListener()
            }
            dismiss()
        }
    }
}
