/*
 * Retrofit interface with three GET report endpoints for one jam. Each takes the course path
 * segment, jam id, param token and cache id, and returns an RxJava Observable of a TiRsp wrapper.
 */
package unnamed;

import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.split.gwy.mkds.data.MkdsReport;
import com.vallenix.android.split.gwy.mkds.data.PositionReport;
import com.vallenix.android.split.gwy.mkds.data.ShenlunMkdsReport;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;
import retrofit2.http.Headers;
import retrofit2.http.Header;

public interface MkdsReportApi {

    /**
     * The position report always sends Cache-Control max-stale of 86400 seconds, which is one day.
     * The other two endpoints take that header value from the caller.
     */
    @Headers("Cache-Control:max-stale=86400")
    @GET("/android/{tiCourse}/jams/{jamId}/positionReport/v3")
    Observable<TiRsp<PositionReport>> getPositionReport(
            @Path("tiCourse") String tiCourse,
            @Path("jamId") long jamId,
            @Query("paramToken") String paramToken,
            @Query("fb_cache_id") String cacheId
    );

    /**
     * getShenlunReport and getMkdsReport call the same path and differ only in the response type
     * the body is parsed into.
     */
    @GET("/android/{tiCourse}/jams/{jamId}/report")
    Observable<TiRsp<ShenlunMkdsReport>> getShenlunReport(
            @Path("tiCourse") String tiCourse,
            @Path("jamId") long jamId,
            @Query("paramToken") String paramToken,
            @Query("fb_cache_id") String cacheId,
            @Header("Cache-Control") String maxStale
    );

    @GET("/android/{tiCourse}/jams/{jamId}/report")
    Observable<TiRsp<MkdsReport>> getMkdsReport(
            @Path("tiCourse") String tiCourse,
            @Path("jamId") long jamId,
            @Query("paramToken") String paramToken,
            @Query("fb_cache_id") String cacheId,
            @Header("Cache-Control") String maxStale
    );
}
