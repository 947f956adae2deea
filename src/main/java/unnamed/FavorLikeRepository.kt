/*
 * Builds the network call for favoriting or liking a target, or undoing either. The page id passes
 * through replaceAppCode unless it counts as empty. Each method only returns the Observable from
 * the moment API, and the caller subscribes to it.
 */
package unnamed

import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable

/**
 * 收藏和取消收藏，点赞和取消点赞
 */
object FavorLikeRepository {

    fun favorOrUnfavor(
        isFavoring: Boolean,
        targetId: Long,
        targetType: Int,
        reqId: Long,
        pageId: String?
    ): Observable<BaseRsp<Boolean>> {
        // Page ids that StringUtils5 treats as empty are sent as they are; only the others go
        // through replaceAppCode.
        val reportPageId = if (!StringUtils5.isEmpty(pageId)) BrandNameReplacer.replaceAppCode(pageId) else pageId
        // Mapping: isFavoring false calls favoriteTarget, and isFavoring true calls
        // unfavoriteTarget.
        return if (!isFavoring) MomentApi2.momentApi.favoriteTarget(
            targetId.toLong(), targetType,
            reqId.toLong(), reportPageId
        ) else MomentApi2.momentApi.unfavoriteTarget(
            targetId.toLong(), targetType,
            reqId.toLong(), reportPageId
        )

    }

    fun likeOrUnlike(
        isLiking: Boolean,
        targetId: Long,
        targetType: Int,
        reqId: Long,
        pageId: String?
    ): Observable<BaseRsp<Boolean>> {
        val reportPageId = if (!StringUtils5.isEmpty(pageId)) BrandNameReplacer.replaceAppCode(pageId) else pageId
        // Same mapping as favoring: isLiking false calls likeTarget, and isLiking true calls
        // unlikeTarget.
        return if (!isLiking) MomentApi2.momentApi.likeTarget(
            targetId.toLong(), targetType,
            reqId.toLong(), reportPageId
        ) else MomentApi2.momentApi.unlikeTarget(
            targetId.toLong(), targetType,
            reqId.toLong(), reportPageId
        )

    }
}
