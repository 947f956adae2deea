/*
 * Shows a dialog that offers the first recommended coupon template for a lecture, lets the user
 * claim it, then shows the result and can start the purchase. buildArguments packs the inputs
 * under fixed keys, onCreate unpacks them and picks the template, and onCreateDialog inflates the
 * views, then wires the submit button and fills in the coupon text. The state field moves from
 * STATUS_INIT to STATUS_ERROR once a claim response arrives, and onSubmitClick branches on it: the
 * first press requests the coupon, and the later press either closes the dialog or opens buying.
 * Each step logs an event through trackEvent, tagged with the lecture, request and SPU ids.
 */
package com.vallenix.android.ke.sale.detail.coupon;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.pay.data.CouponReceiveRsp;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureDetailActivity;
import com.vallenix.android.ke.sale.detail.LectureDetailViewModel;
import com.vallenix.android.ke.sale.detail.LectureSPUDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.JsonUtil2;
import unnamed.StatisticsLogger;
import unnamed.UserSession;
import unnamed.CouponViewModel;

/**
 * 详情页优惠券弹窗，
 */
public class CouponDialogFragment extends FbDialogFragment {
    /**
     * STATUS_NONE holds until a template is picked and STATUS_INIT after that. STATUS_ERROR is set
     * after any claim response, successful or not, and received tells the two outcomes apart.
     */
    private final int STATUS_NONE = 0;
    private final int STATUS_INIT = 1;
    private final int STATUS_ERROR = 2;

    // 弹窗信息
    public LectureRecCoupons coupons;
    public int lectureType;
    public String kePrefix;
    public String fromSource;
    public Lecture lecture;
    public String reqId;
    public String fbSource;
    public long spuId;
    public String logUrl;

    public int state = STATUS_NONE;

    // 发券样式
    public CouponTemplate template;

    // 优惠券领取处理
    public CouponViewModel viewModel;

    /**
     * Set by showReceiveResult to true only when the response carries a non-empty coupon id. Both
     * click handlers read it in their STATUS_ERROR branches.
     */
    public boolean received = false;

    public Button submitButton;                  // 按键

    public TextView couponResultView;            // 优惠券显示主信息
    public ImageView ticketIcon;                   // 优惠类型小图标
    public TextView leftDescView;                // 优惠券描述信息
    public TextView rightDescView;               // 有效期描述信息

    public TextView tipView;                     // 推送信息

    public TextView subTitleView;                // 标题信息

    /**
     * The keys here must match those read in onCreate. The lecture goes in as a JSON string and is
     * parsed back with JsonUtil2 there.
     */
    public static Bundle buildArguments(LectureRecCoupons coupons, int lectureType, String kePrefix
            , String from, Lecture lecture, String reqId, String logUrl, String fbSource, long spuId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("coupon_templates", coupons);
        bundle.putInt("lecture_type", lectureType);
        bundle.putString("kePrefix", kePrefix);
        bundle.putString("from", from);
        bundle.putString("lecture", JsonUtil2.toJsonString(lecture));
        bundle.putString("reqId", reqId);
        bundle.putString("logUrl", logUrl);
        bundle.putString("fbSource", fbSource);
        bundle.putLong("spuId", spuId);
        return bundle;
    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), com.vallenix.android.common.R.style.Fb_Dialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogView = inflater.inflate(R.layout.ke_lecture_detail_coupon_dialog, null);
        dialog.setContentView(dialogView);
        // Cancel is disabled, and the key listener returns true, which consumes every key event
        // including back. Only closeBtn or the submit button can dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(((dialogInterface, i, keyEvent) -> true));

        View closeBtn = dialogView.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(this::onCloseClick);

        // All views are assigned before bindClickListeners and bindCouponInfo, because both
        // dereference these fields.
        submitButton = dialogView.findViewById(R.id.submitBtn);

        couponResultView = dialogView.findViewById(R.id.couponResult);
        ticketIcon = dialogView.findViewById(R.id.ticketTypeIcon);
        leftDescView = dialogView.findViewById(R.id.leftDescription);
        rightDescView = dialogView.findViewById(R.id.rightDescription);
        tipView = dialogView.findViewById(R.id.tipMessage);
        subTitleView = dialogView.findViewById(R.id.subTitle);

        bindClickListeners();
        bindCouponInfo();

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments every field keeps its default, and coupons stays null.
        if (bundle != null) {
            coupons = (LectureRecCoupons) bundle.getSerializable("coupon_templates");
            lectureType = bundle.getInt("lecture_type", 0);
            kePrefix = bundle.getString("kePrefix");
            fromSource = bundle.getString("from");
            lecture = JsonUtil2.fromJson5(bundle.getString("lecture"), Lecture.class);
            reqId = bundle.getString("reqId");
            logUrl = bundle.getString("logUrl");
            fbSource = bundle.getString("fbSource");
            spuId = bundle.getLong("spuId");
        }
        // 默认选中第一张券
        template = coupons.getCouponTemplates().get(0);
        if (template != null) {
            state = STATUS_INIT;
        }

        // 初始化优惠券处理类
        viewModel = new ViewModelProvider(getActivity()).get(CouponViewModel.class);
    }

    // 关闭弹窗按键监听
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Before any claim response only status "0" is logged. After a response, "2" (not
        // received) or "1" (received) is logged first, and then "0" as well.
        if (STATUS_ERROR == state) {
            if (!received) {
                trackEvent(String.valueOf(50002), "2");
            }
            else {
                trackEvent(String.valueOf(50002), "1");
            }
        }
        trackEvent(String.valueOf(50002), "0");
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the large amount text. Types 1 (cash) and 2 (money off) render as "¥ amount", and any
     * other type renders as a discount "N 折". If details is null it returns before touching any
     * view or logging. Example: type 2 with amount 20.0 gives "¥ 20" and the description "20元满减券".
     */
    public final void bindCouponInfo() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String couponResult = "";                                               //优惠数值
        int couponType = template.getType();
        int couponIconId = 0;                                           //活动类型图标
        String couponDesc = "";                                                 //优惠描述
        String couponExpire = "";                                               //过期描述
        // A 4dp invisible gap. Each " " appended with it takes exactly that width whatever the
        // font.
        FixedWidthSpan fixedWidthSpan = new FixedWidthSpan(DensityUtils.dp2px(4.0f));
        if (couponType != 1 && couponType != 2) {
            if (template.getDetails() == null) {
                return;
            }
            // Every type other than 1 or 2 reads rateOffCouponDetail.
            double percentRate = template.details.rateOffCouponDetail.discount;
            couponResult = formatAmount(percentRate);
            appendSpanned(spannableStringBuilder, formatAmount(percentRate), new AbsoluteSizeSpan(50, true));
            appendSpanned(spannableStringBuilder, " ", fixedWidthSpan);
            appendSpanned(spannableStringBuilder, "折", new AbsoluteSizeSpan(23, true));
            couponDesc = couponResult + "折打折券";
            couponIconId = R.drawable.ke_lecture_detail_coupon_dialog_ticket_discount;
        }
        else {
            if (template.getDetails() == null) {
                return;
            }
            double amount;
            if (couponType == 1) {
                amount = template.details.cashCouponDetail.amount;
                couponResult = formatAmount(amount);
                couponDesc = couponResult + "元立减券";
                couponIconId = R.drawable.ke_lecture_detail_coupon_dialog_ticket_immediately;
            }
            else {
                amount = template.details.moneyOffCouponDetail.amount;
                couponResult = formatAmount(amount);
                couponDesc = couponResult + "元满减券";
                couponIconId = R.drawable.ke_lecture_detail_coupon_dialog_ticket_full_reduction;
            }
            appendSpanned(spannableStringBuilder, "¥", new AbsoluteSizeSpan(23, true));
            appendSpanned(spannableStringBuilder, " ", fixedWidthSpan);
            appendSpanned(spannableStringBuilder, formatAmount(amount), new AbsoluteSizeSpan(50, true));
        }
        couponResultView.setText(spannableStringBuilder);

        leftDescView.setText(template.getTitle());

        // validTimeType 2 shows a validity period counted from claiming: validTimeMils divided by
        // 86,400,000 ms per day, truncated. For example 259,200,000 gives 3 days, and 1.5 days
        // shows as 1. Any other type formats getEndValidTime as yyyy.MM.dd in the default locale.
        if (2 == template.validTimeType) {
            int days = ((int) (template.getValidTimeMils() / (1000 * 3600 * 24)));
            couponExpire += "领取后" + days + "天有效";
        }
        else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            couponExpire += "有效期至" + format.format(new Date(template.getEndValidTime()));
        }
        rightDescView.setText(couponExpire);

        ticketIcon.setImageResource(couponIconId);

        subTitleView.setText(template.getSubTitle());
        // The tip reads recDesc, then a new line with "送上 <coupon description> 请您查收！", with the
        // description larger and coloured. A null recDesc becomes a single space through
        // appendSpanned.
        SpannableStringBuilder tipBuilder = new SpannableStringBuilder();
        appendSpanned(tipBuilder, coupons.getRecDesc(), new AbsoluteSizeSpan(14, true));
        appendSpanned(tipBuilder, "\n送上", new AbsoluteSizeSpan(14, true));
        appendSpanned(tipBuilder, " ", fixedWidthSpan);
        appendSpanned(tipBuilder, couponDesc, new AbsoluteSizeSpan(19, true), new ForegroundColorSpan(Color.parseColor("#FFDC8D")));
        appendSpanned(tipBuilder, " ", fixedWidthSpan);
        appendSpanned(tipBuilder, "请您查收！", new AbsoluteSizeSpan(14, true));
        tipView.setText(tipBuilder);

        // The impression event is logged only when binding reaches the end, not on the early
        // returns above.
        trackEvent(String.valueOf(50000), "0");
    }

    // 尽量抹除浮点数显示
    public final String formatAmount(double src) {
        // Whole values print without a decimal point: 20.0 gives "20", and 8.5 stays "8.5" through
        // String.valueOf(double).
        if (src % 1.0f == 0) {
            return String.valueOf((int) src);
        }
        return String.valueOf(src);
    }

    /**
     * Replaces the tip text and the button label with the claim outcome. The label matches what
     * onSubmitClick does next in STATUS_ERROR: close on failure, buy on success.
     */
    public final void showReceiveResult(boolean result) {
        received = result;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (received) {
            appendSpanned(builder, "领取成功！", new AbsoluteSizeSpan(19, true));
            appendSpanned(builder, "\n优惠券可在", new AbsoluteSizeSpan(14, true));
            appendSpanned(builder, " ", new FixedWidthSpan(DensityUtils.dp2px(5.5f)));
            appendSpanned(builder, "我 - 我的优惠券", new AbsoluteSizeSpan(14, true), new ForegroundColorSpan(Color.parseColor("#FFDC8D")));
            appendSpanned(builder, " ", new FixedWidthSpan(DensityUtils.dp2px(5.5f)));
            appendSpanned(builder, "中查看", new AbsoluteSizeSpan(14, true));

            trackEvent(String.valueOf(50000), "1");
        }
        else {
            appendSpanned(builder, "很遗憾！", new AbsoluteSizeSpan(19, true));
            appendSpanned(builder, "\n优惠券被领光啦", new AbsoluteSizeSpan(19, true));

            trackEvent(String.valueOf(50000), "2");
        }

        tipView.setText(builder);
        // The submit button label is set only here; before a response the label from the layout
        // stays.
        submitButton.setText(received ? "去使用" : "我知道了");
    }

    public final void bindClickListeners() {
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * On the first press (state not STATUS_ERROR) it claims the coupon. After a response, a failed
     * claim just closes, and a successful one starts the purchase and closes.
     */
    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        if (STATUS_ERROR == state) {
            if (!received) {
                trackEvent(String.valueOf(50001), "2");
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // 跳往订单页

            if (1 == lectureType) {
                LectureDetailActivity activity = (LectureDetailActivity) getActivity();
                LectureDetailViewModel.LectureFactory factory = new LectureDetailViewModel.LectureFactory(kePrefix, lecture.getId());
                // Uses the class name as key and the same factory, so it returns the activity's
                // existing LectureDetailViewModel if one was already created there.
                LectureDetailViewModel viewModel = new ViewModelProvider(activity, factory).get(LectureDetailViewModel.class.getName(), LectureDetailViewModel.class);
                BuyUtils buyUtils = new BuyUtils(kePrefix, fromSource, viewModel, activity.courseProvinceId);
                buyUtils.buy(activity, lecture, null, 0.0f);
            }
            else {
                LectureSPUDetailActivity activity = (LectureSPUDetailActivity) getActivity();
                // For SPU pages the host's own buy button is clicked, so the purchase runs through
                // the activity's existing handler.
                View button = activity.findViewById(R.id.buy_container).findViewById(R.id.buy);
                button.performClick();
            }

            dismiss();

            trackEvent(String.valueOf(50001), "1");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // 优惠券领取操作
        FbActivity activity = (FbActivity) getActivity();
        // The loading dialog shown here is dismissed inside the observer when the response
        // arrives.
        activity.getDialogManager3().show2(activity, activity.getString(R.string.loading));
        viewModel.requestReceiveCoupon(template.getActivityId(), template.getId(), logUrl)
                .observe(this, (CouponReceiveRsp couponReceiveRsp) -> {
                    state = STATUS_ERROR;

                    boolean receiveResult = (couponReceiveRsp != null && CollectionUtils.isNotEmpty(couponReceiveRsp.getCouponId()));
                    showReceiveResult(receiveResult);

                    activity.getDialogManager3().dismissCurrent();
                });
        // This "0" event is logged when the request is sent, before any response arrives.
        trackEvent(String.valueOf(50001), "0");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Appends src and applies every span to only the newly appended range.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from inheriting the styling. A null src becomes
     * one space so the spans still cover a character. A null spans array just appends the text.
     */
    public final void appendSpanned(SpannableStringBuilder dst, @Nullable String src, Object... spans) {
        if (null == src) {
            src = " ";
        }
        int index = dst.length();
        int length = index + src.length();
        dst.append(src);

        for (int i = 0; spans != null && i < spans.length; i++) {
            dst.setSpan(spans[i], index, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    // 固定宽度的空白间隔
    public static final class FixedWidthSpan extends ReplacementSpan {
        public final int width;

        public FixedWidthSpan(int width) {
            this.width = width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // 不渲染绘制
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }
    }

    /**
     * The first map holds the event details and is serialized to JSON as the log body. It is then
     * cleared and reused for the common fields (time, user id, page and event id). The clear must
     * come after serialization, or the details would be lost. A null reqId is sent as the string
     * "null".
     */
    public final void trackEvent(String eventId, String status) {
        Map<String, String> params = new HashMap<>();
        final String PAGE_ID = "lecture_detail_coupon_pop_up";
        params.put("status", status);
        params.put("lecture_id", String.valueOf(lecture.getId()));
        params.put("req_id", String.valueOf(reqId));
        params.put("spu_id", String.valueOf(spuId));
        String log = JsonUtil2.toJsonString(params);
        params.clear();
        params.put("ts", "" + System.currentTimeMillis());
        params.put("uid", "" + UserSession.getInstance().getUserId());
        params.put("page_id", PAGE_ID);
        params.put("event_id", eventId);
        StatisticsLogger.getInstance();
        StatisticsLogger.sendToAliLog("", params, log);
    }
}
