/*
 * Pay screen for the /moment/focus/pay route. It builds a product pay fragment as the pay
 * processor, loads the focus products through FocusPayViewModel and hands each emitted list to
 * that fragment. The bizContext route parameter flows into the view model factory and from there
 * onto every loaded product. A pay state change sends an analytics event. After the result is
 * shown, the screen broadcasts pay_focus_success locally.
 */
package com.vallenix.android.moment.question.pay.focus;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.module.pay.activity.base_new.BasePaySlideActivity;
import com.vallenix.android.module.pay.activity.base_new.OrderViewModel;
import com.vallenix.android.module.pay.activity.base_new.PayNavigator;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.LocalBroadcastHelper;
import unnamed.OrderPayDelegate;
import unnamed.PayChannelView;
import unnamed.ProductPayFragment;

@Route("/moment/focus/pay")
public class FocusPayActivity extends BasePaySlideActivity {

    public FocusPayViewModel payViewModel;
    public ProductPayFragment payView;
    public OrderViewModel orderViewModel;

    @RequestParam
    private String bizContext;

    @Override
    public OrderPayDelegate createPayProcessor(@NonNull PayChannelView pageView) {
        // The same OrderViewModel goes to both the fragment and the navigator, so both work on one
        // order state.
        orderViewModel = new OrderViewModel();

        payView = new ProductPayFragment();

        payView.inflateStub(contentStub);
        payView.attach(orderViewModel, this, new PayNavigator(this, keCourse,
                pageView, orderViewModel));
        return payView;
    }

    @Override
    public void onPayStateChanged() {
        super.onPayStateChanged();
        AnalyticsTracker.trackById(30060035L);
    }

    @Override
    public void showPayResultAndFinish() {
        super.showPayResultAndFinish();
        LocalBroadcastHelper.getInstance(getSelf())
                .sendBroadcast(new Intent("pay_focus_success"));
    }



    @Override
    public int getLayoutId() {
        return R.layout.moment_pay_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    public final void initViewModel() {
        payViewModel = new ViewModelProvider
                (this, new FocusPayViewModel.FocusPayViewModelFactory(bizContext))
                .get(FocusPayViewModel.class);

        // The observer is registered before loading, so the first emission is not missed, and it
        // is tied to this activity's lifecycle. showProducts relies on createPayProcessor having
        // already set payView.
        payViewModel.getProducts().observe(this, this::showProducts);
        payViewModel.loadProducts();
    }

    private void showProducts(List<MomentProductInfo> products) {
        payView.setProducts(products);
    }
}
