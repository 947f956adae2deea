/*
 * Retrofit API that sends a GET to app/versions with the app query and returns the wrapped
 * VersionInfo as an Observable.
 */
package unnamed;

import retrofit2.http.Query;
import retrofit2.http.GET;
import com.vallenix.android.business.upgrade.VersionInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface VersionApi {
    @GET("app/versions")
    Observable<BaseRsp<VersionInfo>> getVersionInfo(@Query("app") String str);
}
