/*
 * Retrofit service with two calls, each returning an RxJava Observable. The POST sends a request
 * body to get a share token; the GET fetches share info by type and id. Both put tiCourse into the
 * path.
 */
package unnamed;

import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareUtils;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface ShareApi {

    @POST("/android/{tiCourse}/paramToken/info")
    Observable<ShareUtils.ShareToken> getShareToken(@Path("tiCourse") String tiCourse, @Body ShareUtils.RequestBody requestBody);

    @GET("/android/{tiCourse}/report/share/info")
    Observable<ShareInfo> getShareInfo(@Path("tiCourse") String tiCourse, @Query("type") int type, @Query("id") long id);

}
