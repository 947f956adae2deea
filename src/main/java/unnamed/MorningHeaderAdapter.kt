/*
 * RecyclerView adapter that always shows exactly one row, the header view passed to it, so it can
 * sit in front of other content. onBindViewHolder does nothing, so the header shows whatever the
 * caller has already set on the view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.vip.databinding.VipArticleMorningHeaderBinding

public class MorningHeaderAdapter(private val headView: View) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() : Int {
        return 1
    }

    public override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
    }

    public override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        // The same headView instance goes into every holder created, which fits the fixed item
        // count of one.
        return HeaderViewHolder(headView)
    }

    class HeaderViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        private val context : Context
        private val binding : VipArticleMorningHeaderBinding

        init {
            this.binding = VipArticleMorningHeaderBinding.bind(itemView)
            this.context = itemView.context
        }
    }
}
