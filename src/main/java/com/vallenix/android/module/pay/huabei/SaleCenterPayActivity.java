/*
 * Drives a checkout screen for a sale-center product. It reads the product and service options
 * from route parameters or from an earnest-order payload, asks the view model for a fresh order,
 * and builds the address, user-info, coupon, invite-code, channel and pay-bar sections whenever
 * the product-item LiveData emits. After the first emission it asks the server about unpaid orders
 * and then either goes on to the agreement step or sends the user to the existing order. Tapping
 * pay runs a chain of checks before submitting, and payment results come back through the
 * presenter callback.
 */
package com.vallenix.android.module.pay.huabei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.AgreementUtils;
import com.vallenix.android.business.salecenter.SaleCentersPayViewModel;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.PreOrderInfoHelper;
import com.vallenix.android.module.pay.data.UnPaidOrder;
import com.vallenix.android.module.pay.huabei.pay.PayPresenter;
import com.vallenix.android.module.pay.huabei.view.address.AddressView;
import com.vallenix.android.module.pay.huabei.view.address.AddressViewRender;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.invite.InviteCodeRender;
import com.vallenix.android.module.pay.huabei.view.invite.InviteCodeView;
import com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoRender;
import com.vallenix.android.module.pay.huabei.view.userinfo.UserInfoView;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.FbFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import com.vallenix.android.business.pay.PayApis;
import unnamed.ApiRequest;
import unnamed.CouponHelper;
import unnamed.DialogCallbackHelper;
import unnamed.PayButtonView;
import unnamed.ChineseNumberFormatter;
import androidx.lifecycle.Observer;
import unnamed.PayChannelController;
import unnamed.PayDiscountController;
import unnamed.PayViewUtils;
import unnamed.ProductItem;
import unnamed.Router;
import unnamed.StatusBarUtils;
import unnamed.ViewHelper2;
import androidx.lifecycle.MutableLiveData;

@Route({"/sale/center/pay"})
public class SaleCenterPayActivity extends BaseActivity {
    // Created in onCreate only after initFromPayload succeeds, so it stays null when the screen
    // closes early with the load-failure toast.
    public PayViewModel viewModel;
    // When present, it replaces product and serviceOptions in initFromPayload and supplies the
    // invitation code, earnest id and order id used for unpaid-order handling.
    @RequestParam
    public EarnestOrderPayload earnestPayload;
    // Accepted under either route key, "product" or "productInfo".
    @RequestParam(value = "product", alternate = "productInfo")
    private Product product;
    @RequestParam
    private List<Customer.CustomerServiceOption> serviceOptions;
    // These three helpers stay null until bindOrderView creates them, so onActivityResult and
    // startPay check each one before use. The address and user-info renderers are created only
    // when the product or its pre-order info calls for them.
    public AddressViewRender addressRender;
    public UserInfoRender userInfoRender;
    public CouponHelper couponHelper;
    // Passed as the sales type to the agreement, unpaid-order and coupon helpers.
    public String salesType = "gwy";


    @Override
    public int getLayoutId() {
        return R.layout.pay_activity;
    }

    // Wires the presenter's result callback to this screen. Success shows a toast, returns
    // RESULT_OK and finishes, while errors go to the base handler except for the case below.
    public PayViewModel createViewModel() {
        return new PayViewModel(new PayPresenter(this, new PayCallback(this,null) {
            @Override
            public void onPaySuccess(String data) {
                super.onPaySuccess(data);
                ToastUtils.showShort("支付成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onPayError(Throwable e) {
                SaleCenterPayActivity act = SaleCenterPayActivity.this;
                // Only an earnest-order flow with a PayException whose reason is 11 is diverted
                // here. It closes the current dialog and points the user at the earnest order
                // instead of showing the generic error.
                if (act.earnestPayload != null && e instanceof PayPresenter.PayException && ((PayPresenter.PayException) e).reason == 11) {
                    SaleCenterPayActivity.getPayDialogManager(act).dismissCurrent();
                    // 有未支付的订单
                    SaleCenterPayActivity.showUnpaidOrderDialog(SaleCenterPayActivity.getBaseActivity(SaleCenterPayActivity.this), SaleCenterPayActivity.this.earnestPayload.getEarnestOrderId());
                    return;
                }
                super.onPayError(e);
            }
        }));
    }

    // The empty negative text leaves "查看" as the only button. Choosing it and dismissing the
    // dialog both finish the given activity, so the payment screen closes once this dialog goes
    // away.
    public static void showUnpaidOrderDialog(FbActivity self, long earnestId) {
        new AlertDialog2.AlertDialogBuilder(self)
                .setManager(self.getDialogManager3())
                .setTitle("你有未支付的订单")
                .setPositiveText("查看")
                .setNegativeText("")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // Opens the order detail page for the given id with
                        // FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of that page in the
                        // task is brought forward and the activities above it are cleared.
                        ApiRequest apiRequest = new ApiRequest.Builder().setUrl("/pay/orders/detail").putParam("userOrderId", earnestId).setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build();
                        Router.getInstance().open(self.getBaseContext(), apiRequest);
                        self.finish();
                    }

                    @Override
                    public void onNegative() {
                        DialogCallbackHelper.onNegative(this);
                    }

                    @Override
                    public void onNeutral() {
                        DialogCallbackHelper.onNeutral(this);
                    }

                    @Override
                    public void onCancel() {
                        DialogCallbackHelper.onCancel(this);
                    }

                    @Override
                    public void onDismiss() {
                        self.finish();
                    }
                })
                .build()
                .show();
    }

    // Returns true when the pay flow must stop for the agreement. If the view model already
    // records a signed agreement it returns false; otherwise it returns what
    // AgreementUtils.openAgreement reports for the current product item.
    public final boolean isAgreementAccepted(PayViewModel vm) {
        if (vm.isSignAgreement()) {
            return false;
        } else {
            return AgreementUtils.openAgreement(this, salesType, vm.getProductItemLiveData().getValue());
        }
    }


    // For an earnest order, the payload's final content and merged customer services replace
    // whatever came in through the route. Returns false when neither source produced a product.
    public final boolean initFromPayload() {
        if (earnestPayload != null) {
            product = earnestPayload.getFinalContent();
            serviceOptions = Customer.mergeServiceOptions(earnestPayload.getContentCustomerServices());
        }
        return product != null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyLightStyle(getWindow());
        // Nothing can be priced without a product, so the screen shows a load-failure toast and
        // closes before any view model exists.
        if (!initFromPayload()) {
            ToastUtils.showShort("加载失败");
            finish();
            return;
        }
        viewModel = createViewModel();
        MutableLiveData<ProductItem> productItemLiveData = viewModel.getProductItemLiveData();
        // This observer stays registered, so bindOrderView runs on every later emission as well as
        // the first.
        productItemLiveData.observe(this, this::bindOrderView);
        ProductItem productItem = new ProductItem(product);
        productItem.setCustomerServiceOptions(serviceOptions);
        // Setting the invitation code and earnest id before refreshOrder lets the first order
        // request carry them.
        if (earnestPayload != null) {
            viewModel.setInvitationCode(earnestPayload.getDealerCode());
            viewModel.setEarnestId(earnestPayload.getUserEarnestId());
        }
        viewModel.refreshOrder(productItem);
        // The loading dialog stays up until the unpaid-order check answers. onRspData dismisses
        // it, and the failure paths finish the activity instead.
        dialogManager.show2(this, getString(R.string.loading));
        // This one-shot observer removes itself after the first product item arrives, so the
        // unpaid-order check runs once per screen even if the order is refreshed later.
        productItemLiveData.observe(this, new Observer<ProductItem>() {
            @Override
            public void onChanged(ProductItem productItem) {
                SaleCenterPayActivity.startUnpaidCheck(SaleCenterPayActivity.this);
                productItemLiveData.removeObserver(this);
            }
        });
    }

    public static void startUnpaidCheck(SaleCenterPayActivity act) {
        act.checkUnpaidOrder();
    }

    // Asks the server whether an unpaid order exists, sending the order the view model would
    // submit. Any network or business failure shows a message and closes the screen.
    public final void checkUnpaidOrder() {
        PayApis.getInstance().getUnpaidOrder(salesType, viewModel.buildRequestOrder()).subscribe(new RspObserver<UnPaidOrder>() {
            @Override
            public void handleApiException(ApiException exception) {
                super.handleApiException(exception);
                ToastUtils.showShort(R.string.network_error);
                finish();
            }

            @Override
            public void onRspFailure(BaseRsp<UnPaidOrder> baseRsp) {
                super.onRspFailure(baseRsp);
                ToastUtils.showShort(baseRsp.getMsg());
                finish();
            }

            @Override
            public void onRspData(@NonNull UnPaidOrder ub) {
                getDialogManager(SaleCenterPayActivity.this).dismissCurrent();
                // When the server allows a new order, the agreement step starts right away and its
                // boolean result is ignored here. Otherwise the earnest order id takes precedence
                // over the order id the server returned.
                if (ub.isCreateNew()) {
                    isAgreementChecked(SaleCenterPayActivity.this, viewModel);
                } else {
                    long earnestOrderId = earnestPayload != null ? earnestPayload.getEarnestOrderId() : ub.getOrderId();
                    showUnpaidOrderDialog(SaleCenterPayActivity.this, earnestOrderId);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The agreement helper gets the first chance at every result. When it consumes one,
        // confirmAgreement records the signed state with the returned earnest id, and the other
        // sections are not notified.
        if (AgreementUtils.handleAgreementResult(this, requestCode, resultCode, salesType, viewModel.getProductItemLiveData().getValue(), earnestId -> {
            confirmAgreement(earnestId);
        })) {
            return;
        }
        if (this.addressRender != null) {
            this.addressRender.onActivityResult(requestCode, resultCode, data);
        }
        if (this.userInfoRender != null) {
            this.userInfoRender.onActivityResult(requestCode, resultCode, data);
        }
        if (this.couponHelper != null) {
            this.couponHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Marks a back press as cancelled, so a caller can tell it apart from the RESULT_OK set
        // after a successful payment.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    // The checks run in order, and each one silently stops the attempt: a pre-order must exist, an
    // address must be chosen when the address section exists, user info must be complete when that
    // section exists, and the agreement step must not block. Only then are the address and the
    // selected pay channel written to the view model before submitOrder.
    public final void startPay(ProductItem productItem) {
        if (!viewModel.hasPreOrder()) {
            return;
        }
        if (this.addressRender != null && !this.addressRender.hasAddress()) {
            return;
        }
        if (this.userInfoRender != null && !this.userInfoRender.checkInfoFilled()) {
            return;
        }
        if (isAgreementAccepted(viewModel)) {
            return;
        }
        IPayChannelView payChannelView = (IPayChannelView) findViewById(R.id.pay_channel);
        if (this.addressRender != null) {
            viewModel.setAddress(productItem.getProduct(), this.addressRender.getAddress());
        }
        viewModel.setTradeChannel(productItem.getProduct(), payChannelView.getPayChannel());
        viewModel.submitOrder();
    }

    public void bindOrderView(ProductItem productItem) {
        Product product = productItem.getProduct();
        // The address section appears when there is no pre-order info and the product asks for an
        // address, or when the pre-order info reports a user-address field. The user-info section
        // below follows the same rule with its own flags.
        if (productItem.getPreOrderInfo() == null && product.isHasAddress() || productItem.getPreOrderInfo() != null && PreOrderInfoHelper.hasUserAddressPreOrderInfo(productItem.getPreOrderInfo())) {
            this.addressRender = new AddressViewRender(this);
            this.addressRender.attach((ViewGroup) findViewById(R.id.pay_address_stub),
                    new AddressView(this));
        }
        if (productItem.getPreOrderInfo() == null && product.isHasUserFormBeforeOrder() || productItem.getPreOrderInfo() != null && PreOrderInfoHelper.hasUserInfoPreOrderInfo(productItem.getPreOrderInfo())) {
            this.userInfoRender = new UserInfoRender(this);
            this.userInfoRender.bind((ViewGroup) findViewById(R.id.pay_user_info_stub),
                    new UserInfoView(this), this.salesType, product, productItem.getPreOrderInfo());
        }
        ViewHelper2 h = new ViewHelper2(findViewById(R.id.pay_content_area));
        h
                .setText(R.id.pay_product_name, product.getTitle())
                .setText(R.id.pay_product_money, String.format("¥%s", ChineseNumberFormatter.formatDouble(product.getPayPrice(), 2)));
        PayViewUtils.renderServiceOptions((FbFlowLayout) h.getView(R.id.product_services), serviceOptions);
        PayViewUtils.renderUseInfo(h, this.product.getUseInfo());
        viewModel.getDiscountInfoLiveData().observe(this, (info) ->
                showProductMoney(h, info));
        this.couponHelper = new CouponHelper(this, salesType, viewModel,
                (CouponView) findViewById(R.id.lecture_pay_coupon));

        // Shown when the product enables invite codes, or when an earnest payload carries a
        // non-empty dealer code. That code is then prefilled; without a payload an empty string is
        // passed.
        if (product.isInviteCodeEnable() || earnestPayload != null && !TextUtils.isEmpty(earnestPayload.getDealerCode())) {
            InviteCodeRender inviteCodeRender = new InviteCodeRender(viewModel, this);
            inviteCodeRender.bind((ViewGroup) findViewById(R.id.pay_invite_code_stub),
                    new InviteCodeView(this),
                    earnestPayload != null ? earnestPayload.getDealerCode() : "");
        }

        new PayChannelController(this, viewModel, (IPayChannelView) findViewById(R.id.pay_channel));
        PayDiscountController payDiscountController = new PayDiscountController(this, viewModel, (PayButtonView) findViewById(R.id.pay_bar));
        // A pay-bar click goes through onPayClick, which runs startPay and then reports the click
        // to the analytics tracker.
        payDiscountController.bindPayClick((v) -> onPayClick(productItem,v));
        PayViewUtils.renderEarnestInfo(h, earnestPayload);
    }

    public static void showProductMoney(ViewHelper2 h, DiscountInfo info) {
        h.setText(R.id.pay_product_money, String.format("¥%s", ChineseNumberFormatter.formatDouble(info.getPayFee(), 2)));
    }

    // Static bridges used by the inner callbacks. getDialogManager and getPayDialogManager both
    // return the same dialog manager.
    public static boolean isAgreementChecked(SaleCenterPayActivity act, PayViewModel vm) {
        return act.isAgreementAccepted(vm);
    }

    public static DialogManager getDialogManager(SaleCenterPayActivity act) {
        return act.dialogManager;
    }

    public static DialogManager getPayDialogManager(SaleCenterPayActivity act) {
        return act.dialogManager;
    }

    public static BaseActivity getBaseActivity(SaleCenterPayActivity act) {
        return act.getSelf();
    }

    // Records the agreement as signed, together with the earnest id returned by the agreement
    // screen.
    private void confirmAgreement(Long earnestId) {
        viewModel.setAgreementInfo(true, earnestId);
    }
    public static class PayViewModel extends SaleCentersPayViewModel {
        public PayViewModel(PayPresenter presenter) {
            super(presenter);
        }
    }
    // Base for the presenter callback. Its onPaySuccess is empty and does not call the parent, so
    // the override in createViewModel, which calls super, adds only its own toast, result and
    // finish.
    public static class PayCallback extends com.vallenix.android.module.pay.huabei.pay.PayResultView {

        public PayCallback(FbActivity self, Runnable nextTask) {
            super(self, nextTask);
        }

        @Override
        public void onPaySuccess(String data) {}
    }

    @SensorsDataInstrumented
    private void onPayClick(ProductItem productItem, View v) {
        startPay(productItem);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
