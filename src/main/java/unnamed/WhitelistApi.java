package unnamed;

import com.vallenix.android.business.cet.common.developer.data.DeveloperRspData;
import com.vallenix.android.retrofit.data.BaseRsp;

/**
 * Single call returning the whitelist data wrapped in BaseRsp.
 */
public interface WhitelistApi {
    @sg6("cet/common/whitelist")
    kib<BaseRsp<DeveloperRspData>> getWhitelist();
}
