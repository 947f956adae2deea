/*
 * Declares the Retrofit endpoints for user favorites, their content items and user tags. Each call
 * returns an RxJava Single of BaseRsp, and the HTTP request runs only when that Single is
 * subscribed. Instances are obtained through the companion's api property.
 */
package unnamed

import retrofit2.http.DELETE as a93
import com.vallenix.android.im.favorite.add.ImFavoriteModel
import com.vallenix.android.im.favorite.list.ImFavorite
import com.vallenix.android.im.favorite.list.ImFavoriteContentItem
import com.vallenix.android.im.favorite.tag.FavoriteTag
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.POST as e0c
import retrofit2.http.Path as n9c
import retrofit2.http.Body as or0
import retrofit2.http.Query as rfd
import retrofit2.http.GET as sg6
import io.reactivex.Single as c7g

/**
 * 收藏相关接口
 */
interface FavoriteApi {

    @e0c("user_favorite/add")
    fun addFavorite(
        @or0 favoriteModel: ImFavoriteModel
    ): c7g<BaseRsp<Long>>

    /**
     * Paged by start and len; Retrofit leaves out query parameters whose value is null, so a null
     * tagIds or input sends the search without that filter.
     */
    @sg6("user_favorite/search")
    fun searchFavorites(
        @rfd("tag_ids") tagIds: String?,
        @rfd("input") input: String?,
        @rfd("start") start: Int,
        @rfd("len") len: Int
    ): c7g<BaseRsp<List<ImFavorite>>>

    /**
     * tagId is substituted into the path, so the same id always maps to one URL.
     */
    @a93("user_favorite/user_tag/{tagId}")
    fun deleteUserTag(@n9c("tagId") tagId: Long): c7g<BaseRsp<Boolean>>

    /**
     * Sent as a POST with the new name as a query parameter rather than a request body.
     */
    @e0c("user_favorite/user_tag/{tagId}")
    fun renameUserTag(
        @n9c("tagId") tagId: Long,
        @rfd("new_tag_name") name: String
    ): c7g<BaseRsp<Boolean>>

    @e0c("user_favorite/user_tag/create")
    fun createUserTag(
        @rfd("user_tag_name") name: String
    ): c7g<BaseRsp<Long>>

    @sg6("user_favorite/user_tags")
    fun getUserTags(): c7g<BaseRsp<List<FavoriteTag>>>

    @sg6("user_favorite/{favoriteId}")
    fun getFavorite(
        @n9c("favoriteId") favoriteId: Long
    ): c7g<BaseRsp<ImFavorite>>

    /**
     * Several favorites are removed in one call, their ids packed into the single
     * user_favorite_ids string.
     */
    @a93("user_favorite")
    fun deleteFavorites(
        @rfd("user_favorite_ids") ids: String
    ): c7g<BaseRsp<Boolean>>

    /**
     * A null tagIds drops the user_tag_ids parameter from the request entirely.
     */
    @e0c("user_favorite/user_tag/bind")
    fun bindFavoriteTags(
        @rfd("user_favorite_ids") favoriteIds: String,
        @rfd("user_tag_ids") tagIds: String?
    ): c7g<BaseRsp<Boolean>>

    @sg6("user_favorite/items")
    fun getFavoriteItems(
        @rfd("user_favorite_id") favoriteId: Long
    ): c7g<BaseRsp<List<ImFavoriteContentItem>>>

    /**
     * Same paging and null-filter rules as searchFavorites, with msgTypes as an extra optional
     * filter on the items.
     */
    @sg6("user_favorite/items/search")
    fun searchFavoriteItems(
        @rfd("tag_ids") tagIds: String?,
        @rfd("msg_types") msgTypes: String?,
        @rfd("input") input: String?,
        @rfd("start") start: Int,
        @rfd("len") len: Int
    ): c7g<BaseRsp<List<ImFavoriteContentItem>>>

    /**
     * The getter asks ServiceProvider again on every access; the interface itself keeps no
     * instance.
     */
    companion object {
        // Served by ServiceProvider instance 0 under the IM API's base URL.
        val api: FavoriteApi
            get() = ServiceProvider.getInstance(0).getService(ImApi.baseUrl(), FavoriteApi::class.java)
    }
}
