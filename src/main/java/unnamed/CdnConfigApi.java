package unnamed;

import com.vallenix.android.business.tiku.common.logic.CdnConfig;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Reads the CDN hosts (question bank, images, latex, share) that CdnConfigManager keeps.
 */
public interface CdnConfigApi {

    @GET("cdn/config")
    Observable<BaseRsp<CdnConfig>> getCdnConfig();

    static CdnConfigApi getApi() {
        return ServiceProvider.getDefault().getService(ApiUrls.getAndroidBaseUrl() + "/", CdnConfigApi.class);
    }
}
