package unnamed;

import com.vallenix.android.business.cet.common.recommend.data.RecommendData;
import com.vallenix.android.business.cet.common.recommend.data.RecommendGroupData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * SchoolApiFactory's service (".../tiku/android/{prefix}/"): the cet recommend feed, a tag's feed,
 * the user's collected items and the refresh of items already shown. Parameters are in the order
 * the callers pass them.
 */
public interface SchoolApi {

    /** path guessed: a page of the user's collected items (RecommendGroupData.collectedDocs) */
    @GET("recommend/collected")
    Observable<BaseRsp<RecommendGroupData>> fetchPage(@Query("len") int len, @Query("contentType") int contentType,
            @Query("offset") int offset, @Query("classId") long classId);

    /** path guessed: a page of one tag's feed (RecommendGroupData.feedDocVOS with its totals) */
    @GET("recommend/tag/feed")
    Observable<BaseRsp<RecommendGroupData>> getTagFeed(@Query("len") int len, @Query("offset") int offset,
            @Query("tagId") int tagId, @Query("contentType") int contentType, @Query("classId") long classId,
            @Query("type") int type);

    /** path guessed: the items of the given comma-separated doc ids, as they stand now */
    @GET("recommend/docs")
    Observable<BaseRsp<List<RecommendData>>> listByDocIds(@Query("docIds") String docIds);

    /** path guessed: tells the server the comma-separated doc ids were seen again */
    @POST("recommend/docs/refresh")
    Observable<BaseRsp<Boolean>> refreshDocs(@Query("docIds") String docIds);
}
