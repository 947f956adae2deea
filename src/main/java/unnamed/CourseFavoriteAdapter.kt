/*
 * Paging adapter that binds each favorite content item with the current search keyword and creates
 * a fresh holder per row; positions whose getItem returns null are left unbound.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.paging2.PagingAdapter

class CourseFavoriteAdapter : PagingAdapter<ImFavoriteContentItem, FavoriteListItemViewHolder>() {
    var keyword: String? = null

    override fun onBindViewHolder(holder: FavoriteListItemViewHolder, position: Int) {
        getItem(position)?.let { c ->
            holder.bindContentItem(c, keyword)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteListItemViewHolder =
        FavoriteListItemViewHolder(parent)

}
