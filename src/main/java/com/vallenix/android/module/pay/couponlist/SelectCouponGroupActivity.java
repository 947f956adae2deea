/*
 * A coupon picker screen reached through its route. The router fills the pre-selected coupon, the
 * order and the prefix, and they go to the tabbed pager adapter. When a fragment reports a
 * non-null pick, the screen closes. finish always returns the current preSelectedCoupon under the
 * Coupon class name key with RESULT_OK, so leaving with back also returns the coupon that was
 * passed in.
 */
package com.vallenix.android.module.pay.couponlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.SelectCouponPagerAdapter;

@Route("/pay/coupons/select")
public class SelectCouponGroupActivity extends BaseActivity {
    @RequestParam
    public Coupon preSelectedCoupon;
    @RequestParam
    public RequestOrder requestOrder;
    @BindView(R.id.prefixTab)
    public TabLayout tabBar;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @RequestParam
    private String kePrefix;

    /**
     * A null pick keeps the screen open but still clears preSelectedCoupon, so a later back press
     * returns null.
     */
    public void onCouponPicked(Coupon coupon) {
        preSelectedCoupon = coupon;
        if (coupon != null) {
            finish();
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The extra key is the Coupon class name, which the caller must read with the same key.
        intent.putExtra(Coupon.class.getName(), preSelectedCoupon);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_coupon_group_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabBar.setupWithViewPager(viewPager);
        // Keeps up to three pages on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new SelectCouponPagerAdapter(
                getSupportFragmentManager(), preSelectedCoupon, requestOrder, kePrefix));

        // The layout is shared with the user coupon screen; the FAQ button is hidden here.
        findViewById(R.id.faq).setVisibility(View.GONE);
    }
}
