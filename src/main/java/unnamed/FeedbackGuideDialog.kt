/*
 * One-time guide dialog per user. show() reads a per-user boolean flag from the default
 * preferences, returns without showing if it is set, and otherwise sets it and shows. Tapping the
 * root view or outside the dialog dismisses it.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.question.common.databinding.QuestionAnswerFeedbackGuideViewBinding
import com.vallenix.android.viewbinding.ViewBinding

class FeedbackGuideDialog(context: Context, dialogManager: DialogManager) : BaseDialog(context, dialogManager, null) {
    @ViewBinding
    private lateinit var binding: QuestionAnswerFeedbackGuideViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding.root.setOnClickListener { view: View? ->
            dismiss()
        }
    }

    override fun show() {
        if (SpUtils.getDefaultInstance().getBooleanOrDefault(showKey, false)) {
            return
        } else {
            // The flag is written before super.show(), so a display that then fails still counts
            // as shown.
            SpUtils.getDefaultInstance().putBoolean2(showKey, true)
        }
        super.show()
    }

    /**
     * The key includes the current user id, so each account sees the guide once.
     */
    val showKey: String
        get() = "USER_QUESTION_FEEDBACK_GUIDE_SHOW-${UserSession.getInstance().userId}"

    companion object
}
