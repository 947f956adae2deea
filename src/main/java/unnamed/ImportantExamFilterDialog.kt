/*
 * A tag filter dialog. It pushes its content down by topSpaceHeight, lists the given ArticleTag
 * items as a selectable group, and hands the picked tag to selectListener before closing. Taps on
 * the root or on the extra scroll space close it without a selection. Each close handler dismisses
 * first and then reports the click to Sensors tracking.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentImportantExamFilterDialogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import androidx.core.util.Consumer as Consumer3
import com.vallenix.android.ui.selectable.SelectableGroup

class ImportantExamFilterDialog(
    activity: FbActivity,
    private val topSpaceHeight: Int,
    private val tabInfos: List<ArticleTag>,
    private val selectListener: Consumer3<ArticleTag>
) :
    BaseDialog(activity, activity.dialogManager3, null, R.style.ZhaokaoFilterDialog) {

    /**
     * This is lateinit, so it must be assigned before onCreate reads it, or the access throws.
     */
    @ViewBinding
    private lateinit var binding: MomentImportantExamFilterDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.setOnClickListener { onRootClick(it) }
        binding.scrollExtraSpaceView.setOnClickListener { onCancelClick(it) }

        StatusBarUtils.setLightAppearance(window)

        // The height is set on the existing layout params and the params are assigned back, so the
        // view lays out again with the new value.
        val layoutParams = binding.topTransparentSpace.layoutParams
        layoutParams.height = topSpaceHeight
        binding.topTransparentSpace.layoutParams = layoutParams

        binding.filterGroup.bindTags(tabInfos, object : SelectableGroup.SelectionListener<ArticleTag> {
            // Fires on a selection change; t, which may be null, goes to the listener before the
            // dialog closes.
            override fun onSelectionChanged(t: ArticleTag?, selectedList: MutableList<ArticleTag>?) {
                selectListener.accept(t)
                dismiss()
            }
        })
    }

    @SensorsDataInstrumented
    fun onRootClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onCancelClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
