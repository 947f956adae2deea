/*
 * Shows a sign-in confirmation dialog for one Episode and reports the user's choice to a
 * SignDialogListener. onCreate wires three views to static companion handlers. Each handler
 * dismisses the dialog, calls the listener and then passes the clicked view to SensorsData click
 * tracking.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.live.databinding.OfflineClassSignDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class OfflineClassSignDialog(
    fbActivity: FbActivity, val episode: Episode, val clickListener: SignDialogListener
) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

    interface SignDialogListener {
        fun onSignConfirmed(episode: Episode)
        fun onSignCanceled()
    }

    /**
     * onCreate reads this lateinit directly, so it must already be assigned when the listeners are
     * wired; otherwise access throws UninitializedPropertyAccessException.
     */
    @ViewBinding
    lateinit var binding: OfflineClassSignDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancelButton.setOnClickListener {
            onNegativeClick(
                this, it
            )
        }
        binding.closeIcon.setOnClickListener {
            onCloseClick(
                this, it
            )
        }
        binding.signText.setOnClickListener {
            onConfirmClick(this, it)
        }
    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        fun onConfirmClick(dialog: OfflineClassSignDialog, v: View?) {
            // Confirm dismisses before notifying and passes the dialog's own episode. The cancel
            // paths below notify first and dismiss afterwards.
            dialog.dismiss()
            dialog.clickListener.onSignConfirmed(dialog.episode)
            // Tracking runs last, so an exception thrown by the listener skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @JvmStatic
        @SensorsDataInstrumented
        fun onNegativeClick(dialog: OfflineClassSignDialog, v: View?) {
            // The cancel button and the close icon behave identically; both report onSignCanceled.
            dialog.clickListener.onSignCanceled()
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @JvmStatic
        @SensorsDataInstrumented
        fun onCloseClick(dialog: OfflineClassSignDialog, v: View?) {
            dialog.clickListener.onSignCanceled()
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
