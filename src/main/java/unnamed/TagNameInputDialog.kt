/*
 * Shows a dialog for entering a tag name, prefilled with initName or showing a hint when initName
 * is null or blank. onCreate wires the click listeners and the editor action, then opens the
 * keyboard. The keyboard's done action validates the text: blank input shows a toast and keeps the
 * dialog open. Otherwise the dialog stays open and is passed with the name to confirmCallback,
 * which can close it.
 */
package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.im.R
import com.vallenix.android.im.databinding.ImFavoriteEditNameInputDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TagNameInputDialog constructor(fbActivity: FbActivity, initName: String?, confirmCallback: (TagNameInputDialog, String) -> Unit) : BaseDialog(fbActivity, fbActivity.dialogManager, null, R.style.ImInputDialog) {
    @ViewBinding
    private lateinit var binding: ImFavoriteEditNameInputDialogBinding
    val activity: FbActivity = fbActivity
    val confirmCallback: (TagNameInputDialog, String) -> Unit = confirmCallback
    val initName: String? = initName

    @SensorsDataInstrumented
    private fun onCancelClick(view: View?) {
        KeyboardUtils.hideSoftInput(binding.nameInput)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View?) {
        KeyboardUtils.hideSoftInput(binding.nameInput)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onEditorAction(view: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        // 6 is the IME "done" action
        if (i == 6) {
            val name = binding.nameInput?.text?.toString()
            // isBlank also rejects whitespace-only input, but the callback gets the text as typed,
            // untrimmed.
            if (name == null || name.isBlank()) {
                ToastUtils.showShort("请输入标签名")
            } else {
                KeyboardUtils.hideSoftInput(binding.nameInput)
                confirmCallback.invoke(this, name)
            }
            // Returning true marks the done action as handled, also when the toast is shown; other
            // actions return false and get default handling.
            return true
        }
        return false
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The root and inputCancel taps both only hide the keyboard and dismiss; neither reaches
        // confirmCallback, which only the done action calls.
        binding.root.setOnClickListener { view ->
            onCancelClick(view)
        }
        binding.inputCancel.setOnClickListener { view ->
            onConfirmClick(view)
        }
        if (initName == null || initName.isBlank()) {
            binding.nameInput.hint = "新建标签"
        } else {
            binding.nameInput.setText(initName)
        }
        KeyboardUtils.showSoftInput(binding.nameInput)
        binding.nameInput.setOnEditorActionListener { view, i, keyEvent ->
            onEditorAction(view, i, keyEvent)
        }
    }
}
