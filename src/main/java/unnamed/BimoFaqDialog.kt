/*
 * Shows a popup with a close button; when a non-empty rule string is given it replaces the
 * description text, and both the close button and a touch outside the dialog dismiss it.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.vip.databinding.VipBimoFaqDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

class BimoFaqDialog(
    private val rule: String?,
    private val activity: FragmentActivity,
    dialogManager: DialogManager
) : PopupDialog(activity, dialogManager) {

    @ViewBinding
    private lateinit var binding: VipBimoFaqDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        binding.root.isClickable = true
        binding.close.setOnClickListener {
            dismiss()
        }
        // A null or empty rule leaves desc with whatever text the layout gives it.
        if (rule?.isNotEmpty() == true) {
            binding.desc.text = rule
        }
    }
}
