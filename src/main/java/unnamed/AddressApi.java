/*
 * Retrofit endpoints for listing, adding, updating, deleting and defaulting delivery addresses,
 * plus product-set express info, each answering with an Observable of BaseRsp. getInstance and
 * getDistrictApi build their service on each call for the android v3 path of the scheme host. Add
 * and update take the body made by toBody.
 */
package unnamed;

import com.vallenix.android.module.address.data.Address;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The user's delivery addresses. Paths are relative to the service base.
 */
public interface AddressApi {

    static AddressApi getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost() + "/android/v3/", AddressApi.class);
    }

    /**
     * The type picks which ServiceProvider instance builds DistrictApi; the base path is the same
     * as getInstance's.
     */
    static DistrictApi getDistrictApi(int type) {
        return ServiceProvider.getInstance(type).getService(ServerUrls.getSchemeHost() + "/android/v3/", DistrictApi.class);
    }

    /** The address as a JSON body for add and update. */
    static RequestBody toBody(Address address) {
        // RequestBody.create(MediaType, String) encodes the JSON in the media type's charset,
        // UTF-8 here.
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtil2.toJsonString(address));
    }

    @GET("user_addresses")
    Observable<BaseRsp<List<Address>>> listAddresses();

    @POST("user_addresses")
    Observable<BaseRsp<Address>> addAddress(@Body RequestBody body);

    /**
     * The id in the path names the address, and the body carries its new fields.
     */
    @PUT("user_addresses/{address_id}")
    Observable<BaseRsp<Boolean>> updateAddress(@Path("address_id") long addressId, @Body RequestBody body);

    @DELETE("user_addresses/{address_id}")
    Observable<BaseRsp<Boolean>> deleteAddress(@Path("address_id") long addressId);

    /**
     * A POST to the address's default path makes it the default; the reply's data is a string.
     */
    @POST("user_addresses/{address_id}/default")
    Observable<BaseRsp<String>> setDefault(@Path("address_id") long addressId);

    @GET("express/product_sets")
    Observable<BaseRsp<List<ProductExpress>>> getProductExpresses(@Query("product_set_id") String productSetId);

    /** The user's default address; null data when there is none. */
    @GET("user_addresses/default")
    Observable<BaseRsp<Address>> getAddress();
}
