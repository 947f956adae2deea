/*
 * Drives the purchase flow for one lecture on a detail page. buy checks the login state and routes
 * paid, offline, form-first and ordinary lectures; startPurchase sends priced or address-bearing
 * lectures to the payment popup and places a direct order for the rest. After a direct order
 * succeeds, createOrder reloads the shared view model and hands off to checkAgreement, which
 * either shows an agreement dialog or goes on to checkUserForm. checkUserForm may ask the user to
 * fill a form or show a course popup on one flavor, and otherwise ends in the pay-success dialog
 * through a shared continuation.
 */
package com.vallenix.android.ke.sale.detail;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.pay.data.PayOrder;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.module.pay.data.RequestOrder;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collections;
import java.util.List;

import unnamed.CoursePopupApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.vallenix.android.business.pay.PayApis;
import unnamed.BrandNameReplacer;
import unnamed.TouristLoginManager;
import unnamed.AgreementDialog;
import unnamed.UrlBuilder2;
import unnamed.PaySuccessDialog;
import unnamed.UserSession;
import unnamed.Router;
import unnamed.ServiceLocator9;
import unnamed.CoursePopupDialog;
import unnamed.ApiRequest;
import unnamed.CourseTrackHelper;
import unnamed.ValueConsumer;

/**
 * Holds the page context (prefix, source, province, view model) that each step of the flow
 * forwards to payment, order and dialog calls.
 */
public class BuyUtils {
    public final String source;
    public final String kePrefix;
    /**
     * Fixed buy type passed unchanged to each payLectureWithPopup call.
     */
    public final int buyType = 111;
    public final LectureDetailViewModel viewModel;
    public final int provinceId;

    public BuyUtils(String kePrefix, String source, LectureDetailViewModel viewModel, int provinceId) {
        this.kePrefix = kePrefix;
        this.source = source;
        this.viewModel = viewModel;
        this.provinceId = provinceId;
    }

    /**
     * Final step of the flow: each continuation built in checkUserForm ends here by showing the
     * pay-success dialog for the lecture.
     */
    private void showUserForm(FbActivity fbActivity, Lecture lecture, Boolean hasForm) {
        new PaySuccessDialog(fbActivity, fbActivity.getDialogManager3(), null, kePrefix, lecture).show();
    }

    /**
     * A lecture skips the payment popup only when it is free and needs no address. A payPrice of
     * 0.0 with hasAddress false goes to createOrder. A payPrice of 9.9, or 0.0 with an address to
     * collect, opens the popup. The str argument serves as the prefix for the popup and as the
     * first argument of createUniOrder.
     */
    public final void startPurchase(FbActivity activity, Lecture lecture, List<Customer.CustomerServiceOption> list, float f, String str) {
        if (!(lecture.getPayPrice() == 0.0f) || lecture.isHasAddress()) {
            ActivityUtil.payLectureWithPopup(activity, str, lecture.getId(), list, f, this.source, this.buyType, lecture.getCourseId(), this.provinceId, lecture.getContentType(), lecture.isHasRedirectInstructor());
        } else {
            createOrder(activity, lecture, str);
        }
    }

    /**
     * The buy-success action is sent before the agreement request starts, so it goes out even if
     * that request fails.
     */
    public void checkAgreement(FbActivity activity, Lecture lecture) {
        AppRuntime.getInstance().sendAction("buy.success");
        ServiceLocator9.getService().getAgreementInfo(this.kePrefix, lecture.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<AgreementInfo>(activity) {

            @Override
            public void onRspData(@NonNull AgreementInfo agreementinfo) {
                if (agreementinfo != null) {
                    // A sign status of 1 shows the agreement dialog and stops there; any other
                    // status, or no info, moves on to the user-form check.
                    if (agreementinfo.getSignStatus() == 1) {
                        BuyUtils.this.showAgreement(activity, lecture, agreementinfo);
                    } else {
                        checkUserForm(activity, lecture);
                    }
                } else {
                    checkUserForm(activity, lecture);
                }
            }
        });
    }

    /**
     * Builds a one-item order for the lecture (quantity 1, content type 0) tagged with this
     * source, creates it on an IO thread and handles the result on the main thread.
     */
    public final void createOrder(FbActivity activity, Lecture lecture, String str) {
        RequestOrder requestOrder = new RequestOrder();
        requestOrder.setSource(this.source);
        RequestOrder.Item item = new RequestOrder.Item();
        item.setContentType(0);
        item.setProductId(lecture.getId());
        item.setQuantity(1);
        requestOrder.setContents(Collections.singletonList(item));
        PayApis.getInstance().createUniOrder(str, requestOrder.getSource(), requestOrder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<PayOrder>() {

            @Override
            public void onRspData(@NonNull PayOrder payOrder) {
                // Reloading first lets the page reflect the new purchase while the post-purchase
                // dialogs run.
                viewModel.requestLoad();
                checkAgreement(activity, lecture);
            }
        });
    }

    /**
     * Asks the server whether to show a course popup for this lecture. When the popup is shown,
     * the continuation is not called, so the pay-success dialog is skipped. When it is not shown,
     * or the request fails with an HTTP error, the flow still ends in the continuation.
     */
    public final void showCoursePopup(FbActivity activity, Lecture lecture, int i, ValueConsumer<Boolean> continuation) {
        CoursePopupApi.getService().getShowCoursePopup(lecture.getCourseId(), lecture.getId(), 50, i).subscribe(new BaseRspObserver<ShowCoursePopup>(activity) {

            @Override
            public void onRspData(@NonNull ShowCoursePopup showCoursePopup) {
                if (showCoursePopup.isShow(1)) {
                    new CoursePopupDialog(activity, activity.getDialogManager3(), null, showCoursePopup.link).show();
                } else {
                    continuation.accept(Boolean.TRUE);
                }
            }

            @Override
            public void onHttpError(int status, Throwable throwable) {
                super.onHttpError(status, throwable);
                continuation.accept(Boolean.TRUE);
            }
        });
    }

    /**
     * Does nothing when either argument is null.
     */
    public final void showAgreement(FbActivity activity, Lecture lecture, AgreementInfo agreementinfo) {
        if (lecture != null && agreementinfo != null) {
            new AgreementDialog(activity, activity.getDialogManager3(), null, kePrefix, lecture, agreementinfo).show();
        }
    }

    /**
     * A null lecture ends the flow silently. All branches share one continuation, so any path that
     * does not stop at a prompt or popup ends with the pay-success dialog.
     */
    public final void checkUserForm(FbActivity activity, Lecture lecture) {
        if (lecture == null) {
            return;
        }
        BuyUtils buyUtils = this;
        ValueConsumer<Boolean> continuation = hasForm -> showUserForm(activity, lecture, hasForm);
        // Lectures without an after-order form skip the server check entirely.
        if (!lecture.isHasUserFormAfterOrder()) {
            // the "zj" flavor may show a course popup before continuing
            if ("zj".equals(FbAppConfig.getInstance().getFlavor())) {
                showCoursePopup(activity, lecture, provinceId, continuation);
            } else {
                continuation.accept(Boolean.TRUE);
            }
        } else {
            ServiceLocator9.getService().isUserFormFilled(buyUtils.kePrefix, lecture.getId(), 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<Boolean>() {

                @Override
                public void onHttpError(int status, Throwable throwable) {
                    // If the form status cannot be read, the flow falls back to the pay-success
                    // dialog rather than stalling.
                    super.onHttpError(status, throwable);
                    new PaySuccessDialog(activity, activity.getDialogManager3(), null, kePrefix, lecture).show();
                }

                @Override
                public void onRspData(@NonNull Boolean bool) {
                    // An unfilled form shows a non-cancelable prompt. Only its positive button is
                    // handled here, opening the user-form page in the in-app browser. This branch
                    // does not continue to the pay-success dialog.
                    if (!bool) {
                        new AlertDialog2.AlertDialogBuilder(activity).setManager(activity.getDialogManager3()).setMessage(BrandNameReplacer.getReplacedString(R.string.pay_succ_to_fill_info_tip)).setCancelable2(false).setNegativeText(activity.getString(R.string.pay_succ_to_lecture_btn)).setPositiveText(activity.getString(R.string.pay_succ_to_fill_info)).setListener(new AlertDialog2.AlertListener() {

                            @Override
                            public void onPositive() {
                                Router router = Router.getInstance();
                                router.open(activity, new ApiRequest.Builder().setUrl("/browser").putParam("url", UrlBuilder2.getUserFormUrl(kePrefix, lecture.getId(), 2)).build());
                            }
                        }).build().show();
                    } else if ("zj".equals(FbAppConfig.getInstance().getFlavor())) {
                        buyUtils.showCoursePopup(activity, lecture, buyUtils.provinceId, continuation);
                    } else {
                        continuation.accept(Boolean.TRUE);
                    }
                }
            });
        }
    }

    /**
     * Only logged-in non-tourist users proceed; anyone else, including a logged-in tourist, is
     * handed to the tourist login flow with the button tagged. An already paid lecture opens the
     * owned-lecture page, e.g. prefix "abc" and id 7 give "/lecture/mine/detail/abc/lecture/7".
     */
    public void buy(FbActivity activity, Lecture lecture, List<Customer.CustomerServiceOption> list, float benefit) {
        if (UserSession.getInstance().isLogin() && !UserSession.getInstance().isTourist()) {
            if (lecture.isPaid()) {
                String path = String.format("/lecture/mine/detail/%s/lecture/%s", kePrefix, lecture.getId());
                Router.getInstance().openUrl(activity, path);
                return;
            }
            // Offline lectures and those needing a form before ordering use the payment popup
            // whatever their price; only the remaining lectures go through the free-lecture check
            // in startPurchase.
            if (lecture.isOffline()) {
                ActivityUtil.payLectureWithPopup(activity, kePrefix, lecture.getId(), list, benefit, source, buyType, lecture.getCourseId(), provinceId, lecture.getContentType(), lecture.isHasRedirectInstructor());
            } else if (lecture.isHasUserFormBeforeOrder()) {
                ActivityUtil.payLectureWithPopup(activity, kePrefix, lecture.getId(), list, benefit, source, buyType, lecture.getCourseId(), provinceId, lecture.getContentType(), lecture.isHasRedirectInstructor());
            } else {
                startPurchase(activity, lecture, list, benefit, kePrefix);
            }
            // Tracked after each routed purchase attempt but not for already-paid lectures, which
            // return earlier.
            CourseTrackHelper.trackDetailOperation(activity, "去支付");
            return;
        }
        TouristLoginManager.registerLoginCanceledReceiver(activity, false, new ApiRequest.Builder().putParam("com.vallenix.android.log.event.original_button", "购买"));
    }
}
