package unnamed;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.post.create.PostRequest;
import com.vallenix.android.moment.post.homepage.browsehistory.BrowseHistory;
import com.vallenix.android.moment.post.homepage.favorite.Favorite;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The moment service's browse-history and likes calls (InstanceProvider hands it out).
 */
public interface ProvidedInstance {

    Factory FACTORY = new Factory();

    final class Factory {
        public ProvidedInstance get() {
            return ServiceProvider.getDefault().getService(ApiHosts.heraHost, ProvidedInstance.class);
        }
    }

    /**
     * One page of the user's browse history of the given type (1 article, 3 post), before score.
     * Path guessed.
     */
    @GET("/android/browse/history/list")
    Observable<BaseRsp<List<BrowseHistory>>> listBrowseHistory(@Query("type") int type, @Query("score") long score, @Query("num") int num);

    /**
     * Removes one entry from the browse history. Path guessed.
     */
    @POST("/android/browse/history/delete")
    Observable<BaseRsp> deleteBrowseHistory(@Query("type") int type, @Query("id") long id);

    /**
     * One page of what the user liked, before score. Path guessed.
     */
    @GET("/android/user/like/list")
    Observable<BaseRsp<List<Favorite>>> loadLikes(@Query("score") long score, @Query("num") int num);

    /**
     * One page of the user's favourites of the given feed types (e.g. "[1,3,5]"), before score;
     * a null userTypes is left out. Path guessed.
     */
    @GET("/android/favorite/list")
    Observable<BaseRsp<List<Favorite>>> getFavorites(@Query("examType") int examType, @Query("score") long score,
            @Query("feedTypes") String feedTypes, @Query("userTypes") String userTypes, @Query("num") int num);

    /**
     * One page of the user's favourite departments: getFavorites' list narrowed by a content type
     * (the department page passes 51). Path and type parameter guessed.
     */
    @GET("/android/favorite/list")
    Observable<BaseRsp<List<Favorite>>> getDepartmentFavorites(@Query("examType") int examType, @Query("score") long score,
            @Query("feedTypes") String feedTypes, @Query("userTypes") String userTypes, @Query("num") int num,
            @Query("type") int type);

    /**
     * Publishes a post; a null pageId is left out. Path guessed.
     */
    @POST("/android/post/create")
    Observable<BaseRsp<Post>> createPost(@Body PostRequest postRequest, @Query("pageId") String pageId);
}
