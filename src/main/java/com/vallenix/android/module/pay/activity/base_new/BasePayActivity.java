/*
 * Base for pay screens: onCreate checks isPayParamsValid, then builds the pay channel view, the
 * pay controller and the subclass's order delegate in that order, then calls onPageReady and
 * offers tourist users a login prompt. When the user selects a channel in the view, the delegate
 * builds a request order and the controller pays it. The controller's finish callback shows a
 * success dialog that ends the activity with RESULT_OK. Activity results go to the delegate first,
 * and the controller's pay receiver is unregistered on destroy.
 */
package com.vallenix.android.module.pay.activity.base_new;

import com.vallenix.android.business.pay.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;

import unnamed.OrderPayDelegate;
import unnamed.PayChannelView;
import unnamed.PayController;
import unnamed.PayResultDialog;
import unnamed.TouristLoginManager;
import unnamed.UserSession;

/**
 * Base activity of pay page.
 */
public abstract class BasePayActivity extends BaseActivity {

    @BindView(R.id.root_container)
    public ViewGroup rootContainer;
    @BindView(R.id.content_container)
    public ViewGroup contentContainer;
    @BindView(R.id.pay_content_stub)
    public ViewStub contentStub;
    @BindView(R.id.pay_total_money)
    public TextView totalMoneyView;
    public PayChannelView layoutHelper;
    public OrderPayDelegate payProcessor;
    public PayController payController;

    /**
     * Defaults to "gwy" and is handed to the PayController when it is created, so any other value
     * must be in place before initPayComponents runs.
     */
    @PathVariable
    @RequestParam
    public String keCourse = "gwy";

    /**
     * Called last in initPayComponents, so subclasses can already use layoutHelper and
     * payController here. The result must not be null, because the channel listener and
     * onActivityResult call it without a check.
     */
    public abstract OrderPayDelegate createPayProcessor(@NonNull PayChannelView helper);

    public void onPayStateChanged() {
    }

    public PayController createPayController() {
        // The method reference captures layoutHelper when this line runs, so layoutHelper must
        // already exist or this throws a NullPointerException; initPayComponents keeps that order.
        PayController controller = new PayController(this, keCourse, layoutHelper::dispatchPay);
        controller.setCallback(this::onPayFinished);
        return controller;
    }

    public PayChannelView createLayoutHelper() {
        final PayChannelView helper = new PayChannelView(rootContainer);
        helper.setListener(new PayChannelView.PayChannelListener() {

            @Override
            public void onOtherChannelSelected() {
                // An order is built and paid only when both delegate checks pass. payProcessor and
                // payController are read at click time, so they are set by then even though this
                // listener is made before them.
                if (payProcessor.canCreateOrder() && payProcessor.isPaymentInProgress()) {
                    payController.payByOtherChannel(payProcessor.createRequestOrder());
                    onPayStateChanged();
                }
            }

            @Override
            public void onWeixinSelected() {
                if (payProcessor.canCreateOrder() && payProcessor.isPaymentInProgress()) {
                    payController.weixinPay(payProcessor.createRequestOrder());
                    onPayStateChanged();
                }
            }
        });

        return helper;
    }

    /**
     * Order matters: the helper comes first because the controller's method reference needs it,
     * then the controller, and the delegate comes last with the helper.
     */
    public void initPayComponents() {
        layoutHelper = createLayoutHelper();
        payController = createPayController();
        payProcessor = createPayProcessor(layoutHelper);
    }

    public void showPayResultAndFinish() {
        PayResultDialog.showPaymentSucceeded(getSelf(), this::finishWithResultOk);
    }

    private void finishWithResultOk() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A true result means the delegate consumed the result, so the base handling is skipped.
        if (payProcessor.onPayResult(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Invalid params show a short toast and finish before any pay component exists. The return
        // keeps onPageReady and the tourist check from running on that path.
        if (!isPayParamsValid()) {
            ToastUtils.showShort("加载失败");
            finish();
            return;
        }
        initPayComponents();
        onPageReady();

        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLoginWithCancel(getSelf(), true);
        }
    }

    /**
     * Accepts every page by default; subclasses override it to reject missing or bad parameters.
     */
    public boolean isPayParamsValid() {
        return true;
    }

    public void onPageReady() {

    }

    @Override
    public void onDestroy() {
        // payController is still null here when onCreate stopped at the params check.
        if (payController != null) {
            payController.unregisterPayReceiver();
        }
        super.onDestroy();
    }

    private void onPayFinished() {
        showPayResultAndFinish();
    }
}
