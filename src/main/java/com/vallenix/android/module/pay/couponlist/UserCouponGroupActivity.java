/*
 * The user's coupon wallet screen at /pay/coupons. It links the tab bar to a ViewPager filled by
 * CouponPagerAdapter and records an analytics event each time a page is selected. The FAQ button
 * opens the browser route with faqUrl. It uses the same layout as the picker screen, which hides
 * that button.
 */
package com.vallenix.android.module.pay.couponlist;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.vallenix.android.ui.tablayout.TabLayoutViewUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiHosts;
import unnamed.AnalyticsTracker;
import unnamed.CouponPagerAdapter;
import unnamed.Router;
import unnamed.ApiRequest;

@Route("/pay/coupons")
public class UserCouponGroupActivity extends BaseActivity {
    /**
     * Built from ApiHosts.wwwHost when the class is first initialised.
     */
    public static final String faqUrl = ApiHosts.wwwHost + "/depot/fb-coupon-intruction-online/index.html";

    @BindView(R.id.prefixTab)
    public TabLayout prefixTab;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @Override
    public String getPageName() {
        return "coupon.home";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabLayoutViewUtil.configDefaultSelectedTextStyle(prefixTab);
        prefixTab.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 and 1 have their own labels; any other position is reported with the
                // third label.
                AnalyticsTracker.trackById(40011202L, "选择操作",
                        position == 0 ? "未使用" : position == 1 ? "使用记录" : "已过期");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        findViewById(R.id.faq).setOnClickListener(this::onFaqClicked);
    }

    @SensorsDataInstrumented
    private void onFaqClicked(View v) {
        // Opens the "/browser" route with a title and the FAQ url as parameters.
        Router.getInstance()
                .navigate(this, new ApiRequest.Builder().setUrl("/browser")
                        .putParam("title", "优惠券")
                        .putParam("url", faqUrl).build());
        // Reports the click to Sensors Data after navigating.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_coupon_group_activity;
    }
}
