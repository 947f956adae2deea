package unnamed;

import com.vallenix.android.module.pay.orderlist.UserAgreementInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

public interface AgreementApi {

    /**
     * kePrefix is filled from keVersion, while both ids are sent as the query parameters
     * agreement_id and user_agreement_id.
     */
    @GetRequest("/android/{kePrefix}/v3/agreements/user_agreement_sign_info")
    ApiCall<BaseRsp<UserAgreementInfo>> getUserAgreementSignInfo(@PathValue("kePrefix") String keVersion, @QueryValue("agreement_id")long agreementId, @QueryValue("user_agreement_id")long userAgreementId);

    @GetRequest("/android/{kePrefix}/v3/lectures/{lectureId}/agreementurl")
    ApiCall<BaseRsp<String>> getLectureAgreementUrl(@PathValue("kePrefix") String keVersion, @QueryValue("lectureId")long lectureId);

}
