/*
 * Lets a paging adapter refresh several rows at once from a set of positions; a null set does
 * nothing.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.paging2.PagingAdapter
import java.util.HashSet

abstract class NotifyingPagingAdapter<T : Any, VH : RecyclerView.ViewHolder> : PagingAdapter<T, VH>() {
    
    fun notifyPositionsChanged(set: HashSet<Int>?) {
        set?.forEach {
            notifyItemChanged(it)
        }
    }
}
