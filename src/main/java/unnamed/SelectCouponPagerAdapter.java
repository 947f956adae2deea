/*
 * Creates a new SelectCouponsFragment for each page request. Its arguments bundle carries a status
 * code, the pre-selected coupon and the order (keyed by their class names) and the course prefix.
 * Position 0 is the usable page and position 1 the unusable one, and the titles follow the same
 * split.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.couponlist.SelectCouponsFragment;
import com.vallenix.android.module.pay.data.RequestOrder;

/**
 * The two pages of the coupon picker: coupons usable for this order (status 10) and the unusable
 * ones (status 11). Each page gets the pre-selected coupon, the order and the course prefix.
 */
public class SelectCouponPagerAdapter extends FragmentPagerAdapterBase {
    public final Coupon preSelectedCoupon;
    public final RequestOrder requestOrder;
    public final String kePrefix;

    public SelectCouponPagerAdapter(FragmentManager fm, Coupon preSelectedCoupon, RequestOrder requestOrder, String kePrefix) {
        super(fm);
        this.preSelectedCoupon = preSelectedCoupon;
        this.requestOrder = requestOrder;
        this.kePrefix = kePrefix;
    }

    @Override
    public int getCount() {
        // getItem and getPageTitle only test for position 0, so any other position is treated as
        // the unusable page.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COUPON_STATUS", position == 0 ? 10 : 11);
        // The keys are the classes' fully qualified names, so the fragment must read them back
        // with the same keys. A null coupon is stored as null.
        bundle.putSerializable(Coupon.class.getName(), preSelectedCoupon);
        bundle.putSerializable(RequestOrder.class.getName(), requestOrder);
        bundle.putString("KEY_KE_PREFIX", kePrefix);
        SelectCouponsFragment fragment = new SelectCouponsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "可用优惠券" : "不可用优惠券";
    }
}
