/*
 * Shows the user-center page: it binds a LoginNavigator presenter and a version label into the
 * layout, mirrors four LiveData streams onto views, refreshes the nickname on each resume, and
 * shows an upgrade dialog when asked. The observers added in onCreate write to binding, which is
 * only assigned in finishCreateDataBinding. They rely on LiveData delivering values only once the
 * fragment is at least started. The upgrade dialog is built once, reused, and dismissed when the
 * view is destroyed.
 */
package com.zenletia.galtabex.account;

import androidx.lifecycle.Observer;
import android.content.DialogInterface;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.presenter.LoginNavigator;
import com.zenletia.galtabex.account.model.bean.Upgrade;
import com.zenletia.galtabex.common.constant.LessonCacheFragmentCallback;
import com.zenletia.galtabex.common.ui.BaseFragment;
import com.zenletia.galtabex.common.ui.widget.dialog.UpgradeDialog;
import com.zenletia.galtabex.databinding.FragUserCenterLayoutBinding;
import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.profile.ProfileManager;
import com.zenletia.galtabex.account.ui.UserCenterView;

public class UserCenterFragment extends BaseFragment implements UserCenterView, LessonCacheFragmentCallback {

    private FragUserCenterLayoutBinding binding;
    private static final String TAG = "UserCenterFragment";
    private UpgradeDialog upgradeDialog;

    @Override
    public int getContentLayout() {
        return R.layout.frag_user_center_layout;
    }

    @Override
    public com.exitedcode.supermvp.android.d createPresenter() {
        return newPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileManager.instance.getVipState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enable) {
                applyProfileVisibility(enable);
            }
            public void applyProfileVisibility(@Nullable Boolean enable) {
                // Both null and false hide the VIP icon.
                binding.vipIcon.setVisibility(enable == Boolean.valueOf(true) ? View.VISIBLE : View.GONE);
            }

        });
        LiveEventBus.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loggedIn) {
                applyLoginState(loggedIn);
            }
            public void applyLoginState(@Nullable Boolean loggedIn) {
                // A null value counts as logged out.
                binding.setLoggedIn(loggedIn==Boolean.TRUE);
            }
        });
        LiveEventBus.getLoginState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                applyVipState(show);
            }
            public void applyVipState(@Nullable Boolean enable) {
                // Shows exactly one of the login and logout buttons.
                binding.logoutButton.setVisibility(enable ? View.VISIBLE : View.GONE);
                binding.loginButton.setVisibility(!enable ? View.VISIBLE : View.GONE);
            }
        });

        LiveEventBus.getUserState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                applyBadgeState(show);
            }
            public void applyBadgeState(@Nullable Boolean show) {
                // Toggles the badge on the user-state stream.
                binding.badgeView.setVisibility(show?View.VISIBLE:View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a nickname changed on another screen appears when the
        // user returns.
        binding.setNickname(AccountUtils.getValue("login_nickname"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the dialog so it does not outlive the fragment's view.
        if(upgradeDialog != null){
            upgradeDialog.dismiss();
        }
    }

    @Override
    public void finishCreateDataBinding(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
        pageName = "PersonalCenter_Home";
        binding = (FragUserCenterLayoutBinding) viewDataBinding;
        binding.setPresenter((LoginNavigator) getPresenter());
        // A fixed label, not read from the installed package.
        binding.setVersion("V2.1.0");
    }

    public LoginNavigator newPresenter() {
        return new LoginNavigator(this);
    }

    @Override
    public void showUpgradeDialog(final Upgrade upgrade) {
        // Built only on the first call; later calls show the same dialog again, keeping the first
        // upgrade's summary.
        if(upgradeDialog ==null) {
            UpgradeDialog.Builder builder = new UpgradeDialog.Builder(getActivity(), upgrade);
            builder.setMessage(upgrade.getSummary())
                    .setOnInstallBtnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closes the dialog first, then asks the presenter to start the
                            // install.
                            upgradeDialog.dismiss();
                            ((LoginNavigator) getPresenter()).startInstall();
                        }
                    });
            upgradeDialog = builder.create();
        }
        upgradeDialog.show();
    }
}
