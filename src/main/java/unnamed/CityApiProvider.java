/*
 * Declares a Retrofit GET of register/cities that passes parentId as a query and returns the
 * cities wrapped in a BaseRsp; getService builds it on the Android base url.
 */
package unnamed;

import com.vallenix.android.module.account.subject.City;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The cities under a city (0 for the provinces).
 */
public interface CityApiProvider {

    @GET("register/cities")
    Observable<BaseRsp<ArrayList<City>>> listCities(@Query("parentId") long parentId);

    static CityApiProvider getService() {
        // Retrofit requires a base url that ends in '/', so the relative path register/cities then
        // resolves under it.
        return ServiceProvider.getDefault().getService(ApiUrls.getAndroidBaseUrl() + "/", CityApiProvider.class);
    }
}
