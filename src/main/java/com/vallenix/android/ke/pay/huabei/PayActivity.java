/*
 * Runs checkout for one lecture. onCreate builds the pay view model, then checks for an unpaid
 * order: if one exists, a dialog leads to it and the page closes; otherwise the product is loaded
 * and stored in the view model. The product LiveData observer then renders the page, adding
 * address and user-info sections only when the pre-order info asks for them. A pay click passes
 * validation gates in order; when an agreement must be signed first, the result comes back through
 * onActivityResult and AgreementUtils to onAgreementResult, which marks it signed and calls
 * payOrder again.
 */
package com.vallenix.android.ke.pay.huabei;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.AgreementUtils;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.module.pay.data.PreOrderInfoHelper;
import com.vallenix.android.module.pay.data.PreOrderInfoWrapper;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.pay.PayResultView;
import com.vallenix.android.module.pay.huabei.view.address.AddressView;
import com.vallenix.android.module.pay.huabei.view.address.AddressViewRender;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.invite.InvitationCodeView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoRender;
import com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoView;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.vallenix.android.ui.FbFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.ChineseNumberFormatter;
import unnamed.CouponController;
import unnamed.PageStatistics;
import unnamed.PayChannelController;
import unnamed.PayDiscountController;
import unnamed.PayPresenterViewModel;
import unnamed.PayViewUtils;
import unnamed.ProductItem;
import unnamed.Router;
import unnamed.StringUtils4;
import unnamed.ToastUtils2;
import unnamed.ViewHelper2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route({"/{keCourse}/lecture/pay/{lectureId}"})
public class PayActivity extends BaseActivity {

    @PathVariable
    public String keCourse;
    @PathVariable
    public long lectureId;
    @RequestParam
    public String source;
    // Used three times: in the unpaid-order query, on the ProductItem and in the service chips on
    // the page.
    @RequestParam
    private List<Customer.CustomerServiceOption> serviceOptions;
    // When above 0 it replaces the product's pay price as the displayed price.
    @RequestParam
    private float lectureAndServiceTotalPrice;

    // Stays null unless the pre-order info requires an address, and null makes payOrder skip the
    // address check.
    public AddressViewRender addressRender;

    // Stays null unless the pre-order info requires user info, which likewise lets payOrder skip
    // that check.
    public UserInfoRender userInfoRender;

    public CouponController couponRender;

    public InvitationCodeView invitationCodeView;

    public PayPresenterViewModel payPresenterVM;

    @Override
    public int getLayoutId() {
        return R.layout.lecture_pay_activity;
    }

    // Both outcomes finish the given activity: "查看" first opens the order detail for orderId,
    // while dismissing just closes the page.
    public static void showUnpaidOrderDialog(final FbActivity activity, final long orderId) {
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setTitle("你有未支付的订单")
                .setPositiveText("查看")
                .setNegativeText("")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        ApiRequest apiRequest = new ApiRequest.Builder()
                                .setUrl("/pay/orders/detail")
                                .putParam("userOrderId", orderId)
                                .build();
                        Router.getInstance().open(activity.getBaseContext(), apiRequest);
                        activity.finish();
                    }

                    @Override
                    public void onDismiss() {
                        activity.finish();
                    }
                }).build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchActivityResult(requestCode, resultCode, data);
    }

    // The renders are null until renderPage runs, hence the checks; payPresenterVM is assigned in
    // onCreate, so it is present here, though the product value it holds may still be unset.
    public void dispatchActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        if (addressRender != null) {
            addressRender.onActivityResult(requestCode, resultCode, data);
        }
        if (userInfoRender != null) {
            userInfoRender.onActivityResult(requestCode, resultCode, data);
        }
        if (couponRender != null) {
            couponRender.onActivityResult(requestCode, resultCode, data);
        }
        AgreementUtils.handleAgreementResult(this, requestCode, resultCode, keCourse, payPresenterVM.getProductLiveData().getValue(), this::onAgreementResult);
    }

    // Records the signed agreement and retries payment, so payOrder now gets past its agreement
    // gate.
    private void onAgreementResult(Long agreementId) {
        payPresenterVM.setAgreementSigned(true, agreementId);
        payOrder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final PayResultView payResultView = new PayResultView(this, null);
        // The view model must exist before checkUnpaidOrder and observeProduct, which both use it.
        payPresenterVM = new PayPresenterViewModel(new PayPresenter(this, payResultView));

        PageStatistics.putParam("lecture_id", lectureId);
        checkUnpaidOrder();
        observeProduct();
    }

    @Override
    public String getPageId() {
        return "lecture.order";
    }

    public final void checkUnpaidOrder() {
        // Opens a dialog through the dialog manager, which the error and response paths both
        // dismiss.
        getDialogManager3().show2(getSelf(), "");
        payPresenterVM.queryUnpaidOrder(keCourse, lectureId, serviceOptions)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<UnPaidOrder>(this) {
                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        super.onHttpError(code, throwable);
                        getDialogManager3().dismissCurrent();
                        finishOnLoadError();
                    }

                    @Override
                    public void onRspData(@NonNull UnPaidOrder data) {
                        getDialogManager3().dismissCurrent();
                        // An existing order is offered only when the server does not ask for a new
                        // one and gives a positive id; any other response goes on to load the
                        // product.
                        if (data != null && !data.isCreateNew() && data.getOrderId() > 0) {
                            showUnpaidOrderDialog(PayActivity.this, data.getOrderId());
                        } else {
                            loadProductAndCreateOrder();
                        }
                    }
                });
    }

    public void observeProduct() {
        payPresenterVM.getProductLiveData().observe(this, this::onProductLoaded);
    }

    // Only loads the product and stores it as a ProductItem with the service options; rendering
    // follows through the LiveData observed in observeProduct.
    public final void loadProductAndCreateOrder() {
        payPresenterVM.loadProduct(keCourse, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Product>(this) {
                    @Override
                    public void onHttpError(int code, Throwable throwable) {
                        super.onHttpError(code, throwable);
                        getDialogManager3().dismissCurrent();
                        finishOnLoadError();
                    }

                    @Override
                    public void onApiData(@NonNull Product data) {
                        getDialogManager3().dismissCurrent();
                        ProductItem productItem = new ProductItem(data);
                        productItem.setCustomerServiceOptions(serviceOptions);
                        payPresenterVM.setProductItem(productItem);
                    }
                });
    }

    // Every failed load in this flow ends here: a toast, then the page closes.
    public final void finishOnLoadError() {
        ToastUtils2.show8("加载失败");
        finish();
    }

    private void onProductLoaded(@NonNull ProductItem productItem) {
        final Product product = productItem.getProduct();
        final PreOrderInfoWrapper preOrderInfoWrapper = productItem.getPreOrderInfo();
        renderPage(product, preOrderInfoWrapper);
    }

    // Called for each product value the LiveData delivers; the address and user-info sections are
    // attached only when the pre-order info requires them.
    public void renderPage(@NonNull final Product product, @NonNull final PreOrderInfoWrapper preOrderInfoWrapper) {
        if (PreOrderInfoHelper.hasUserAddressPreOrderInfo(preOrderInfoWrapper)) {
            addressRender = new AddressViewRender(this);
            addressRender.attach((ViewGroup) findViewById(R.id.pay_address_stub), new AddressView(this));
        }
        if (PreOrderInfoHelper.hasUserInfoPreOrderInfo(preOrderInfoWrapper)) {
            userInfoRender = new UserInfoRender(this);
            userInfoRender.bind((ViewGroup) findViewById(R.id.pay_user_info_stub), new UserInfoView(this), keCourse, product, preOrderInfoWrapper);
        }

        final ViewHelper2 contentViewHelper = new ViewHelper2(findViewById(R.id.pay_content_area));
        // Example: with no passed total the value is 0, so the product's own pay price is
        // formatted with 2 as the digit argument after the "¥" sign.
        contentViewHelper
                .setText(R.id.product_title, product.getTitle())
                .setText(R.id.product_price, String.format("¥%s", ChineseNumberFormatter.formatFloat(lectureAndServiceTotalPrice > 0 ? lectureAndServiceTotalPrice : product.getPayPrice(), 2)));

        PayViewUtils.renderServiceOptions((FbFlowLayout) contentViewHelper.getView(R.id.product_services), serviceOptions);

        couponRender = new CouponController(this, keCourse, payPresenterVM, (CouponView) findViewById(R.id.lecture_pay_coupon));

        invitationCodeView = findViewById(R.id.lecture_pay_invite);
        // The invite-code view is shown only when the product enables it.
        invitationCodeView.setVisibility(product.isInviteCodeEnable() ? View.VISIBLE : View.GONE);
        invitationCodeView.setViewModel(this, payPresenterVM, keCourse);

        // No reference is kept; payOrder later reads the chosen channel and instalment info
        // straight from the view by id.
        new PayChannelController(this, payPresenterVM, (IPayChannelView) findViewById(R.id.pay_channel));

        final PayDiscountController payDiscountController = new PayDiscountController(this, payPresenterVM, (PayBar) findViewById(R.id.pay_bar));
        // The pay bar's click is the only route into payOrder from the page itself;
        // onAgreementResult is the other caller.
        payDiscountController.bindPayClick(this::onPayClick);
    }

    @SensorsDataInstrumented
    private void onPayClick(View v) {
        payOrder();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // The gates run in order: view-model check, address, user info, then agreement; any failing
    // gate returns without placing an order.
    public final void payOrder() {
        if (!payPresenterVM.checkBeforePay()) {
            return;
        }
        if (addressRender != null && !addressRender.hasAddress()) {
            return;
        }
        if (userInfoRender != null && !userInfoRender.checkInfoFilled()) {
            return;
        }

        // Every caller of payOrder runs after renderPage, which itself runs only after the
        // LiveData has delivered a product.
        final ProductItem productItem = payPresenterVM.getProductLiveData().getValue();
        // An unsigned required agreement opens the agreement flow instead of paying; its result
        // returns through onActivityResult.
        if (PreOrderInfoHelper.hasAgreementPreOrderInfo(productItem.getPreOrderInfo()) && !payPresenterVM.isAgreementSigned()) {
            AgreementUtils.openAgreement(this, keCourse, productItem);
            return;
        }

        final IPayChannelView payChannelView = findViewById(R.id.pay_channel);
        final RequestOrder requestOrder = payPresenterVM.createRequestOrder();
        if (addressRender != null) {
            requestOrder.setUserAddressId(addressRender.getAddress().getId());
        }
        // A positive signed id is sent as a one-element list together with the signed flag.
        if (payPresenterVM.getSignedAgreementId() > 0) {
            requestOrder.setUserSignedAgreementIds(Collections.singletonList(payPresenterVM.getSignedAgreementId()));
            requestOrder.setSignAgreement(payPresenterVM.isAgreementSigned());
        }

        // Source comes from the route's query and is attached only when non-empty.
        if (!StringUtils4.isEmpty(source)) {
            requestOrder.setSource(source);
        }
        payPresenterVM.pay(this, keCourse, requestOrder, payChannelView.getPayChannel(), payChannelView.getInstalmentInfo(), null);
        ViewStatistics.getInstance().reportClick(findViewById(R.id.pay_bar), "lecture.order.pay");
    }

}
