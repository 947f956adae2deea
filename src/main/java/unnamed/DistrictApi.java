package unnamed;

import com.vallenix.android.module.address.data.District;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The province/city/district tree and its version. Paths are relative to the service base.
 */
public interface DistrictApi {

    @GET("districts/version")
    Observable<BaseRsp<String>> getDistrictVersion();

    @GET("districts")
    Observable<BaseRsp<List<District>>> getDistricts(@Query("version") String version);
}
