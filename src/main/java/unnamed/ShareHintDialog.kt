package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.taskrank.data.RankReportBrief

/**
 * Invites the user to share the rank report: shows the report's share title and description, and
 * the share button dismisses the hint and runs [onShare].
 */
class ShareHintDialog(
    activity: Activity,
    dialogManager: DialogManager,
    private val onShare: () -> Unit,
    private val brief: RankReportBrief,
) : BaseDialog(activity, dialogManager, null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jpb_rank_share_hint_dialog)

        findViewById<TextView>(R.id.hint_title)!!.text = brief.shareInfo?.title
        findViewById<TextView>(R.id.hint_desc)!!.text = brief.shareInfo?.shareDesc
        findViewById<View>(R.id.close_icon)!!.setOnClickListener { dismiss() }
        findViewById<View>(R.id.share_btn)!!.setOnClickListener {
            dismiss()
            onShare()
        }
    }
}
