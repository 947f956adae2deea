/*
 * Retrofit interface that fetches a Jam wrapped in TiRsp from a CDN path built from course, jam id
 * and version. The header accepts cached responses up to 86400 seconds stale.
 */
package unnamed;

import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.retrofit.data.TiRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Headers;

public interface JamApi2 {

	@GET("/api/{tiCourse}/jams/cdn/{jamId}/v3/{jamVersion}")
	@Headers("Cache-Control:max-stale=86400")
	Observable<TiRsp<Jam>> getJamCdn(@Path("tiCourse") String tiCourse,
			@Path("jamId") long jamId, @Path("jamVersion") long jamVersion);

}
