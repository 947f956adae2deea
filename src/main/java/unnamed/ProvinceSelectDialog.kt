/*
 * Shows a region picker that writes the chosen province, city and county into the shared
 * requireInfo object, then notifies the optional listener and closes. The region view's tags are
 * read by position: the first is the province, the second the city, the third the county. Tapping
 * close or the backdrop dismisses the dialog without touching requireInfo.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.moment.databinding.MomentAssistRequireSelectProvinceDialogBinding
import com.vallenix.android.moment.home.zhaokao.data.PositionRequireInfo
import com.vallenix.android.viewbinding.ViewBinding

internal class ProvinceSelectDialog(
    private val fbActivity: FbActivity,
    private val examId: Long,
    private val requireId: Int,
    private val requireInfo: PositionRequireInfo,
    private val onDataChangeListener: Runnable?,
) : BaseDialog(fbActivity, fbActivity.getDialogManager3(), null) {

    @ViewBinding
    private lateinit var binding: MomentAssistRequireSelectProvinceDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.close.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }

        binding.regionView.setOnSelectOverListener { tags ->
            if (tags.isNotEmpty()) {
                requireInfo.province = tags[0].name
            } else {
                requireInfo.province = ""
            }
            // A level that is missing or labelled "暂不选择" clears its field to an empty string; e.g.
            // tags [Guangdong, 暂不选择] give province Guangdong with an empty city and county.
            if (tags.size > 1 && !TextUtils.equals(tags[1].name, "暂不选择")) {
                requireInfo.city = tags[1].name
            } else {
                requireInfo.city = ""
            }
            if (tags.size > 2 && !TextUtils.equals(tags[2].name, "暂不选择")) {
                requireInfo.county = tags[2].name
            } else {
                requireInfo.county = ""
            }
            // The listener runs only after all three fields are written, and before the dialog is
            // dismissed.
            onDataChangeListener?.run()
            dismiss()
        }
        binding.regionView.setupSearch(fbActivity, examId, requireId, "")
    }
}
