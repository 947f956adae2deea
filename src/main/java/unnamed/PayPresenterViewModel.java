package unnamed;

import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.pay.PayApis;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.module.pay.huabei.BasePayViewModel;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The lecture pay page's model: the lecture's product with its pre-order info, the discount
 * (coupon, invitation code) as BasePayViewModel keeps it, the agreement signed before paying, and
 * the payment through the PayPresenter. Orders and discounts go to the lecture's course prefix.
 */
public class PayPresenterViewModel extends BasePayViewModel {

    public interface LectureProductApi {
        /** The lecture's sale product. Path guessed. */
        @GET("/android/{keCourse}/v3/lectures/{lectureId}/product")
        Observable<BaseRsp<Product>> getLectureProduct(@Path("keCourse") String keCourse, @Path("lectureId") long lectureId);
    }

    public final PayPresenter presenter;
    public final MutableLiveData<ProductItem> productLiveData = new MutableLiveData<>();
    public final MutableLiveData<DiscountInfo> discountInfoLiveData = new MutableLiveData<>();
    public String keCourse;
    public boolean agreementSigned;
    public long signedAgreementId;

    public PayPresenterViewModel(PayPresenter presenter) {
        this.presenter = presenter;
    }

    /** An order of the lecture itself (content type 0, quantity 1) with the chosen services. */
    public Observable<BaseRsp<UnPaidOrder>> queryUnpaidOrder(String keCourse, long lectureId, List<Customer.CustomerServiceOption> serviceOptions) {
        this.keCourse = keCourse;
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(0);
        item.setProductId(lectureId);
        item.setQuantity(1);
        List<RequestOrder.Item> services = OptionsHelper.convert(serviceOptions);
        if (!CollectionUtils2.isEmpty(services)) {
            item.setAffiliatedItems(services);
        }
        RequestOrder requestOrder = new RequestOrder();
        requestOrder.setContents(Collections.singletonList(item));
        return PayApis.getInstance().getUnpaidOrder(keCourse, requestOrder);
    }

    public Observable<Product> loadProduct(String keCourse, long lectureId) {
        this.keCourse = keCourse;
        return ServiceProvider.getDefault().getService(ServiceLocator9.getServicePrefix(), LectureProductApi.class)
                .getLectureProduct(keCourse, lectureId)
                .map(BaseRsp::getDataWhenSuccess);
    }

    /**
     * Asks for the product's pre-order info (address, user info, agreement), then publishes the
     * item and recalculates the discount. A failed request publishes the item without it.
     */
    public void setProductItem(ProductItem item) {
        Product product = item.getProduct();
        RequestOrder requestOrder = RequestOrder.create(product, null, product.getItemQuantity() <= 0 ? 1 : product.getItemQuantity(),
                OptionsHelper.convert(item.getCustomerServiceOptions()));
        PayApis.getInstance().getPreOrderInfoDetail(keCourse, requestOrder)
                .subscribe(new ApiObserver<BaseRsp<PreOrderInfoWrapper>>() {
                    @Override
                    public void onData(BaseRsp<PreOrderInfoWrapper> rsp) {
                        item.setPreOrderInfo(rsp.getData());
                        refreshOrder(item);
                    }

                    @Override
                    public void handleApiException(ApiException e) {
                        super.handleApiException(e);
                        refreshOrder(item);
                    }
                });
    }

    public MutableLiveData<ProductItem> getProductLiveData() {
        return productLiveData;
    }

    @Override
    public MutableLiveData<ProductItem> getProductItemLiveData() {
        return productLiveData;
    }

    @Override
    public MutableLiveData<DiscountInfo> getDiscountInfoLiveData() {
        return discountInfoLiveData;
    }

    @Override
    public String getPayBizType() {
        return keCourse;
    }

    /** Paying needs the product and its calculated discount. */
    public boolean checkBeforePay() {
        return productLiveData.getValue() != null && discountInfoLiveData.getValue() != null;
    }

    public void setAgreementSigned(boolean signed, Long agreementId) {
        this.agreementSigned = signed;
        this.signedAgreementId = agreementId == null ? 0L : agreementId;
    }

    public boolean isAgreementSigned() {
        return agreementSigned;
    }

    public long getSignedAgreementId() {
        return signedAgreementId;
    }

    public RequestOrder createRequestOrder() {
        return buildRequestOrder();
    }

    /** Pays the order on the channel; the presenter's finish callback pays it again the same way. */
    public void pay(FbActivity activity, String keCourse, RequestOrder requestOrder, PayApis.TradeChannel tradeChannel,
                    DiscountInfo.InstalmentInfo instalmentInfo, Consumer<Integer> error) {
        presenter.getCallback().setFinishCallback(() -> presenter.payOrder(tradeChannel, requestOrder, instalmentInfo));
        presenter.payOrder(tradeChannel, requestOrder, instalmentInfo);
    }
}
