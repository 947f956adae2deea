/*
 * Retrofit interface for fetching member benefits for a given module. getInstance asks
 * ServiceProvider for a service bound to baseUrl, and fetchSpecifiedModuleBenefits issues a GET
 * that returns an RxJava Observable.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MemberBenefitApi {
    /**
     * Fixed once, when the interface is first initialized: the dev-server setting read at that
     * moment picks the debug or release host, and later changes do not affect it.
     */
    String baseUrl = ApiHostProvider.getHost() + (FbAppConfig.getInstance().isDevServer() ? ServerUrls.keDebugHost : ServerUrls.keHost) + "/android/" + ServerUrls.getApiVersion() + "/";

    static MemberBenefitApi getInstance() {
        return ServiceProvider.getDefault().getService(baseUrl, MemberBenefitApi.class);
    }

    @GET("members/specified_module_benefits")
    Observable<BaseRsp<List<MemberBenefit>>> fetchSpecifiedModuleBenefits(@Query("tiku_prefix") String str);
}
