/*
 * Holds one user order as parsed data and derives its status text, countdowns and payability from
 * status, expiredTime, type and the raw payload. On first access the payload string is parsed into
 * an earnest-order or group-order object according to type, and the result is cached. The status
 * methods call isEarnestOrder, which triggers that parse, before or alongside the plain status
 * codes. Countdown and label methods read the system clock on every call, so callers refresh them
 * by calling again. Nested classes carry gifts, delivery summaries, addresses, logistics tracks
 * and discounts.
 */
package com.vallenix.android.module.pay.orderlist;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.address.logistics.data.LogisticsItem;
import com.vallenix.android.module.address.logistics.data.ProductExpress;
import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.json.JsonString;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.JsonUtil2;
import unnamed.RoundedBackgroundSpan;
import unnamed.VerticalCenterImageSpan;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class UserOrder extends BaseData {

    // status 字段的取值
    public static final int STATUS_CANCELED = -1;
    /**
     * The switch statements below use the literals -1 and 0, which match these constants; every
     * other status value falls to the completed branch.
     */
    public static final int STATUS_UNPAID = 0;
    public static final int STATUS_PAID = 1;

    private long id;
    private float payFee;
    private float totalFee;
    private long createdTime;
    private long tradeTime;
    private int status;
    private int courseId;
    private List<Gift> gifts;
    private int payPoint;
    private float couponFee;
    private OrderAddress orderAddress;
    private LogisticsItem logisticsInfo;
    private List<OrderLogisticsTrack> logisticsTracks;
    private long expiredTime;
    private int type;// 2：定金订单 3：拼团订单
    private boolean point;// 是否积分兑换

    /**
     * Raw payload text whose shape depends on type; getEarnestOrderPayload or getGroupOrderPayload
     * decodes it on demand.
     */
    @JsonString
    private String payload;
    private transient Object payloadObject;

    private transient String kePrefix;

    private List<UserOrderItem> items;

    /**
     * @see #getExpressInfo
     */
    private ExpressInfo userExpressInfo;
    private PostOrderInfo postInfo;
    private DiscountDesc discount;
    private String giftExplanation;
    private EarnestOrderPayload earnestOrderPayload;

    private boolean adjust;// 是否是订单调整

    /**
     * Transient and public, so these are assigned directly on the object rather than carried in
     * the order's serialized fields.
     */
    public transient DiscountInfo.InstalmentInfo instalmentInfo;
    public transient List<DiscountInfo.ChannelInfo> payChannelInfo;

    private GroupOrderPayload groupOrderPayload;

    /**
     * Payable when the order itself is unpaid. It is also payable as an earnest order whose
     * user-earnest final pay status is 2 and whose final order id is set. The && order matters:
     * isEarnestOrder runs first, so the payload getter is non-null when dereferenced.
     */
    public boolean canPay() {
        if (status==0){
            return true;
        }
        if (isEarnestOrder()&&getEarnestOrderPayload().getUserEarnest().getFinalPayStatus()==2&&getEarnestOrderPayload().getFinalOrderId()!=null){
            return true;
        }
        return false;
    }

    /**
     * Earnest orders whose earnest status is not 2 delegate to the payload's own countdown.
     * Otherwise the time left until expiredTime is split into whole minutes and leftover seconds
     * with no hour unit. For example, 4,530,000 ms gives "75分30秒", and 125,000 ms gives "02分05秒"
     * with zero padding under ten.
     */
    public SpannableStringBuilder getCountDownStatusStr(){
        if (isEarnestOrder()&&getEarnestOrderPayload().getUserEarnest().getEarnestStatus()!=2){
            return getEarnestOrderPayload().getCountDownStatusStr(getExpiredTime());
        }

        //未支付订单
        long remainTime = getExpiredTime() - System.currentTimeMillis();
        long minutes = MILLISECONDS.toMinutes(remainTime);
        long seconds = MILLISECONDS.toSeconds(remainTime - MINUTES.toMillis(minutes));

        SpanUtils spanUtils = new SpanUtils();
        // SpanUtils styles the segment appended just before each setter. The time is 12dp and
        // bold, and the auto-cancel notice after the line break gets a fixed color.
        spanUtils.append((minutes < 10 ? "0" + minutes : String.valueOf(minutes)) + "分" + (seconds < 10 ? "0" + seconds : String.valueOf(seconds)) + "秒").setFontSize(12,true).setBold().setSpans().append("\n后订单自动取消").setForegroundColor(0xFF1B2126);
        return spanUtils.create();
    }

    /**
     * Parses the payload only for type 2 and caches the result, so later calls skip the parse.
     * With a null payload or any other type it returns null on every call and nothing is cached,
     * which makes isEarnestOrder false.
     */
    public EarnestOrderPayload getEarnestOrderPayload() {
        if (earnestOrderPayload != null) {
            return earnestOrderPayload;
        }
        if(payload==null){
            return null;
        }
        if (type == 2) {
            earnestOrderPayload = JsonUtil2.fromJson5(payload.toString(), EarnestOrderPayload.class);
            return earnestOrderPayload;
        }
        return null;
    }

    /**
     * Same lazy, cached parse as getEarnestOrderPayload, but only for type 3, into
     * GroupOrderPayload.
     */
    public GroupOrderPayload getGroupOrderPayload() {
        if (groupOrderPayload != null) {
            return groupOrderPayload;
        }
        if(payload==null){
            return null;
        }
        if (type == 3) {
            groupOrderPayload = JsonUtil2.fromJson5(payload.toString(), GroupOrderPayload.class);
            return groupOrderPayload;
        }
        return null;
    }

    /**
     * Detail-page variant of getCountDownStatusStr with the same earnest delegation and
     * minute/second split. Here the minutes and seconds each sit in a rounded badge span with
     * 2.5dp padding on every side and 10sp text, separated by a colored colon.
     */
    public SpannableStringBuilder getOrderDetailCountDown(){
        if (isEarnestOrder()&&getEarnestOrderPayload().getUserEarnest().getEarnestStatus()!=2){
            return getEarnestOrderPayload().getOrderDetailCountDown(getExpiredTime());
        }

        //未支付订单
        long remainTime = getExpiredTime() - System.currentTimeMillis();
        long minutes = MILLISECONDS.toMinutes(remainTime);
        long seconds = MILLISECONDS.toSeconds(remainTime - MINUTES.toMillis(minutes));

        SpanUtils spanUtils = new SpanUtils();
        int padding1 = DensityUtils.dpToPx(2.5f);
        int padding2 = DensityUtils.dpToPx(2.5f);
        int padding3 = DensityUtils.dpToPx(2.5f);
        int padding4 = DensityUtils.dpToPx(2.5f);

        spanUtils
                .append((minutes < 10 ? "0" + minutes : String.valueOf(minutes)))
                .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, 0xFFFFFFFF,DensityUtils.dpToPx(3f),DensityUtils.dpToPx(5f),0,2,0x66FF6619).setPadding(padding1,padding2,padding3,padding4).setTextSize(DensityUtils.spToPx(10f)))
                .append(" : ")
                .setForegroundColor(0xFFFF6D25).append((seconds < 10 ? "0" + seconds : String.valueOf(seconds)))
                .setSpans(new RoundedBackgroundSpan(0xFFF8563D, 0xFFFF6D25, 0xFFFFFFFF,DensityUtils.dpToPx(3f),DensityUtils.dpToPx(5f),0,2,0x66FF6619).setPadding(padding1,padding2,padding3,padding4).setTextSize(DensityUtils.spToPx(10f)))
                .setSpans()
                .append(" 后订单自动取消");
        return spanUtils.create();
    }

    /**
     * A non-empty status from the earnest payload wins, and an empty one falls through to the
     * status code. Unpaid orders past expiredTime read as expired, compared without the
     * expiredTime > 0 guard that isExpired has. Every other status is completed, labelled by
     * points redemption first, then adjust, then payment success.
     */
    public String getStatusStr() {
        if (isEarnestOrder()){
            String status = getEarnestOrderPayload().getStatusStr(getExpiredTime());
            if (!TextUtils.isEmpty(status)){
                return status;
            }
        }
        switch (getStatus()) {
            case -1:
                return "订单取消";
            case 0:
                if (System.currentTimeMillis() > getExpiredTime()) {
                    return "订单过期";
                } else {
                    return "待支付";
                }
            default:
                return isPoint() ? "兑换成功" : adjust ? "订单调整" : "支付成功";
        }
    }

    /**
     * Earnest orders delegate entirely, even if their text would be empty. Six spaces reserve room
     * for the icon, an image span covers them, and the label is appended after. Unlike
     * getStatusStr, the default branch always uses the payment-success label, whatever point or
     * adjust hold.
     */
    public SpannableStringBuilder getStatusStrWithIcon(TextView view){
        if (isEarnestOrder()){
            return getEarnestOrderPayload().getStatusStrWithIcon(view,getExpiredTime());
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("      ");
        Drawable unpaied = Utils.getApp().getResources().getDrawable(R.drawable.pay_status_unpaid);
        Drawable success = Utils.getApp().getResources().getDrawable(R.drawable.pay_status_success);
        Drawable cancel = Utils.getApp().getResources().getDrawable(R.drawable.pay_status_cancel);
        // The icon side is the line height rounded down to a multiple of four, times 5/4; a 42px
        // line gives 10 × 5 = 50px.
        int lineheight = (view.getLineHeight()>>2)*5;
        unpaied.setBounds(0,0,lineheight,lineheight);
        success.setBounds(0,0,lineheight,lineheight);
        cancel.setBounds(0,0,lineheight,lineheight);
        switch (getStatus()) {
            case -1:
                // SPAN_INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at its
                // end, so only the six spaces become the icon.
                spannableStringBuilder.setSpan(new VerticalCenterImageSpan(cancel,2),0,spannableStringBuilder.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("订单取消");
                break;
            case 0:
                if (System.currentTimeMillis() > getExpiredTime()) {
                    spannableStringBuilder.setSpan(new VerticalCenterImageSpan(unpaied,2),0,spannableStringBuilder.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append("订单过期");
                } else {
                    spannableStringBuilder.setSpan(new VerticalCenterImageSpan(unpaied,2),0,spannableStringBuilder.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append("待支付");
                }
                break;
            default:
                spannableStringBuilder.setSpan(new VerticalCenterImageSpan(success,2),0,spannableStringBuilder.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("支付成功");
        }
        return spannableStringBuilder;
    }

    /**
     * True for an unpaid order, for a group order whose payload status is unpaid, or for an
     * earnest order whose final pay status is 2. The payload getters cache, so the repeated calls
     * parse at most once.
     */
    public boolean inProgress() {
        if (status == UserOrder.STATUS_UNPAID) {
            return true;
        }
        if (getGroupOrderPayload() != null && getGroupOrderPayload().getStatus() == UserOrder.STATUS_UNPAID) {
            return true;
        }
        if (isEarnestOrder() && getEarnestOrderPayload().getUserEarnest().getFinalPayStatus() == 2) {
            return true;
        }
        return false;
    }

    public static class Gift extends BaseData {
        private int id;
        private String name;
        private String desc;
        private String giftType;
        private int quantity;

        public String getName() {
            return name;
        }

        public int getQuantity() {
            return quantity;
        }
    }

    public static class ExpressInfo extends BaseData {
        private List<ProductSummary> productSetSummaries;

        public List<ProductSummary> getProductSummaries() {
            return productSetSummaries;
        }
    }

    public static class ProductSummary extends ProductExpress {

        public static final int STATUS_CAN_UPDATE = 1;
        public static final int STATUS_UPDATED = 2;

        private boolean hasExpressDetail;

        private long expressProductSetId;
        private int addressStatus;
        private OrderAddress userExpressAddress;
        private String expressAddressTip;
        private String deliveryTip;

        public boolean isHasExpressDetail() {
            return hasExpressDetail;
        }

        public long getExpressProductSetId() {
            return expressProductSetId;
        }

        public int getAddressStatus() {
            return addressStatus;
        }

        public OrderAddress getUserExpressAddress() {
            return userExpressAddress;
        }

        public String getExpressAddressTip() {
            return expressAddressTip;
        }

        public String getDeliveryTip() {
            return deliveryTip;
        }
    }

    /**
     * The float field is widened to double, which adds no precision; getTotalFee does the same.
     */
    public double getCouponFee() {
        return couponFee;
    }

    public int getCourseId() {
        return courseId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public DiscountDesc getDiscount() {
        return discount;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public ExpressInfo getExpressInfo() {
        return userExpressInfo;
    }

    public String getGiftExplanation() {
        return giftExplanation;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public long getId() {
        return id;
    }

    public List<UserOrderItem> getItems() {
        return items;
    }

    public String getKePrefix() {
        return kePrefix;
    }

    public LogisticsItem getLogisticsInfo() {
        return logisticsInfo;
    }

    public List<OrderLogisticsTrack> getLogisticsTracks() {
        return logisticsTracks;
    }

    public OrderAddress getOrderAddress() {
        return orderAddress;
    }

    public float getPayFee() {
        return payFee;
    }

    public int getPayPoint() {
        return payPoint;
    }

    public PostOrderInfo getPostInfo() {
        return postInfo;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public boolean isEarnestOrder() {
        return getEarnestOrderPayload() != null;
    }

    /**
     * An expiredTime of zero or less means no deadline, so such an order never counts as expired
     * here.
     */
    public boolean isExpired() {
        return expiredTime > 0 && System.currentTimeMillis() > expiredTime;
    }

    public boolean isPoint() {
        return point;
    }

    public void setKePrefix(String kePrefix) {
        this.kePrefix = kePrefix;
    }

    public void setLogisticsTracks(List<OrderLogisticsTrack> logisticsTracks) {
        this.logisticsTracks = logisticsTracks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class OrderAddress extends BaseData {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String county;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }
    }

    public static class OrderLogisticsTrack extends BaseData {
        private String context;
        private String ftime;
        private String time;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }

        public String getTime() {
            return time;
        }
    }

    public static class DiscountDesc extends BaseData {
        private float totalDiscountFee;
        private List<DiscountItem> discountItems;

        public List<DiscountItem> getDiscountItems() {
            return discountItems;
        }

        public float getTotalDiscountFee() {
            return totalDiscountFee;
        }
    }

    public static class DiscountItem extends BaseData {
        private float discountFee;
        private String typeName;
        private String discountDesc;
        private String type;

        public String getDiscountDesc() {
            return discountDesc;
        }

        public float getDiscountFee() {
            return discountFee;
        }

        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * Returns null rather than an empty list when items is null or empty. Otherwise it builds one
     * ProductSet per item, in order, from the item's content title and quantity.
     */
    public List<ProductExpress.ProductSet> items2ProductSet() {
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }
        List<ProductExpress.ProductSet> list = new ArrayList<>();
        for (UserOrderItem item : items) {
            list.add(new ProductExpress.ProductSet(item.getContentTitle(), item.getQuantity()));
        }
        return list;
    }
}
