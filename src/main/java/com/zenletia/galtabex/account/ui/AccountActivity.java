/*
 * Shows the account settings screen and routes taps on its four rows: rename nickname, set or
 * change password, change phone number through a web page, and log out after a confirm dialog. The
 * base class builds the presenter and the data binding through the factory from createDelegate,
 * and the views are wired only once finishCreateDataBinding hands over the binding. The password
 * screen is started for a result, and a RESULT_OK coming back closes this screen as well.
 */
package com.zenletia.galtabex.account.ui;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.UrlUtils;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.presenter.AccountPresenter;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.common.ui.WebViewActivity;
import com.zenletia.galtabex.common.ui.widget.dialog.LogoutDialog;
import com.zenletia.galtabex.databinding.ActyAccountLayoutBinding;
import com.zenletia.galtabex.util.AccountUtils;

/**
 * 账户相关修改界面
 */
public class AccountActivity extends BaseDatabindingActivity<AccountPresenter> implements View.OnClickListener {

    /**
     * Null until finishCreateDataBinding stores it, so initViews and onClick must run after that
     * callback.
     */
    private ActyAccountLayoutBinding binding;

    @Override
    protected PresenterFactory<AccountPresenter> createDelegate() {
        return new PresenterFactory<AccountPresenter>() {
            @Override
            public AccountPresenter createPresenter() {
                return new AccountPresenter(AccountActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_account_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
                // The cast holds only while getContentLayout returns acty_account_layout, whose
                // generated binding is this class.
                binding = (ActyAccountLayoutBinding) dataBinding;
                initViews();
            }
        };
    }

    /**
     * All four rows share this activity as listener, and onClick tells them apart by view id.
     */
    protected void initViews() {
        setHeaderTitle("我的账户");

        binding.accountRenameNicknameLl.setOnClickListener(this);
        binding.accountFindPasswordLl.setOnClickListener(this);
        binding.accountLogout.setOnClickListener(this);
        binding.accountUpdatePhoneNumeberLl.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_rename_nickname_ll:
                ActivityNavigator.start(this, RenameNickNameActivity.class);
                onEvent("PersonalCenter_MyAccount_clickModifiedNickName");

                break;
            case R.id.account_find_password_ll:
                Intent intent = new Intent(this, FindPwdActivity.class);
                // The title depends on whether a password exists: without one the screen opens as
                // "设置密码", otherwise as "修改密码".
                intent.putExtra("title", !AccountUtils.hasPassword() ? "设置密码" : "修改密码");
                // Request code 0 is not checked later, because onActivityResult looks only at the
                // result code.
                startActivityForResult(intent, 0);
                onEvent("PersonalCenter_MyAccount_clickModifyPassWord", !AccountUtils.hasPassword() ? "NoPassword" : "default");
                break;
            case R.id.account_update_phone_numeber_ll:
                // The phone change runs as a web page, whose built URL is passed to
                // WebViewActivity under the "url" key.
                String url = UrlUtils.buildUrl("/account/get/reset/phone/token.html", null);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ActivityNavigator.start(this.getActivity(), WebViewActivity.class, bundle);
                break;
            case R.id.account_logout:
                onEvent("PersonalCenter_Home_userExitLogin");
                LogoutDialog dialog = new LogoutDialog(this, new LogoutDialog.OnLogoutClickListener() {

                    @Override
                    public void onConfirm() {
                        // Account data is cleared before logout, and finish() only schedules the
                        // close, so the event below still fires.
                        AccountManager.getInstance().clearAccount();
                        AccountManager.getInstance().logout();
                        finish();

                        onEvent("PersonalCenter_MyAccount_clickUserExitLogin", "yes");
                    }

                    @Override
                    public void onCancel() {
                        onEvent("PersonalCenter_MyAccount_clickUserExitLogin", "no");
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request that returns RESULT_OK closes this screen, whatever its request code.
        switch (resultCode) {
            case Activity.RESULT_OK:
                finish();
                break;
            default:
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
