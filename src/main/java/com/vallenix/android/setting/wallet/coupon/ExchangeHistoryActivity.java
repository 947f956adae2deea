/*
 * Read-only list of the user's exchanged coupons. onCreate sets up the list, shows a loading
 * dialog and requests the user coupons once. A successful reply goes to showCoupons, which shows
 * either the list or an empty-state hint; a failure toasts the message and switches to an error
 * hint. The list and the hint TextView are switched together, so only one of them is visible.
 */
package com.vallenix.android.setting.wallet.coupon;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.wallet.coupon.data.UserCoupon;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.WalletApis;
import unnamed.DensityUtils;
import unnamed.ExchangeCouponAdapter;
import com.blankj.utilcode.util.ToastUtils;

@Route("/coupon/exchange/history")
public class ExchangeHistoryActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.hint)
    public TextView hintTv;

    /**
     * Constructed with argument 2, and no click listener is set on it.
     */
    public ExchangeCouponAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_coupon_exchange_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ExchangeCouponAdapter(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Uses the same 15dp overlap as the exchange screen: every item except the last gets a
        // negative bottom offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemCount = parent.getAdapter().getItemCount();
                int position = parent.getChildAdapterPosition(view);
                if (position < itemCount - 1) {
                    outRect.bottom = - DensityUtils.dpToPx(15);
                }
            }
        });
        // 展示loading
        getDialogManager3().show2(this, getString(R.string.loading));
        // Requested once per creation with no scheduler set here; both callbacks dismiss the
        // loading dialog first.
        WalletApis.get().getUserCoupons().subscribe(new ApiObserver<BaseRsp<List<UserCoupon>>>() {
            @Override
            public void onData(BaseRsp<List<UserCoupon>> rsp) {
                getDialogManager3().dismissCurrent();
                showCoupons(rsp.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogManager3().dismissCurrent();
                ToastUtils.showShort(e.getMessage());
                showErrorHint();
            }
        });
    }

    public final void showErrorHint() {
        recyclerView.setVisibility(View.GONE);
        hintTv.setVisibility(View.VISIBLE);
        hintTv.setText("加载失败");
    }

    public final void showCoupons(List<UserCoupon> coupons) {
        // When CollectionUtils.isEmpty reports no coupons, the no-records hint replaces the list.
        if (CollectionUtils.isEmpty(coupons)) {
            recyclerView.setVisibility(View.GONE);
            hintTv.setVisibility(View.VISIBLE);
            hintTv.setText("当前暂无兑换记录");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            hintTv.setVisibility(View.GONE);
            adapter.setUserCoupons(coupons);
            adapter.notifyDataSetChanged();
        }
    }
}
