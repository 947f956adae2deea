/*
 * Shows a dialog listing member groups by course name and lets the user pick one. When a row's
 * title is tapped, the holder runs its callback and the adapter passes the group to the dialog's
 * listener. The dialog then marks only the groups with that courseId as selected, refreshes the
 * list, hands the group to the caller's consumer and closes. A tap on the root view just
 * dismisses. The caller, dialog and adapter share one MemberGroup list, so the selection flags are
 * written into the caller's own objects.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.databinding.VipMemberGroupDialogBinding
import com.vallenix.android.module.vip.databinding.VipMemberGroupDialogItemBinding
import com.vallenix.android.module.vip.rights.data.MemberGroup
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.functions.Consumer as zw2

class MemberGroupDialog(
    activity: FbActivity,
    private val memberGroups: List<MemberGroup>,
    private val selectListener: zw2<MemberGroup>,
) : BaseDialog(activity, activity.getDialogManager3(), null) {

    /**
     * Never assigned in this class. It must be set by the time onCreate reads it, or reading the
     * lateinit throws.
     */
    @ViewBinding
    private lateinit var binding: VipMemberGroupDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.setOnClickListener {
            onCancelClick(it)
        }

        val adapter = MemberGroupAdapter(memberGroups)
        // The lambda captures the adapter so that the selection handler can refresh it.
        adapter.setSelectListener { memberGroup: MemberGroup -> onGroupSelected(adapter, memberGroup) }
        binding.recyclerView.adapter = adapter
    }

    private fun onGroupSelected(adapter: MemberGroupAdapter, memberGroup: MemberGroup) {
        for (group in memberGroups) {
            // Example: picking courseId 7 sets isSelected to true on every group with courseId 7
            // and to false on all others, so groups that share an id are selected together.
            group.isSelected = group.courseId == memberGroup.courseId
        }
        // A full refresh, because the old and new selections can sit anywhere in the list.
        adapter.notifyDataSetChanged()
        selectListener.accept(memberGroup)
        dismiss()
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        // Dismisses first, then records the click for analytics.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    class MemberGroupAdapter(private val memberGroups: List<MemberGroup>) :
        RecyclerView.Adapter<MemberGroupViewHolder>() {

        /**
         * Null until setSelectListener is called; any tap before then is dropped.
         */
        private var selectListener: zw2<MemberGroup>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberGroupViewHolder {
            return MemberGroupViewHolder(parent)
        }

        override fun onBindViewHolder(holder: MemberGroupViewHolder, position: Int) {
            val memberGroup = memberGroups[position]
            // The group is captured at bind time, so a tap reports the item that row last showed.
            holder.bind(memberGroup) { dispatchSelect(memberGroup) }
        }

        override fun getItemCount(): Int {
            return memberGroups.size
        }

        private fun dispatchSelect(group: MemberGroup) {
            if (selectListener != null) {
                selectListener!!.accept(group)
            }
        }

        fun setSelectListener(selectListener: zw2<MemberGroup>) {
            this.selectListener = selectListener
        }
    }

    class MemberGroupViewHolder(parent: ViewGroup) :
        BindingViewHolder<VipMemberGroupDialogItemBinding>(
            parent, VipMemberGroupDialogItemBinding::class.java
        ) {

        fun bind(memberGroup: MemberGroup, selectCb: Runnable) {
            binding.title.text = memberGroup.courseName
            // A selected row gets a filled, rounded, outlined bold title. Any other row gets a
            // transparent fill and stroke with normal weight.
            if (memberGroup.isSelected) {
                binding.title
                    .setFillColor(Color.parseColor("#FFF0D7"))
                    .setCornerRadius(15)
                    .setStrokeColor(Color.parseColor("#FFD2A5"))
                    .setStrokeWidth(DensityUtils.dp(1f))

                binding.title.setTextColor(Color.parseColor("#352F28"))
                binding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                binding.title.setFillColor(Color.TRANSPARENT)
                    .setStrokeColor(Color.TRANSPARENT)

                binding.title.setTextColor(Color.parseColor("#1B2126"))
                binding.title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // The listener is replaced on every bind, so a recycled view reports only its current
            // item.
            binding.title.setOnClickListener { view: View ->
                onItemClick(selectCb, view)
            }
        }

        @SensorsDataInstrumented
        private fun onItemClick(selectCb: Runnable, view: View) {
            selectCb.run()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
