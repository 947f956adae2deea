/*
 * Renders one coupon card and handles its clicks. bind fills in the title, amount, type label and
 * validity dates, and picks a coloured or gray style from the coupon's state. In selectable mode
 * the card and its checkbox toggle a selection that is reported through function2. In plain mode
 * the use button opens the coupon's jump target and a card click is only tracked. The "how" link
 * opens HowDialog, which reads the same coupon and flags from its arguments and applies the same
 * routing.
 */
package com.vallenix.android.module.pay.couponlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.AnalyticsTracker;
import androidx.collection.ArrayMap;
import unnamed.Function2;
import unnamed.Router;
import unnamed.ViewHelper2;
import unnamed.StringUtils5;
import unnamed.ApiRequest;

public class PayCouponView extends LinearLayout {
    @BindView(R.id.checkbox)
    public CheckBox checkBox;
    @BindView(R.id.coupon)
    public ImageView coupon;
    @BindView(R.id.how)
    public View how;
    @BindView(R.id.leftCouponAmountAndLabelPanel)
    public View leftCouponAmountAndLabelPanel;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.type)
    public TextView type;
    @BindView(R.id.use)
    public TextView use;

    public static class HowDialog extends FbAlertDialogFragment {
        /**
         * True only when HIDE_USE is unset, SELECTABLE is explicitly false, the status is 0 and
         * isAvailable() holds. A missing SELECTABLE counts as true, so the use option is off by
         * default; a plain-mode card for an available coupon with status 0 yields true.
         */
        public final boolean isUseAvailable() {
            if (getArguments().getBoolean("HIDE_USE", false)) {
                return false;
            }
            boolean z;
            Coupon coupon = (Coupon) getArguments().getSerializable(Coupon.class.getName());
            if (getArguments().getBoolean("SELECTABLE", true) || coupon.getStatus() != 0) {
                z = false;
            } else {
                z = true;
            }
            if (!z || !coupon.isAvailable()) {
                return false;
            }
            return true;
        }

        @Override
        public CharSequence getMessage() {
            // The template's usage description is parsed as HTML, so its markup is rendered rather
            // than shown as text.
            return Html.fromHtml(((Coupon) getArguments().getSerializable(Coupon.class.getName())).getCouponTemplate().getUsageDesc());
        }

        @Override
        public String getTitle() {
            return "使用说明";
        }

        @Override
        public String getPositiveButtonLabel() {
            // With use available, the positive button reads "use now" and the negative one
            // btn_know; otherwise the positive button reads btn_know and the negative label is
            // null.
            if (isUseAvailable()) {
                return "立即使用";
            }
            return getString(R.string.btn_know);
        }

        @Override
        public String getNegativeButtonLabel() {
            if (isUseAvailable()) {
                return getString(R.string.btn_know);
            }
            return null;
        }

        @Override
        public void onPositiveButtonClick() {
            super.onPositiveButtonClick();
            if (isUseAvailable()) {
                CouponTemplate couponTemplate = ((Coupon) getArguments().getSerializable(Coupon.class.getName())).getCouponTemplate();
                // A missing template or an empty jump path opens the home screen on the lecture
                // tab with CLEAR_TOP. An http or https path opens in the in-app browser. Anything
                // else goes to the router as a route.
                if (couponTemplate == null || StringUtils5.isEmpty(couponTemplate.getJumpPath())) {
                    Router.getInstance().openFromFragment(this, new ApiRequest.Builder().setUrl("/home").putParam("tab", "lecture").setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build());
                } else if (couponTemplate.getJumpPath().startsWith("http://") || couponTemplate.getJumpPath().startsWith("https://")) {
                    Router.getInstance().openFromFragment(this, new ApiRequest.Builder().setUrl("/browser").putParam("url", couponTemplate.getJumpPath()).build());
                } else {
                    Router.getInstance().openUrlFromFragment(this, couponTemplate.getJumpPath());
                }
            }
        }

        @Override
        public void onNegativeButtonClick() {
            super.onNegativeButtonClick();
            if (isUseAvailable()) {
                // In this branch the tracked label is the btn_know text.
                AnalyticsTracker.trackById(40011204L, "选择操作", getNegativeButtonLabel());
            }
        }
    }

    /**
     * Lookup key for the label drawables; LABELS holds a coloured and a gray entry for each of
     * coupon types 1 to 3.
     */
    public static final class LabelKey {
        public static final ArrayMap<LabelKey, Integer> LABELS = new ArrayMap<>();
        public boolean available;
        public int labelType;

        static {
            LABELS.put(new LabelKey(3, true), Integer.valueOf(R.drawable.pay_coupon_item_label_discount_coupon));
            LABELS.put(new LabelKey(3, false), Integer.valueOf(R.drawable.pay_coupon_item_label_discount_coupon_gray));
            LABELS.put(new LabelKey(2, true), Integer.valueOf(R.drawable.pay_coupon_item_label_full_and_reduced_coupon));
            LABELS.put(new LabelKey(2, false), Integer.valueOf(R.drawable.pay_coupon_item_label_full_and_reduced_coupon_gray));
            LABELS.put(new LabelKey(1, true), Integer.valueOf(R.drawable.pay_coupon_item_label_reducing_coupons));
            LABELS.put(new LabelKey(1, false), Integer.valueOf(R.drawable.pay_coupon_item_label_reducing_coupons_gray));
        }

        public LabelKey(int i, boolean z) {
            this.labelType = i;
            this.available = z;
        }

        /**
         * equals and hashCode use both fields, so a freshly built key finds the entry made in the
         * static block; (3, true) hashes to 94.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || LabelKey.class != obj.getClass()) {
                return false;
            }
            LabelKey labelKey = (LabelKey) obj;
            if (this.labelType != labelKey.labelType) {
                return false;
            }
            return this.available == labelKey.available;
        }

        @Override
        public int hashCode() {
            return (this.labelType * 31) + (this.available ? 1 : 0);
        }

        /**
         * Returns -1 for a type outside 1 to 3, such as 4, and bind then leaves the image
         * unchanged.
         */
        public static int labelFor(int i, boolean z) {
            Integer num = LABELS.get(new LabelKey(i, z));
            return num == null ? -1 : num.intValue();
        }
    }

    public PayCouponView(Context context) {
        this(context, null);
    }

    public PayCouponView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Inflates pay_coupon_view into this layout before binding, so ButterKnife can find the
     * children by id; the shorter constructors pass null attributes and style 0.
     */
    public PayCouponView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.pay_coupon_view, this);
        ButterKnife.bind(this);
    }

    /**
     * selectable shows the checkbox instead of the use button. selected marks the card
     * selected. hideUse hides the use button. function2 receives the new selection.
     */
    public void bind(Coupon coupon, boolean selectable, boolean selected, boolean hideUse, Function2<Coupon, Coupon> function2) {
        int rmbVisibility;
        int discountVisibility = 8;
        int checkBoxVisibility = 0;
        this.title.setText(coupon.getCouponTemplate().subTitle);
        updateUseButton(coupon, selectable, hideUse);
        // Coloured when selectable, or when the status is neither -1 nor 1 and the coupon is
        // available; a status-1 coupon is gray in plain mode but coloured in selectable mode.
        boolean colored = selectable || !(coupon.getStatus() == -1 || coupon.getStatus() == 1 || !coupon.isAvailable()) ? true : false;
        int labelFor = LabelKey.labelFor(coupon.getType(), colored);
        // A missing label keeps whatever image a recycled view showed before.
        if (labelFor > 0) {
            this.coupon.setImageResource(labelFor);
        }
        this.leftCouponAmountAndLabelPanel.setBackgroundResource(colored ? R.drawable.pay_coupon_item_left_round_bg
                : R.drawable.pay_coupon_item_left_round_gray_bg);
        String formatCouponAmount = CouponUtils.formatCouponAmount(coupon);
        this.price.setText(formatCouponAmount);
        // Long amounts shrink: "12.5" has 4 characters and stays at 36, while "100.5" has 5 and
        // drops to 25.
        this.price.setTextSize((float) (formatCouponAmount.length() > 4 ? 25 : 36));
        this.type.setText(coupon.getCouponTemplate().getTitle());
        ViewHelper2 viewHelper2 = new ViewHelper2(this);
        // Type 3 amounts are rates, so the currency mark is gone and the discount mark shown;
        // every other type gets the reverse.
        if (coupon.getType() != 3) {
            rmbVisibility = 0;
        } else {
            rmbVisibility = 8;
        }
        viewHelper2 = viewHelper2.setVisibility(R.id.rmb, rmbVisibility);
        if (coupon.getType() == 3) {
            discountVisibility = 0;
        }
        viewHelper2.setVisibility(R.id.discount, discountVisibility);
        // Start and end are epoch milliseconds, printed as "yyyy.MM.dd - yyyy.MM.dd" in the
        // default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        this.time.setText(String.format("%s - %s", new Object[]{simpleDateFormat.format(new Date(coupon.getValidStartTime())), simpleDateFormat.format(new Date(coupon.getValidEndTime()))}));
        // The dialog gets the same selectable and hideUse flags, so its use button follows the
        // card's mode.
        this.how.setOnClickListener(view -> showHowDialog(coupon, selectable, hideUse, view));
        if (selectable) {
            TextView textView = this.checkBox;
            if (!coupon.isAvailable()) {
                // INVISIBLE keeps the checkbox's space so that unavailable cards line up with the
                // others; the card itself stays clickable.
                checkBoxVisibility = 4;
            }
            textView.setVisibility(checkBoxVisibility);
            setSelected(selected);
            // selected is captured at bind time, so the card must be rebound after function2 reports a
            // change. Otherwise the next click repeats the same action.
            setOnClickListener(view -> onCheckClick(selected, function2, coupon, view));
            this.checkBox.setChecked(selected);
            return;
        }
        // Replaces any selection listener left over from an earlier selectable bind of this view.
        setOnClickListener(PayCouponView::trackClick);
    }

    @SensorsDataInstrumented
    private void showHowDialog(Coupon coupon, boolean selectable, boolean hideUse, View view) {
        // The dialog opens only from an FbActivity host; elsewhere the click is only tracked.
        Activity activity = ActivityUtils.getActivity(this);
        if (activity instanceof FbActivity) {
            Bundle bundle = new Bundle();
            // These keys are the ones HowDialog reads, so both sides must use the same names.
            bundle.putSerializable(Coupon.class.getName(), coupon);
            bundle.putBoolean("SELECTABLE", selectable);
            bundle.putBoolean("HIDE_USE", hideUse);
            ((FbActivity) activity).getPresenter().showDialogWithArgs(HowDialog.class, bundle);
            AnalyticsTracker.trackById(40011203L);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When hideUse is set the method returns before installing a click listener.
     */
    public final void updateUseButton(Coupon coupon, boolean selectable, boolean hideUse) {
        if (hideUse) {
            this.use.setVisibility(View.GONE);
            return;
        }
        // Hidden first and shown again only for an available coupon in plain mode, so a rebind
        // does not keep a stale visible button.
        this.use.setVisibility(View.GONE);
        if (!selectable && coupon.isAvailable()) {
            this.use.setVisibility(View.VISIBLE);
        }
        this.use.setOnClickListener(view -> onUseClick(coupon, view));
    }

    @SensorsDataInstrumented
    private void onUseClick(Coupon coupon, View view) {
        CouponTemplate couponTemplate = coupon.getCouponTemplate();
        if (couponTemplate == null || StringUtils5.isEmpty(couponTemplate.getJumpPath())) {
            Router.getInstance().open(getContext(), new ApiRequest.Builder().setUrl("/home").putParam("tab", "lecture").setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build());
        } else if (couponTemplate.getJumpPath().startsWith("http://") || couponTemplate.getJumpPath().startsWith("https://")) {
            Router.getInstance().open(getContext(), new ApiRequest.Builder().setUrl("/browser").putParam("url", couponTemplate.getJumpPath()).build());
        } else {
            Router.getInstance().openPath(getContext(), couponTemplate.getJumpPath());
        }
        AnalyticsTracker.trackById(40011201L);
        // template_id falls back to an empty string when there is no template; both ids are
        // reported under the "coupon" event.
        Map hashMap = new HashMap();
        Object obj = "";
        if (couponTemplate != null) {
            obj = Integer.valueOf(couponTemplate.getId());
        }
        hashMap.put("template_id", obj);
        hashMap.put("coupon_id", coupon.getCouponId());
        ViewStatistics.getInstance().reportEvent(this, "coupon", hashMap);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCheckClick(boolean z, Function2 function2, Coupon coupon, View view) {
        // z is the selection at bind time: a selected card reports null to clear the choice, and
        // an unselected card reports this coupon.
        if (z) {
            this.checkBox.setChecked(false);
            function2.apply(null);
        } else {
            this.checkBox.setChecked(true);
            function2.apply(coupon);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void trackClick(View view) {
        AnalyticsTracker.trackById(20013005L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With hideUse false, the use button in plain mode depends only on isAvailable().
     */
    public void bindCouponForList(Coupon coupon, boolean selectable, boolean selected, Function2<Coupon, Coupon> function2) {
        bind(coupon, selectable, selected, false, function2);
    }
}
