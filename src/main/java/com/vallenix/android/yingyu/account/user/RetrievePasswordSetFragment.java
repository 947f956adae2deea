/*
 * Collects a new password for an account being recovered by phone and sends it to the
 * reset-password endpoint, along with the phone number and a verification-code key. newInstance
 * stores the phone and key in the fragment arguments. createContentView builds the form through
 * SetPasswordPresenter, whose OK button leads to submitPassword, which reads the arguments back
 * and calls requestPasswordReset. That method checks the key, RSA-encrypts the password and shows
 * a progress dialog, then runs the request on an IO thread and handles the outcome on the main
 * thread, where success closes the host activity with RESULT_OK.
 */
package com.vallenix.android.yingyu.account.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.yingyu.account.AccountApis;
import com.vallenix.android.yingyu.account.R;
import com.vallenix.android.yingyu.account.databinding.YingyuAccountSetPasswordViewBinding;

import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiUrls;
import unnamed.RsaUtils;
import unnamed.ServiceProvider;
import unnamed.SetPasswordPresenter;

public class RetrievePasswordSetFragment extends FbFragment {
    /**
     * The argument keys written here must match the ones submitPassword reads; a null or empty
     * codeKey is accepted here but rejected before any request is sent.
     */
    public static Fragment newInstance(String phone, String codeKey) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("key_verify_code", codeKey);
        Fragment fragment = new RetrievePasswordSetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in createContentView and read by submitPassword for the typed password, so it is
     * only set once the view exists.
     */
    public SetPasswordPresenter presenter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.yingyu_account_set_password_view, container, false);

        presenter = new SetPasswordPresenter(YingyuAccountSetPasswordViewBinding.bind(contentView))
                .setTitle("请输入新密码")
                .setButtonText("确认修改")
                .setOnOkClick(() -> submitPassword());

        return contentView;
    }

    private void submitPassword() {
        String phone = getArguments().getString("phone");
        String password = presenter.getPassword();
        String codeKey = getArguments().getString("key_verify_code");
        requestPasswordReset(phone, password, codeKey);
    }

    /**
     * The key check and the encryption both run before the progress dialog is shown, so their
     * early returns leave no dialog to dismiss.
     */
    public final void requestPasswordReset(String phone, String password, String codeKey) {
        if (TextUtils.isEmpty(codeKey)) {
            ToastUtils.showShort(R.string.tip_veri_code_empty);
            return;
        }

        String key = null;
        try {
            // Only the RsaUtils output is sent, never the plain password; any exception from
            // encryption stops here with a toast.
            key = RsaUtils.encrypt(password);
        } catch (Exception e) {
            ToastUtils.showShort("修改密码失败");
            return;
        }

        getDialogManager().show2(getActivity(), getString(R.string.progress_sending));

        ServiceProvider.getDefault().getService(ApiUrls.getBaseUrl(), AccountApis.class)
                .resetPassword(phone, key, codeKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Response<Void>>() {
                    @Override
                    public void handleApiException(ApiException e) {
                        getDialogManager().dismissCurrent();

                        // A null exception has no status to map, so it falls back to the generic
                        // network message.
                        if (e != null) handleHttpError(e.getHttpCode());
                        else ToastUtils.showShort(R.string.network_error);
                    }

                    // Maps reset-password status codes to messages: 401 and 408 are
                    // verification-code problems, 406 means the new password was judged too
                    // simple, and any other code, 500 included, shows the network error.
                    public final void handleHttpError(int code) {
                        switch (code) {
                            case 401:
                                ToastUtils.showShort(R.string.tip_veri_code_error);
                                break;
                            case 406:
                                ToastUtils.showShort("当前密码过于简单，建议修改");
                                break;
                            case 408:
                                ToastUtils.showShort(R.string.tip_veri_code_outdate);
                                break;
                            default:
                                ToastUtils.showShort(R.string.network_error);
                                break;
                        }
                    }

                    @Override
                    public void onData(Response<Void> response) {
                        getDialogManager().dismissCurrent();

                        int code = response.code();
                        // Integer division groups the status: 204 / 100 is 2 and counts as
                        // success, while 401 / 100 is 4 and goes to handleHttpError.
                        if (code / 100 != 2) {
                            handleHttpError(code);
                            return;
                        }

                        getDialogManager().dismissCurrent();
                        // The fragment may have been detached while the request ran, and then
                        // there is no activity to report to.
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }
                });
    }
}
