package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.huabei.SaleCenterPayContract;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;

/**
 * Keeps the coupon row of a pay page in step with the discount info, and applies the coupon the
 * user picks in the coupon list that the row opens.
 */
public class CouponController {

    /** The request code CouponView opens the coupon list with. */
    public static final int REQUEST_SELECT_COUPON = 630;

    public final SaleCenterPayContract contract;

    /** The first coupon the server applied: the one offered again when the user leaves. */
    public Coupon coupon;

    public CouponController(LifecycleOwner owner, String keCourse, SaleCenterPayContract contract,
                            CouponView couponView) {
        this.contract = contract;
        contract.getDiscountInfoLiveData().observe(owner, info -> {
            if (coupon == null) {
                coupon = info.getUserCoupon();
            }
            couponView.bindCouponInfo(keCourse, contract.buildRequestOrder(), info.getUserCoupon(),
                    info.couponFee);
        });
    }

    public Coupon getCoupon() {
        return coupon;
    }

    /** The list answers with the picked coupon, or none for no coupon. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_COUPON && resultCode == Activity.RESULT_OK && data != null) {
            contract.selectCoupon((Coupon) data.getSerializableExtra(Coupon.class.getName()));
        }
    }
}
