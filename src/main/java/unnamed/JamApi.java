package unnamed;

import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import io.reactivex.Observable;

public interface JamApi {
    /**
     * Lets a cached response up to 86400 seconds (one day) stale be used.
     */
    @RequestHeaders({"Cache-Control:max-stale=86400"})
    @HttpGet("/api/{tiCourse}/jams/cdn/{jamId}/v3/{jamVersion}")
    Observable<TiRsp<Jam>> getJam(@PathParam("tiCourse") String tiCourse, @PathParam("jamId") long jamId, @PathParam("jamVersion") long jamVersion);

    /**
     * The format=ubb query is fixed in the template. This call sends no stale-cache header.
     */
    @HttpGet("/api/{tiCourse}/jams/cdn/uni/solutions/{jamId}/{provinceId}/{dataVersion}?format=ubb")
    Observable<UniSolutions> getUniSolutions(@PathParam("tiCourse") String tiCourse, @PathParam("jamId") long jamId, @PathParam("provinceId") long provinceId, @PathParam("dataVersion") long dataVersion);
}
