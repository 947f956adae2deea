/*
 * Shows member lecture filter labels in a RecyclerView, with one VipFilterLabelViewHolder per
 * label, each bound to the label at its position.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel

class LectureFilterLabelAdapter(private var labels: List<MemberLectureFilterLabel>) :
    RecyclerView.Adapter<VipFilterLabelViewHolder>() {
    fun setData(labels: List<MemberLectureFilterLabel>) {
        // The whole list is replaced and every row is redrawn, since no per-item change is
        // computed.
        this.labels = labels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    override fun onBindViewHolder(holder: VipFilterLabelViewHolder, position: Int) {
        holder.bind(labels[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipFilterLabelViewHolder {
        return VipFilterLabelViewHolder(parent)
    }
}
