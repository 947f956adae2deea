/*
 * Connects an order view model's product hub to a payment section inflated from a view stub.
 * attach stores the view model and listener and observes the hub. Each hub that carries product
 * info goes to bindPayment, which reports the price and hands fresh request orders to the coupon
 * and invite-code views. createRequestOrder turns the current hub into an order,
 * isPaymentInProgress gates payment on the agreement, and onPayResult takes the results from the
 * agreement and coupon screens. attach must run before the methods that read viewModel, and
 * inflateStub must run before binding, because the bindings use rootView.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.module.pay.activity.base_new.OrderViewModel;
import com.vallenix.android.module.pay.activity.base_new.ProductHub;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.data.RequestOrder;

import java.util.Collections;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public abstract class BasePaymentBinder implements OrderPayDelegate {
    /**
     * Set only from an OK agreement result in onPayResult; it is sent on every order and lets
     * isPaymentInProgress pass.
     */
    public boolean agreementSigned;

    /**
     * Optional; it is copied onto the order only when not empty.
     */
    public String source;
    public View rootView;
    public OrderViewModel viewModel;

    public PayActionListener actionListener;

    public BasePaymentBinder(String source) {
        this.source = source;
    }

    public BasePaymentBinder() {
        this(null);
    }

    private void onHubChanged(PayActionListener actionCallback, ProductHub hub) {
        // Hubs without a product are skipped, so the views keep their last binding.
        if (hub == null || hub.getProductInfo() == null) {
            return;
        }

        this.bindPayment(hub, actionCallback);
    }

    /**
     * Layout that inflateStub inflates into the stub.
     */
    public abstract int getLayoutRes();

    public void onAttached() {
        //no-op
    }

    @Override
    public boolean isPaymentInProgress() {
        // Returns true when the product needs no agreement or the agreement is already signed.
        // Otherwise it asks the listener to open the agreement with request code 2346, which
        // onPayResult matches, and returns false.
        ProductHub hub = (ProductHub) this.viewModel.getHubLiveData().getValue();
        Product product = hub.getProductInfo();
        if (!hub.getProductInfo().isNeedAgreement() || this.agreementSigned) {
            return true;
        }
        actionListener.onCoursePurchase(
                product.getProductId(),
                product.getAgreementUrl(),
                2346
        );
        return false;
    }

    @Override
    public RequestOrder createRequestOrder() {
        ProductHub hub = (ProductHub) this.viewModel.getHubLiveData().getValue();

        if (hub == null) {
            return null;
        }

        Product product = hub.getProductInfo();

        RequestOrder order = new RequestOrder();
        // Both fees start at the product's pay price, and a selected discount below replaces only
        // the pay fee. With a price of 100 and a discount pay fee of 80, the order carries total
        // 100 and pay 80.
        order.setTotalFee(product.getPayPrice());
        order.setPayFee(product.getPayPrice());
        order.setSignAgreement(this.agreementSigned);

        if (!StringUtils4.isEmpty(this.source)) {
            order.setSource(this.source);
        }

        if (!StringUtils4.isEmpty(product.getBizContext())) {
            order.setBizContext(product.getBizContext());
        }

        RequestOrder.Item item = new RequestOrder.Item();
        item.setProductId(product.getProductId());
        // The order always holds exactly one item: this product with quantity 1.
        item.setQuantity(1);
        item.setContentType(product.getContentType());

        order.setContents(Collections.singletonList(item));

        if (hub.getSelectedDiscountInfo() != null) {
            DiscountInfo discountInfo = hub.getSelectedDiscountInfo();
            order.setPayFee(discountInfo.getPayFee());
            if (discountInfo.getUserCoupon() != null) {
                order.setCouponId(discountInfo.getUserCoupon().getCouponId());
            }
            if (!StringUtils4.isEmpty(discountInfo.getInvitationCode())) {
                order.setDealerCode(discountInfo.getInvitationCode());
            }
        }

        return order;
    }

    @Override
    public boolean onPayResult(final int requestCode, final int resultCode, final Intent intent) {
        // Only two codes are consumed: 2346 from the agreement request and 5678 from the coupon
        // view. Any other code returns false so that another handler can take it.
        if (requestCode != 5678) {
            if (requestCode == 2346) {
                // -1 is Activity.RESULT_OK; for the two known codes a non-OK result is still
                // reported as handled but changes nothing.
                if (-1 == resultCode) {
                    this.agreementSigned = intent.getBooleanExtra("agreement", false);
                }
                return true;
            }
            return false;
        }

        if (-1 == resultCode) {
            // The coupon comes back as a Serializable extra keyed by the Coupon class name and is
            // passed to the view model.
            final Coupon coupon = (Coupon)intent.getSerializableExtra(Coupon.class.getName());
            this.viewModel.applyCoupon(coupon);
        }
        return true;
    }

    @Override
    public boolean canCreateOrder() {
        // True once the hub LiveData holds a value.
        return this.viewModel.getHubLiveData().getValue() != null;
    }

    public View inflateStub(ViewStub stub) {
        // Inflates only once. A ViewStub loses its parent after inflating, so the parent check
        // keeps a second inflate from throwing. Later calls return the saved view, or null if the
        // stub was inflated elsewhere.
        if (rootView == null && stub.getParent() != null) {
            stub.setLayoutResource(getLayoutRes());
            rootView = stub.inflate();
        }
        return rootView;
    }

    public void bindPayment(ProductHub productHub, PayActionListener actionListener) {
        actionListener.onPriceChanged(productHub.getPayPrice());

        // createRequestOrder is called separately for each view, so the coupon and invite-code
        // bindings each get their own order object.
        bindDiscount(
                productHub,
                actionListener,
                createRequestOrder()
        );

        bindInviteCode(
                productHub,
                actionListener,
                createRequestOrder()
        );
    }

    public final void bindDiscount(
            final ProductHub hub,
            final PayActionListener payActionListener,
            final RequestOrder requestOrder
    ) {
        // The coupon view is enabled only when the hub has a default discount that carries a user
        // coupon. The view is given the selected discount, which may differ from the default.
        final boolean discountEnable
                = hub != null
                && hub.getDefaultDiscountInfo() != null
                && hub.getDefaultDiscountInfo().getUserCoupon() != null;

        // 5678 is the request code that onPayResult matches for coupon results.
        PayViewHelper.bindCoupon(
                rootView,
                discountEnable,
                hub != null ? hub.getSelectedDiscountInfo() : null,
                payActionListener,
                requestOrder,
                5678);
        if (discountEnable) {
            // 有默认优惠券时上报埋点
            AnalyticsTracker.trackById(20017011L);
        }
    }

    public final void bindInviteCode(
            final ProductHub hub,
            final PayActionListener payActionListener,
            final RequestOrder requestOrder
    ) {
        // Enabled only when the hub's product allows invite codes.
        PayViewHelper.bindInviteCode(
                rootView,
                hub != null && hub.getProductInfo() != null && hub.getProductInfo().isInviteCodeEnable(),
                hub != null ? hub.getSelectedDiscountInfo() : null,
                payActionListener,
                requestOrder
        );
    }

    public void attach(
            final OrderViewModel orderViewModel,
            final LifecycleOwner viewLifecycleOwner,
            final PayActionListener actionCallback
    ) {
        this.viewModel = orderViewModel;
        // Updates are tied to viewLifecycleOwner's lifecycle; the lambda uses actionCallback
        // directly rather than the field.
        this.viewModel.getHubLiveData()
                .observe(viewLifecycleOwner, hub ->
                        BasePaymentBinder.this.onHubChanged(actionCallback, hub)
                );
        this.actionListener = actionCallback;
        // Called last, so subclasses see viewModel and actionListener already set.
        this.onAttached();
    }
}
