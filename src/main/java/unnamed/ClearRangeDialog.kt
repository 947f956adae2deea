/*
 * Shows a dialog with the hint text from a CoreTaskClearRangePop and three click targets: tapping
 * the root or the close button dismisses it, and the rank button hands control to the caller's
 * rankClick.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.core.data.CoreTaskClearRangePop
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskRangeClearDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

class ClearRangeDialog(
    activity: FbActivity,
    private val popHint: CoreTaskClearRangePop,
    val rankClick: () -> Unit
) : BaseDialog(activity, activity.getDialogManager(), null){

    @ViewBinding
    lateinit var binding: JpbCoreTaskRangeClearDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.setOnClickListener {
            onRootClick(it)
        }
        binding.clearDesc.text = popHint.hint
        binding.close.setOnClickListener {
            onCancelClick(it)
        }
        binding.rank.setOnClickListener {

            onClearClick(it)
        }
    }

    /**
     * Only invokes rankClick; the dialog stays open unless that callback dismisses it.
     */
    private fun onClearClick(it: View) {

        rankClick.invoke()
    }

    private fun onRootClick(it: View) {
        dismiss()
    }

    private fun onCancelClick(it: View) {
        dismiss()
    }


}
