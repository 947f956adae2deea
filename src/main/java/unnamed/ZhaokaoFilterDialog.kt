/*
 * A filter dialog that shows filter tags below a transparent top strip whose height the caller
 * gives. Tapping the root or the extra scroll space dismisses it. Choosing a tag hands the chosen
 * FilterTabInfo to selectListener and then dismisses.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentEnrollFilterDialogBinding
import com.vallenix.android.moment.home.zhaokao.enroll.FilterTabInfo
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import androidx.core.util.Consumer as Consumer3

/**
 * 筛选弹窗
 */
class ZhaokaoFilterDialog constructor(
    activity: FbActivity,
    val topSpaceHeight: Int,
    val tabInfos: List<FilterTabInfo>,
    val selectListener: Consumer3<FilterTabInfo>
) : BaseDialog(activity, activity.dialogManager, null, R.style.ZhaokaoFilterDialog) {

    /**
     * Must be assigned before onCreate runs, because reading an unassigned lateinit property
     * throws.
     */
    @ViewBinding
    private lateinit var binding: MomentEnrollFilterDialogBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both background areas dismiss first and then report the click to Sensors.
        binding.root.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.scrollExtraSpaceView.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        StatusBarUtils.setLightAppearance(window)
        val lp = binding.topTransparentSpace.layoutParams
        lp.height = topSpaceHeight
        // The params are assigned back so the view lays out again with the new height.
        binding.topTransparentSpace.layoutParams = lp
        // The second callback argument is ignored. Only the tapped item is passed on, and the
        // listener runs before the dialog closes.
        binding.filterGroup.bindTags(tabInfos) { item, filterTabInfos ->
            selectListener.accept(item)
            dismiss()
        }
    }
}
