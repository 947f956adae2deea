package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Reports a finished share of a prime lecture page: the picture and added text counts and the
 * user lecture id travel as query parameters.
 */
public interface ShareReportApi {

    static ShareReportApi getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getApiBaseUrl() + "/primelecture/", ShareReportApi.class);
    }

    @GET("android/user_prime_lectures/share/report")
    Observable<BaseRsp<Boolean>> report(@QueryMap Map<String, String> params);
}
