/*
 * SMS verification-code step. The fragment inflates the check-code layout, wraps it in
 * VerifyCodeViewHelper and wires the send, confirm and back actions. Sending checks the value
 * returned by getCode with the account validator, RSA-encrypts it joined to the current time and
 * requests a code of the verification type stored in the arguments; success starts a 60-second
 * countdown. Confirming posts the code and phone values for checking and, on a 2xx reply, notifies
 * the host activity if it implements VerifyCodeCallback. Both flows show the progress dialog only
 * after the request is issued, dismiss it in each callback, and map HTTP error codes to toasts
 * through handleErrorCode.
 */
package com.vallenix.android.yingyu.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.common.util.RegUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.yingyu.account.AccountApis;
import com.vallenix.android.yingyu.account.R;
import com.vallenix.android.yingyu.account.databinding.YingyuAccountCheckCodeViewBinding;

import java.util.concurrent.TimeUnit;

import unnamed.AccountValidator;
import retrofit2.Response;
import unnamed.ApiUrls;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RsaUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceProvider;
import unnamed.StringUtils4;
import unnamed.VerifyCodeViewHelper;

public class SMSVerifyCodeAuthFragment extends FbFragment{

    /**
     * Implemented by the host activity to learn that verification succeeded. The fragment finds it
     * by checking the activity's type.
     */
    public interface VerifyCodeCallback {
        void onVerifyCodeSent(String phone, String code);
    }

    /**
     * Created in createContentView and null until the view exists. Both click handlers read input
     * from it.
     */
    public VerifyCodeViewHelper verifyCodeView;

    /**
     * Stores the tip under "title" and the enum's name under the VerifyCodeType class name.
     * createContentView and onSendClicked read them back with the same keys.
     */
    public static Fragment newInstance(String tipText, AccountApis.VerifyCodeType verifyCodeType) {
        Bundle arg = new Bundle();
        arg.putString("title", tipText);
        arg.putString(AccountApis.VerifyCodeType.class.getName(), verifyCodeType.name());
        Fragment fragment = new SMSVerifyCodeAuthFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.yingyu_account_check_code_view, container, false);
        YingyuAccountCheckCodeViewBinding binding = YingyuAccountCheckCodeViewBinding.bind(contentView);
        verifyCodeView = new VerifyCodeViewHelper(binding);
        verifyCodeView.setTipText(getArguments().getString("title"))
                .setSendCodeClickListener(this::onSendClicked)
                .setConfirmClickListener(this::onVerifyClicked)
                .setBackClickListener(this::onCloseClicked);

        return contentView;
    }

    private void onCloseClicked() {
        // Finishes the whole host activity rather than just removing this fragment.
        getActivity().finish();
    }

    private void onSendClicked() {
        final DialogManager dialogManager = getDialogManager();
        // Results arrive on the main thread only after this click handler returns, so the dialog
        // is already up before any callback dismisses it. When validation fails, no request is
        // made and no dialog appears.
        if (sendCode(verifyCodeView, dialogManager, getArguments().getString(AccountApis.VerifyCodeType.class.getName()))) {
            dialogManager.show2(getActivity(), getString(R.string.progress_sending));
        }
    }

    private void onVerifyClicked() {
        final DialogManager dialogManager = getDialogManager();
        VerifyCodeCallback callback = null;
        // If the activity does not implement the interface, verification still runs, but success
        // only dismisses the dialog.
        if (getActivity() instanceof VerifyCodeCallback) {
            callback = (VerifyCodeCallback) getActivity();
        }
        if (verifyCode(this, verifyCodeView, dialogManager, callback)) {
            dialogManager.show2(getActivity(), getString(R.string.progress_sending));
        }
    }

    /**
     * Returns false without any request when validation fails, after a toast has been shown.
     * Returns true once the check request is subscribed, leaving the caller to show progress.
     */
    public static boolean verifyCode(LifecycleOwner activity,
                                      final VerifyCodeViewHelper verifyCodeView,
                                      final DialogManager dialogManager,
                                      final VerifyCodeCallback callback) {
        final String code = verifyCodeView.getCode();
        final String phone = verifyCodeView.getPhone();
        if (!checkAccount(code)) {
            return false;
        }
        // An empty phone value stops here with the verification-code error tip.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.tip_veri_code_error);
            return false;
        }
        ServiceProvider.getDefault().getService(ApiUrls.getBaseUrl(), AccountApis.class)
                .checkPhoneVerification(code, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Response<Void>>(activity) {
                    @Override
                    public void handleApiException(ApiException exception) {
                        dialogManager.dismissCurrent();
                        if (exception != null) {
                            SMSVerifyCodeAuthFragment.handleError(verifyCodeView, exception.getHttpCode());
                        } else {
                            ToastUtils.showShort(R.string.load_data_fail);
                        }
                    }

                    @Override
                    public void onData(Response<Void> response) {
                        dialogManager.dismissCurrent();
                        int statusCode = response.code();
                        // Integer division keeps only the status class. For example, 204 / 100 = 2
                        // passes, while 302 / 100 = 3 goes to handleError and ends in the generic
                        // failure toast.
                        if (statusCode / 100 != 2) {
                            SMSVerifyCodeAuthFragment.handleError(verifyCodeView, statusCode);
                            return;
                        }

                        if (callback != null) {
                            callback.onVerifyCodeSent(code, phone);
                        }
                    }
                });
        return true;
    }

    /**
     * Static, so the dialog and view helper are passed in. The return value follows the same rule
     * as verifyCode: true only when a request was sent.
     */
    public static boolean sendCode(final VerifyCodeViewHelper verifyCodeView, final DialogManager dialogManager, String verifyCodeType) {
        final String code = verifyCodeView.getCode();
        if (!checkAccount(code)) {
            return false;
        }

        // Encrypted payload: account plus the current timestamp
        String encrypted = null;
        try {
            // The payload takes the form "<value>:<milliseconds>", so each send encrypts a
            // different string even for the same account.
            encrypted = RsaUtils.encrypt(code + ":" + Long.toString(System.currentTimeMillis()));
        } catch (Exception e) {
            ToastUtils.showShort("编码失败");
            return false;
        }
        ServiceProvider.getDefault().getService(ApiUrls.getBaseUrl(), AccountApis.class)
                .sendPhoneVerification(encrypted, verifyCodeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<String>>() {
                    @Override
                    public void handleApiException(ApiException exception) {
                        dialogManager.dismissCurrent();
                        if (exception != null) {
                            SMSVerifyCodeAuthFragment.handleError(verifyCodeView, exception.getHttpCode());
                        } else {
                            ToastUtils.showShort(R.string.load_data_fail);
                        }
                    }

                    @Override
                    public void onData(BaseRsp<String> data) {
                        dialogManager.dismissCurrent();
                        // The countdown is given an absolute end time of now plus 60000 ms, not a
                        // duration.
                        verifyCodeView.startCountdown(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60));
                    }
                });
        return true;
    }

    /**
     * Uses the application context because this static method has no fragment or activity. An
     * empty tip from the validator means the value is accepted.
     */
    public static boolean checkAccount(String code) {
        RegUtils.AccountType type = RegUtils.getAccountType(code);
        String tip = AccountValidator.checkAccount(com.blankj.utilcode.util.Utils.getApp(), type, code);
        if (!StringUtils4.isEmpty(tip)) {
            ToastUtils.showShort(tip);
            return false;
        }

        return true;
    }

    /**
     * Only forwards to handleErrorCode. Both request flows call it for exceptions and non-2xx
     * replies.
     */
    public static void handleError(VerifyCodeViewHelper verifyCodeView, int errorCode) {
        handleErrorCode(verifyCodeView, errorCode);
    }

    /**
     * 412 shows the too-frequent tip, 409 the conflict tip, and 404 an account-not-found toast.
     * 401 shows the code-error tip and also clears the phone value through the helper. Any other
     * status, such as 500, gets the generic load-failure toast.
     */
    public static void handleErrorCode(VerifyCodeViewHelper verifyCodeView, int errorCode) {
        switch (errorCode) {
            case 412:
                ToastUtils.showShort(R.string.tip_mobile_verify_code_too_frequently);
                break;
            case 409:
                ToastUtils.showShort(R.string.tip_mobile_conflict);
                break;
            case 404:
                ToastUtils.showShort("帐号不存在");
                break;
            case 401:
                ToastUtils.showShort(R.string.tip_veri_code_error);
                verifyCodeView.clearPhone();
                break;
            default:
                ToastUtils.showShort(R.string.load_data_fail);
        }
    }
}
