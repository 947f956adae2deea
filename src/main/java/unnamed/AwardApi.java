package unnamed;

import com.vallenix.android.business.ke.data.UserAwardDetail;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The user's awards: a window of the list (start, len) and the exchange of one award to an address.
 * The paths are this project's; the program's own ones are not known.
 */
public interface AwardApi {

    @GET("/android/user/awards")
    Observable<BaseRsp<List<UserAwardDetail>>> loadAwards(@Query("start") int start, @Query("len") int len);

    @FormUrlEncoded
    @POST("/android/user/awards/exchange")
    Observable<BaseRsp<Boolean>> exchange(@Field("awardId") int awardId, @Field("addressId") long addressId);

    static AwardApi instance() {
        // Resolved on every call against the current scheme host.
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), AwardApi.class);
    }
}
