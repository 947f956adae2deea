package unnamed;

import com.vallenix.android.setting.wallet.coupon.data.ExchangeCoupon;

/** Told which exchange coupon row the user picked. */
public interface CouponSelectListener {
    void onSelect(ExchangeCoupon coupon);
}
