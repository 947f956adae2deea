package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.FilterLimitThreeView
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.FilterTag
import androidx.core.util.Consumer as Consumer3

/**
 * The "limit" filter of the position assistant results: the given tags in FilterLimitThreeView below
 * the anchor, any number on or off; confirm hands back the tags (their selected flags set) and closes.
 */
class FilterTagDialog(context: Context,
                      dialogManager: DialogManager,
                      dialogListener: BaseDialog.Listener?,
                      themeId: Int,
                      private val tags: List<FilterTag>,
                      private val anchor: View,
                      private val onConfirmListener: Consumer3<List<FilterTag>>?) : BaseDialog(context, dialogManager, dialogListener, themeId) {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtils.setLightAppearance(window)
        val limitView = FilterLimitThreeView(context)
        setContentView(limitView)
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Place the content right below the anchor view
        limitView.setPadding(0, location[1] + anchor.height, 0, 0)
        limitView.setOnClickListener {
            dismiss()
        }
        limitView.setupTags(tags) {
            onConfirmListener?.accept(tags)
            dismiss()
        }
    }
}
