/*
 * Pay screen for a question fee, reached by the /moment/question/pay route with replierId and
 * bizContext parameters. It builds a product pay fragment as the pay processor, loads the
 * replier's ask products through QuestionPayViewModel and passes each emitted list to the
 * fragment. A pay state change sends an analytics event. Once the result is shown, the screen
 * broadcasts pay_question_success locally.
 */
package com.vallenix.android.moment.question.pay.question;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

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

@Route("/moment/question/pay")
public class QuestionPayActivity extends BasePaySlideActivity {

    public QuestionPayViewModel payViewModel;
    public ProductPayFragment payView;
    public OrderViewModel orderViewModel;

    @RequestParam
    private long replierId;
    @RequestParam
    private String bizContext;

    @Override
    public OrderPayDelegate createPayProcessor(@NonNull PayChannelView pageView) {
        // One OrderViewModel is shared by the fragment and the navigator, keeping a single order
        // state for the pay flow.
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
        AnalyticsTracker.trackById(30060015L);
    }

    @Override
    public void showPayResultAndFinish() {
        super.showPayResultAndFinish();
        LocalBroadcastHelper.getInstance(getSelf())
                .sendBroadcast(new Intent("pay_question_success"));
    }



    @Override
    public int getLayoutId() {
        return R.layout.moment_pay_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate so the title view from the shared layout can be found.
        // Only this screen overrides that title.
        TextView titleTv = findViewById(R.id.title_view);
        titleTv.setText("支付提问费用");
        initViewModel();
    }

    public final void initViewModel() {
        // Both route parameters reach the view model through the factory. On a configuration
        // change the provider returns the existing view model and does not call the factory again,
        // but loadProducts still runs anew.
        payViewModel = new ViewModelProvider
                (this, new QuestionPayViewModel.QuestionPayViewModelFactory(replierId, bizContext))
                .get(QuestionPayViewModel.class);

        payViewModel.getProducts().observe(this, this::showProducts);
        payViewModel.loadProducts();
    }

    private void showProducts(List<MomentProductInfo> products) {
        payView.setProducts(products);
    }
}
