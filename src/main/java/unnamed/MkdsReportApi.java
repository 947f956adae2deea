package unnamed;

import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.split.gwy.mkds.data.MkdsReport;
import com.vallenix.android.split.gwy.mkds.data.PositionReport;
import com.vallenix.android.split.gwy.mkds.data.ShenlunMkdsReport;
import io.reactivex.Observable;

public interface MkdsReportApi {

    /**
     * The position report always accepts cached responses up to 86400 seconds (one day) stale. The
     * other two reports take Cache-Control from the caller.
     */
    @FixedHeaders("Cache-Control:max-stale=86400")
    @HttpGet("/android/{tiCourse}/jams/{jamId}/positionReport/v3")
    Observable<TiRsp<PositionReport>> getPositionReport(
            @PathParam("tiCourse") String tiCourse,
            @PathParam("jamId") long jamId,
            @QueryParam("paramToken") String paramToken,
            @QueryParam("fb_cache_id") String cacheId
    );

    @HttpGet("/android/{tiCourse}/jams/{jamId}/report")
    Observable<TiRsp<ShenlunMkdsReport>> getShenlunReport(
            @PathParam("tiCourse") String tiCourse,
            @PathParam("jamId") long jamId,
            @QueryParam("paramToken") String paramToken,
            @QueryParam("fb_cache_id") String cacheId,
            @HeaderParam("Cache-Control") String maxStale
    );

    /**
     * Same path as getShenlunReport; only the parsed response type differs.
     */
    @HttpGet("/android/{tiCourse}/jams/{jamId}/report")
    Observable<TiRsp<MkdsReport>> getMkdsReport(
            @PathParam("tiCourse") String tiCourse,
            @PathParam("jamId") long jamId,
            @QueryParam("paramToken") String paramToken,
            @QueryParam("fb_cache_id") String cacheId,
            @HeaderParam("Cache-Control") String maxStale
    );
}
