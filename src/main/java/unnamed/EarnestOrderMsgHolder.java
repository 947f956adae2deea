/*
 * Fills the earnest-order section of an order detail view from a UserOrder. bind collapses the
 * whole section for a null or non-earnest order. Otherwise it shows the container, hides the
 * final-payment and instalment rows, fills the earnest rows, and then fills the final-payment
 * rows, which re-show only what the current statuses need. The hide step must run before
 * bindFinalPayInfo, because a holder that was bound before may still show rows from an earlier
 * order. The discount icons open a DiscountDialog through the hosting FbActivity's dialog manager
 * and report the click to Sensors Data.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.pay.databinding.OrderDetailEarnestOrderMsgBinding;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.orderlist.EarnestOrderPayload;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class EarnestOrderMsgHolder extends BindingViewHolder<OrderDetailEarnestOrderMsgBinding> {
    public EarnestOrderMsgHolder(@NonNull ViewGroup parent) {
        super(parent, OrderDetailEarnestOrderMsgBinding.class);
    }

    /**
     * An order whose isEarnestOrder is false gets the container set to GONE, so the section takes
     * no layout space and none of the later steps run.
     */
    public void bind(UserOrder order) {
        if (order == null || !order.isEarnestOrder()) {
            binding.orderContainer.setVisibility(View.GONE);
            return;
        }

        binding.orderContainer.setVisibility(View.VISIBLE);
        hideAllRows(binding);
        bindEarnestInfo(binding, order);
        bindFinalPayInfo(binding, order);
    }

    /**
     * Resets the final-title, final-price, final-pay-time, final-discount, final-fee and
     * instalment rows to GONE, so the final-payment step starts from a known state.
     */
    public final void hideAllRows(OrderDetailEarnestOrderMsgBinding binding) {
        binding.finalTitleContainer.setVisibility(View.GONE);
        binding.finalPriceContainer.setVisibility(View.GONE);
        binding.finalPayTimeContainer.setVisibility(View.GONE);
        binding.finalDiscountContainer.setVisibility(View.GONE);
        binding.finalFeeContainer.setVisibility(View.GONE);
        binding.huabeiContainer.setVisibility(View.GONE);

    }

    /**
     * Click handler for the earnest discount icon. The holder's context must be an FbActivity, or
     * the cast throws. The dialog receives order.getDiscount(), and the click is then reported
     * through SensorsDataAutoTrackHelper.
     */
    @SensorsDataInstrumented
    private void showDiscountDialog(UserOrder order, View view) {
        new DiscountDialog(itemView.getContext(), ((FbActivity) itemView.getContext()).getDialogManager3(),
                null, order.getDiscount()).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Works like showDiscountDialog, but passes the final-payment discount held by the payload
     * instead of the order's own discount.
     */
    @SensorsDataInstrumented
    private void showFinalDiscountDialog(EarnestOrderPayload earnestOrderPayload, View view) {
        new DiscountDialog(itemView.getContext(), ((FbActivity) itemView.getContext()).getDialogManager3(),
                null, earnestOrderPayload.getDiscount()).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Requires a non-null earnest payload and user earnest, because bind does not check them
     * before this call. The earnest status chooses the fee label here and, below, which timestamp
     * the time row shows.
     */
    public final void bindEarnestInfo(OrderDetailEarnestOrderMsgBinding binding, UserOrder order) {
        int earnestStatus = order.getEarnestOrderPayload().getUserEarnest().getEarnestStatus();
        binding.earnestOrderId.setText(String.valueOf(order.getId()));
        binding.earnestPrice.setText(OrderFormatter.formatPayFee(order.getTotalFee()));
        // A missing discount is shown as a zero fee instead of failing on null.
        binding.earnestDiscount.setText(OrderFormatter.formatPayFee(
                order.getDiscount() == null ? 0.0 : order.getDiscount().getTotalDiscountFee()));
        binding.earnestFee.setText(OrderFormatter.formatPayFee(order.getPayFee()));
        // Status 3 picks the paid-amount wording; every other status picks the amount-due wording.
        binding.earnestFeeTitle.setText(earnestStatus == 3 ? "实付金额" : "待付金额");
        binding.productCount.setText(String.format("待付金额：共%d件 ", order.getItems().size()));
        binding.totalFee.setText(new SpanUtils().append("¥").setFontSize(11, true).append(OrderFormatter.formatPayFee(order.getPayFee())).create());
        // The unfold icon is visible only when the total discount is above zero. Its click
        // listener is attached only when a discount item list exists.
        binding.preDiscountUnfoldIcon
                .setVisibility((order.getDiscount() != null && order.getDiscount().getTotalDiscountFee() > 0) ? View.VISIBLE : View.GONE);
        if (order.getDiscount() != null && order.getDiscount().getDiscountItems() != null) {
            binding.preDiscountUnfoldIcon.setOnClickListener(v -> showDiscountDialog(order, v));
        }

        // Both strings start empty, so any status other than 2, 3 or -1 leaves the title and the
        // time blank. Status 2 shows the creation time, status 3 the trade time, and -1 a timeout
        // title with no time.
        String earnestPayTimeTitle = "";
        String earnestPayTime = "";
        if (earnestStatus == 2) {
            earnestPayTime = OrderFormatter.formatTime(order.getCreatedTime());
            earnestPayTimeTitle = "下单时间";
        } else if (earnestStatus == 3) {
            earnestPayTime = OrderFormatter.formatTime(order.getTradeTime());
            earnestPayTimeTitle = "支付时间";
        } else if (earnestStatus == -1) {
            earnestPayTimeTitle = "超时未支付";
        }

        binding.earnestPayTimeTitle.setText(earnestPayTimeTitle);
        binding.earnestPayTime.setText(earnestPayTime);
    }

    /**
     * Shows the final-payment rows only when the earnest status is 3. For any other status, the
     * rows that hideAllRows cleared stay hidden.
     */
    public final void bindFinalPayInfo(OrderDetailEarnestOrderMsgBinding binding, UserOrder order) {
        EarnestOrderPayload earnestOrderPayload = order.getEarnestOrderPayload();
        if (earnestOrderPayload.getUserEarnest().getEarnestStatus() != 3) {
            return;
        }

        int finalPayStatus = earnestOrderPayload.getUserEarnest().getFinalPayStatus();
        // Final status 1 keeps every final row hidden. Calling hideAllRows here lets the method
        // give that result even when it is called without bind.
        if (finalPayStatus == 1) {
            hideAllRows(binding);
            return;
        }

        // 显示待付金额块
        binding.finalTitleContainer.setVisibility(View.VISIBLE);
        binding.finalPriceContainer.setVisibility(View.VISIBLE);
        binding.finalPayTimeContainer.setVisibility(View.VISIBLE);
        // The title starts with the amount-due wording; the branch that finds a final order
        // overwrites it with the original-price wording.
        binding.finalPriceTitle.setText("待付金额");

        // 待付金额
        binding.finalPrice.setText(OrderFormatter.formatPayFee(earnestOrderPayload.getUserEarnest().getFinalPayPrice()));

        // 显示分期信息
        if (order.instalmentInfo != null) {
            // Example: periodTotalPayFee 105.5, period 3 and periodServiceFee 2.5 give
            // ¥105.50*3期(含手续费¥2.50/期). The default locale decides the decimal separator.
            binding.huabeiContainer.setVisibility(View.VISIBLE);
            binding.huabeiFee.setText(String.format(Locale.getDefault(), "¥%.2f*%s期(含手续费¥%.2f/期)",
                    order.instalmentInfo.periodTotalPayFee,
                    order.instalmentInfo.period, order.instalmentInfo.periodServiceFee));
        } else {
            binding.huabeiContainer.setVisibility(View.GONE);
        }
        // Status -1 clears the title and shows the timeout in the time text.
        if (finalPayStatus == -1) {
            // 超时未支付
            binding.finalPayTitle.setText("");
            binding.finalPayTime.setText(new SpanUtils().append("超时未支付").setForegroundColor(0xFF3C464F).create());
        } else if (finalPayStatus == 2 &&
                earnestOrderPayload.getFinalOrder() == null) {
            // 待付款, 但付尾款订单未产生

            long finalPayTime = earnestOrderPayload.getUserEarnest().getEarnestRule().getFinalPayEndTime();
            // With no final order yet, the time row shows the final-payment deadline from the
            // earnest rule, and the summary total uses the user earnest's final pay price.
            binding.finalPayTitle.setText("付尾款结束时间");
            binding.finalPayTime.setText(OrderFormatter.formatTime(finalPayTime));

            binding.totalFeeDivider.setVisibility(View.VISIBLE);
            binding.totalFeeContainer.setVisibility(View.VISIBLE);
            binding.productCount.setText(String.format("待付金额：共%d件 ", order.getItems().size()));
            binding.totalFee.setText(new SpanUtils().append("¥").setFontSize(11, true).append(OrderFormatter.formatPayFee(
                    earnestOrderPayload.getUserEarnest().getFinalPayPrice())).create());
        } else {
            // 付尾款订单已生成（待付款、已付款）
            binding.finalDiscountContainer.setVisibility(View.VISIBLE);
            binding.finalFeeContainer.setVisibility(View.VISIBLE);

            UserOrder finalOrder = earnestOrderPayload.getFinalOrder();
            // This branch is reached by status 2 with a final order, by status 3, and by any
            // status other than -1 and 1. Only a non-null final order fills in the price
            // breakdown.
            if (finalOrder != null) {
                // 原价
                binding.finalPriceTitle.setText("原价");
                binding.finalPrice.setText(OrderFormatter.formatPayFee(finalOrder.getTotalFee()));
                binding.finalDiscount.setText(OrderFormatter.formatPayFee(
                        earnestOrderPayload.getDiscount() == null ? 0.0 : earnestOrderPayload.getDiscount().getTotalDiscountFee()));
                binding.finalFee.setText(OrderFormatter.formatPayFee(finalOrder.getPayFee()));
                // Status 3 picks the paid wording; any other status picks the amount-due wording.
                binding.finalFeeTitle.setText(finalPayStatus == 3 ? "实付金额" : "待付金额");
                binding.finalDiscountUnfoldIcon
                        .setVisibility((earnestOrderPayload.getDiscount() != null &&
                                earnestOrderPayload.getDiscount().getTotalDiscountFee() > 0) ?
                                View.VISIBLE : View.GONE);
                if (earnestOrderPayload.getDiscount() != null &&
                        earnestOrderPayload.getDiscount().getDiscountItems() != null) {
                    binding.finalDiscountUnfoldIcon.setOnClickListener(v ->
                            showFinalDiscountDialog(earnestOrderPayload, v));
                }

                // Status 2 shows the creation time and totals the payload's final pay fee. Status
                // 3 shows the trade time and totals the payload's total pay fee. Other statuses
                // set no time text and no summary.
                if (finalPayStatus == 2) {
                    // 待付款
                    long currentTimeSeconds = System.currentTimeMillis();
                    long unpaidTimeDiff = (finalOrder.getExpiredTime() - currentTimeSeconds) / 1000;
                    binding.finalPayTitle.setText("下单时间");
                    binding.finalPayTime.setText(OrderFormatter.formatTime(finalOrder.getCreatedTime()));

                    binding.totalFeeDivider.setVisibility(View.VISIBLE);
                    binding.totalFeeContainer.setVisibility(View.VISIBLE);
                    binding.productCount.setText(String.format("待付金额：共%d件 ", order.getItems().size()));
                    binding.totalFee.setText(new SpanUtils().append("¥").setFontSize(11, true).append(
                            OrderFormatter.formatPayFee(earnestOrderPayload.getFinalPayFee())).create());

                } else if (finalPayStatus == 3) {
                    // 已付款
                    binding.finalPayTitle.setText("支付时间");
                    binding.finalPayTime.setText(OrderFormatter.formatTime(finalOrder.getTradeTime()));

                    binding.totalFeeDivider.setVisibility(View.VISIBLE);
                    binding.totalFeeContainer.setVisibility(View.VISIBLE);
                    binding.productCount.setText(String.format("实付金额：共%d件 ", order.getItems().size()));
                    binding.totalFee.setText(new SpanUtils().append("¥").setFontSize(11, true).append(OrderFormatter.formatPayFee(
                            earnestOrderPayload.getTotalPayFee())).create());
                }
            }
        }
    }

}
