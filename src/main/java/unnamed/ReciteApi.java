package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.yingyu.appsign.data.UserReciteStatus;
import io.reactivex.Observable;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface ReciteApi {
    /**
     * Requests the recitation home status for one user; the id is sent under the name user_id.
     */
    @GET("recitation/v3/home")
    Observable<BaseRsp<UserReciteStatus>> getUserReciteStatus(@Query("user_id") long j);
}
