/*
 * Dialog for entering a group name. It prefills the text field with currentName. On confirm, a
 * non-empty entry goes to confirmCallback and the dialog closes; an empty entry shows a short
 * toast asking for a group name instead. Cancel only closes the dialog. Both click handlers report
 * the click to the analytics tracker after acting.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.databinding.ImAddGroupDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AddGroupDialog(
    fbActivity: FbActivity, private val currentName: String?, private val confirmCallback: (String) -> Unit
) : BaseDialog(fbActivity, fbActivity.getDialogManager3(), null) {

    @ViewBinding
    lateinit var binding: ImAddGroupDialogBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.groupName.setText(currentName)
        // When a name is prefilled, focus the field and select all of its text so typing replaces
        // it. A null or empty name leaves the field unfocused with nothing selected.
        if (currentName != null && currentName.length != 0) {
            binding.groupName.requestFocus()
            binding.groupName.setSelection(0, binding.groupName.text.length)
        }
        binding.confirm.setOnClickListener(View.OnClickListener { view: View? ->
            onConfirmClick(
                view
            )
        })
        binding.cancel.setOnClickListener(View.OnClickListener { view: View? ->
            onCancelClick(
                view
            )
        })
    }

    @SensorsDataInstrumented
    fun onConfirmClick(view: View?) {
        val name = binding.groupName.text?.toString()
        // Null text and an empty string both count as missing and keep the dialog open. Any other
        // text, including spaces only, is accepted.
        if (name != null && name.length != 0) {
            confirmCallback.invoke(name)
            dismiss()
        } else {
            ToastUtils.showShort("请输入分组名")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onCancelClick(view: View?) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
