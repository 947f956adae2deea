/*
 * Retrofit interface for moment endpoints: fetching a post or a user's main page, liking or
 * favoriting a target and undoing either, and following or unfollowing a user. Each call returns
 * an RxJava Observable of a BaseRsp, and no request is made until it is subscribed. Like and
 * favorite calls send their arguments as URL query parameters. Follow calls send ownerId in a
 * form-encoded body. Callers get an instance through the companion's momentApi, which
 * ServiceProvider resolves against ApiHosts.heraHost.
 */
package unnamed

import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.UserMainPageInfo
import com.vallenix.android.retrofit.data.BaseRsp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable as Observable3

interface MomentApi2 {
    @GET("/android/post/info")
    fun fetchPost(@Query("postId") postId: Long): Observable3<BaseRsp<Post>>

    @GET("/android/user/mainpage/info")
    fun fetchUserMainPage(@Query("ownerId") ownerId: Long): Observable3<BaseRsp<UserMainPageInfo>>

    /**
     * pageId may be null, and Retrofit then leaves that query parameter out of the URL.
     */
    @POST("/android/explore/like")
    fun likeTarget(
        @Query("targetId") targetId: Long,
        @Query("targetType") targetType: Int,
        @Query("reqId") reqId: Long,
        @Query("pageId") pageId: String?
    ): Observable3<BaseRsp<Boolean>>

    @POST("/android/explore/unlike")
    fun unlikeTarget(
        @Query("targetId") targetId: Long,
        @Query("targetType") targetType: Int,
        @Query("reqId") reqId: Long,
        @Query("pageId") pageId: String?
    ): Observable3<BaseRsp<Boolean>>

    @POST("/android/explore/unfavorite")
    fun unfavoriteTarget(
        @Query("targetId") targetId: Long,
        @Query("targetType") targetType: Int,
        @Query("reqId") reqId: Long,
        @Query("pageId") pageId: String?
    ): Observable3<BaseRsp<Boolean>>

    @POST("/android/user/unfollow")
    @FormUrlEncoded
    fun unfollowUser(@Field("ownerId") ownerId: Long): Observable3<BaseRsp<Boolean>>

    @POST("/android/user/follow")
    @FormUrlEncoded
    fun followUser(@Field("ownerId") ownerId: Long): Observable3<BaseRsp<Boolean>>

    @POST("/android/explore/favorite")
    fun favoriteTarget(
        @Query("targetId") targetId: Long,
        @Query("targetType") targetType: Int,
        @Query("reqId") reqId: Long,
        @Query("pageId") pageId: String?
    ): Observable3<BaseRsp<Boolean>>

    companion object {
        // The getter asks ServiceProvider for the service on every read.
        val momentApi: MomentApi2
            get() = ServiceProvider.getDefault().getService(ApiHosts.heraHost, MomentApi2::class.java)
    }
}
