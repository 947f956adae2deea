/*
 * Retrofit interface for agreement lookups; both endpoints wrap their payload in BaseRsp and emit
 * it through an RxJava Observable, with the version segment filled from the keVersion argument.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.module.pay.orderlist.UserAgreementInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AgreementApi {

    static AgreementApi getApi() {
        // The trailing slash makes the scheme host a valid Retrofit base URL.
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost() + "/", AgreementApi.class);
    }

    @GET("/android/{kePrefix}/v3/agreements/user_agreement_sign_info")
    Observable<BaseRsp<UserAgreementInfo>> getUserAgreementSignInfo(@Path("kePrefix") String keVersion, @Query("agreement_id")long agreementId, @Query("user_agreement_id")long userAgreementId);

    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/agreementurl")
    Observable<BaseRsp<String>> getLectureAgreementUrl(@Path("kePrefix") String keVersion, @Path("lectureId")long lectureId);

}
