/*
 * Holds one group of favorite items: a show type, an optional time and an optional list of content
 * items.
 */
package unnamed

import com.vallenix.android.im.favorite.list.ImFavoriteContentItem

class FavoriteContentGroup(
    val showType: Int,
    val time: Long?,
    val contents: List<ImFavoriteContentItem>?
) {
    companion object
}
