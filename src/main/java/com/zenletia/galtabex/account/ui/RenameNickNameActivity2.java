/*
 * Handles the presenter's answers to a nickname change. On success it stores the new nickname
 * under "login_nickname" through AccountUtils, shows a toast, logs a success event, returns
 * RESULT_OK and closes. Each failure callback only dismisses the loading dialog and shows a
 * message, leaving the screen open for another try. The on-screen keyboard is hidden whenever the
 * activity pauses.
 */
package com.zenletia.galtabex.account.ui;

import android.app.Activity;
import android.view.View;

import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.presenter.RenameNickNamePresenter;
import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.util.KeyboardUtils;
import com.zenletia.galtabex.util.ToastUtils;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.RenameNickNameActivityBinding;

public class RenameNickNameActivity2 extends BaseDatabindingActivity<RenameNickNamePresenter> implements RenameNickNameView {

    private RenameNickNameActivityBinding binding;

    @Override
    protected PresenterFactory<RenameNickNamePresenter> createDelegate() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hide((View) binding.nicknameEdit);
    }

    @Override
    public void onRenameSuccess(String data) {
        // Saving before finish lets later reads of login_nickname see the new value once this
        // activity returns.
        AccountUtils.putValue("login_nickname", data);
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "保存成功");
        onEvent("PersonalCenter_ModifiedNickName_clickSave", "Success");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onRenameFailed() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "保存失败");
    }

    @Override
    public void onNetworkError() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), getString(R.string.net_disable));
    }

    @Override
    public void onNicknameUsed() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "昵称已被霸占\n换个试试");
    }

    @Override
    public void onParamError() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "参数错误");
    }
}
