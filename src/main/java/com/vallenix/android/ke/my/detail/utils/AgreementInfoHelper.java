/*
 * Opens a user agreement described by an AgreementInfo, either at once or after the user confirms
 * in a sign dialog. openAgreement routes on the sign status. Status 1 shows a dialog whose sign
 * button calls loadUserAgreement, and any other status calls loadUserAgreement directly.
 * loadUserAgreement fetches the agreement's redirect URL and format, then opens it in an in-app
 * page through ActivityUtil or, for a PDF, downloads it to the external cache and passes the file
 * to ExternalNavigator. The static signDialog field is shared across calls, so a second sign
 * dialog is not opened while one is showing.
 */
package com.vallenix.android.ke.my.detail.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.data.UserAgreementInfo;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.RspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

import io.reactivex.schedulers.Schedulers;
import unnamed.ExternalNavigator;
import unnamed.BitmapLoadUtils;
import unnamed.FileUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Md5Utils;
import unnamed.PhoneTimeErrorObserver;
import unnamed.ServiceLocator;
import unnamed.ViewHelper;

public class AgreementInfoHelper {
    /**
     * Holds the sign dialog that was last shown, or null. It is static, so every activity using
     * this helper shares it, and it is cleared when that same dialog detaches from its window.
     */
    public static Dialog signDialog;

    public static void openAgreement(final FbActivity activity, final String prefix, final AgreementInfo agreementInfo) {
        // A null info is ignored silently, so callers may pass a value that has not loaded yet.
        if (agreementInfo == null) {
            return;
        }

        // Only sign status 1 goes through the confirmation dialog. Every other value, including 0
        // or unknown codes, opens the agreement without asking.
        if (agreementInfo.getSignStatus() == 1) {
            showSignDialog(activity, prefix, agreementInfo);
        } else {
            loadUserAgreement(activity, prefix, agreementInfo);
        }
    }

    public static void loadUserAgreement(final FbActivity activity, final String prefix, final AgreementInfo agreementInfo) {
        // Each branch of the response handler dismisses this loading dialog itself, except the PDF
        // branch. That branch leaves it to downloadAndOpenPdf, which shows its own message and
        // calls dismissCurrent when the download ends.
        activity.getDialogManager().show2(activity, activity.getString(R.string.loading));
        ServiceLocator.getService().getUserAgreementSignInfo(prefix, agreementInfo.getAgreementId(), agreementInfo.getUserAgreementId()).subscribe(new RspObserver<UserAgreementInfo>() {
            @Override
            public void onRspData(@NonNull UserAgreementInfo userAgreementInfo) {
                // The status comes from the original AgreementInfo, not from the response. An
                // agreement with status 1 therefore always opens in the in-app page with request
                // code 1234, whatever its format, and only other statuses can take the PDF path.
                if (agreementInfo.getSignStatus() == 1) {
                    activity.getDialogManager().dismissCurrent();
                    ActivityUtil.openPayAgreement(activity, userAgreementInfo.getRedirectUrl(), userAgreementInfo.getFormat(), 1234);
                } else {
                    // The format check ignores case, so "PDF" and "pdf" both download. Any other
                    // format, including null, opens in-app with request code 0.
                    if ("pdf".equalsIgnoreCase(userAgreementInfo.getFormat())) {
                        openPdf(activity, userAgreementInfo.getRedirectUrl());
                    } else {
                        activity.getDialogManager().dismissCurrent();
                        ActivityUtil.openPayAgreement(activity, userAgreementInfo.getRedirectUrl(), userAgreementInfo.getFormat(), 0);
                    }
                }
            }
        });
    }

    public static void showSignDialog(final FbActivity activity, final String prefix, final AgreementInfo agreementInfo) {
        // A second call while the dialog is visible does nothing. A dialog that still exists but
        // is no longer showing is replaced by a new one.
        if (signDialog != null && signDialog.isShowing()) {
            return;
        }

        signDialog = new BaseDialog(activity, activity.getDialogManager(), null) {
            @SensorsDataInstrumented
            private void onSignClicked(FbActivity activity, String prefix, AgreementInfo agreementInfo, View view) {
                // This runs while the agreement's status is still 1, so loadUserAgreement takes
                // its first branch and opens the in-app page with request code 1234.
                loadUserAgreement(activity, prefix, agreementInfo);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View view = getLayoutInflater().inflate(R.layout.ke_sign_dialog, null);
                new ViewHelper(view)
                        .setOnClickListener(R.id.container, v -> onCloseClicked(v))
                        .setOnClickListener(R.id.sign, v -> onSignClicked(activity, prefix, agreementInfo, v));
                setContentView(view);
            }

            @SensorsDataInstrumented
            private void onCloseClicked(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                if (signDialog == this) {
                    signDialog = null;
                }
            }
        };
        signDialog.show();
    }

    public static void downloadAndOpenPdf(FbActivity activity, String url) {
        activity.getDialogManager().show2(activity, "正在下载协议");
        // PDFs go into an "agreement" folder under the app's external cache directory, which is
        // created if it is absent.
        File cacheDir = new File(Utils.getApp().getExternalCacheDir(), "agreement");
        FileUtils3.createOrExistsDir(cacheDir);
        // The file name is the MD5 hex of the URL, so the same URL always maps to the same cache
        // file name.
        final File pdfFile = new File(cacheDir, Md5Utils.hexOfString(url) + ".pdf");
        // The download runs on the io scheduler, and its callbacks come back on the main thread
        // because they touch dialogs and toasts.
        BitmapLoadUtils.download(url, pdfFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<Integer>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.getDialogManager().dismissCurrent();
                        // Completion alone is not taken as proof that a file was written. If the
                        // file is missing, the user sees the network-error toast instead of a
                        // viewer.
                        if (!FileUtils3.isFileExists(pdfFile)) {
                            ToastUtils.showShort(R.string.network_error);
                        } else {
                            ExternalNavigator.openPdfOrShowError(activity, pdfFile.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.getDialogManager().dismissCurrent();
                        ToastUtils.showShort(R.string.network_error);
                    }
                });
    }

    /**
     * Always goes through a fresh download. There is no separate check for a cached copy here.
     */
    public static void openPdf(FbActivity activity, String url) {
        downloadAndOpenPdf(activity, url);
    }
}
