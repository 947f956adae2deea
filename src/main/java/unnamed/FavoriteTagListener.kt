package unnamed

import com.vallenix.android.im.favorite.tag.FavoriteTag

/**
 * 管理收藏状态变化
 */
interface FavoriteTagListener {

    /**
     * 某条收藏已被删除
     */
    fun onFavoriteRemoved(id: Long)

    /**
     * 收藏tag有变化
     */
    fun onTagsUpdated(id: Long, tags: List<FavoriteTag>, changedTags: List<FavoriteTag>)
}
