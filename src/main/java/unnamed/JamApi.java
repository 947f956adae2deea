/*
 * Retrofit endpoints that return RxJava Observables for a jam and for its solutions, with every
 * identifier placed in the URL path. getJam sends Cache-Control max-stale=86400, which lets an
 * HTTP cache serve a response up to one day stale. getUniSolutions asks for the ubb format through
 * a fixed query string.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.UniSolutions;
import com.vallenix.android.retrofit.data.TiRsp;
import com.vallenix.android.split.gwy.mkds.data.Jam;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Headers;

public interface JamApi {
    @Headers({"Cache-Control:max-stale=86400"})
    @GET("/api/{tiCourse}/jams/cdn/{jamId}/v3/{jamVersion}")
    Observable<TiRsp<Jam>> getJam(@Path("tiCourse") String tiCourse, @Path("jamId") long jamId, @Path("jamVersion") long jamVersion);

    @GET("/api/{tiCourse}/jams/cdn/uni/solutions/{jamId}/{provinceId}/{dataVersion}?format=ubb")
    Observable<UniSolutions> getUniSolutions(@Path("tiCourse") String tiCourse, @Path("jamId") long jamId, @Path("provinceId") long provinceId, @Path("dataVersion") long dataVersion);
}
