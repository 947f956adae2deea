package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.appsign.data.UserReciteStatus;

public interface ReciteApi {
    /**
     * Requests the recitation home status for one user; the id is sent under the name user_id.
     */
    @sg6("recitation/v3/home")
    Observable3<BaseRsp<UserReciteStatus>> getUserReciteStatus(@rfd("user_id") long j);
}
