/*
 * Paging list adapter that binds each loaded favorite, with the current search keyword, into a
 * FavoriteListItemViewHolder. setKeyword triggers no refresh, so a new keyword reaches only
 * holders bound after it is set.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.paging2.PagingAdapter

class FavoriteAdapter: PagingAdapter<ImFavorite, FavoriteListItemViewHolder>() {
    @JvmField
    var keyword: String? = null

    override fun onBindViewHolder(holder: FavoriteListItemViewHolder, position: Int) {
        // When getItem yields null, the holder is left as it was.
        val item = getItem(position) ?: return
        holder.bindFavorite(item, keyword)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteListItemViewHolder {
        return FavoriteListItemViewHolder(parent)
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }
}
