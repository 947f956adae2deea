package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a solution page's section list on its RecyclerView: the list's visible items become the
 * rows (DelegateAdapter), and they follow the sections' expand and collapse.
 */
class UserRepository {
    fun bind(itemVisibilityList: ItemVisibilityList, recyclerView: RecyclerView) {
        DelegateAdapter(itemVisibilityList).bind(recyclerView)
    }
}
