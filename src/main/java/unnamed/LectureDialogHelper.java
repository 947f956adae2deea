/*
 * Static helpers for a lecture-selection dialog build the price and status text for a chosen
 * lecture or a whole SPU, and wire the dialog's next and enroll buttons to one of four click
 * paths. bindButtons picks the path from three things: whether a lecture is chosen, whether the
 * dialog is in pay mode, and whether group buying is available. Buy, enroll and confirm taps first
 * dismiss the dialog, then act and record analytics. A tap with no lecture chosen only shows a
 * toast about what is missing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.LectureUtils;
import com.vallenix.android.ke.sale.detail.spec.Spec;
import com.vallenix.android.ke.sale.detail.spec.SpecItem;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LectureDialogHelper {

    /**
     * Returns the price spans plus a discount tag, and the tag stays empty unless the first
     * discount applies.
     */
    public static Pair<SpanUtils, String> buildCustomerPrice(Customer customer){
        // Only the first discount is looked at, and only when the user may use it.
        boolean hasCustomerService = !CollectionUtils2.isEmpty(customer.getDiscounts()) && customer.getDiscounts().get(0).isUserAvailable();

        SpanUtils customerSpan = new SpanUtils();

        String tag = "";
        if(hasCustomerService){
            // Pay price in bold, with its currency sign at about 0.58 of the text size.
            customerSpan
                    .append("￥").setFontProportion(0.57894737f).setBold()
                    .append(FloatFormatter.format2(customer.getPayPrice())).setBold();

            // The list price follows, struck through, shrunk and gray.
            customerSpan.append(" ")
                    .append(String.format("￥%s", FloatFormatter.format2(customer.getPrice()))).setStrikethrough()
                    .setFontProportion(0.57894737f).setForegroundColor(
                    com.blankj.utilcode.util.Utils.getApp().getResources().getColor(
                            R.color.fb_gray)
                    );

            tag = customer.getDiscounts().get(0).getTag();
        }else if(customer.getPayPrice() < customer.getPrice()){
            customerSpan
                    .append("￥").setFontProportion(0.57894737f).setBold()
                    .append(FloatFormatter.format2(customer.getPayPrice())).setBold();

            customerSpan.append(" ")
                    .append(String.format("￥%s", FloatFormatter.format2(customer.getPrice()))).setStrikethrough()
                    .setFontProportion(0.57894737f).setForegroundColor(
                    com.blankj.utilcode.util.Utils.getApp().getResources().getColor(
                            R.color.fb_gray)
            );
        }else{
            // A pay price at or above the list price is shown alone.
            customerSpan
                    .append("￥").setFontProportion(0.57894737f).setBold()
                    .append(FloatFormatter.format2(customer.getPayPrice())).setBold();
        }

        return new Pair<>(customerSpan, tag);
    }

    public static CharSequence getCustomerPriceText(Customer customer) {
        // Drops the tag; callers that need it use buildCustomerPrice.
        return buildCustomerPrice(customer).first.create();
    }

    public static CharSequence getLecturePriceText(LectureSPUDetail spu){
        if (spu.isHasChosenLecture() && spu.getChosenLecture() != null) {
            Lecture theLecture = spu.getChosenLecture();
            // Group buying needs both availability and a non-null rule, otherwise the lecture's
            // own spans are used. It shows "最低" and the minimum group pay fee, and since the bold
            // span starts at 0 the prefix is bold too.
            if (LectureUtils.isGrouponAvailable(theLecture) && theLecture.getGrouponRule() != null) {
                SpannableStringBuilder spuBuilder = new SpannableStringBuilder();
                spuBuilder.append("最低");
                int priceStart = spuBuilder.length();
                spuBuilder.append("￥");
                spuBuilder.setSpan(
                        new RelativeSizeSpan(0.6111111f), priceStart, spuBuilder.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spuBuilder.append(FloatFormatter.format2(theLecture.getGrouponRule().getMinGroupPayFee()));
                spuBuilder.setSpan(
                        new StyleSpan(Typeface.BOLD), 0, spuBuilder.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return spuBuilder;
            }else{
                return LectureUtils.buildPriceSpans(spu.getChosenLecture()).first.create();
            }
        }

        // With no lecture chosen, shows the SPU floor price, and a range up to the top price when
        // the two differ.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int priceStart = builder.length();
        builder.append("￥");
        builder.setSpan(
                new RelativeSizeSpan(0.6111111f), priceStart, builder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(FloatFormatter.format2(spu.getFloorPrice()));
        builder.setSpan(
                new StyleSpan(Typeface.BOLD), priceStart, builder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // This is an exact float comparison. Floor 99 and top 99 show one price, while 99 and 199
        // show both joined by " - ".
        if (spu.getTopPrice() != spu.getFloorPrice()) {
            builder.append(" - ");
            priceStart = builder.length();
            builder.append("￥");
            builder.setSpan(
                    new RelativeSizeSpan(0.6111111f), priceStart, builder.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(FloatFormatter.format2(spu.getTopPrice()));
            // This bold span starts at 0, so the whole range is bold, separator included.
            builder.setSpan(
                    new StyleSpan(Typeface.BOLD), 0, builder.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static CharSequence getLectureStatusText(Context context, LectureSPUDetail spu, boolean forceSaleStatus){
        Lecture lecture = spu.getChosenLecture();

        if(!spu.isHasChosenLecture() || lecture == null){
            // Returns null when no lecture is chosen; callers must handle that.
            return null;
        }

        Pair<Boolean, CharSequence> buyStatus = LectureUtils.getBuyButtonState(lecture);
        // Sale-status text built from the lecture's sale status and sale times is shown when the
        // caller forces it or the lecture is buyable. Otherwise the second value of
        // getBuyButtonState is returned.
        if(forceSaleStatus || buyStatus.first){
            return GoodsPriceText.buildSaleStatusTextSpaced(lecture.getSaleStatus(), lecture.getSaleCountStatus(),
                    lecture.getStartSaleTime(), lecture.getStopSaleTime());
        }

        return buyStatus.second;
    }

    @SensorsDataInstrumented
    public static void onEnrollClick(Dialog dialog, FbActivity activity, Lecture lecture, String source, View v) {
        dialog.dismiss();

        LectureUtils.startGroupon(activity, lecture, source);
        // Same event id as a buy tap, so both purchase paths are counted under one id.
        AnalyticsTracker.trackById(20012010L);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onBuyClick(Dialog dialog, BuyUtils buyUtils, FbActivity activity, Lecture lecture, Customer customer, TextView nextTextView, View v) {
        dialog.dismiss();

        //点击立即购买/立即报名
        buyUtils.buy(
                activity, lecture,
                Customer.mergeServiceOptions(customer),
                customer != null ? customer.getPayPrice() : 0);

        AnalyticsTracker.trackById(20012010L);
        ViewStatistics.getInstance().reportClick(nextTextView, "lecture.select.pay");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * onSelectClick calls this, and it always shows exactly one toast. That toast names the first
     * spec with no selected item; when every spec has one, it is the SPU's error message, or a
     * generic notice that the options changed.
     */
    public static void validateSelection(LectureSPUDetail spu) {
        //如果有未选spec的，提示即可
        boolean allChecked = true;
        for (Spec spec : spu.getLabels()) {
            boolean checked = false;
            for (SpecItem specItem : spec.getSpecItems()) {
                if (specItem.isSelected()) {
                    checked = true;
                    break;
                }
            }
            if (!checked) {
                // Stops at the first unselected spec so only one toast appears.
                allChecked = checked;
                ToastUtils.showShort("请选择" + spec.getLabelTitle());
                break;
            }
        }

        //如果規則被打破，提示規則
        if (allChecked) {
            String errorMessage = spu.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                ToastUtils.showShort(errorMessage);
            } else {
                ToastUtils.showShort("课程选项发生变化，请您重新选择");
            }
        }

    }

    @SensorsDataInstrumented
    public static void onConfirmClick(Dialog dialog, TextView nextTextView, View v) {
        dialog.dismiss();

        AnalyticsTracker.trackById(20012008L);
        ViewStatistics.getInstance().reportClick(nextTextView, "lecture.option.confirm");

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onSelectClick(LectureSPUDetail spu, View v) {
        validateSelection(spu);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void bindButtons(FbActivity activity,
                            Dialog lectureConfirmDialog,
                            BuyUtils buyUtils,
                            LectureSPUDetail spu,
                            Customer customer,
                            boolean isPay,
                            TextView nextTextView,
                            TextView enrollTextView,
                            String groupId) {
        Lecture lecture = spu.getChosenLecture();
        if (spu.isHasChosenLecture() && lecture != null) {
            if(isPay){
                // Both buttons follow the lecture's buyability. A disabled view gets no clicks, so
                // the listeners set below fire only when buying is allowed.
                Pair<Boolean, CharSequence> buyButtonState = LectureUtils.getBuyButtonState(lecture);


                nextTextView.setEnabled(buyButtonState.first);
                enrollTextView.setEnabled(buyButtonState.first);

                if(LectureUtils.isGrouponAvailable(lecture)){
                    // In group-buying mode, bindGrouponState sets up both buttons, and an enroll
                    // tap starts a group purchase with groupId as the source.
                    LectureUtils.bindGrouponState(lecture, nextTextView, enrollTextView);
                    enrollTextView.setOnClickListener(v -> {
                        onEnrollClick(lectureConfirmDialog, activity, lecture, groupId, v);
                    });
                }else{

                    enrollTextView.setVisibility(View.GONE);
                    nextTextView.setVisibility(View.VISIBLE);
                    // Buyable lectures read to_pay; otherwise the blocking text from
                    // getBuyButtonState is shown.
                    CharSequence btnText = buyButtonState.first ?
                            com.blankj.utilcode.util.Utils.getApp().getString(R.string.to_pay) :
                            buyButtonState.second;
                    nextTextView.setText(btnText);

                    // A paid lecture overrides that text and its colors. Other lectures get the
                    // buy background with white text (-1 is opaque white as an ARGB int).
                    if (lecture.isPaid()) {
                        nextTextView.setBackgroundResource(R.drawable.ke_lecture_paid_btn_bg);
                        nextTextView.setTextColor(0xFFFF6D25);
                        nextTextView.setText(R.string.lecture_paid);
                    } else {
                        nextTextView.setBackgroundResource(R.drawable.sales_buy_button_bg);
                        nextTextView.setTextColor(-1);
                    }
                }


                // The buy listener is set in both branches, so in group mode the next button still
                // buys directly.
                nextTextView.setOnClickListener(v -> {
                    onBuyClick(lectureConfirmDialog, buyUtils, activity, lecture, customer, nextTextView, v);
                });
            }else{
                // Non-pay mode shows a single enabled OK button that only closes the dialog and
                // logs.
                nextTextView.setVisibility(View.VISIBLE);
                enrollTextView.setVisibility(View.GONE);

                nextTextView.setEnabled(true);
                nextTextView.setText(
                        com.blankj.utilcode.util.Utils.getApp().getString(R.string.ok)
                );

                nextTextView.setOnClickListener(v -> {
                    onConfirmClick(lectureConfirmDialog, nextTextView, v);
                });
            }

            // Returning here keeps the no-selection fallback below from overwriting the buttons.
            return;
        }

        // With no lecture chosen, the next button stays enabled so a tap can report what is
        // missing through validateSelection.
        nextTextView.setVisibility(View.VISIBLE);
        enrollTextView.setVisibility(View.GONE);


        nextTextView.setEnabled(true);
        enrollTextView.setEnabled(false);
        nextTextView.setText(isPay ? R.string.to_pay : R.string.ok);
        nextTextView.setOnClickListener(v -> {
            onSelectClick(spu, v);
        });
    }
}
