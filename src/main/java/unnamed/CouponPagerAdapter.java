/*
 * Pager adapter with three CouponsFragment pages, each given a coupon status code in its arguments
 * and a fixed tab title chosen by position.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.module.pay.couponlist.CouponsFragment;

public class CouponPagerAdapter extends FragmentPagerAdapterBase {

    public CouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; position 0 passes status 0, position 1 passes 1, and
        // position 2 passes -1.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_COUPON_STATUS", getCouponStatus(position));
        CouponsFragment fragment = new CouponsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "未使用";
            case 1:
                return "使用记录";
            // Position 2 and any out-of-range position share the third title.
            case 2:
            default:
                return "已过期";
        }
    }

    public final int getCouponStatus(int position) {
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            // Every position other than 0 and 1 maps to -1.
            default:
                return -1;
        }
    }
}
