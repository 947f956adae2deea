/*
 * Static helpers that fill the purchase bar at the bottom of a lecture detail screen and start a
 * group purchase. bindPurchaseArea is the entry point: it writes the sale info text, then shows
 * either the groupon pair of buttons or the price text with a single buy button, as
 * isGrouponAvailable decides. Button state comes from getBuyButtonState and price text from
 * buildPriceSpans; the sale status is resolved against the current time. startGroupon sends the
 * sponsor request and opens the group detail page built by formatGroupDetailUrl.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.GrouponRule;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.UserGroupon;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.Groupon;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ApiHosts;
import unnamed.DensityUtils;
import unnamed.FloatFormatter;
import unnamed.GoodsPriceText;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceLocator9;

public class LectureUtils {
    /**
     * Returns whether the buy button is enabled, plus its label. A paid lecture is enabled with
     * the paid label; an unpaid one outside sale status 0 is disabled, labelled for status 1, -1,
     * 2 or any other value; an unpaid one in status 0 keeps the buy label and is enabled only when
     * its buy limit is disabled or absent. Example: unpaid, status 0, a non-null buy limit and
     * isBuyLimitDisable false give (false, buy label). A null lecture gives (false, "").
     */
    public static Pair<Boolean, CharSequence> getBuyButtonState(Lecture lecture) {
        if (lecture == null) {
            return new Pair<>(false, "");
        }

        // Combines the raw status with the current time and the sale window, so the result can
        // change while the screen stays open.
        int saleStatus = GoodsPriceText.resolveSaleStatus(lecture.getSaleStatus(), System.currentTimeMillis(), lecture.getStartSaleTime(), lecture.getStopSaleTime());

        boolean btnEnable = false;
        int btnText = R.string.lecture_buy;
        if (lecture.isPaid() || saleStatus != 0) {
            if (!lecture.isPaid()) {
                if (1 == saleStatus) {
                    btnText = R.string.sale_status_end;
                } else if (-1 == saleStatus) {
                    btnText = R.string.sale_status_expired;
                } else if (2 == saleStatus) {
                    btnText = R.string.sale_status_prepared;
                } else {
                    btnText = R.string.sale_status_unavailable;
                }
            } else {
                btnEnable = true;
                btnText = R.string.lecture_paid;
            }
        } else {
            if (lecture.isBuyLimitDisable() || lecture.getBuyLimit() == null) {
                //可购买
                btnEnable = true;
            }
        }

        return new Pair<>(btnEnable, Utils.getApp().getString(btnText));
    }

    /**
     * 构建价格文本及其标签。
     */
    @NonNull
    public static Pair<SpanUtils, String> buildPriceSpans(@NonNull LectureSPUDetail.LectureForSale chosenLecture) {
        // Three price sources are tried in order: the first discount, when the list is non-empty
        // and that discount is user-available or the sale status is not 0; then the promotion
        // price, when it is below the origin price; otherwise the origin price alone. A price
        // display type of 1 shows the floor-to-top range in every branch instead.
        boolean shouldShowDiscountPrice = (chosenLecture.getDiscounts() != null
                && chosenLecture.getDiscounts().size() > 0
                && (chosenLecture.getDiscounts().get(0).isUserAvailable()
                || chosenLecture.getSaleStatus() != 0));
        SpanUtils priceSpans = new SpanUtils();
        String tag;
        if (shouldShowDiscountPrice) {
            if (chosenLecture.getPriceDisplayType() == 1) {
                appendPriceRange(priceSpans, chosenLecture.getFloorPrice(), chosenLecture.getTopPrice());
            } else {
                appendPriceWithOrigin(priceSpans, chosenLecture.getPayPrice(), chosenLecture.getOriginPrice());
            }
            tag = chosenLecture.getDiscounts().get(0).getTag();
        } else if (chosenLecture.getPromotionPrice() < chosenLecture.getOriginPrice()) {
            if (chosenLecture.getPriceDisplayType() == 1) {
                appendPriceRange(priceSpans, chosenLecture.getFloorPrice(), chosenLecture.getTopPrice());
            } else {
                // Example: promotion 99 with origin 199 and a display type other than 1 gives a
                // bold 99 followed by a struck-through grey 199.
                appendPriceWithOrigin(priceSpans, chosenLecture.getPromotionPrice(), chosenLecture.getOriginPrice());
            }
            tag = chosenLecture.getPromotionDesc();
        } else {
            if (chosenLecture.getPriceDisplayType() == 1) {
                appendPriceRange(priceSpans, chosenLecture.getFloorPrice(), chosenLecture.getTopPrice());
            } else {
                priceSpans.append("￥").setFontProportion(0.57894737f).setBold().append(FloatFormatter.format2(chosenLecture.getOriginPrice())).setBold();
            }
            tag = "";
        }

        // An empty tag from any branch, including an empty discount tag or promotion description,
        // falls back to the buy limit's tag when a buy limit exists.
        if (TextUtils.isEmpty(tag) && chosenLecture.getBuyLimit() != null) {
            tag = chosenLecture.getBuyLimit().getTag();
        }

        return new Pair<>(priceSpans, tag);
    }

    /**
     * Equal floor and top prices collapse to one value; otherwise floor 49 and top 99 give the
     * sign, 49, a dash and 99, each formatted by FloatFormatter.format2. Only the currency sign is
     * shrunk.
     */
    public static void appendPriceRange(SpanUtils priceSpans, float floorPrice, float topPrice) {
        priceSpans.append("￥").setFontProportion(0.57894737f).setBold();
        if (topPrice == floorPrice) {
            priceSpans.append(FloatFormatter.format2(topPrice)).setBold();
        } else {
            priceSpans.append(FloatFormatter.format2(floorPrice)).setBold().append("-").setBold()
                    .append(FloatFormatter.format2(topPrice)).setBold();
        }
    }

    /**
     * SpanUtils applies each style call to the segment appended just before it, so the
     * strikethrough, reduced size and grey color land only on the origin price after the space.
     */
    public static void appendPriceWithOrigin(SpanUtils priceSpans, float price, float originPrice) {
        priceSpans.append("￥").setFontProportion(0.57894737f).setBold()
                .append(FloatFormatter.format2(price)).setBold();
        priceSpans.append(" ").append(String.format("￥%s", FloatFormatter.format2(originPrice))).setStrikethrough()
                .setFontProportion(0.57894737f).setForegroundColor(Utils.getApp().getResources().getColor(R.color.fb_gray));
    }

    /**
     * Builds a hash-route URL on ApiHosts.mobileHost with the spu code, lecture id and groupon id
     * as successive path segments, in that order.
     */
    public static String formatGroupDetailUrl(String spuCode, long lectureId, String grouponId) {
        return String.format("%s/#/groupDetail/%s/%s/%s",
                ApiHosts.mobileHost,
                spuCode,
                lectureId,
                grouponId
        );
    }

    /**
     * Formats the chosen lecture's start and end times as yyyy.MM.dd in the default time zone,
     * followed by its class hour count; returns an empty string when no lecture is chosen. A new
     * SimpleDateFormat on each call means no formatter instance is shared between calls.
     */
    public static CharSequence getLectureTimeText(LectureSPUDetail lectureSPUDetail) {
        LectureSPUDetail.LectureForSale chosenLecture = lectureSPUDetail.getChosenLecture();
        if (chosenLecture == null) {
            return "";
        }
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy.MM.dd");
        return String.format(Locale.getDefault(), "%s - %s  %d课时",
                timeFormat.format(new Date(chosenLecture.getStartTime())),
                timeFormat.format(new Date(chosenLecture.getEndTime())),
                chosenLecture.getClassHours());
    }

    /**
     * True only for an unpaid lecture in sale status 0 whose buy limit is disabled and whose
     * groupon rule exists with a status other than 3; unlike getBuyButtonState, a null buy limit
     * alone does not qualify.
     */
    public static boolean isGrouponAvailable(Lecture lecture) {
        int state = GoodsPriceText.resolveSaleStatus(lecture.getSaleStatus(), System.currentTimeMillis(), lecture.getStartSaleTime(), lecture.getStopSaleTime());
        boolean canBuy = !lecture.isPaid()
                && state == 0 && lecture.isBuyLimitDisable();
        boolean result = false;
        if (lecture.getGrouponRule() != null && canBuy) {
            result = lecture.getGrouponRule().getStatus() != 3;
        }
        return result;
    }

    /**
     * SaleCountdownTimer calls this every second, so each branch resets the visibility,
     * constraints, text and enabled state it needs rather than relying on an earlier bind. Nothing
     * changes when no lecture is chosen.
     */
    public static void bindPurchaseArea(View bottom, @NonNull LectureSPUDetail detail) {
        LectureSPUDetail.LectureForSale chosen = detail.getChosenLecture();
        if (chosen == null) {
            return;
        }
        bindSaleInfoText(bottom, chosen);
        if (isGrouponAvailable(chosen)) {
            bindGrouponButtons(bottom, chosen);
        } else {
            bindPriceText(bottom, chosen);
            bindBuyButtons(bottom, chosen);
        }
    }

    /**
     * Undoes the groupon layout: sale_info is right-aligned, its left constraint cleared and its
     * right edge anchored to the groupon button's left, and that button is hidden;
     * ConstraintLayout still resolves constraints that point at a GONE view.
     */
    public static void bindBuyButtons(View bottom, Lecture lecture) {
        bottom.findViewById(R.id.price).setVisibility(View.VISIBLE);
        TextView buyButton = bottom.findViewById(R.id.buy);
        TextView grouponButton = bottom.findViewById(R.id.buy_with_groupon);
        ((TextView) bottom.findViewById(R.id.sale_info)).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout buyContainer = bottom.findViewById(R.id.buy_container);
        constraintSet.clone(buyContainer);
        constraintSet.clear(R.id.sale_info, ConstraintSet.LEFT);
        constraintSet.connect(R.id.sale_info, ConstraintSet.RIGHT, R.id.buy_with_groupon, ConstraintSet.LEFT);
        constraintSet.applyTo(buyContainer);
        grouponButton.setVisibility(View.GONE);
        Pair<Boolean, CharSequence> state = getBuyButtonState(lecture);
        buyButton.setEnabled(state.first);
        // A paid lecture stays enabled, per getBuyButtonState, and gets the paid background, extra
        // padding and orange text; every other state uses the buy background with white text.
        if (lecture.isPaid()) {
            buyButton.setBackgroundResource(R.drawable.ke_lecture_paid_btn_bg);
            buyButton.setPadding(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(15.0F), DensityUtils.dp2px(12.0F));
            buyButton.setTextColor(0xFFFF6D25);
        } else {
            buyButton.setBackgroundResource(R.drawable.sales_buy_button_bg);
            buyButton.setTextColor(0xFFFFFFFF);
        }
        buyButton.setText(state.second);
    }

    /**
     * Mirror of bindBuyButtons: the price text is hidden and sale_info is left-aligned against the
     * parent's left edge. Both buttons start with the same enabled flag, but bindGrouponState then
     * sets the groupon button's enabled state from the rule status alone.
     */
    public static void bindGrouponButtons(View bottom, Lecture lecture) {
        bottom.findViewById(R.id.price).setVisibility(View.GONE);
        TextView buyButton = bottom.findViewById(R.id.buy);
        TextView grouponButton = bottom.findViewById(R.id.buy_with_groupon);
        ((TextView) bottom.findViewById(R.id.sale_info)).setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout buyContainer = bottom.findViewById(R.id.buy_container);
        constraintSet.clone(buyContainer);
        constraintSet.clear(R.id.sale_info, ConstraintSet.RIGHT);
        constraintSet.connect(R.id.sale_info, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.applyTo(buyContainer);
        Boolean btnEnable = getBuyButtonState(lecture).first;
        buyButton.setEnabled(btnEnable);
        grouponButton.setEnabled(btnEnable);
        bindGrouponState(lecture, buyButton, grouponButton);
    }

    /**
     * Needs a non-null groupon rule, which bindPurchaseArea ensures through isGrouponAvailable.
     * Rule status 1 gives the open label and an enabled groupon button; any other status gives the
     * upcoming label and a disabled one.
     */
    public static void bindGrouponState(
            Lecture lecture,
            TextView privateButton,
            TextView grouponButton
    ) {
        GrouponRule rule = lecture.getGrouponRule();
        int grouponStatus = rule.getStatus();
        grouponButton.setVisibility(View.VISIBLE);

        UserGroupon userGroupon = lecture.getIndividualInfo() != null ? lecture.getIndividualInfo().getUserGroupon(): null;
        boolean inGrouponRuleDuration = grouponStatus == 1;
        String buttonText = inGrouponRuleDuration ? "立即开团" : "即将开团";
        // When the user already has a partly filled group, the label becomes an invite with the
        // remaining count: a maximum of 3 with 1 participant and a remaining count of 2 gives 差2人,
        // 邀请好友. A participant count of 0, or one at the maximum, keeps the default label.
        if (inGrouponRuleDuration && userGroupon != null) {
            if (userGroupon.getParticipantCount() > 0 && userGroupon.getParticipantCount() < rule.getMaxGroupCount()) {
                buttonText = String.format("差%d人, 邀请好友", userGroupon.getRestParticipantCount());
            }
        }
        // Replaced by the spanned text below, which puts the minimum group price on the first line
        // and the same label on the second.
        grouponButton.setText(buttonText);

        SpanUtils spanUtil = new SpanUtils();
        spanUtil.append("最低").setFontSize(11, true).setForegroundColor(0x99FFFFFF)
                .append(Utils.getApp().getString(R.string.money_rmb)).setFontSize(11, true).setBold()
                .append(FloatFormatter.format2(lecture.getGrouponRule().getMinGroupPayFee())).setBold()
                .append("\n")
                .append(buttonText).setFontSize(11, true).setBold();
        grouponButton.setText(spanUtil.create());
        grouponButton.setEnabled(inGrouponRuleDuration);

        // The private-purchase button shows the currency sign shrunk to 0.6875, the full pay
        // price, a line break and a shrunk 单独购买 label; start is taken again before each span so
        // each covers only its own text.
        SpannableStringBuilder priceSpans = new SpannableStringBuilder();
        int start = priceSpans.length();
        priceSpans.append(Utils.getApp().getString(R.string.money_rmb));
        priceSpans.setSpan(new RelativeSizeSpan(0.6875f), start, priceSpans.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSpans.append(FloatFormatter.format2(lecture.getPayPrice())).append(" \n");
        start = priceSpans.length();
        priceSpans.append("单独购买");
        priceSpans.setSpan(new RelativeSizeSpan(0.6875f), start, priceSpans.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privateButton.setText(priceSpans);
        privateButton.setVisibility(View.VISIBLE);
    }

    public static void bindPriceText(View bottom, LectureSPUDetail.LectureForSale lecture) {
        Pair<SpanUtils, String> spans = buildPriceSpans(lecture);
        SpanUtils priceSpans = spans.first;
        String tag = spans.second;
        // The tag goes on its own line at a smaller proportion; an empty tag adds nothing.
        if (!TextUtils.isEmpty(tag)) {
            priceSpans.appendLine().append(tag)
                    .setFontProportion(0.6315789f);
        }
        ((TextView) bottom.findViewById(R.id.price)).setText(priceSpans.create());
    }

    public static void bindSaleInfoText(View bottom, @NonNull Lecture lecture) {
        ((TextView) bottom.findViewById(R.id.sale_info)).setText(GoodsPriceText.buildSaleStatusText(
                lecture.getSaleStatus(), lecture.getSaleCountStatus(), lecture.getStartSaleTime(), lecture.getStopSaleTime(),
                "\n"
        ));
    }

    /**
     * Returns silently when the lecture or its rule is missing, the rule status is not 1, or the
     * context is not an FbActivity, which is needed for the loading dialog. The request runs on
     * the io scheduler and reports on the main thread; both outcomes dismiss the loading dialog.
     */
    public static void startGroupon(Context context, Lecture lecture, String spuCode) {
        if (lecture == null || lecture.getGrouponRule() == null) {
            return;
        }
        boolean isOpening = lecture.getGrouponRule().getStatus() == 1;
        if (!isOpening || !(context instanceof FbActivity)) {
            return;
        }
        FbActivity activity = (FbActivity) context;
        DialogManager dialogManager = activity.getDialogManager3();
        dialogManager.show2(activity, activity.getString(R.string.loading));
        ServiceLocator9.getService().sponsorGroupon(spuCode, 0, lecture.getId(), lecture.getGrouponRule().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseRspObserver<Groupon>() {
                            @Override
                            public void onHttpError(int status, Throwable throwable) {
                                super.onHttpError(status, throwable);
                                dialogManager.dismissCurrent();
                                // Falls back to 发起团购失败 when the error carries no message.
                                ToastUtils.showShort(TextUtils.isEmpty(throwable.getMessage()) ? "发起团购失败" : throwable.getMessage());
                            }

                            @Override
                            public void onRspData(@NonNull Groupon groupon) {
                                dialogManager.dismissCurrent();
                                // The page URL uses the groupon id returned by the server,
                                // together with the local spu code and lecture id.
                                String groupDetailUrl = LectureUtils.buildGroupDetailUrl(spuCode, lecture.getId(), groupon.getGrouponId());
                                ActivityUtil.openBrowser(context, "拼团详情", groupDetailUrl);
                            }
                        }
                );
    }

    /**
     * Gives the same result as formatGroupDetailUrl; it only forwards the arguments.
     */
    public static String buildGroupDetailUrl(String spuCode, long lectureId, String grouponId) {
        return LectureUtils.formatGroupDetailUrl(spuCode, lectureId, grouponId);
    }
}
