/*
 * Lets the user edit the nickname, prefilled from the stored "login_nickname" value, with Save
 * enabled only while the field has text. A save click shows a loading dialog, checks length and
 * allowed characters locally, and only then sends the trimmed text to the presenter. The presenter
 * answers through the RenameNickNameView callbacks, and each one closes that dialog. Only
 * onSaveSuccess stores the new nickname, sets RESULT_OK and closes the screen.
 */
package com.zenletia.galtabex.account.ui;

import android.app.Activity;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.presenter.RenameNickNamePresenter;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.ActyRenameNicknameLayoutBinding;
import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.util.InputCheckUtils;
import com.zenletia.galtabex.util.KeyboardUtils;
import com.zenletia.galtabex.util.ToastUtils;

/**
 * 修改昵称界面
 */
public class RenameNickNameActivity extends BaseDatabindingActivity<RenameNickNamePresenter> implements RenameNickNameView {

    /**
     * Set in finishCreateDataBinding, and read both by the click handler and by every presenter
     * callback.
     */
    private ActyRenameNicknameLayoutBinding binding;

    @Override
    protected PresenterFactory<RenameNickNamePresenter> createDelegate() {
        return new PresenterFactory<RenameNickNamePresenter>() {
            @Override
            public RenameNickNamePresenter createPresenter() {
                return new RenameNickNamePresenter(RenameNickNameActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_rename_nickname_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding dataBinding, Bundle savedInstanceState) {
                binding = (ActyRenameNicknameLayoutBinding) dataBinding;
                initDatas();
            }
        };
    }

    private void initDatas() {
        setHeaderTitle("修改昵称");

        String nickName = AccountUtils.getValue("login_nickname");
        binding.nicknameEditText.setText(nickName);
        // The save enabled state is a binding variable, and it starts from whether the stored
        // nickname is non-empty.
        binding.setSaveEnabled(nickName.length() > 0);

        // 文本内容改变监听器,改变保存按钮展示
        binding.nicknameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit, so deleting the last character disables Save; a field
                // holding only spaces still counts as non-empty.
                binding.setSaveEnabled(s.length() > 0);
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is shown before the checks, so each local failure branch must dismiss
                // it; on the network path a presenter callback dismisses it.
                showLoadingDialog();
                // Length counts the untrimmed text, so "abcdefghij " (11 characters) is rejected
                // even though its trimmed form has 10.
                if (binding.nicknameEditText.length() > 10) {
                    dismissLoadingDialog();
                    ToastUtils.show(RenameNickNameActivity.this, "昵称最长为10个字符");
                } else if (InputCheckUtils.isValidNickname(binding.nicknameEditText)) {
                    getPresenter().renameNickname(binding.nicknameEditText.getText().toString().trim());
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(RenameNickNameActivity.this, "昵称只能包括汉字、英文字母和数字");
                    onEvent("PersonalCenter_ModifiedNickName_clickSave", "Error");
                }
            }
        });
    }

    // 发生页面跳转时隐藏键盘
    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground, for example when it
        // navigates to another page.
        KeyboardUtils.hide(binding.nicknameEditText);
    }

    @Override
    public void onSaveSuccess() {
        // Stores the field's current trimmed text, read at callback time rather than kept from the
        // request.
        AccountUtils.putValue("login_nickname", binding.nicknameEditText.getText().toString().trim());
        dismissLoadingDialog();
        // Toasts here use the application context rather than this activity.
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "保存成功");
        onEvent("PersonalCenter_ModifiedNickName_clickSave", "Success");
        // RESULT_OK reaches the caller only if it started this screen for a result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSaveFailed() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "保存失败");
    }

    @Override
    public void onNetDisabled() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), getString(R.string.net_disable));
    }

    @Override
    public void onNicknameTaken() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "昵称已被霸占\n换个试试");
    }

    @Override
    public void onParamError() {
        dismissLoadingDialog();
        ToastUtils.show(KcApplicationDelegate.instance.getAppContext(), "参数错误");
    }

}
