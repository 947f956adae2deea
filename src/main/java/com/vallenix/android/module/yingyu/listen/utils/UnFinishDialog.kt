/*
 * A modal dialog with an optional title, a message and two buttons. Callers set the texts and
 * actions as properties before showing it. onCreate inflates the layout and copies those
 * properties into the views, so they are read once when the dialog is first created, and later
 * changes are not shown. A button click runs its listener only while the attached activity is
 * valid, then always dismisses the dialog and reports the click to Sensors Data tracking.
 */
package com.vallenix.android.module.yingyu.listen.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.app.ui.R
import com.vallenix.android.module.yingyu.listen.databinding.CetListenAlertDialogDefaultBinding
import com.vallenix.android.yingyu.dialog.CetDialogLogic
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ActivityUtil2
import unnamed.CollectionUtils
import unnamed.ViewUtils3

class UnFinishDialog(context: Context) : Dialog(context, R.style.Fb_Dialog) {

    var rightClickListener: () -> Unit = {}
    var leftClickListener: () -> Unit = {}
    var titleText: CharSequence? = ""
    var message: CharSequence? = ""
    var rightButtonText: CharSequence? = "朕知道了"
    var leftButtonText: CharSequence? = ""
    /**
     * Attached to the constructor's context so the click handlers can check whether its activity
     * is still valid.
     */
    private val dialogLogic: CetDialogLogic = CetDialogLogic().apply {
        attachTo(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CetListenAlertDialogDefaultBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.apply {
            // The title and negative button are hidden when CollectionUtils.isNotEmpty is false
            // for their text. The positive button is always shown, with the preset text unless a
            // caller replaces it.
            ViewUtils3.setVisibleOrGone(binding.dialogTitle, CollectionUtils.isNotEmpty(titleText))
            binding.dialogTitle.text = titleText
            binding.dialogMessage.text = message

            ViewUtils3.setVisibleOrGone(binding.negativeBtn, CollectionUtils.isNotEmpty(leftButtonText))
            binding.negativeBtn.text = leftButtonText
            binding.negativeBtn.setOnClickListener { v -> onLeftButtonClick(v) }

            binding.positiveBtn.text = rightButtonText
            binding.positiveBtn.setOnClickListener { v -> onRightButtonClick(v) }
        }
    }

    @SensorsDataInstrumented
    private fun onRightButtonClick(v: View) {
        if (ActivityUtil2.isValid(dialogLogic.activity)) {
            rightClickListener.invoke()
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onLeftButtonClick(v: View) {
        if (ActivityUtil2.isValid(dialogLogic.activity)) {
            leftClickListener.invoke()
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
