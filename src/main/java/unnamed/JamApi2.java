package unnamed;

import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.retrofit.data.TiRsp;
import io.reactivex.Observable;

public interface JamApi2 {

	/**
	 * max-stale=86400 accepts a cached response up to one day (86400 s) past expiry.
	 */
	@GetRequest("/api/{tiCourse}/jams/cdn/{jamId}/v3/{jamVersion}")
	@RequestHeaders("Cache-Control:max-stale=86400")
	Observable<TiRsp<Jam>> getJamCdn(@PathParam("tiCourse") String tiCourse,
			@PathParam("jamId") long jamId, @PathParam("jamVersion") long jamVersion);

}
