/*
 * Renders one exchangeable coupon as a list row and routes its taps. bind chooses colours from the
 * mode and from whether the coupon can be exchanged, then fills the title, price background, use
 * button, amount, type and validity text. It also attaches fresh click handlers for the info view,
 * the row and the use button. In mode 1 the use button hands an exchangeable coupon to the
 * listener. In mode 2 a row tap selects the coupon and the use button opens the home screen's
 * lecture tab. HowDialog reads the coupon and a selectable flag from the Bundle that onHowClick
 * fills, and shows the coupon's usage text.
 */
package com.vallenix.android.setting.wallet.coupon.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.wallet.coupon.CouponUtils;
import com.vallenix.android.setting.wallet.coupon.data.ExchangeCoupon;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.CouponSelectListener;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.ApiRequest;

public class ExchangeCouponHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.type)
    public TextView type;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.how)
    public View how;
    @BindView(R.id.use)
    public RoundCornerButton use;
    @BindView(R.id.price_bg)
    public View priceBg;
    /**
     * Supplied by the caller and passed to CouponUtils.buildTagText on every title bind, so
     * holders given the same map share its entries.
     */
    public final Map<String, Drawable> drawableCache;
    /**
     * Compared against 1 and 2 throughout. Any other value gets the non-1 button branch, and taps
     * on the row or use button then only record the click.
     */
    public int mode;
    /**
     * Receives onSelect from the use button in mode 1 and from a row tap in mode 2. While null,
     * those taps only record the click.
     */
    public CouponSelectListener listener;

    /**
     * The view fields stay null until ButterKnife.bind fills them from itemView, so nothing may
     * touch them before this call.
     */
    public ExchangeCouponHolder(View itemView, int mode,
            Map<String, Drawable> drawableCache) {
        super(itemView);
        this.mode = mode;
        this.drawableCache = drawableCache;
        ButterKnife.bind(this, itemView);
    }

    public void bind(ExchangeCoupon item) {
        boolean canUse = true;
        int[] colors = new int[]{-7057711, -498083, -10575361};
        // Only outside mode 2 does a coupon that cannot be exchanged get the flat grey colours and
        // lose row selection. In mode 2 every coupon uses its type's colours and canUse stays
        // true.
        if (mode != 2 && !item.isCanExchanged()) {
            colors = new int[]{-4013374, -4013374, -4013374};
            canUse = false;
        } else {
            colors = CouponUtils.getColors(item.getType());
        }
        bindTitle(item, colors);
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                colors);
        priceBg.setBackground(gd);
        // Mode 2 colours the use button with fb_gray instead of the first gradient colour.
        bindUseButton(item,
                mode == 2 ? itemView.getResources().getColor(R.color.fb_gray) : colors[0]);
        // Type 3 (ExchangeCoupon.TYPE_RATE) prints the raw discount double, so 8.5 shows as "8.5"
        // and 8 shows as "8.0". It also swaps the rmb marker for the discount marker. Other types
        // go through CouponUtils.formatCouponAmount.
        if (item.getType() == 3) {
            price.setText(String.valueOf(item.getDiscountAmount()));
        } else {
            price.setText(CouponUtils.formatCouponAmount(item));
        }
        type.setText(item.getCouponTemplate().getTitle());
        itemView.findViewById(R.id.rmb)
                .setVisibility(item.getType() == 3 ? View.GONE : View.VISIBLE);
        itemView.findViewById(R.id.discount)
                .setVisibility(item.getType() == 3 ? View.VISIBLE : View.GONE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        // Validity type 2 shows a period relative to receipt, in whole days found by integer
        // division of the template's millisecond span: 259200000 ms gives 3, and 36 hours gives 1.
        // Otherwise the start and end epoch-millisecond times print as yyyy.MM.dd in the default
        // locale.
        if (item.getCouponTemplate().getValidTimeType() == 2) {
            long validDays = item.getCouponTemplate().getValidTimeMils() / (24 * 3600 * 1000);
            time.setText(String.format("领取后%d天内有效", validDays));
        } else {
            time.setText(
                    String.format("%s - %s", sdf.format(new Date(item.getValidStartTime())),
                            sdf.format(new Date(item.getValidEndTime()))));
        }
        // canUse is reassigned above, so it is not effectively final, and the lambda needs this
        // copy.
        boolean finalCanUse = canUse;
        how.setOnClickListener(v -> onHowClick(item, finalCanUse, v));
        // Each bind replaces the row's listener, so a recycled holder does not keep a handler for
        // the previous coupon.
        if (canUse) {
            itemView.setOnClickListener(v -> onSelectClick(item, v));
        } else {
            itemView.setOnClickListener(v -> onDisabledClick(v));
        }
    }

    /**
     * Measures the type name's height with the title's own paint. It passes that height and a 10
     * dp size, with the colours and the shared cache, to CouponUtils.buildTagText, whose result
     * becomes the title text.
     */
    public final void bindTitle(ExchangeCoupon item, int[] colors) {
        String typeName = ExchangeCoupon.getTypeName(item.getType());
        Rect rect = new Rect();
        title.getPaint().getTextBounds(typeName, 0, typeName.length(), rect);
        title.setText(CouponUtils.buildTagText(item.getType(),
                item.getCouponTemplate().getSubTitle(), rect.height(), DensityUtils.dp2px(10.0F),
                colors, drawableCache));
    }

    /**
     * The colour is applied to both the button and its text before the branch, so in the non-1
     * branch the text keeps this colour after the button turns white.
     */
    public final void bindUseButton(ExchangeCoupon item, int color) {
        use.setOnClickListener(v -> onUseClick(item, v));
        use.setButtonColor(color);
        use.setTextColor(color);
        // Text is set in both branches, but only the second resets the button colour and vertical
        // padding.
        if (mode == 1) {
            use.setText(String.format("￥%s 兑换", CouponUtils.formatCouponAmount(item)));
        } else {
            use.setText(String.format("￥%s 兑换成功", CouponUtils.formatCouponAmount(item)));
            use.setButtonColor(Color.WHITE);
            use.setPadding(use.getPaddingLeft(), 0, use.getPaddingRight(), 0);
        }
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    @SensorsDataInstrumented
    private void onHowClick(ExchangeCoupon item, boolean canUse, View v) {
        // Only an FbActivity host shows the dialog; under any other context the tap is only
        // recorded. The coupon goes in under its class name and canUse under SELECTABLE, the two
        // keys HowDialog reads.
        if (itemView.getContext() instanceof FbActivity) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ExchangeCoupon.class.getName(), item);
            bundle.putBoolean("SELECTABLE", canUse);
            ((FbActivity) itemView.getContext()).getPresenter().showDialog(HowDialog.class, bundle);
            AnalyticsTracker.trackById(40011203L);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSelectClick(ExchangeCoupon item, View v) {
        // A row tap is acted on only in mode 2, and only when a listener is set.
        if (mode == 2 && listener != null) {
            listener.onSelect(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onUseClick(ExchangeCoupon item, View v) {
        // In mode 1 an exchangeable coupon goes to the listener, and the early return records the
        // click only once. With no listener, or a coupon that cannot be exchanged, mode 1 falls
        // through and only records the click.
        if (mode == 1 && item.isCanExchanged()) {
            if (listener != null) {
                listener.onSelect(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
        // Opens the home route on its lecture tab with FLAG_ACTIVITY_CLEAR_TOP.
        if (mode == 2) {
            ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/home")
                    .putParam("tab", "lecture")
                    .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .build();
            Router.getInstance().open(itemView.getContext(), urlBuilder);
            AnalyticsTracker.trackById(40011201L);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onDisabledClick(View v) {
        AnalyticsTracker.trackById(20013005L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The button labels and actions depend on the SELECTABLE flag written by onHowClick.
     */
    public static class HowDialog extends FbAlertDialogFragment {
        @Override
        public String getTitle() {
            return "使用说明";
        }

        /**
         * When not selectable, the dialog shows a btn_know negative button and a "立即使用" positive
         * button. When selectable, the null negative label leaves only a btn_know positive button.
         */
        @Override
        public String getNegativeButtonLabel() {
            return isViewOnly() ? getString(R.string.btn_know) : null;
        }

        @Override
        public String getPositiveButtonLabel() {
            return isViewOnly() ? "立即使用" : getString(R.string.btn_know);
        }

        @Override
        public CharSequence getMessage() {
            // Expects the arguments to hold the coupon under its class name, and renders its usage
            // description as HTML.
            ExchangeCoupon excoupon = (ExchangeCoupon) getArguments()
                    .getSerializable(ExchangeCoupon.class.getName());
            return Html.fromHtml(excoupon.getCouponTemplate().getUsageDesc());
        }

        public final boolean isViewOnly() {
            ExchangeCoupon excoupon = (ExchangeCoupon) getArguments()
                    .getSerializable(ExchangeCoupon.class.getName());
            // A missing SELECTABLE flag defaults to true, so such a dialog counts as not
            // view-only.
            return !getArguments().getBoolean("SELECTABLE", true);
        }

        @Override
        public void onNegativeButtonClick() {
            super.onNegativeButtonClick();
            // Records the choice with the button label only in the view-only case, matching the
            // only case where a negative button exists.
            if (isViewOnly()) {
                AnalyticsTracker.trackById(40011204L, "选择操作",
                        getNegativeButtonLabel());
            }
        }

        @Override
        public void onPositiveButtonClick() {
            super.onPositiveButtonClick();
            // When selectable, the positive button only runs super. The view-only case also opens
            // the lecture tab from this fragment and records the choice.
            if (!isViewOnly()) {
                return;
            }
            ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/home")
                    .putParam("tab", "lecture")
                    .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .build();
            Router.getInstance().openFromFragment(this, urlBuilder);
            AnalyticsTracker.trackById(40011204L, "选择操作",
                    getPositiveButtonLabel());
        }
    }
}
