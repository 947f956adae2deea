/*
 * Renders the deposit-and-balance ("earnest") state of a UserOrder into an order list row, and
 * cancels a pending final order. bindEarnestOrderActions first calls bindEarnestOrderStats, which
 * works out highlight flags and labels and passes them to applyEarnestOrderStats to paint the
 * two-step progress strip. It then chooses the status colour, count label, fee and button
 * visibility from the earnest status and the final pay status. clearFinalOrder is the cancel path:
 * it shows a dialog, asks the API to cancel the final order, and on success updates the payload
 * object in place.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.RoundCornerButton;

import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.OrderApi;
import unnamed.OrderFormatter;
import unnamed.ShadowDrawable2;
import unnamed.ViewHelper2;

public class EarnestOrderUtils {
    /**
     * Returns false and hides the stat strip for non-earnest orders, so the caller can fall back
     * to its normal binding; otherwise returns true, even when no status branch below matches.
     * Branches are tested in order on earnest status and final pay status. For example, earnest 3
     * with final pay 2 and no final order id shows the summary's final pay price, while the same
     * statuses with a final order id show the final order's fee and also the cancel button. Views
     * a branch does not touch keep whatever state they already had.
     */
    public static boolean bindEarnestOrderActions(View view, @NonNull UserOrder userOrder) {
        ViewHelper2 viewHelper = new ViewHelper2(view);
        if (!userOrder.isEarnestOrder()) {
            viewHelper.setVisible(R.id.earnest_order_stat_container, false);
            return false;
        }
        EarnestOrderPayload payload = userOrder.getEarnestOrderPayload();
        viewHelper.setVisible(R.id.earnest_order_stat_container, true);
        // The strip is bound from the same payload, and this call does not depend on which branch
        // is taken below.
        bindEarnestOrderStats(view, userOrder);
        EarnestOrderPayload.EarnestOrderSummary payloadSummary = payload.getUserEarnest();
        int earnestStatus = payloadSummary.getEarnestStatus();
        int payStatus = payloadSummary.getFinalPayStatus();
        // Item count label appended after each branch's prefix; for example, three items give "共3件
        // ".
        String productCountStr = String.format("共%s件 ", userOrder.getItems().size());
        if (earnestStatus == 2) {
            // Expiry is compared against the device clock. Once past getExpiredTime(), only the
            // grey status text remains and every action is hidden; before that, the pay and cancel
            // buttons are offered.
            if (System.currentTimeMillis() > userOrder.getExpiredTime()) {
                viewHelper.setText(R.id.status, userOrder.getStatusStr())
                        .setTextColor(R.id.status, 0xFF8A9095)
                        .setVisibility(R.id.hint_content, View.GONE)
                        .setVisibility(R.id.cancel, View.GONE)
                        .setVisibility(R.id.logistics, View.GONE)
                        .setVisibility(R.id.pay, View.GONE)
                        .setText(R.id.product_count, "定金待付款：" + productCountStr);
            } else {
                viewHelper.setText(R.id.product_count, "定金待付款：" + productCountStr)
                        .setText(R.id.pay_fee, OrderFormatter.formatPayFee(userOrder.getPayFee()))
                        .setVisible(R.id.hint_content, true)
                        .setVisible(R.id.sign_icon, false)
                        .setVisible(R.id.sign_agreement, false)
                        .setVisible(R.id.pay, true)
                        .setVisible(R.id.cancel, true)
                        .setText(R.id.pay, "立即支付");
            }
        } else if (earnestStatus == 3 && payStatus == 1) {
            // Earnest status 3 with final pay status 1 shows the amount already paid on this
            // order, with the status in the accent colour and no hint row; the buttons are left as
            // they were.
            viewHelper.setTextColor(R.id.status, 0xFFF8563D)
                    .setVisible(R.id.hint_content, false)
                    .setText(R.id.product_count, "定金实付款：" + productCountStr)
                    .setText(R.id.pay_fee, OrderFormatter.formatPayFee(userOrder.getPayFee()));
        } else if (earnestStatus == 3 && payStatus == 2
                && payload.getFinalOrderId() == null) {
            // No final order exists yet, so the balance comes from the summary's
            // getFinalPayPrice(). The button is labelled for paying the balance, and the cancel
            // button is not made visible here.
            viewHelper.setTextColor(R.id.status, 0xFFF8563D)
                    .setText(R.id.product_count, "待付尾款：" + productCountStr)
                    .setText(R.id.pay_fee, OrderFormatter.formatPayFee(payloadSummary.getFinalPayPrice()))
                    .setVisible(R.id.pay, true)
                    .setVisible(R.id.hint_content, true)
                    .setVisible(R.id.sign_icon, false)
                    .setVisible(R.id.sign_agreement, false)
                    .setText(R.id.count_down_status, userOrder.getEarnestOrderPayload().getCountDownStatusStr(userOrder.getExpiredTime()))
                    .setText(R.id.pay, "付尾款");
        } else if (earnestStatus == 3 && payStatus == 2
                && payload.getFinalOrderId() != null) {
            // A final order exists, so its own fee is shown and the cancel button is offered
            // alongside pay.
            viewHelper.setTextColor(R.id.status, 0xFFF8563D)
                    .setText(R.id.product_count, "待付尾款：" + productCountStr)
                    .setText(R.id.pay_fee, OrderFormatter.formatPayFee(payload.getFinalPayFee()))
                    .setVisible(R.id.pay, true)
                    .setVisible(R.id.cancel, true)
                    .setVisible(R.id.hint_content, true)
                    .setVisible(R.id.sign_icon, false)
                    .setVisible(R.id.sign_agreement, false)
                    .setText(R.id.count_down_status, userOrder.getEarnestOrderPayload().getCountDownStatusStr(userOrder.getExpiredTime()))
                    .setText(R.id.pay, "立即支付");
        } else if (payStatus == 3) {
            // Reached for final pay status 3 only when none of the earnest-status-3 cases above
            // matched. Shows the total paid, with the ¥ sign set to 11 dp through SpanUtils (the
            // true flag means dp).
            viewHelper.setText(R.id.product_count, "总计实付款：" + productCountStr)
                    .setText(R.id.pay_fee, new SpanUtils().append("¥").setFontSize(11, true).append(OrderFormatter.formatPayFee(payload.getTotalPayFee())).create());
        }
        return true;
    }

    /**
     * Returns true only for an earnest order that has a final order id, meaning the cancel request
     * was started here; false tells the caller to cancel the order itself, as
     * OrdersActivity.cancelOrder does. The callback may be null; it receives true on success and
     * false on error.
     */
    public static boolean clearFinalOrder(FbActivity activity, UserOrder order, Consumer<Boolean> callback) {
        if (order.isEarnestOrder() && (order.getEarnestOrderPayload()).getFinalOrderId() != null) {
            activity.getDialogManager3().show2(activity, "");
            EarnestOrderPayload payload = order.getEarnestOrderPayload();
            // The final order id is held as a string and parsed to long; a non-numeric id throws
            // NumberFormatException here, before any request is sent.
            OrderApi.getInstance().cancelOrder(Long.parseLong(payload.getFinalOrderId()))
                    .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(activity) {

                        @Override
                        public void onData(BaseRsp<Boolean> data) {
                            // Updates the summary object in place. Final pay status 2 is the value
                            // both binders read as balance still to pay, and it highlights the
                            // strip's final step.
                            payload.getUserEarnest().setFinalOrderId("");
                            payload.getUserEarnest().setFinalPayStatus(2);
                            if (callback != null) {
                                callback.accept(true);
                            }
                        }

                        @Override
                        public void handleError(Throwable error) {
                            // The base observer handles the error first; the callback then reports
                            // failure.
                            super.handleError(error);
                            if (callback != null) {
                                callback.accept(false);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Closes the dialog opened before the request.
                            super.onFinish();
                            activity.getDialogManager3().dismissCurrent();
                        }
                    });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns without touching the view when the order is null or is not an earnest order. The
     * earnest step is highlighted while its status is 2 and the order has not expired; the final
     * step is highlighted while the final pay status is 2. Both steps can be highlighted at once.
     */
    public static void bindEarnestOrderStats(View view, UserOrder userOrder) {
        if (userOrder == null || !userOrder.isEarnestOrder()) {
            return;
        }
        ViewHelper2 viewHelper = new ViewHelper2(view);
        if (!userOrder.isEarnestOrder()) {
            viewHelper.setVisible(R.id.earnest_order_stat_container, false);
            return;
        }
        EarnestOrderPayload payload = userOrder.getEarnestOrderPayload();
        viewHelper.setVisible(R.id.earnest_order_stat_container, true);
        // 定金单状态
        int earnestOrderStatus = payload.getUserEarnest().getEarnestStatus();
        // 尾款单状态
        int finalPayOrderStatus = payload.getUserEarnest().getFinalPayStatus();
        boolean earnestOrderSelected = earnestOrderStatus == 2 && System.currentTimeMillis() < userOrder.getExpiredTime();
        boolean finalOrderSelected = finalPayOrderStatus == 2;

        // The status labels come from the payload's own string helpers and are built before the
        // statuses are collapsed below.
        String earnestOrderStatusStr = "定金  " + payload.getEarnestStatusStr(userOrder.getExpiredTime());
        String finalOrderStatusStr = "尾款  " + payload.getFinalStatStr();
        // Collapses every status other than 3 to 2, so the money labels only tell paid apart from
        // unpaid. For example, a final pay status of 1 reads as an amount still to pay.
        earnestOrderStatus = earnestOrderStatus == 3 ? 3 : 2;
        finalPayOrderStatus = finalPayOrderStatus == 3 ? 3 : 2;
        String earnestOrderMoneyStr = (earnestOrderStatus == 3 ? "实付金额：¥" : "待付金额：¥")
                + OrderFormatter.formatPayFee(userOrder.getPayFee());
        float finalOrderFee;
        // Uses the same fee source as bindEarnestOrderActions: the final order's fee once that
        // order exists, otherwise the summary's final pay price.
        if (payload.getFinalOrderId() != null) {
            finalOrderFee = payload.getFinalPayFee();
        } else {
            finalOrderFee = payload.getUserEarnest().getFinalPayPrice();
        }
        String finalOrderMoneyStr = (finalPayOrderStatus == 3 ? "实付金额：¥" : "待付金额：¥")
                + OrderFormatter.formatPayFee(finalOrderFee);

        applyEarnestOrderStats(viewHelper, earnestOrderSelected, finalOrderSelected, earnestOrderStatusStr, finalOrderStatusStr,
                earnestOrderMoneyStr, finalOrderMoneyStr);

    }

    /**
     * Paints the strip from flags and texts computed beforehand: connecting dots, two step
     * markers, and two status and two money labels. Highlighted steps get orange bold text; the
     * others get grey regular text. Views looked up by id that are absent from the layout come
     * back null and are skipped.
     */
    public static void applyEarnestOrderStats(ViewHelper2 viewHelper, boolean earnestOrderSelected, boolean finalOrderSelected,
                                              String earnestOrderStatusStr, String finalOrderStatusStr, String earnestOrderMoneyStr, String finalOrderMoneyStr) {

        // 点线
        int dotColor = earnestOrderSelected || finalOrderSelected ? 0xFFFFE1D2 : 0xFFE9ECF0;
        // The dots are tinted orange when either step is highlighted, and grey otherwise.
        LinearLayout dotLayout = (LinearLayout) viewHelper.findView(R.id.dot_list);
        if (dotLayout != null) {
            // Cleared first so that repeated binds on the same row do not pile up dots. Four 2 dp
            // dots are then added, spaced 2 dp apart, with no top margin on the first.
            dotLayout.removeAllViews();
            for (int i = 0; i < 4; i++) {
                View dot = new View(dotLayout.getContext());
                dot.setBackground(new ShadowDrawable2(dotColor,
                        0, 0, DensityUtils.dp(1)));
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(DensityUtils.dp(2), DensityUtils.dp(2));
                layoutParam.topMargin = i != 0 ? DensityUtils.dp(2) : 0;
                dotLayout.addView(dot, layoutParam);
            }
        }

        // 定金
        RoundCornerButton earnestOrderDot = (RoundCornerButton) viewHelper.findView(R.id.earnest_order_dot);
        if (earnestOrderDot != null) {
            earnestOrderDot.setFillColor(earnestOrderSelected ? 0xFFFFAE4F : 0xFFCDD0D6);
        }
        RoundCornerButton finalOrderDot = (RoundCornerButton) viewHelper.findView(R.id.final_order_dot);
        if (finalOrderDot != null) {
            finalOrderDot.setFillColor(finalOrderSelected ? 0xFFFFAE4F : 0xFFCDD0D6);
        }
        viewHelper.setText(R.id.earnest_order_stat, earnestOrderStatusStr)
                .setTextColor(R.id.earnest_order_stat, earnestOrderSelected ? 0xFFFF6D25 : 0xFF8A9095)
                .setTypeface(R.id.earnest_order_stat, earnestOrderSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT)
                .setText(R.id.final_order_stat, finalOrderStatusStr)
                .setTextColor(R.id.final_order_stat, finalOrderSelected ? 0xFFFF6D25 : 0xFF8A9095)
                .setTypeface(R.id.final_order_stat, finalOrderSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT)
                .setTextColor(R.id.earnest_order_money, earnestOrderSelected ? 0xFFFF6D25 : 0xFF8A9095)
                .setTypeface(R.id.earnest_order_money, earnestOrderSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT)
                .setTextColor(R.id.final_order_money, finalOrderSelected ? 0xFFFF6D25 : 0xFF8A9095)
                .setTypeface(R.id.final_order_money, finalOrderSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT)
                .setText(R.id.earnest_order_money, earnestOrderMoneyStr)
                .setText(R.id.final_order_money, finalOrderMoneyStr);
    }
}
