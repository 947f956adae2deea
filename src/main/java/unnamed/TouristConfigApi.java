package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Sets up the configs of a new tourist account; the privacy answer decides which ones.
 */
public interface TouristConfigApi {

    @POST("tourist/configs/init")
    Observable<BaseRsp<Object>> initConfigs(@Query("agreePrivacy") boolean agreePrivacy);

    /**
     * Built against the api host on every call, so host changes apply at once.
     */
    static TouristConfigApi getApi() {
        return ServiceProvider.getDefault().getService(ApiUrls.getAndroidBaseUrl() + "/", TouristConfigApi.class);
    }
}
