/*
 * Shows the home-page coupon popup and claims the coupon when the user taps get. onCreate fills
 * the layout from the first coupon template, preferring the home-page list over the recommended
 * coupon, and receiveCoupon follows the same order to call the matching claim API. When a claim
 * succeeds, the popup is dismissed and a confirmation dialog offers to open the coupon's jump path
 * or the coupon list; a failed claim shows a toast. Both buttons report the rule to
 * HomePopupHelper and send a click event built from the supplied stat supplier.
 */
package com.vallenix.android.home.dialog.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.CouponUtils;
import com.vallenix.android.business.pay.data.CouponReceiveRsp;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.home.dialog.HomePopupHelper;
import com.vallenix.android.module.home.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.KeApiFactory;
import unnamed.CollectionUtils;
import unnamed.AnalyticsEventBuilder;
import com.vallenix.android.business.pay.PayApis;
import unnamed.ChineseNumberFormatter;
import unnamed.Provider4;
import unnamed.JumpInterceptor;
import unnamed.Router;
import unnamed.ViewHelper2;
import unnamed.StringUtils5;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ApiRequest;

/**
 * 首页领优惠券弹窗
 */
public class CouponDialog extends BaseDialog {
    public final CouponDialogInfo info;
    /**
     * Controls whether the advert label is visible.
     */
    public final boolean showAdvertLabel;
    public final long ruleId;
    /**
     * The lifecycle owner handed to each ApiObserver in receiveCoupon.
     */
    public final LifecycleOwner host;
    public final JumpInterceptor jumpInterceptor;
    /**
     * Called once per click so that each event starts from a fresh builder.
     */
    public final Provider4<AnalyticsEventBuilder> statSupplier;

    public CouponDialog(Context context,
                        LifecycleOwner host,
                        DialogManager dialogManager,
                        JumpInterceptor jumpInterceptor,
                        CouponDialogInfo info,
                        boolean showAdvertLabel,
                        long ruleId,
                        Provider4<AnalyticsEventBuilder> statSupplier) {
        super(context, dialogManager, null);
        this.info = info;
        this.showAdvertLabel = showAdvertLabel;
        this.ruleId = ruleId;
        this.host = host;
        this.jumpInterceptor = jumpInterceptor;
        this.statSupplier = statSupplier;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_dialog_coupon, null);
        setContentView(view);
        ViewHelper2 viewHelper = new ViewHelper2(view).
                setOnClickListener(com.vallenix.android.module.home.R.id.close, this::onCloseClick)
                .setOnClickListener(com.vallenix.android.module.home.R.id.coupon_get, this::onEnterClick)
                .setVisible(com.vallenix.android.module.home.R.id.advert_label, showAdvertLabel);

        // 优惠券信息
        List<CouponTemplate> couponTemplateList = new ArrayList<>();
        // Home-page templates take precedence. The recommended coupon is used only when the
        // home-page list is null or empty, and it adds at most its first template.
        if (info.homePageCoupons != null && !CollectionUtils.isEmptyList(info.homePageCoupons.couponTemplates)) {
            couponTemplateList.addAll(info.homePageCoupons.couponTemplates);
        } else if (info.recCoupons != null && info.recCoupons.getCouponTemplate() != null) {
            couponTemplateList.add((info.recCoupons.getCouponTemplate()));
        }
        if (CollectionUtils.isNotEmptyList(couponTemplateList)) {
            // Only the first template is rendered, even when the list holds several.
            CouponTemplate couponTemplate = couponTemplateList.get(0);
            viewHelper.setText(com.vallenix.android.module.home.R.id.coupon_time, CouponUtils.formatValidTime(couponTemplate))
                    .setText(com.vallenix.android.module.home.R.id.coupon_limit, couponTemplate.subTitle);
            // Template type 3 shows the discount container and hides the cash one; any other type
            // does the reverse.
            if (3 == couponTemplate.type) {
                viewHelper.setVisible(com.vallenix.android.module.home.R.id.coupon_cash_container, false)
                        .setVisible(com.vallenix.android.module.home.R.id.coupon_discount_container, true);
                // viewHelper is rebound to the visible container, so the setText calls below
                // resolve coupon_type and coupon_value inside that container rather than in the
                // whole view.
                viewHelper = new ViewHelper2(viewHelper.getView(com.vallenix.android.module.home.R.id.coupon_discount_container));
            } else {
                viewHelper.setVisible(com.vallenix.android.module.home.R.id.coupon_cash_container, true)
                        .setVisible(com.vallenix.android.module.home.R.id.coupon_discount_container, false);
                viewHelper = new ViewHelper2(viewHelper.getView(com.vallenix.android.module.home.R.id.coupon_cash_container));
            }
            // The amount is formatted with two decimal digits.
            viewHelper.setText(com.vallenix.android.module.home.R.id.coupon_type, CouponUtils.getTypeName(couponTemplate.type))
                    .setText(com.vallenix.android.module.home.R.id.coupon_value, ChineseNumberFormatter.formatDouble(CouponUtils.getTemplateAmount(couponTemplate), 2));

        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // The dialog is dismissed first, and then the rule is reported and the close click is
        // logged.
        dismiss();
        HomePopupHelper.getInstance().reportRule(ruleId);
        statSupplier.get()
                .putString("floating_layer_operate", "关闭")
                .submitRaw("fb_floating_layer_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onEnterClick(View view) {
        // The claim is asynchronous, so the report and click event go out at once whatever the
        // claim's outcome. The dialog stays open until a successful claim dismisses it.
        receiveCoupon(info, jumpInterceptor);
        HomePopupHelper.getInstance().reportRule(ruleId);
        statSupplier.get()
                .putString("floating_layer_operate", "进入页面")
                .submitRaw("fb_floating_layer_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void receiveCoupon(CouponDialogInfo info, JumpInterceptor jumpInterceptor) {
        // Same precedence as onCreate: homePageCoupons is used only when its template list is
        // not empty.
        if (info.homePageCoupons != null && !CollectionUtils.isEmptyList(info.homePageCoupons.couponTemplates)) {
            // Claims by the home-page group id. Success passes an empty jump path, so "立即使用" in
            // the confirmation opens the coupon list.
            PayApis.getInstance()
                    .receiveHomePageCoupon(info.homePageCoupons.id)
                    .subscribe(new ApiObserver<BaseRsp<Object>>(host) {
                        @Override
                        public void handleApiException(ApiException e) {
                            super.handleApiException(e);
                            // After ApiObserver's own handling, an exception shows the default
                            // "领取失败" toast.
                            errorFallback(CouponDialog.this);
                        }

                        @Override
                        public void onData(BaseRsp<Object> data) {
                            if (!data.isSuccess()) {
                                // A rejected claim shows the server message, or the default text
                                // when that message is empty.
                                errorWithMessage(CouponDialog.this, data.getMsg());
                                return;
                            }
                            // The popup is dismissed before the confirmation appears, and the
                            // confirmation is hosted by the activity behind this dialog, through
                            // the same DialogManager.
                            CouponDialog.this.dismiss();
                            showReceivedDialog(CouponDialog.this, ActivityUtils.getActivity(CouponDialog.this), managerOf(CouponDialog.this), jumpInterceptor, "");
                        }
                    });

        } else if (info.recCoupons != null && info.recCoupons.getCouponTemplate() != null) {
            // Held in a local so the callback can read its log URL and jump path.
            CouponTemplate couponTemplate = info.recCoupons.getCouponTemplate();
            PayApis.getInstance()
                    .receiveCoupon(couponTemplate.activityId, couponTemplate.id)
                    .subscribe(new ApiObserver<BaseRsp<CouponReceiveRsp>>(host) {
                        @Override
                        public void handleApiException(ApiException e) {
                            super.handleApiException(e);
                            errorFallback(CouponDialog.this);
                        }

                        @Override
                        public void onData(BaseRsp<CouponReceiveRsp> data) {
                            if (!data.isSuccess()) {
                                errorWithMessage(CouponDialog.this, data.getMsg());
                                return;
                            }
                            // The log URL is pinged only after a successful claim, and its result
                            // and errors are ignored.
                            if (!CollectionUtils.isEmptyText(couponTemplate.logUrl)) {
                                KeApiFactory.createKeApi().getByUrl(couponTemplate.logUrl).subscribe(rsp -> {
                                }, e -> {
                                });
                            }
                            CouponDialog.this.dismiss();
                            Context context = ActivityUtils.getActivity(CouponDialog.this);
                            showReceivedDialog(CouponDialog.this, context, CouponDialog.managerOf(CouponDialog.this), jumpInterceptor, couponTemplate.jumpPath);
                        }
                    });
        }
    }

    public static void errorFallback(CouponDialog dialog) {
        dialog.showDefaultToast();
    }

    public static void errorWithMessage(CouponDialog dialog, String errorMessage) {
        dialog.showToast(errorMessage);
    }

    public static void showReceivedDialog(CouponDialog dialog, Context context, DialogManager dialogManager, JumpInterceptor jumpInterceptor, String jumpPath) {
        dialog.showClaimedDialog(context, dialogManager, jumpInterceptor, jumpPath);
    }

    /**
     * Exposes the inherited dialogManager so the confirmation dialog goes through the same manager
     * as this popup.
     */
    public static DialogManager managerOf(CouponDialog dialog) {
        return dialog.dialogManager;
    }

    public final void showDefaultToast() {
        showToast("");
    }

    public final void showToast(String text) {
        // Null or empty text falls back to "领取失败".
        String showText = CollectionUtils.isEmptyText(text) ? "领取失败" : text;
        ToastUtils.showShort(showText);
    }

    /**
     * Builds the claim confirmation. "立即使用" navigates, and "我知道了" has no extra action.
     */
    public final void showClaimedDialog(Context context, DialogManager dialogManager, JumpInterceptor jumpInterceptor, String jumpPath) {
        new AlertDialog2.AlertDialogBuilder(context)
                .setManager(dialogManager)
                .setMessage("领取成功！优惠券可在“我-优惠券”中查看。点击“立即使用”按钮可查看优惠券适用的课程~")
                .setNegativeText("我知道了")
                .setPositiveText("立即使用")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // Non-empty http or https paths open in the in-app browser route. Other
                        // non-empty paths are offered to the interceptor first and are routed only
                        // when it is absent or declines. An empty path opens the coupon list.
                        if (!StringUtils5.isEmpty(jumpPath)) {
                            // router 跳转
                            if (jumpPath.startsWith("http://") || jumpPath.startsWith("https://")) {
                                Router.getInstance().open(context, new ApiRequest.Builder()
                                        .setUrl("/browser")
                                        .putParam("url", jumpPath)
                                        .build());
                            } else {
                                if (jumpInterceptor == null || !jumpInterceptor.intercept(jumpPath)) {
                                    Router.getInstance().openPath(context, jumpPath);
                                }
                            }
                        } else {
                            // 跳转到优惠券列表
                            Router.getInstance().openPath(context, "/pay/coupons");
                        }
                    }

                    @Override
                    public void onNegative() {
                    }
                })
                .build()
                .show();
    }
}
