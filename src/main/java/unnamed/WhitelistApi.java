/*
 * Retrofit GET to cet/common/whitelist, resolved against the base URL, that emits the wrapped
 * response as an Observable.
 */
package unnamed;

import com.vallenix.android.business.cet.common.developer.data.DeveloperRspData;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.GET;
import io.reactivex.Observable;

public interface WhitelistApi {
    @GET("cet/common/whitelist")
    Observable<BaseRsp<DeveloperRspData>> getWhitelist();
}
