package unnamed;

import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.business.salecenter.data.FullGuideCenter;
import com.vallenix.android.business.salecenter.data.LabelRequest;
import com.vallenix.android.business.salecenter.data.SaleContent;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import okhttp3.ResponseBody;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ServiceApi {

    /**
     * The sale guides of one guide center, len of them from start.
     */
    @GET("/android/v3/guide_centers/{guideId}/sale_guides")
    Observable<BaseRsp<List<SaleGuide>>> getSaleGuides(@Path("guideId") long guideId, @Query("len") int len, @Query("start") int start);

    default Observable<BaseRsp<List<SaleGuide>>> listSaleGuides(long guideId, int len, int start) {
        return getSaleGuides(guideId, len, start);
    }

    /**
     * The extra services offered with one content (orderContent) and the price for the options
     * chosen so far (chosenServices).
     */
    @POST("/android/v3/customer_services")
    Observable<BaseRsp<Customer>> getCustomer(@Body CustomerRequest request);

    /**
     * One sale guide in full, with its sale center. Path guessed beside the guide-center paths.
     */
    @GET("/android/v3/sale_guides/{guideId}")
    Observable<BaseRsp<FullGuideCenter.SaleGuide>> fetchSaleGuide(@Path("guideId") int guideId);

    /**
     * The contents a sale center sells. Path guessed beside the guide-center paths.
     */
    @GET("/android/v3/sale_centers/{saleCenterId}/contents")
    Observable<BaseRsp<List<SaleContent>>> queryContents(@Path("saleCenterId") long saleCenterId);

    /**
     * Applies the chosen labels to one content and returns its detail as priced with them. Path
     * guessed beside the guide-center paths.
     */
    @POST("/android/v3/content_spus/{contentSpuId}/labels")
    Observable<BaseRsp<ContentSPUDetail>> postLabels(@Path("contentSpuId") int contentSpuId, @Body LabelRequest request);

    /** A GET of a whole URL whose answer is not read (the search lists' click logs). */
    @GET
    Observable<ResponseBody> request(@Url String url);
}
