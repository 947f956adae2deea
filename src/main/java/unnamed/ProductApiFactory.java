package unnamed;

import com.vallenix.android.business.cet.common.exercise.promotion.ProductStatus;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The product (course) service that tells whether the user bought it and which promotion banner a
 * page shows.
 */
public final class ProductApiFactory {

    public interface ProductApi {
        /** path guessed */
        @GET("product/status")
        Observable<BaseRsp<ProductStatus>> getProductStatus(@Query("page") int page);
    }

    /** For product "yy4j" this gives "<base>/android/yy4j/". */
    public static String getBaseUrl(String productCode) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), productCode);
    }

    public static ProductApi getApi(String productCode) {
        return ServiceProvider.getDefault().getService(getBaseUrl(productCode), ProductApi.class);
    }
}
