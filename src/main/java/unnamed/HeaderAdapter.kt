/*
 * Adapter with exactly one row, a HeaderHolder, which receives the current subtitle and title each
 * time it is bound.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.yingyu.ke.mylecture.HeaderHolder

class HeaderAdapter : BaseAdapter2<RecyclerView.ViewHolder>() {
    var title: String = ""
    var subtitle: String = ""

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The cast holds because onCreateViewHolder only creates HeaderHolder; subtitle is passed
     * before title.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderHolder).bindClicks(subtitle, title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeaderHolder(parent)
    }

    override fun setUserVisible(visible: Boolean) {
    }
}
