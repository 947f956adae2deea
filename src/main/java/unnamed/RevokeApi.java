package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Withdraws (or keeps) the user's privacy consent on the login host.
 */
public interface RevokeApi {

    @POST("user/privacy/revoke")
    Observable<BaseRsp<Boolean>> revokePrivacy(@Query("agree") boolean agree);

    static RevokeApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.loginHost + "/", RevokeApi.class);
    }
}
