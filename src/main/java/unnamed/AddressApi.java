package unnamed;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The user's delivery addresses. Paths are relative to the service base.
 */
public interface AddressApi {

    static AddressApi getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost() + "/android/v3/", AddressApi.class);
    }

    /** The user's default address; null data when there is none. */
    @GET("user_addresses/default")
    Observable<BaseRsp<Address>> getAddress();
}
