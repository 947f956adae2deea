package com.zenletia.galtabex.account.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.ui.UserCenterView;
import com.zenletia.galtabex.common.model.AppUpdater;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.common.ui.widget.dialog.LogoutDialog;

/**
 * Presenter of the user center.
 */
public class LoginNavigator extends FragmentPresenter<UserCenterView> {

    public LoginNavigator(UserCenterView view) {
        super(view);
    }

    /** Installs the new version the user center offered. */
    public void startInstall() {
        AppUpdater.getInstance().installUpgrade();
    }

    /** The login button: opens the login screen. */
    public void toLogin() {
        ActivityNavigator.toLogin(((Fragment) getView()).requireContext(), null);
    }

    /** The logout button: asks first, then clears the account as the account screen does and tells the login state. */
    public void logout() {
        Activity activity = ((Fragment) getView()).requireActivity();
        new LogoutDialog(activity, new LogoutDialog.OnLogoutClickListener() {
            @Override
            public void onConfirm() {
                AccountManager.getInstance().clearAccount();
                AccountManager.getInstance().logout();
                LiveEventBus.getLoginState().setValue(false);
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }
}
