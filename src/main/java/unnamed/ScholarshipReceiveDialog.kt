/*
 * Dialog that shows a scholarship receive result text with close and share buttons, both of which
 * dismiss it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.databinding.JpbScholarshipReceiveResultDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ScholarshipReceiveDialog(
    activity: FbActivity,
    val receiveDesc: String?,
    val shareClickCallback: () -> Unit,
) : BaseDialog(activity, activity.dialogManager3, null) {
    /**
     * This is lateinit, so reading it before it is assigned throws, and onCreate relies on it
     * being set by then.
     */
    @ViewBinding
    private lateinit var binding: JpbScholarshipReceiveResultDialogBinding

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        // The click is reported to analytics only after the dialog is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onShareClick(view: View) {
        // The share callback runs before the dialog is dismissed.
        shareClickCallback()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.close.setOnClickListener { onCloseClick(it) }
        binding.share.setOnClickListener { onShareClick(it) }
        // A null receiveDesc leaves the text view empty.
        binding.receiveResultContent.text = receiveDesc
    }
}
