/*
 * Looks up a user's agreement signing details from the server and shows the agreement either as a
 * downloaded PDF or in the in-app agreement page. signAgreement is the entry point. It chooses the
 * page route with request code 1234 when the agreement's signStatus is 1. Otherwise it chooses by
 * the returned format: a "pdf" format goes through openPdfAgreement to downloadAgreement, and any
 * other format opens the page with request code 0. downloadAgreement saves the file in the app's
 * external cache and hands its path to ExternalNavigator. A progress dialog from the activity's
 * dialog manager covers each network step.
 */
package com.vallenix.android.module.pay.payagreement;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.orderlist.PostOrderInfo;
import com.vallenix.android.module.pay.orderlist.UserAgreementInfo;
import com.vallenix.android.retrofit.observer.RspObserver;

import java.io.File;

import unnamed.BitmapLoadUtils;
import unnamed.ExternalNavigator;
import unnamed.FileUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Md5Utils;
import unnamed.PhoneTimeErrorObserver;
import unnamed.Router;
import unnamed.AgreementApi;
import unnamed.ApiRequest;
import io.reactivex.schedulers.Schedulers;

public class AgreementSignUtil {
    /**
     * Shows a progress dialog, then downloads into cache/agreement under a name built from the hex
     * MD5 of the URL. Because of this, the same URL always maps to the same file path. The dialog
     * is dismissed on both the completion and the error path, so it cannot stay open after the
     * download ends.
     */
    public static void downloadAgreement(FbActivity activity, String url) {
        activity.getDialogManager().show2(activity, "正在下载协议");
        File dir = new File(Utils.getApp().getExternalCacheDir(), "agreement");
        FileUtils3.createOrExistsDir(dir);
        File file = new File(dir, Md5Utils.hexOfString(url) + ".pdf");

        // The download runs on the io scheduler and is observed on the main thread, so the dialog,
        // toast and PDF launch below all happen on the UI thread.
        BitmapLoadUtils.download(url, file)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<Integer>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.getDialogManager().dismissCurrent();
                        // Completion alone does not prove that a file was written, so its
                        // existence is checked before the path goes to the PDF opener.
                        if (!FileUtils3.isFileExists(file)) {
                            ToastUtils.showShort(R.string.network_error);
                        } else {
                            ExternalNavigator.openPdfOrShowError(activity, file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        activity.getDialogManager().dismissCurrent();
                        ToastUtils.showShort(R.string.network_error);
                    }
                });
    }

    /**
     * Does nothing, not even showing a dialog, when orderInfo or its user agreement is null.
     */
    public static void signAgreement(FbActivity activity, String address, PostOrderInfo orderInfo) {
        if (orderInfo != null && orderInfo.getUserAgreement() != null) {
            activity.getDialogManager().show2(activity, activity.getString(R.string.loading));
            final PostOrderInfo.UserAgreement userAgreement = orderInfo.getUserAgreement();
            // The request carries the address plus both the agreement id and the user agreement
            // id. On the PDF branch below, the loading dialog is not dismissed here;
            // downloadAgreement then shows and dismisses its own dialog.
            AgreementApi.getApi().getUserAgreementSignInfo(address, userAgreement.getAgreementId(), userAgreement.getUserAgreementId())
                    .subscribe(new RspObserver<UserAgreementInfo>() {
                        @Override
                        public void onRspData(@NonNull UserAgreementInfo userAgreementInfo) {
                            // A signStatus of 1 always opens the page with request code 1234,
                            // whatever the format. Any other status branches on the format,
                            // compared case-insensitively, so "PDF" and "pdf" both download.
                            if (userAgreement.getSignStatus() == 1) {
                                activity.getDialogManager().dismissCurrent();
                                openAgreementPage(activity, userAgreementInfo.getRedirectUrl(), 1234);
                            } else {
                                if ("pdf".equalsIgnoreCase(userAgreementInfo.getFormat())) {
                                    openPdfAgreement(activity, userAgreementInfo.getRedirectUrl());
                                } else {
                                    activity.getDialogManager().dismissCurrent();
                                    openAgreementPage(activity, userAgreementInfo.getRedirectUrl(), 0);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Routes to "/pay/agreement", a route that PayAgreementActivity declares. The URL is passed as
     * its agreementUrl and editable is forced to false, so that activity hides its checkbox and
     * submit area. The requestCode is handed to the router unchanged.
     */
    public static void openAgreementPage(Context activity, String url, int requestCode) {
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl("/pay/agreement")
                .putParam("agreementUrl", url)
                .setRequestCode(requestCode)
                .putParam("editable", false);
        Router.getInstance().open(activity, builder.build());
    }

    /**
     * Only delegates to downloadAgreement, so PDF agreements always go through the cached download
     * path.
     */
    public static void openPdfAgreement(FbActivity activity, String url) {
        downloadAgreement(activity, url);
    }
}
