/*
 * Dialog that shows the week's sign records, today's energy and the streak, with a close button
 * and a reminder toggle. Callers set signDetail and onRemindChangedListener before onCreate.
 * onCreate inflates the binding and fills every view from signDetail once, so later changes to
 * signDetail do not redraw. setRemindChecked touches the toggle only after the binding exists. The
 * week grid uses four columns, with item 6 spanning two and items 4 to 6 padded vertically.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.yingyu.appsign.data.SignDetail
import com.vallenix.android.yingyu.databinding.YingyuAppsignSuccessDialogBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SignSuccessDialog(context: Context, dialogManager: DialogManager)
    : BaseDialog(context, dialogManager, null) {

    lateinit var binding: YingyuAppsignSuccessDialogBinding
    /**
     * Defaults to an empty SignDetail, so onCreate can read it even if the caller never set one.
     */
    var signDetail: SignDetail = SignDetail()
    /**
     * Receives only the current signDetail on each toggle click, not the toggle's checked state.
     */
    var onRemindChangedListener: ((signDetail: SignDetail) -> Unit)? = null

    fun setRemindChecked(checked: Boolean) {
        // 对话框尚未创建时忽略
        if (this::binding.isInitialized) {
            binding.notifyBtn.isChecked = checked
        }
    }

    private fun bindCouponLabel(view: TextView) {
        val builder = SpannableStringBuilder()
        SpannableTextUtil.appendWithSpans(builder, "连续签到赚能量兑", ForegroundColorSpan(0xff8a9095.toInt()))
        SpannableTextUtil.appendWithSpans(builder, "现金", ForegroundColorSpan(0xffff5202.toInt()))
        SpannableTextUtil.appendWithSpans(builder, "红包", ForegroundColorSpan(0xff8a9095.toInt()))
        view.text = builder
    }

    private fun bindSignDays(view: TextView, signDays: Int) {
        val builder = SpannableStringBuilder()
        SpannableTextUtil.appendWithSpans(builder, "连续打卡 ", ForegroundColorSpan(0xff3c464f.toInt()))
        // Only the day count is bold and orange; for example, 5 gives "连续打卡 5 天" with the 5
        // highlighted.
        SpannableTextUtil.appendWithSpans(builder, "${signDays}", ForegroundColorSpan(0xfff75e24.toInt()), StyleSpan(Typeface.BOLD))
        SpannableTextUtil.appendWithSpans(builder, " 天", ForegroundColorSpan(0xff3c464f.toInt()))
        view.text = builder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YingyuAppsignSuccessDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeView.setOnClickListener { onCloseClick(it) }
        // The toggle starts from isNeedRemind, and clicks do not write back to signDetail here;
        // they only notify the listener.
        binding.notifyBtn.isChecked = signDetail.isNeedRemind
        binding.notifyBtn.setOnClickListener { onRemindClick(it) }

        bindCouponLabel(binding.signCouponLabel)
        binding.energyView.text = "+${getTodayEnergy(signDetail)}能量"
        bindSignDays(binding.signDaysView, signDetail.totalSignDays)

        val adapter = WeekSignAdapter()
        val recyclerView: RecyclerView = binding.weekSignsView
        
        LayoutUtils4.applyDefaults(recyclerView)
        // With the span lookup below, items 0 to 3 fill the first row, and items 4, 5 and a
        // double-width 6 fill the second.
        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = WeekSignSpanSizeLookup()
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(WeekSignItemDecoration())
        adapter.setData(signDetail)
    }

    private fun getTodayEnergy(signDetail: SignDetail): Int {
        var todayEnergy = 0
        // Keeps the energy of the last record with hasSign == 1; for example, signed records with
        // energy 5 then 10 give 10, and a null list or no signed record gives 0.
        signDetail.weekSignRecord?.forEach {
            if (it.hasSign == 1) {
                todayEnergy = it.energy
            }
        }
        return todayEnergy
    }

    @SensorsDataInstrumented
    fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onRemindClick(view: View) {
        onRemindChangedListener?.invoke(signDetail)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    class WeekSignSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when(position) {
                // Position 6 is double width, so three items fill the second four-column row.
                6 -> 2
                else -> 1
            }
        }
    }

    class WeekSignItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Items 4 to 6 get 10dp above and below, and every other item has its vertical offsets
            // reset to zero.
            val largeSizePositions = setOf(4, 5, 6)
            outRect.top = 0
            outRect.bottom = 0
            if (position in largeSizePositions) {
                outRect.top = DensityUtils.dp2px(10F)
                outRect.bottom = DensityUtils.dp2px(10F)
            }
        }

    }
}
