/*
 * Shows the coupon templates of a Rights.Coupons object as RecyclerView cards, each filled by
 * ItemHolder. For every card, ButtonState.of derives a receive button, a use button or no button
 * from the template's received and receivable flags. That state then picks the label drawable, the
 * panel background, the button and the mode of the usage dialog. Tapping receive calls
 * PayApis.receiveCoupon; a successful response shows the success dialog and reports through
 * ReceiveListener to markReceived, which sets the entry's flag and rebinds it. Links from the use
 * button, the success dialog and HowDialog follow one rule: an empty link goes to the home route's
 * lecture tab, http or https goes to the /browser route, and anything else is opened by the router
 * as a URL.
 */
package com.vallenix.android.module.vip.rights.item;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.pay.data.CouponReceiveRsp;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.vallenix.android.business.pay.PayApis;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.ChineseNumberFormatter;
import unnamed.DensityUtils;
import unnamed.EdgeInsets;
import unnamed.RecyclerMarginAdapter;
import unnamed.Router;
import unnamed.StringUtils5;

/**
 * Adapter over data.getCoupons(); data and memberType are replaced only through setData, which
 * redraws every item, while markReceived updates single entries in place.
 */
public class CouponAdapter extends RecyclerMarginAdapter<RecyclerView.ViewHolder> {
    public Rights.Coupons data;
    public String memberType;

    public CouponAdapter(Rights.Coupons data, String memberType) {
        this.data = data;
        this.memberType = memberType;
    }

    @Override
    public int getSpanCount(@NonNull Resources resources) {
        return resources.getInteger(R.integer.vip_member_rights_group_banner_full_item);
    }

    @Override
    public int getGapWidth(@NonNull Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.vip_member_rights_coupon_half_offset);
    }

    @Override
    public int getItemSpacing(@NonNull Resources resources) {
        // The spacing is negative, 15 dp converted to pixels by DensityUtils on each call.
        return -DensityUtils.dp2px(15.0F);
    }

    @NonNull
    @Override
    public EdgeInsets getItemPadding(@NonNull Resources resources) {
        return EdgeInsets.of(
                DensityUtils.dp2px(5.0F),
                DensityUtils.dp2px(3.0F),
                DensityUtils.dp2px(5.0F),
                DensityUtils.dp2px(12.0F)
        );
    }

    public void setData(Rights.Coupons data, String memberType) {
        this.data = data;
        this.memberType = memberType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Precondition: data and its coupon list are non-null, because the count dereferences both
        // with no check.
        return data.getCoupons().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The superclass bind runs first. The holder is then filled only when it is an ItemHolder,
        // which onCreateViewHolder always returns, and markReceived is passed as the listener so a
        // successful receive updates this adapter's list.
        super.onBindViewHolder(holder, position);
        CouponTemplate item = data.getCoupons().get(position);
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(position, item, this::markReceived, memberType);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vip_rights_item_coupon, parent, false));
    }

    /**
     * The flag is set on the received coupon's entry (same activity and id) in the current list,
     * if still present; setData parses fresh objects, so the entry is matched by id. The rebind from
     * notifyItemChanged then recomputes ButtonState, so the button switches to the "use" state.
     */
    private void markReceived(int position, CouponTemplate coupon) {
        // Only the first entry matching both id and activityId is updated; if none matches,
        // nothing is redrawn, but the analytics event is still sent.
        List<CouponTemplate> list = data.getCoupons();
        for (int i = 0; i < list.size(); i++) {
            CouponTemplate item = list.get(i);
            if (item.id == coupon.id && item.activityId == coupon.activityId) {
                item.hasReceive = true;
                notifyItemChanged(i);
                break;
            }
        }
        AnalyticsTracker.trackById(10012916L, "member_type", memberType);
    }

    /**
     * Maps a coupon type (1, 2 or 3) plus a flag for whether any button is shown to a label
     * drawable, the gray-named drawable being used for false.
     */
    public static final class LabelKey {
        public static final HashMap<LabelKey, Integer> labelDrawables =
                new HashMap<>();
        static {
            labelDrawables.put(new LabelKey(3, true),
                    R.drawable.vip_rights_item_coupon_label_discount_coupon);
            labelDrawables.put(new LabelKey(3, false),
                    R.drawable.vip_rights_item_coupon_label_discount_coupon_gray);

            labelDrawables.put(new LabelKey(2, true),
                    R.drawable.vip_rights_item_coupon_label_full_and_reduced_coupon);
            labelDrawables.put(new LabelKey(2, false),
                    R.drawable.vip_rights_item_coupon_label_full_and_reduced_coupon_gray);

            labelDrawables.put(new LabelKey(1, true),
                    R.drawable.vip_rights_item_coupon_label_reducing_coupons);
            labelDrawables.put(new LabelKey(1, false),
                    R.drawable.vip_rights_item_coupon_label_reducing_coupons_gray);
        }

        public int type;
        public boolean usable;

        public LabelKey(int type, boolean usable) {
            this.type = type;
            this.usable = usable;
        }

        /**
         * A new key is built for each lookup, which works only because equals and hashCode compare
         * type and usable by value; any type other than 1, 2 or 3 yields -1.
         */
        public static int find(int type, boolean usable) {
            Integer drawable = labelDrawables.get(new LabelKey(type, usable));
            return drawable == null ? -1 : drawable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            LabelKey labelKey = (LabelKey) o;

            if (type != labelKey.type) return false;
            return usable == labelKey.usable;
        }

        @Override
        public int hashCode() {
            // Example: type 2 with usable true gives 31 * 2 + 1 = 63, and equal keys always give
            // equal hashes, as the HashMap needs.
            int result = type;
            result = 31 * result + (usable ? 1 : 0);
            return result;
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(com.vallenix.android.business.pay.R.id.title)
        public TextView title;
        @BindView(com.vallenix.android.business.pay.R.id.price)
        public TextView price;
        @BindView(com.vallenix.android.business.pay.R.id.type)
        public TextView type;
        @BindView(com.vallenix.android.business.pay.R.id.time)
        public TextView time;
        @BindView(com.vallenix.android.business.pay.R.id.how)
        public View how;
        @BindView(com.vallenix.android.business.pay.R.id.use)
        public TextView use;

        @BindView(com.vallenix.android.business.pay.R.id.leftCouponAmountAndLabelPanel)
        public View leftCouponAmountAndLabelPanel;

        @BindView(com.vallenix.android.business.pay.R.id.coupon)
        public ImageView coupon;

        @BindView(com.vallenix.android.business.pay.R.id.rmb)
        public TextView rmb;

        @BindView(com.vallenix.android.business.pay.R.id.discount)
        public TextView discount;

        public ReceiveListener listener;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each call replaces the listener and all click handlers, so a recycled holder acts only
         * for its new position and template.
         */
        public void bind(int position, CouponTemplate template, ReceiveListener listener, String memberType) {
            this.listener = listener;
            this.title.setText(template.getSubTitle());
            this.type.setText(template.getTitle());
            // The state is computed once per bind and captured by both click lambdas, so clicks
            // act on the state as it was at bind time until the item is rebound.
            ButtonState buttonState = CouponAdapter.ButtonState.of(template);
            // Here usable means any button is shown, receive or use. A lookup result of -1 leaves
            // the image view untouched, so it keeps whatever image it had before.
            int labelImageId = LabelKey.find(template.getType(), ButtonState.actionOf(buttonState) != 0);
            if(labelImageId > 0) {
                this.coupon.setImageResource(labelImageId);
            }

            // Action 0, no button, gets the gray panel background; the receive and use states
            // share the other one.
            this.leftCouponAmountAndLabelPanel.setBackgroundResource(CouponAdapter.ButtonState
                    .actionOf(buttonState) == 0 ?
                    R.drawable.vip_rights_item_coupon_left_round_gray_bg : R.drawable
                    .vip_rights_item_coupon_left_round_bg);

            setPriceText(price, template);

            // Type 3 shows the discount label instead of the rmb label, so exactly one of the two
            // is visible.
            rmb.setVisibility(template.getType() != 3 ? View.VISIBLE : View.GONE);
            discount.setVisibility(template.getType() == 3 ? View.VISIBLE : View.GONE);

            time.setText(formatTime(template));
            // The help dialog is told the coupon is usable only in the use state (action 2), not
            // in the receive state.
            how.setOnClickListener(v -> showHowDialog(template, buttonState, v));
            use.setVisibility(ButtonState.visibilityOf(buttonState));
            use.setText(ButtonState.textOf(buttonState));
            use.setOnClickListener(v -> onUseClick(buttonState, position, template, memberType, v));
        }

        @SensorsDataInstrumented
        private void showHowDialog(CouponTemplate template, ButtonState buttonState, View v) {
            final Context context = this.itemView.getContext();
            // With any other context no dialog opens, but the click is still tracked.
            if (context instanceof FbActivity) {
                Bundle args = new Bundle();
                // The template travels as a Serializable under the Coupon class name, the same key
                // HowDialog reads back.
                args.putSerializable(Coupon.class.getName(), template);
                args.putBoolean("usable", ButtonState.actionOf(buttonState) == 2);
                ((FbActivity) context).getPresenter().showDialogWithArgs(HowDialog.class, args);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onUseClick(ButtonState buttonState, int position, CouponTemplate template,
                                String memberType, View v) {
            // Action 0 does nothing beyond click tracking; the button is hidden in that state.
            if (ButtonState.actionOf(buttonState) == 1) {
                receiveCoupon(v, position, template);
                AnalyticsTracker.trackById(10012915L, "member_type", memberType);
            } else if (ButtonState.actionOf(buttonState) == 2) {
                openCouponLink(v.getContext(), template.getJumpPath());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public final void receiveCoupon(View v, int position, CouponTemplate template) {
            // Precondition: the button's context must be an FbActivity, or this cast throws
            // ClassCastException.
            final FbActivity activity = (FbActivity) v.getContext();
            PayApis.getInstance().receiveCoupon(template.activityId, template.id).subscribe(new BaseRspObserver<CouponReceiveRsp>() {
                @Override
                public void onRspData(@NonNull CouponReceiveRsp s) {
                    // Only a successful response reaches here. The success dialog opens first,
                    // then the listener marks the entry received so its button switches to use.
                    openReceiveDialog(activity, template.getJumpPath());
                    listener.onReceive(position, template);
                }
            });
        }
    }

    public static void setPriceText(TextView price, CouponTemplate template) {
        setCouponValue(price, template);
    }

    public static String formatTime(CouponTemplate coupon) {
        return formatValidTime(coupon);
    }

    public static void openReceiveDialog(Context context, String jumpLink) {
        showReceiveDialog(context, jumpLink);
    }

    public interface ReceiveListener {
        void onReceive(int position, CouponTemplate coupon);
    }

    // action: 0 = no button, 1 = receive, 2 = use
    public static class ButtonState {
        public String text;
        public int visibility;
        public int action;

        public ButtonState(String text, int visibility, int action) {
            this.text = text;
            this.visibility = visibility;
            this.action = action;
        }

        /**
         * Received takes priority over receivable, so a template with both flags true gets the use
         * button. A null template, or one with neither flag, gets a hidden button with action 0.
         */
        public static ButtonState of(CouponTemplate template) {
            if (template == null || !template.isCanReceive() && !template.isHasReceive()) {
                return new ButtonState("", View.GONE, 0);
            }
            return template.isHasReceive()
                    ? new ButtonState("去使用", View.VISIBLE, 2)
                    : new ButtonState("领取", View.VISIBLE, 1);
        }

        public static String textOf(ButtonState status) {
            return status.text;
        }

        public static int actionOf(ButtonState status) {
            return status.action;
        }

        public static int visibilityOf(ButtonState status) {
            return status.visibility;
        }
    }

    public static class HowDialog extends FbAlertDialogFragment {
        @Override
        public CharSequence getMessage() {
            // The template comes from the arguments set in showHowDialog, and its usage
            // description is rendered as HTML.
            CouponTemplate template = (CouponTemplate) getArguments().getSerializable(Coupon.class.getName());
            return Html.fromHtml(template.getUsageDesc());
        }

        @Override
        public String getNegativeButtonLabel() {
            // Returns null when not usable, in which case the acknowledge text moves to the
            // positive button; when usable, acknowledge is the negative button and the positive
            // one opens the coupon.
            return isUsable() ? getString(R.string.btn_know) : null;
        }

        @Override
        public String getPositiveButtonLabel() {
            return isUsable() ? "立即使用" : getString(R.string.btn_know);
        }

        @Override
        public String getTitle() {
            return "使用说明";
        }

        @Override
        public void onPositiveButtonClick() {
            super.onPositiveButtonClick();
            // When not usable the positive button is only an acknowledgement, so nothing is
            // opened.
            if (!isUsable()) {
                return;
            }
            CouponTemplate template = (CouponTemplate) getArguments().getSerializable(Coupon.class.getName());
            // Follows the same three-way routing as openCouponLink but opens from this fragment:
            // an empty path goes to the home lecture tab with CLEAR_TOP, http or https to the
            // browser route, anything else as a router URL.
            if (template == null || StringUtils5.isEmpty(template.getJumpPath())) {
                ApiRequest apiRequest = new ApiRequest.Builder().setUrl("/home")
                        .putParam("tab", "lecture")
                        .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build();
                Router.getInstance().openFromFragment(this, apiRequest);
                return;
            }
            if (template.getJumpPath().startsWith("http://") || template.getJumpPath().startsWith("https://")) {
                ApiRequest apiRequest = new ApiRequest.Builder().setUrl("/browser")
                        .putParam("url", template.getJumpPath()).build();
                Router.getInstance().openFromFragment(this, apiRequest);
            } else {
                Router.getInstance().openUrlFromFragment(this, template.getJumpPath());
            }
        }

        @Override
        public void onNegativeButtonClick() {
            super.onNegativeButtonClick();
            if (isUsable()) {
                // Tracked only in the usable case, where the negative button carries the
                // acknowledge label that is sent as the event value.
                AnalyticsTracker.trackById(40011204L, "选择操作", getNegativeButtonLabel());
            }
        }

        public final boolean isUsable() {
            // If the flag was never put into the arguments, the dialog behaves as not usable.
            return getArguments().getBoolean("usable", false);
        }
    }

    public static String formatValidTime(CouponTemplate template) {
        // Type 2 counts validity from receipt. The length in milliseconds is floored to whole
        // days, so 172800000 ms gives 2 and 129600000 ms (1.5 days) gives 1. Any other type shows
        // absolute start and end dates.
        if (2 ==  template.validTimeType) {
            long days = template.getValidTimeMils() / (1000L * 60 * 60 * 24);
            return String.format(Locale.getDefault(), "领取后%d天内有效", days);
        } else {
            // A new formatter is made per call. Both timestamps are read as epoch milliseconds and
            // printed as yyyy.MM.dd - yyyy.MM.dd in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            return String.format("%s - %s",
                    sdf.format(new Date(template.getStartValidTime())),
                    sdf.format(new Date(template.getEndValidTime()))
            );
        }
    }

    public static void openCouponLink(Context context, String jumpLink) {
        if (StringUtils5.isEmpty(jumpLink)) {
            // 兜底，跳到首页 公开课列表（如果没有配置链接）
            ApiRequest apiRequest = new ApiRequest.Builder().setUrl("/home")
                    .putParam("tab", "lecture")
                    .setIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build();
            Router.getInstance().route(context, apiRequest);
            return;
        }
        if (jumpLink.startsWith("http://") || jumpLink.startsWith("https://")) {
            ApiRequest apiRequest = new ApiRequest.Builder().setUrl("/browser")
                    .putParam("url", jumpLink).build();
            Router.getInstance().route(context, apiRequest);
        } else {
            Router.getInstance().openUrl(context, jumpLink);
        }
    }

    public static void showReceiveDialog(Context context, String jumpLink) {
        // Without an FbActivity the builder gets a null manager, and the dialog is still built and
        // shown.
        DialogManager dialogManager = context instanceof FbActivity
                ? ((FbActivity) context).getDialogManager3() : null;
        AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(context);
        builder.setManager(dialogManager)
                .setMessage("领取成功！优惠券可在“我-我的优惠券”中查看。点击“立即使用”按钮可查看优惠券适用的课程~")
                .setNegativeText("我知道了")
                .setPositiveText("立即使用")
                .setListener(new AlertDialog2.AlertListener() {
                    // Dismissing does nothing. Only the positive button opens the link, using the
                    // same routing as the use button.
                    @Override
                    public void onNegative() {
                    }

                    @Override
                    public void onPositive() {
                        openCouponLink(context, jumpLink);
                    }
                })
                .build()
                .show();
    }


    /**
     * Precondition: the detail object for the coupon's type is non-null, meaning cash for 1,
     * money-off for 2 and rate-off for 3. Any other type leaves the text view unchanged.
     */
    public static void setCouponValue(TextView textView, CouponTemplate c) {
        CouponTemplate.CouponTemplateDetails dt = c.getDetails();
        if (c.getType() == 1) {
            String value = ChineseNumberFormatter.formatDouble(dt.cashCouponDetail.amount, 2);
            textView.setText(value);
            // A formatted string of five or more characters gets size 25 and one of four or fewer
            // gets 36, both in setTextSize's default unit.
            textView.setTextSize(value.length() > 4 ? 25 : 36);
        }else if (c.getType() == 2) {
            String value = ChineseNumberFormatter.formatDouble(dt.moneyOffCouponDetail.amount, 2);
            textView.setText(value);
            textView.setTextSize(value.length() > 4 ? 25 : 36);
        }else if (c.getType() == 3) {
            // A whole discount, with remainder 0 modulo 1, is shown as one plain string with no
            // size change; only fractional discounts get the two-size span.
            if (dt.rateOffCouponDetail.discount % 1.0 == 0) {// 整部分
                textView.setText(ChineseNumberFormatter.formatDouble(dt.rateOffCouponDetail.discount, 2));
            } else {
                String value = ChineseNumberFormatter.formatDouble(dt.rateOffCouponDetail.discount, 2);
                // The integer part. For 8.5 it is "8".
                String integerPart = String.valueOf((int)dt.rateOffCouponDetail.discount);
                // The integer part is drawn at 36 dp, and the rest of the formatted string from
                // its second character at 18 dp, for example ".5" if the formatted value is "8.5".
                SpanUtils.with(textView)
                        .append(integerPart).setFontSize(DensityUtils.dp2px(36.0F))
                        .append(value.substring(1)).setFontSize(DensityUtils.dp2px(18.0F))
                        .create();
            }
        }
    }
}
