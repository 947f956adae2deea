/*
 * Shows a dialog with two sort options and reports the one the user picks. onCreate builds a
 * FilterTag for each option (types 0 and 1) and marks the one matching relationType as selected.
 * It then pads a FilterLimitRelationView so its content starts just below the anchor view. Tapping
 * a tag passes it to onConfirmListener and closes the dialog.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.FilterLimitRelationView
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.FilterTag
import androidx.core.util.Consumer as Consumer3

class FilterRelationDialog(context: Context,
                           dialogManager: DialogManager,
                           dialogListener: BaseDialog.Listener?,
                           themeId: Int,
                           private val relationType: Int,
                           private val anchor: View,
                           private val onConfirmListener: Consumer3<FilterTag>?) : BaseDialog(context, dialogManager, dialogListener, themeId) {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        StatusBarUtils.setLightAppearance(window)
        val tagList = mutableListOf<FilterTag>()
        tagList.add(FilterTag().also {
            it.name = "相关度从高到低"
            it.type = 0
            // If relationType is neither 0 nor 1, neither tag starts selected.
            it.isSelected = relationType == 0
        })
        tagList.add(FilterTag().also {
            it.name = "招考人数从多到少"
            it.type = 1
            it.isSelected = relationType == 1
        })
        val limitView = FilterLimitRelationView(context)
        setContentView(limitView)
        val location = IntArray(2)
        // With the anchor's top at 200 px in its window and a height of 48 px, the top padding is
        // 248 px.
        anchor.getLocationInWindow(location)
        // Place the content right below the anchor view
        limitView.setPadding(0, location[1] + anchor.height, 0, 0)
        // The padding above the tags belongs to this view, so tapping there closes the dialog
        // without calling onConfirmListener.
        limitView.setOnClickListener {
            dismiss()
        }
        // When onConfirmListener is null, tapping a tag still closes the dialog.
        limitView.setupTags(tagList) { tag ->
            onConfirmListener?.accept(tag)
            dismiss()
        }
    }
}
