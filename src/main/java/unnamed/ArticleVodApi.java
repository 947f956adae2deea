/*
 * Retrofit interface for the article video list and for saving a playback breakpoint; each call
 * returns an RxJava Observable wrapping BaseRsp, so no request is made until it is subscribed.
 */
package unnamed;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.GET;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.vallenix.android.business.moment.bean.ArticlePlayListBean;
import com.vallenix.android.retrofit.data.BaseRsp;

/**
 * 文章相关接口
 *
 */
public interface ArticleVodApi {

    /**
     * Passes heraHost with a trailing slash as the base address to the shared ServiceProvider,
     * together with this interface type.
     */
    static ArticleVodApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.heraHost + "/", ArticleVodApi.class);
    }

    /**
     * 文章列表
     *
     * @param num  一次取多少
     * @param type 刷新类型
     */
    @GET("/android/article/vod/list")
    Observable<BaseRsp<ArticlePlayListBean>> getVodList(
            @Query("columnId") int columnId,
            @Query("year") int year,
            @Query("month") int month,
            @Query("num") int num,
            @Query("score") long time,
            @Query("refreshType") int type
    );

    /**
     * 上传断点
     *
     * @param articleId  文章id
     * @param vodId      视频id
     * @param breakpoint 断点
     */
    @POST("/android/article/vod/breakpoint")
    Observable<BaseRsp<Boolean>> saveBreakpoint(
            @Query("articleId") long articleId,
            @Query("vodId") long vodId,
            @Query("breakpoint") int breakpoint
    );


}
