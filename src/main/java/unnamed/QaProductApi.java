/*
 * Retrofit interface for question-and-answer product lists, served from ApiHosts.heraHost.
 * getInstance asks ServiceProvider for the service on each call. Both endpoints return a wrapped
 * product list as an Observable.
 */
package unnamed;

import retrofit2.http.GET;
import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.Query;

public interface QaProductApi {

    static QaProductApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.heraHost, QaProductApi.class);
    }

    @GET("/android/qa/product/list/ask")
    Observable<BaseRsp<List<MomentProductInfo>>> listAskProducts(@Query("replierId") long replierId);

    @GET("/android/qa/product/list/focus")
    Observable<BaseRsp<List<MomentProductInfo>>> listFocusProducts();
}
