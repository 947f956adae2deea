/*
 * Shows a week of sign records in a RecyclerView bound through view binding. setData replaces the
 * records with the detail's weekSignRecord list, or leaves them empty when that list is null, and
 * then redraws every row. Position 6, the seventh record, uses a separate layout. Both layouts
 * show the day number, the energy with a plus sign and a background that is selected on signed
 * days.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.yingyu.appsign.data.SignDetail
import com.vallenix.android.yingyu.databinding.YingyuAppsignSuccessWeeksignItemBinding
import com.vallenix.android.yingyu.databinding.YingyuAppsignSuccessWeeksignItemLastBinding

/**
 * The week of sign records in the sign success dialog: days 1 to 6 as plain cells, the seventh
 * (the wide one) with the box.
 */
class WeekSignAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val records = mutableListOf<SignDetail.SignRecord>()

    fun setData(signDetail: SignDetail) {
        records.clear()
        signDetail.weekSignRecord?.let { records.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = records.size

    /**
     * Only index 6 gets type 1; any records after it use the plain cell.
     */
    override fun getItemViewType(position: Int): Int = if (position == 6) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            BindingViewHolder(parent, YingyuAppsignSuccessWeeksignItemLastBinding::class.java)
        } else {
            BindingViewHolder(parent, YingyuAppsignSuccessWeeksignItemBinding::class.java)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val record = records[position]
        val signed = record.hasSign == SignDetail.SignRecord.SIGNED
        // Days count from 1, so position 0 shows 第1天.
        val dayText = "第${position + 1}天"
        val energyText = "+${record.energy}"
        val binding = (holder as BindingViewHolder<*>).binding
        // The two binding classes share no type, so each branch sets the same three views.
        if (binding is YingyuAppsignSuccessWeeksignItemBinding) {
            binding.dayIndexView.text = dayText
            binding.energyView.text = energyText
            binding.weekSignBgView.isSelected = signed
        } else if (binding is YingyuAppsignSuccessWeeksignItemLastBinding) {
            binding.dayIndexView.text = dayText
            binding.energyView.text = energyText
            binding.weekSignBgView.isSelected = signed
        }
    }
}
