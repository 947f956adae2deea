/*
 * Lets the user pick between two remark types, shows a remaining count for each, and passes the
 * chosen type code to selectListener on confirm. selectManual and selectAi each set selectedType
 * and restyle both option views, and the click handlers route to them. Closing through the root,
 * the close button or confirm dismisses the dialog, and each handler reports the click to Sensors
 * tracking afterwards.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.question.common.databinding.MnmsRemarkTypeSelectDailogBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.text.DecimalFormat
import androidx.core.util.Consumer as Consumer3

internal class RemarkTypeSelectDialog(
    context: Context,
    dialogManager: DialogManager,
    private val leftManualCount: Float,
    private val leftAiCount: Float,
    private val selectListener: Consumer3<Int>
) :
    BaseDialog(context, dialogManager, null) {

    @ViewBinding
    private lateinit var binding: MnmsRemarkTypeSelectDailogBinding

    /**
     * Holds the type code sent on confirm: 2 after selectManual, 1 after selectAi.
     */
    private var selectedType: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)

        binding.root.setOnClickListener { onRootClick(it) }
        binding.close.setOnClickListener { onCancelClick(it) }
        // The counts are floats formatted with "0.#", so 3.0 shows as "3" and 2.5 as "2.5". Each
        // colour call styles only the segment appended just before it, so only the numbers are
        // coloured. The cost shown is always the fixed "1".
        binding.manualLeftCount.text =
            SpanUtils().append("剩余次数:").append(DecimalFormat("0.#").format(leftManualCount))
                .setForegroundColor(0xFF3C7CFC.toInt())
                .append("  消耗次数:").append("1").setForegroundColor(0xFF3C7CFC.toInt())
                .create()
        binding.aiLeftCount.text =
            SpanUtils().append("剩余次数:").append(DecimalFormat("0.#").format(leftAiCount))
                .setForegroundColor(0xFF3C7CFC.toInt())
                .append("  消耗次数:").append("1").setForegroundColor(0xFF3C7CFC.toInt())
                .create()

        // Runs once binding is filled, so the starting highlight and type 2 are in place before
        // any click.
        selectManual()

        // Tapping typeAi runs selectManual, giving type 2, and tapping typeManual runs selectAi,
        // giving type 1.
        binding.typeAi.setOnClickListener { onManualClick(it) }
        binding.typeManual.setOnClickListener { onAiClick(it) }

        binding.confirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun selectManual() {
        selectedType = 2

        // Highlights typeAi with a tint, rounded corners and a 1dp border and shows
        // aiSelectedIcon. typeManual gets the plain fill and border colour 0, while its corner
        // radius and border width stay as they were.
        binding.typeAi
            .setBgColor(0x123C7CFC)
            .setCornerRadius(15)
            .setBorderColor(0xFFE3EDFF.toInt())
            .setBorderWidth(DensityUtils.dp2px(1f))

        binding.aiSelectedIcon.visibility = View.VISIBLE

        binding.typeManual
            .setBgColor(0xFFF5F7FA.toInt())
            .setBorderColor(0)

        binding.manualSelectedIcon.visibility = View.GONE
    }

    private fun selectAi() {
        selectedType = 1
        // This mirrors selectManual with the two option views swapped.
        binding.typeManual
            .setBgColor(0x123C7CFC)
            .setCornerRadius(15)
            .setBorderColor(0xFFE3EDFF.toInt())
            .setBorderWidth(DensityUtils.dp2px(1f))

        binding.manualSelectedIcon.visibility = View.VISIBLE

        binding.typeAi
            .setBgColor(0xFFF5F7FA.toInt())
            .setBorderColor(0)

        binding.aiSelectedIcon.visibility = View.GONE
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onManualClick(view: View) {
        selectManual()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAiClick(view: View) {
        selectAi()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onRootClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        // The type is delivered before dismissing, so the listener runs while the dialog is still
        // showing.
        selectListener.accept(selectedType)
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
