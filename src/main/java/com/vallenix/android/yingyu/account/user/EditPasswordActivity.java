/*
 * Lets a signed-in user change their password. The button reads both fields,
 * validateAndChangePassword rejects empty input and RSA-encrypts each value, and changePassword
 * sends them as JSON while a progress dialog shows. Any 2xx response ends the page with RESULT_OK.
 * Other status codes, from the response or from an API error, go through handleChangePasswordError
 * to showErrorMessage, which picks a toast.
 */
package com.vallenix.android.yingyu.account.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.yingyu.account.AccountApis;
import com.vallenix.android.yingyu.account.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiUrls;
import unnamed.EditTextHelper;
import unnamed.RsaUtils;
import unnamed.ServiceProvider;
import unnamed.ToastUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

@Route(value = {"/account/password/reset"}, priority = 1)
public class EditPasswordActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.yingyu_account_edit_pwd_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final EditText oldPwdEt = findViewById(R.id.old_pwd_et);
        final EditText newPwdEt = findViewById(R.id.new_pwd_et);
        // Both texts are read at click time, not when the listener is set.
        findViewById(R.id.edit_btn).setOnClickListener(view -> onEditClicked(oldPwdEt, newPwdEt, view));

        // Each show button toggles visibility for its own field.
        EditTextHelper.bindPasswordToggle(oldPwdEt, findViewById(R.id.old_pwd_show_btn));
        EditTextHelper.bindPasswordToggle(newPwdEt, findViewById(R.id.new_pwd_show_btn));

        // Opens the keyboard on the old-password field so typing can start at once.
        KeyboardUtils.showSoftInput(oldPwdEt);
    }

    @SensorsDataInstrumented
    private void onEditClicked(EditText oldPwdEt, EditText newPwdEt, View v) {
        validateAndChangePassword(oldPwdEt.getText().toString(), newPwdEt.getText().toString());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void changePassword(String oldPw, String newPw) {
        // The progress dialog is dismissed in onData.
        getDialogManager3().show2(getSelf(), getString(R.string.progress_sending));
        JSONObject json = new JSONObject();
        try {
            // By this point both values are already RSA-encrypted strings from
            // validateAndChangePassword.
            json.put("oldPassword", oldPw);
            json.put("password", newPw);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        // This client uses ApiUrls.getBaseUrl(), not a course-specific base URL.
        ServiceProvider.getDefault().getService(ApiUrls.getBaseUrl(), AccountApis.class)
                .updatePassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Response<Void>>(this) {

                    @Override
                    public void handleApiException(ApiException ex) {
                        super.handleApiException(ex);
                        // Passes the failed call's HTTP status to the same mapping used for
                        // non-2xx responses.
                        handleChangePasswordError(EditPasswordActivity.this, ex.getHttpCode());
                    }

                    @Override
                    public void onData(Response<Void> response) {
                        // Dismissed before branching, so the dialog closes on success and on error
                        // codes alike.
                        getDialogManager3().dismissCurrent();
                        int code = response.code();
                        // For example, 204 counts as success and closes the page, while 401 falls
                        // through to showErrorMessage.
                        if (code >= 200 && code < 300) {
                            ToastUtils2.show8("密码修改成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            handleChangePasswordError(EditPasswordActivity.this, code);
                        }
                    }
                });
    }

    public static BaseActivity toBaseActivity(EditPasswordActivity act) {
        return act.getSelf();
    }

    public final void validateAndChangePassword(String oldPassword, String newPassword) {
        // If either field is empty, a toast shows and no request is sent.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }

        String encryptedOldPassword = null;
        String encryptedNewPassword = null;
        // Both encryptions must succeed; if either throws, a failure toast shows and nothing is
        // sent.
        try {
            encryptedOldPassword = RsaUtils.encrypt(oldPassword);
            encryptedNewPassword = RsaUtils.encrypt(newPassword);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show8("修改密码失败");
            return;
        }
        changePassword(encryptedOldPassword, encryptedNewPassword);
    }

    public static void handleChangePasswordError(EditPasswordActivity activity, int errorCode) {
        activity.showErrorMessage(errorCode);
    }

    public final void showErrorMessage(int errorCode) {
        // 400 and 403 give a generic failure, 401 says the password was wrong, and 406 says the
        // password is too simple; any other code shows the network-error message.
        switch (errorCode) {
            case 403:
            case 400:
                ToastUtils2.show8("修改密码失败");
                break;
            case 401:
                ToastUtils2.show8("密码输入错误");
                break;
            case 406:
                ToastUtils2.show8("当前密码过于简单，建议修改");
                break;
            default:
                ToastUtils.showShort(R.string.network_error);
        }
    }

}
