/*
 * Dialog that shows the given rule text; tapping its root or the ruleKnow view dismisses it.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.databinding.JpbScholarshipTaskRuleDetailDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

class ScholarshipRuleDialog(
    activity: FbActivity,
    private val ruleText: String
) : BaseDialog(activity, activity.dialogManager, null) {

    @ViewBinding
    private lateinit var binding: JpbScholarshipTaskRuleDetailDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is read only after super.onCreate; reading a lateinit property before it is
        // assigned throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        binding.apply {
            root.setOnClickListener {
                dismiss()
            }
            ruleKnow.setOnClickListener {
                dismiss()
            }
            ruleDetailText.text = ruleText
        }

    }
}
