/*
 * Screen for exchanging balance for coupons. On creation it requests the user balance and the
 * exchangeable coupon list in parallel, zips them into one ExchangeData, and shows both. Tapping a
 * coupon records an analytics event and opens ExchangeDialog. Confirming sends the exchange
 * request and shows PayResultDialog with the outcome; after a success it runs loadData again, so
 * balance and list refresh. The history link routes to the path ExchangeHistoryActivity is
 * registered under.
 */
package com.vallenix.android.setting.wallet.coupon;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.wallet.coupon.data.ExchangeCoupon;
import com.vallenix.android.setting.wallet.coupon.data.ExchangeData;
import com.vallenix.android.setting.wallet.coupon.data.UserBalanceBean;
import com.vallenix.android.setting.wallet.coupon.widget.ExchangeDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.WalletApis;
import unnamed.ExchangeCouponAdapter;
import unnamed.DensityUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MoneyUtils;
import unnamed.Router;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@Route("/coupon/exchange")
public class ExchangeCouponActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.balanceLabel)
    public TextView balanceLabel;
    @BindView(R.id.history_tv)
    public TextView historyTv;
    @BindView(R.id.top_layout)
    public ViewGroup topLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Constructed in onCreate with argument 1 and the coupon click listener; showData replaces its
     * contents on every load.
     */
    public ExchangeCouponAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_coupon_exchange_activity;
    }

    /**
     * Error fallback for the balance request: the failure is replaced by an empty BaseRsp instead
     * of being passed on. The throws clause fits the RxJava function shape this is used as.
     */
    public static ObservableSource<BaseRsp<UserBalanceBean>> emptyBalanceResponse(Throwable throwable) throws Exception {
        return Observable.just(new BaseRsp<>());
    }

    /**
     * The same fallback for the coupon-list request.
     */
    public static ObservableSource<BaseRsp<List<ExchangeCoupon>>> emptyCouponResponse(Throwable throwable) throws Exception {
        return Observable.just(new BaseRsp<>());
    }

    /**
     * Zip combiner that pairs one balance with one coupon list into the ExchangeData that showData
     * reads.
     */
    public static ExchangeData buildExchangeData(UserBalanceBean userBalance, List<ExchangeCoupon> exchangeCoupons) throws Exception {
        ExchangeData couponData = new ExchangeData();
        couponData.setBalanceCent(userBalance.getBalanceCent());
        couponData.setCouponList(exchangeCoupons);
        return couponData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recyclerView and historyTv are used right away, so super.onCreate must already have set
        // the layout and bound the views.
        adapter = new ExchangeCouponAdapter(1);
        adapter.setListener(this::onCouponClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // A negative bottom offset makes each card overlap the next by 15dp; only the last item
        // gets no offset.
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
        historyTv.setOnClickListener(this::onHistoryClick);
        loadData();
    }

    public final void loadData() {
        // Shown before either request starts and dismissed in onData or onError, whichever runs.
        getDialogManager3().show2(this, getString(R.string.loading));
        Observable<BaseRsp<UserBalanceBean>> balanceRsp = WalletApis.get().getUserBalance().onErrorResumeNext(ExchangeCouponActivity::emptyBalanceResponse);
        Observable<BaseRsp<List<ExchangeCoupon>>> couponRsp = WalletApis.get().getExchangeCoupons().onErrorResumeNext(ExchangeCouponActivity::emptyCouponResponse);
        // Each response is unwrapped to its data before zip, which emits only when both sides have
        // produced an item. The chain makes the calls on the io scheduler and delivers results on
        // the main thread.
        Observable<UserBalanceBean> balance = balanceRsp.map(BaseRsp::getData);
        Observable<List<ExchangeCoupon>> coupons = couponRsp.map(BaseRsp::getData);
        // 同时请求优惠券列表跟余额, 展示loading
        Observable
                .zip(balance, coupons, ExchangeCouponActivity::buildExchangeData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ExchangeData>() {
                    @Override
                    public void onData(ExchangeData data) {
                        getDialogManager3().dismissCurrent();
                        showData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After dismissing the loading dialog only the message is toasted, so the
                        // list and balance keep what they showed before.
                        getDialogManager3().dismissCurrent();
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }

    public final void showData(ExchangeData data) {
        // The adapter gets the new list and redraws it all. The balance is converted from cents
        // and prefixed with the yuan sign.
        adapter.setData(data.getCouponList());
        adapter.notifyDataSetChanged();
        balanceLabel.setText("￥".concat(MoneyUtils.formatMoney(MoneyUtils.toYuan(data.getBalanceCent()))));
    }

    /**
     * Records an analytics event by its id, then opens ExchangeDialog. Nothing is sent until the
     * dialog's confirm listener fires, and that listener captures this coupon.
     */
    public final void onCouponClick(ExchangeCoupon coupon) {
        // 打开优惠券兑换弹窗
        AnalyticsTracker.trackById(40010811L);
        getPresenter()
                .showDialog(ExchangeDialog.class)
                .setConfirmListener(() -> confirmExchange(coupon));
    }

    private void confirmExchange(ExchangeCoupon coupon) {
        exchangeCoupon(coupon);
    }

    /**
     * Sends the exchange for the coupon's id. Success shows the success result and reloads balance
     * and list; failure shows the failure result and leaves the screen unchanged.
     */
    public final void exchangeCoupon(ExchangeCoupon coupon) {
        WalletApis.get().exchangeCoupon(coupon.getId()).subscribe(new ApiObserver<BaseRsp<String>>() {
            @Override
            public void onData(BaseRsp<String> rsp) {
                showPayResult(true);
                // 重新获取余额跟优惠券列表
                loadData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showPayResult(false);
            }
        });
    }

    public final void showPayResult(boolean success) {
        Bundle bundle = new Bundle();
        // The key must match the one PayResultDialog reads in onCreate.
        bundle.putBoolean("pay.succ", success);
        presenter.showDialogWithArgs(PayResultDialog.class, bundle);
    }

    /**
     * Opens the history screen first, then reports the click to the Sensors analytics SDK.
     */
    @SensorsDataInstrumented
    private void onHistoryClick(View view) {
        openHistory();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void openHistory() {
        Router.getInstance().open(this, "/coupon/exchange/history");
    }

    /**
     * Result dialog whose title follows the flag passed under "pay.succ". It has only a positive
     * label; the negative label is null.
     */
    public static class PayResultDialog extends FbAlertDialogFragment {

        public boolean succeeded;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Bundle arguments = getArguments();
            // getArguments is dereferenced directly, so this dialog has to be opened with a
            // bundle, as showPayResult does.
            succeeded = arguments.getBoolean("pay.succ");
        }

        @Override
        public CharSequence getNegativeButtonLabel() {
            return null;
        }

        @Override
        public CharSequence getPositiveButtonLabel() {
            return "知道了";
        }

        @Override
        public String getTitle() {
            return succeeded ? "支付成功" : "支付失败";
        }
    }
}
