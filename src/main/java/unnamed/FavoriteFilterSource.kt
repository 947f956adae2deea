/*
 * Keeps the tag and keyword filters for a paged list and reloads from the start with
 * loadInitial(true) only when a filter really changes. Tags are compared as a set of their ids, so
 * order and duplicates don't matter.
 */
package unnamed

import com.vallenix.android.im.favorite.tag.FavoriteTag

abstract class FavoriteFilterSource<T>(
    initTagList: List<FavoriteTag>?,
    initKeyword: String?
) : PagingViewModel<T, Int>() {
    var tagIds: Set<Long>? = initTagList?.map { it.id }?.toSet()
        private set

    var keyword = initKeyword
        set(value) {
            if (field != value) {
                field = value
                loadInitial(true)
            }
        }

    fun setTagIds(tags: List<FavoriteTag>?) {
        val ids = tags?.map { it.id }?.toSet()
        if (tagIds != ids) {
            tagIds = ids
            loadInitial(true)
        }
    }

    /**
     * Comma-joined ids, e.g. tags with ids 3 and 7 give "3,7"; null when no tag filter is set.
     */
    val tagIdsString: String?
        get() {
            return tagIds?.joinToString(",")
        }
}
