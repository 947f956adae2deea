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

    /** The same status read whole (wordbook, title, word counts), for the cet recited-words card. */
    @GET("recitation/v3/home")
    Observable<BaseRsp<com.vallenix.android.business.cet.common.word.data.UserReciteStatus>> getReciteStatus(@Query("user_id") long userId);
}
