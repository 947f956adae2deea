/*
 * One tab of the coupon picker. It reads the status, the pre-selected coupon, the order and the
 * prefix from its arguments, then builds a CouponPager over a RemoteCouponSource and a
 * CouponAdapter and binds them with PagingView. A tap goes from the adapter's selectCoupon to
 * pickCoupon and then to the host activity's onCouponPicked, which closes the picker. Only status
 * 10 lists are selectable. getHintText provides the header text and getEmptyText the empty-list
 * message.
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
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.paging.PagingView;

import unnamed.DensityUtils;
import unnamed.ListStatusHandler;
import unnamed.PagingViewModel2;

public class SelectCouponsFragment extends FbFragment {
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;
    /**
     * Created at field initialisation because createContentView uses it, and that runs before
     * onActivityCreated in the fragment lifecycle.
     */
    public PagingView<Coupon, Integer, RecyclerView.ViewHolder> pager = new PagingView<>();

    /**
     * Does nothing unless the fragment is hosted by SelectCouponGroupActivity. It returns the
     * coupon unchanged, so the adapter hands back the same object.
     */
    private Coupon pickCoupon(Coupon coupon) {
        if (getActivity() instanceof SelectCouponGroupActivity) {
            ((SelectCouponGroupActivity) getActivity())
                    .onCouponPicked(coupon);
        }
        return coupon;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments must be non-null. A missing status key reads as 0, which falls to the
        // default branches below.
        int status = getArguments().getInt("KEY_COUPON_STATUS");
        Coupon coupon = (Coupon) getArguments().getSerializable(Coupon.class.getName());
        RequestOrder requestOrder = (RequestOrder) getArguments().getSerializable(RequestOrder.class.getName());
        // Falls back to "gwy" when the prefix key is absent.
        String kePrefix = getArguments().getString("KEY_KE_PREFIX", "gwy");
        PagingViewModel2<Coupon, Integer> couponPager = new CouponPager(
                new CouponPager.RemoteCouponSource(status, kePrefix, requestOrder)
        );
        // The pager's setLoading method reference serves as the adapter's load-more listener.
        CouponAdapter couponAdapter = new CouponAdapter(couponPager::setLoading,
                coupon != null ? coupon.getCouponId() : null,
                status == 10,
                getHintText(status));
        couponAdapter.setTransformer(this::pickCoupon);
        pager.bindAdapterAndLoad(this, couponPager, couponAdapter).stopLoading();

        // item间的间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The count includes the header row. For example, with a count of 5, positions 0
                // to 2 get the negative bottom offset, so each of those cards overlaps the next
                // one by 10dp.
                int count = parent.getAdapter().getItemCount();
                if (parent.getChildAdapterPosition(view) < count - 2) {
                    // 除最后两项外，底部向上收缩 10dp
                    outRect.bottom = -DensityUtils.dip2px(10.0F);
                }
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = pager.createListView(inflater, container);
        pager.setStatusHandler(new ListStatusHandler(root,
                getEmptyText(getArguments().getInt("KEY_COUPON_STATUS"))));
        return root;
    }

    public static String getEmptyText(int couponStatus) {
        // Only 11 gets its own text; any other status shares the text used for 10.
        switch (couponStatus) {
            case 10:
                return "很遗憾，暂无可用优惠券";
            case 11:
                return "很遗憾，暂无不可用优惠券";
            default:
                return "很遗憾，暂无可用优惠券";
        }
    }

    /**
     * Every status returns non-empty text, so hasHeader in the adapter depends only on whether
     * coupons are loaded.
     */
    public static String getHintText(int couponStatus) {
        switch (couponStatus) {
            case 10:
                return "已为您选择1张优惠券";
            case 11:
                return "本单暂不可用";
            default:
                return "已为您选择1张优惠券";
        }
    }
}
