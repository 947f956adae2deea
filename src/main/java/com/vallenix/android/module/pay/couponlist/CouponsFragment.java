/*
 * Shows one paged list of coupons, filtered by the status in the "KEY_COUPON_STATUS" argument.
 * createContentView builds the list view through the PagingView and attaches a status handler
 * whose empty text matches that status. onActivityCreated then wires a CouponPager to a
 * CouponAdapter, starts loading, and adds a decoration that makes neighbouring cards overlap.
 */
package com.vallenix.android.module.pay.couponlist;

import com.vallenix.android.business.pay.R;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.paging.PagingView;

import unnamed.DensityUtils;
import unnamed.ListStatusHandler;
import unnamed.PagingViewModel2;

public class CouponsFragment extends FbFragment {
    /**
     * Creates the list view and handles adapter binding and loading for this fragment.
     */
    public PagingView<Coupon, Integer, RecyclerView.ViewHolder> adapter = new PagingView<>();
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A missing status argument reads as 0, which getEmptyText treats as unused coupons.
        CouponPager.StatusCouponSource statusCouponSource = new CouponPager.StatusCouponSource(getArguments().getInt("KEY_COUPON_STATUS"));
        PagingViewModel2 couponPager = new CouponPager(statusCouponSource);
        this.adapter.bindAdapterAndLoad(this, couponPager, new CouponAdapter(couponPager::setLoading)).stopLoading();
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
                super.getItemOffsets(rect, view, recyclerView, state);
                // Cards overlap slightly, except for the last item and the footer
                if (recyclerView.getChildAdapterPosition(view) < recyclerView.getAdapter().getItemCount() - 2) {
                    // With 5 coupons plus a footer the count is 6, so positions 0 to 3 get a
                    // bottom offset of minus 10 dp and positions 4 and 5 get none.
                    rect.bottom = -DensityUtils.dp2px(10.0f);
                }
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View createListView = this.adapter.createListView(layoutInflater, viewGroup);
        this.adapter.setStatusHandler(new ListStatusHandler(createListView, getEmptyText(getArguments().getInt("KEY_COUPON_STATUS"))));
        return createListView;
    }

    public static String getEmptyText(int i) {
        // -1 maps to "no expired coupons", 1 to "no used coupons", and any other value, 0
        // included, to "no unused coupons".
        switch (i) {
            case -1:
                return "暂无已过期的优惠券";
            case 1:
                return "暂无已使用的优惠券";
            default:
                return "暂无未使用的优惠券";
        }
    }
}
