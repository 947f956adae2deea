package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.appsign.data.UserReciteStatus;
import io.reactivex.Observable;

public interface ReciteApi {
    /**
     * Requests the recitation home status for one user; the id is sent under the name user_id.
     */
    @sg6("recitation/v3/home")
    Observable<BaseRsp<UserReciteStatus>> getUserReciteStatus(@rfd("user_id") long j);
}
