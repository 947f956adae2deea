package unnamed;

import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.article.data.ArticleTimeLine;
import com.vallenix.android.module.vip.article.data.MemberInfoBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The member articles (morning reading, radio) on the hera host, beside ArticleVodApi's
 * /android/article/vod ones: the list of a display location, its member info and push switch,
 * marking all read, and the months of the member types. memberTypes go as "[3,5]".
 */
public interface Service2 {

    /** A page of articles from score on; refreshType 1 loads older, 2 newer. Path guessed. */
    @GET("/android/article/member/list")
    Observable<BaseRsp<List<ArticleListBean>>> fetchArticleList(@Query("displayLoc") int displayLoc,
            @Query("type") int type, @Query("num") int num, @Query("score") long score,
            @Query("refreshType") int refreshType, @Query("memberTypes") String memberTypes,
            @Query("categoryId") int categoryId);

    /** Marks every article of the display location read. Path guessed. */
    @POST("/android/article/member/read_all")
    Observable<BaseRsp<Boolean>> markAllRead(@Query("displayLoc") int displayLoc);

    /** The user's push switch, update count and explain url for the member types. Path guessed. */
    @GET("/android/article/member/info")
    Observable<BaseRsp<MemberInfoBean>> getMemberInfo(@Query("memberTypes") String memberTypes,
            @Query("displayLoc") int displayLoc);

    /** Turns the update push on (1) or off (0). Path guessed. */
    @POST("/android/article/member/push")
    Observable<BaseRsp<Boolean>> updatePushState(@Query("push") int push, @Query("displayLoc") int displayLoc);

    /** The years and months that hold articles of the member types. Path guessed. */
    @GET("/android/article/member/timelines")
    Observable<BaseRsp<List<ArticleTimeLine>>> getMemberTimeLines(@Query("memberTypes") String memberTypes,
            @Query("displayLoc") int displayLoc);
}
