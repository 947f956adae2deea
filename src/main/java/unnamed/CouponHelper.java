/*
 * Observes the pay contract's discount info for the owner's lifecycle. On each change it redraws
 * the coupon view with the sales type, a freshly built request order, the user coupon and the
 * coupon fee. The host must forward onActivityResult here, and this hands the picked coupon to the
 * contract.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.SaleCenterPayContract;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;

/**
 * The coupon row of a pay page: shows the coupon the current discount info carries, and applies
 * the coupon picked on the coupon page (request code 630) to the order.
 */
public class CouponHelper {
    public static final int REQUEST_CODE = 630;

    public final String salesType;
    public final SaleCenterPayContract viewModel;
    public final CouponView couponView;

    public CouponHelper(LifecycleOwner owner, String salesType, SaleCenterPayContract viewModel, CouponView couponView) {
        this.salesType = salesType;
        this.viewModel = viewModel;
        this.couponView = couponView;
        // Registered in the constructor, so the view is drawn as soon as the LiveData holds a
        // value while the owner is active.
        viewModel.getDiscountInfoLiveData().observe(owner, this::bind);
    }

    public void bind(DiscountInfo info) {
        // A null info or a missing view skips drawing; nothing else changes.
        if (info == null || couponView == null) {
            return;
        }
        couponView.bindCouponInfo(salesType, viewModel.buildRequestOrder(), info.getUserCoupon(), info.couponFee);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the coupon page's own OK result with data applies; a cancelled pick keeps the
        // current coupon.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // The extra is keyed by Coupon's class name; if it is absent, getSerializableExtra returns
        // null and null is passed to applyCoupon.
        viewModel.applyCoupon((Coupon) data.getSerializableExtra(Coupon.class.getName()));
    }
}
