/*
 * Holds an earnest order together with its later final-payment order and turns their two status
 * codes into display text. The nested EarnestOrderSummary carries the earnest status, the
 * final-pay status and the final order id, and its EarnestRule carries the payment times. The
 * outer methods read these mostly through the static ...Of accessors. getStatusStr and
 * getStatusStrWithIcon pick labels in the same decision order, while getCountDownStatusStr and
 * getOrderDetailCountDown build styled countdowns to the final-pay end time. getFinalOrderId
 * decides whether a final order counts as existing.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.common.data.BaseData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.RoundedBackgroundSpan;
import unnamed.VerticalCenterImageSpan;

public class EarnestOrderPayload extends BaseData {

    public static final int TYPE_EARNEST_ORDER = 2;

    /**
     * Used for both the earnest status and the final-pay status. STATUS_IDLE is handled only on
     * the final-pay side, and an earnest status of STATUS_IDLE gives an empty label in
     * getEarnestStatusStr.
     */
    public static final int STATUS_EXPIRED = -1;
    public static final int STATUS_IDLE = 1;
    public static final int STATUS_NOT_PAID = 2;
    public static final int STATUS_PAID = 3;

    /**
     * Splits a duration into days, hours, minutes and seconds, appending each unit that is at
     * least one with its suffix and carrying the remainder down. Seconds are dropped once there is
     * a day part. Example: 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, giving 1天1小时1分,
     * while 45,000 ms gives 45秒. Input under one second, including zero or negative values, gives
     * 0秒.
     */
    public static String formatLeftTime(long timeInMillis) {
        long oneSecond = TimeUnit.SECONDS.toMillis(1);
        long oneMinute = TimeUnit.MINUTES.toMillis(1);
        long oneHour = TimeUnit.HOURS.toMillis(1);
        long oneDay = TimeUnit.DAYS.toMillis(1);

        boolean isOverDay = false;
        StringBuilder leftTimeText = new StringBuilder();
        if (timeInMillis >= oneDay) {
            leftTimeText.append(timeInMillis / oneDay).append("天");
            isOverDay = true;
            timeInMillis = timeInMillis % oneDay;
        }
        if (timeInMillis >= oneHour) {
            leftTimeText.append(timeInMillis / oneHour).append("小时");
            timeInMillis = timeInMillis % oneHour;
        }
        if (timeInMillis >= oneMinute) {
            leftTimeText.append(timeInMillis / oneMinute).append("分");
            timeInMillis = timeInMillis % oneMinute;
        }
        if (!isOverDay && timeInMillis >= oneSecond) {
            leftTimeText.append(timeInMillis / oneSecond).append("秒");
        }
        if (leftTimeText.length() == 0) {
            leftTimeText.append("0秒");
        }
        return leftTimeText.toString();
    }

    /**
     * finalPayStartTime and finalPayEndTime are used as epoch milliseconds: they are compared with
     * System.currentTimeMillis() and formatted as dates.
     */
    public static class EarnestRule extends BaseData{

        private long id;
        private String title;
        private float deductionFee;
        private long earnestStartTime;
        private long earnestEndTime;
        private long finalPayStartTime;
        private long finalPayEndTime;

        public float getDeductionFee() {
            return deductionFee;
        }

        public long getEarnestEndTime() {
            return earnestEndTime;
        }

        public long getEarnestStartTime() {
            return earnestStartTime;
        }

        public long getFinalPayEndTime() {
            return finalPayEndTime;
        }

        public long getFinalPayStartTime() {
            return finalPayStartTime;
        }

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Reads the field directly, so the rule must be non-null. The countdown methods check
         * earnestRuleOf for null before calling it.
         */
        public static long finalPayEndTimeOf(EarnestRule earnestRule) {
            return earnestRule.finalPayEndTime;
        }
    }

    /**
     * finalPayStatus and finalOrderId are the only fields with setters, so they are the only ones
     * that can change after construction.
     */
    public static class EarnestOrderSummary extends BaseData{

        private long id;
        private long userId;

        private int earnestStatus;

        private String finalOrderId;
        private EarnestRule earnestRule;
        private int finalPayStatus;
        private float finalPayPrice;

        public int getEarnestStatus() {
            return earnestStatus;
        }

        public String getFinalOrderId() {
            return finalOrderId;
        }

        public EarnestRule getEarnestRule() {
            return earnestRule;
        }

        public int getFinalPayStatus() {
            return finalPayStatus;
        }

        public float getFinalPayPrice() {
            return finalPayPrice;
        }

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public void setFinalPayStatus(int finalPayStatus) {
            this.finalPayStatus = finalPayStatus;
        }

        public void setFinalOrderId(String finalOrderId) {
            this.finalOrderId = finalOrderId;
        }

        /**
         * These static accessors dereference the summary directly, so the argument must be
         * non-null.
         */
        public static int finalPayStatusOf(EarnestOrderSummary summary) {
            return summary.finalPayStatus;
        }

        public static EarnestRule earnestRuleOf(EarnestOrderSummary summary){
            return summary.earnestRule;
        }

        public static int earnestStatusOf(EarnestOrderSummary summary){
            return summary.earnestStatus;
        }
    }


    private long earnestOrderId;
    private long userEarnestId;

    private int type;
    /**
     * userEarnest feeds every status and countdown method. The four status-text methods return an
     * empty label, or a bare builder, when it is null.
     */
    private EarnestOrderSummary userEarnest;

    /**
     * finalOrder, when set, supplies the fallback final order id and overrides finalPayFee in
     * getFinalPayFee.
     */
    private UserOrder finalOrder;
    private UserOrder.DiscountDesc discount;

    private float earnestPayFee;
    private float finalPayFee;
    private float totalPayFee;
    private String dealerCode;

    private Product finalContent;
    private Customer contentCustomerServices;

    public void setEarnestOrderId(long earnestOrderId) {
        this.earnestOrderId = earnestOrderId;
    }

    public void setEarnestPayFee(float earnestPayFee) {
        this.earnestPayFee = earnestPayFee;
    }

    public Customer getContentCustomerServices() {
        return contentCustomerServices;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public UserOrder.DiscountDesc getDiscount() {
        return discount;
    }

    public long getEarnestOrderId() {
        return earnestOrderId;
    }

    public float getEarnestPayFee() {
        return earnestPayFee;
    }

    public Product getFinalContent() {
        return finalContent;
    }

    public UserOrder getFinalOrder() {
        return finalOrder;
    }

    public float getTotalPayFee() {
        return totalPayFee;
    }

    public int getType() {
        return type;
    }

    public EarnestOrderSummary getUserEarnest() {
        return userEarnest;
    }

    public long getUserEarnestId() {
        return userEarnestId;
    }

    /**
     * Label for the earnest payment alone. For STATUS_NOT_PAID the parameter acts as a deadline:
     * once the clock is past it, the timeout label replaces the pending one. STATUS_IDLE and
     * unknown codes give an empty string.
     */
    public String getEarnestStatusStr(long currentTimeMillis) {
        if (userEarnest == null) {
            return "";
        }
        switch (userEarnest.getEarnestStatus()) {
            case STATUS_NOT_PAID:
                return System.currentTimeMillis() > currentTimeMillis ? "超时未支付" : "待支付";
            case STATUS_EXPIRED:
                return "超时未支付";
            case STATUS_PAID:
                return "已支付";
            default:
                return "";
        }
    }

    /**
     * Label for the final payment alone, with no clock check. STATUS_IDLE shows the final-pay
     * start as month, day and hour:minute followed by 支付, or the not-yet-time label when the rule
     * is missing.
     */
    public String getFinalStatStr() {
        if (userEarnest == null) {
            return "";
        }
        switch (userEarnest.getFinalPayStatus()) {
            case STATUS_NOT_PAID:
                return "待支付";
            case STATUS_EXPIRED:
                return "超时未支付";
            case STATUS_PAID:
                return "已支付";
            case STATUS_IDLE:
                if (userEarnest.getEarnestRule() == null) {
                    return "未到支付时间";
                }
                return formatMonthDay(userEarnest.getEarnestRule().getFinalPayStartTime()) + "支付";
            default:
                return "";
        }
    }

    /**
     * List-row countdown to the final-pay end time, taken from the earnest rule or, when there is
     * no rule, from timeLimit. The remaining milliseconds are split into units by converting and
     * then subtracting each unit in turn. Example: 93,784,000 ms left gives 1 day, 2 hours, 3
     * minutes and 4 seconds.
     */
    public SpannableStringBuilder getCountDownStatusStr(long timeLimit) {
        long finalPayEndTime = (EarnestOrderSummary.earnestRuleOf(userEarnest) != null) ?
                EarnestRule.finalPayEndTimeOf(EarnestOrderSummary.earnestRuleOf(userEarnest)) : timeLimit;
        // Once the end time has passed, leftTime is negative. toDays truncates toward zero, so
        // days is zero or less and the hours layout is taken with zero or negative parts.
        long leftTime = finalPayEndTime - System.currentTimeMillis();

        long days = TimeUnit.MILLISECONDS.toDays(leftTime);
        leftTime -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(leftTime);
        leftTime -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(leftTime);
        leftTime -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(leftTime);

        SpanUtils spanUtils = new SpanUtils();
        int padding = DensityUtils.dp(2.5f);
        // Earnest paid, final payment pending and a final order present gives a plain two-line
        // message ending in 后停止付尾款. It shows days, hours and minutes when a day or more is left,
        // otherwise hours, minutes and seconds.
        if (EarnestOrderSummary.earnestStatusOf(userEarnest) == STATUS_PAID &&
                EarnestOrderSummary.finalPayStatusOf(userEarnest) == STATUS_NOT_PAID && getFinalOrderId() != null) {
            if (days > 0) {
                spanUtils
                        .append(String.format("%d天%d时%d分\n", days, hours, minutes))
                        .setForegroundColor(0xFFFF6D25).setSpans()
                        .append("后停止付尾款").setForegroundColor(0xFF1B2126);
            } else {
                spanUtils
                        .append(String.format("%d时%d分%d秒\n", hours, minutes, seconds))
                        .setForegroundColor(0xFFFF6D25).setSpans()
                        .append("后停止付尾款").setForegroundColor(0xFF1B2126);
            }
        }
        else if (days > 0) {
            // Otherwise a boxed countdown follows the 距付尾款结束 prefix. Each number is zero-padded to
            // two digits (5 becomes 05) and given its own RoundedBackgroundSpan, and this branch
            // shows days, hours and minutes.
            spanUtils
                    .append("距付尾款结束 ")
                    .setForegroundColor(0xFF1B2126)
                    .append(days < 10 ? "0" + days : String.valueOf(days))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                            .setTextSize(DensityUtils.sp(10))
                    )
                    .append("天 : ")
                    .append(hours < 10 ? "0" + hours : String.valueOf(hours))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                            .setTextSize(DensityUtils.sp(10))
                    )
                    .append(" : ")
                    .append(minutes < 10 ? "0" + minutes : String.valueOf(minutes))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                            .setTextSize(DensityUtils.sp(10))
                    );
        } else {
            // Under a day the boxes show hours, minutes and seconds, without the text size set in
            // the day branch.
            spanUtils
                    .append("距付尾款结束 ")
                    .setForegroundColor(0xFF1B2126)
                    .append(hours < 10 ? "0" + hours : String.valueOf(hours))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                    )
                    .append(" : ")
                    .append(minutes < 10 ? "0" + minutes : String.valueOf(minutes))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                    )
                    .append(" : ")
                    .setForegroundColor(0xFFFF6D25)
                    .append(seconds < 10 ? "0" + seconds : String.valueOf(seconds))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                    );
        }
        return spanUtils.create();
    }

    /**
     * Order-detail countdown with the same end-time source and unit split as
     * getCountDownStatusStr, but without its pending-final-order branch. The text ends in 后，停止付尾款
     * instead of starting with a prefix.
     */
    public SpannableStringBuilder getOrderDetailCountDown(long timeLimit) {
        long finalPayEndTime = (EarnestOrderSummary.earnestRuleOf(userEarnest) != null) ?
                EarnestRule.finalPayEndTimeOf(EarnestOrderSummary.earnestRuleOf(userEarnest)) : timeLimit;
        long leftTime = finalPayEndTime - System.currentTimeMillis();

        long days = TimeUnit.MILLISECONDS.toDays(leftTime);
        leftTime -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(leftTime);
        leftTime -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(leftTime);
        leftTime -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(leftTime);

        SpanUtils spanUtils = new SpanUtils();

        int padding = DensityUtils.dp(2.5f);
        // A paid earnest whose final payment is still idle shows the start date instead of a
        // countdown. This path is taken only when getEarnestRule() is non-null.
        if (EarnestOrderSummary.earnestStatusOf(userEarnest) == STATUS_PAID &&
                EarnestOrderSummary.finalPayStatusOf(userEarnest) == STATUS_IDLE &&
                EarnestOrderSummary.earnestRuleOf(userEarnest) != null) {
            return spanUtils
                    .append(formatMonthAndDay(userEarnest.getEarnestRule().getFinalPayStartTime()) + "开始支付尾款")
                    .create();
        }
        else if (days > 0) {
            // Days, hours and minutes in boxes, each zero-padded to two digits.
            spanUtils
                    .append(days < 10 ? "0" + days : String.valueOf(days))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                            .setTextSize(DensityUtils.sp(10))
                    )
                    .append("天 ")
                    .append(hours < 10 ? "0" + hours : String.valueOf(hours))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                            .setTextSize(DensityUtils.sp(10))
                    )
                    .append(" : ")
                    .append(minutes < 10 ? "0" + minutes : String.valueOf(minutes))
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                            .setTextSize(DensityUtils.sp(10))
                    )
                    .append(" 后，停止付尾款")
                    .setForegroundColor(0xFFF8563D);
        } else {
            // Under a day: hours, minutes and seconds, sized with setFontSize(10, true) instead of
            // the span's text size.
            spanUtils
                    .append(hours < 10 ? "0" + hours : String.valueOf(hours))
                    .setFontSize(10, true)
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                    )
                    .append(" : ")
                    .append(minutes < 10 ? "0" + minutes : String.valueOf(minutes))
                    .setFontSize(10, true)
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                    )
                    .append(" : ")
                    .setForegroundColor(0xFFFF6D25)
                    .append(seconds < 10 ? "0" + seconds : String.valueOf(seconds))
                    .setFontSize(10, true)
                    .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, Color.WHITE,
                            DensityUtils.dp(3), DensityUtils.dp(5), 0, 2, 0x66FF6619)
                            .setPadding(padding, padding, padding, padding)
                    )
                    .append(" 后，停止付尾款")
                    .setForegroundColor(0xFFF8563D)
                    .setSpans();
        }
        return spanUtils.create();
    }

    /**
     * Builds a status label with a leading icon, choosing its case in the same order as
     * getStatusStr. The six leading spaces are the range the image span covers, so the icon takes
     * their place and the label text follows.
     */
    public SpannableStringBuilder getStatusStrWithIcon(TextView textView, long timeLimit) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("      ");
        Drawable unpaid = Utils.getApp().getResources().getDrawable(R.drawable.pay_status_unpaid);
        Drawable success = Utils.getApp().getResources().getDrawable(R.drawable.pay_status_success);
        Drawable cancel = Utils.getApp().getResources().getDrawable(R.drawable.pay_status_cancel);

        // Shifting before multiplying truncates, giving about 1.25 times the line height. A line
        // height of 42 gives (42 >> 2) * 5 = 10 * 5 = 50 pixels.
        int iconSize = (textView.getLineHeight() >> 2) * 5;
        unpaid.setBounds(0, 0, iconSize, iconSize);
        success.setBounds(0, 0, iconSize, iconSize);
        cancel.setBounds(0, 0, iconSize, iconSize);

        // With no summary, only the spaces are returned, with no icon or text.
        if (userEarnest == null) {
            return builder;
        }
        int earnestOrderStatus = EarnestOrderSummary.earnestStatusOf(userEarnest);
        int finalOrderStatus = EarnestOrderSummary.finalPayStatusOf(userEarnest);
        // Pending applies only before timeLimit, and only while the earnest is unpaid or the final
        // payment is pending with a final order id. Past the deadline, a paid earnest with an idle
        // or pending final payment still reads 待付尾款.
        if (System.currentTimeMillis() < timeLimit &&
                (earnestOrderStatus == STATUS_NOT_PAID ||
                        (earnestOrderStatus == STATUS_PAID &&
                                finalOrderStatus == STATUS_NOT_PAID && getFinalOrderId() != null))) {
            builder.setSpan(new VerticalCenterImageSpan(unpaid, 2),
                            0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("待支付");
        } else if (earnestOrderStatus == STATUS_PAID &&
                (finalOrderStatus == STATUS_IDLE || finalOrderStatus == STATUS_NOT_PAID)
        ) {
            builder.setSpan(new VerticalCenterImageSpan(unpaid, 2),
                            0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("待付尾款");
        } else if (earnestOrderStatus == STATUS_PAID &&
                finalOrderStatus == STATUS_PAID) {
            builder.setSpan(new VerticalCenterImageSpan(success, 2),
                            0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("支付成功");
        } else {
            // Every other combination, including an unpaid earnest after the deadline, shows the
            // cancel icon with 订单失效.
            builder.setSpan(new VerticalCenterImageSpan(cancel, 2),
                            0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("订单失效");
        }

        return builder;
    }

    /**
     * Prefers the summary's non-empty finalOrderId, then the final order's numeric id as text, and
     * returns null when neither exists. The status checks read null as no final order yet.
     */
    public String getFinalOrderId() {
        String finalOrderId = null;
        if (userEarnest != null && !TextUtils.isEmpty(userEarnest.getFinalOrderId())) {
            finalOrderId = userEarnest.getFinalOrderId();
        } else if (finalOrder != null){
            finalOrderId = String.valueOf(finalOrder.getId());
        }
        return finalOrderId;
    }


    /**
     * Text-only counterpart of getStatusStrWithIcon with the same four cases in the same order.
     * Example: earnest paid, final not paid, id present and clock past timeLimit gives 待付尾款.
     */
    public String getStatusStr(long timeLimit) {
        if (userEarnest == null) {
            return "";
        }
        int earnestOrderStatus = EarnestOrderSummary.earnestStatusOf(userEarnest);
        int finalOrderStatus = EarnestOrderSummary.finalPayStatusOf(userEarnest);
        return (
                System.currentTimeMillis() < timeLimit &&
                (
                        earnestOrderStatus == STATUS_NOT_PAID ||
                        (
                                earnestOrderStatus == STATUS_PAID &&
                                finalOrderStatus == STATUS_NOT_PAID && getFinalOrderId() != null)
                        )
        ) ? "待支付" :
        ((earnestOrderStatus == STATUS_PAID &&
                (finalOrderStatus == STATUS_IDLE || finalOrderStatus == STATUS_NOT_PAID)
                ) ? "待付尾款" :
                (
                    (earnestOrderStatus == STATUS_PAID &&
                            finalOrderStatus == STATUS_PAID) ? "支付成功" : "订单失效"
                )
        );
    }

    /**
     * A present final order's pay fee takes precedence over the stored finalPayFee.
     */
    public float getFinalPayFee() {
        if (finalOrder != null) {
            return finalOrder.getPayFee();
        } else {
            return finalPayFee;
        }
    }

    /**
     * Pattern M月d日HH:mm in the default locale: unpadded month and day, then 24-hour time. A new
     * instance per call means no SimpleDateFormat is shared between threads.
     */
    private static String formatMonthDay(long timeInMills) {
        return new SimpleDateFormat("M月d日HH:mm", Locale.getDefault())
                .format(new Date(timeInMills));
    }

    /**
     * Same as formatMonthDay, but month and day only.
     */
    private static String formatMonthAndDay(long timeInMills) {
        return new SimpleDateFormat("M月d日", Locale.getDefault())
                .format(new Date(timeInMills));
    }

}
