/*
 * Retrofit declaration of one GET call. Its six arguments are sent as query parameters, and the
 * result comes back as an RxJava Observable of BaseRsp wrapping StrokeDataUrl.
 */
package unnamed;

import com.vallenix.android.business.ke.data.StrokeDataUrl;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface StrokeApi3 {
    
    @GET("/android/stroke/resource/dataurl")
    Observable<BaseRsp<StrokeDataUrl>> fetchStrokeDataUrl(
        @Query("episode_id") long episodeId,
        @Query("page_num") int pageNum,
        @Query("biz_id") String bizId,
        @Query("biz_type") int bizType,
        @Query("resource_type") long resourceType,
        @Query("resource_id") long resourceId
    );
    
}
