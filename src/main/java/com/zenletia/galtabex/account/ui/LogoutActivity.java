/*
 * Tells the user that their account was signed in on another device, at the time carried in the
 * ErrorInfo passed to start. A dialog that cannot be dismissed offers two choices: re-login opens
 * the login screen for a result, and cancel clears the login state and closes. When the login
 * screen returns, with any result code, login is cleared and this activity closes.
 */
package com.zenletia.galtabex.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.CountDownFormatter;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.common.ui.widget.dialog.CommonConfirmTipDialog;
import com.zenletia.galtabex.util.LoginUtils;

import javax.annotation.Nonnull;

/**
 * 登录状态检查界面
 *
 */
public class LogoutActivity extends Activity {

    /**
     * 重新登录请求code
     */
    private static final int REQUEST_CODE_RELOGIN = 0;

    /**
     * Start activity from other activity
     *
     * @param context
     * @param info    error info get from {@link com.zenletia.galtabex.common.network.base.bean.BaseApi.ErrorInfo}
     */
    public static void start(Context context, @Nonnull BaseApi.ErrorInfo info) {
        // The error info travels as an extra under "error_info", the same key onCreate reads back
        // with getSerializableExtra.
        Intent intent = new Intent(context, LogoutActivity.class);
        intent.putExtra("error_info", info);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_logout);

        BaseApi.ErrorInfo errorInfo = (BaseApi.ErrorInfo)getIntent().getSerializableExtra("error_info");

        CommonConfirmTipDialog tipDialog = new CommonConfirmTipDialog(this);
        tipDialog.show();

        // errorInfo.time is formatted with seconds, for example as 2020.01.31 08:05:09, and placed
        // in the title text.
        String date = CountDownFormatter.format(errorInfo.time, "yyyy.MM.dd HH:mm:ss");
        tipDialog.setTitle("系统检测您的账号已经于" + date +"在其他设备上登录，如非本人操作，建议检查账号安全");
        tipDialog.setCancleTxt(R.color.dialog_cancle_bule, R.string.cancel);
        tipDialog.setConfirmTxt(R.color.dialog_cancle_bule, R.string.re_login);
        // Both outside taps and back are blocked, so the user must choose one of the two buttons.
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setCancelable(false);
        tipDialog.setClickListener(new CommonConfirmTipDialog.OnDialogClickListener() {
            @Override
            public void confirmClick() {
                ActivityNavigator.start(LogoutActivity.this, KCLoginActivity.class, new Bundle(), REQUEST_CODE_RELOGIN);

            }

            @Override
            public void cancleClick() {
                LoginUtils.clearLogin(LogoutActivity.this, 1);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is ignored, so the login state is cleared even when the re-login
        // succeeded or was backed out of.
        if (requestCode == REQUEST_CODE_RELOGIN) {
            LoginUtils.clearLogin(LogoutActivity.this, 1);
            finish();
        }
    }
}
