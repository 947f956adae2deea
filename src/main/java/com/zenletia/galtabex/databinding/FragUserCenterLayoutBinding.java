/*
 * Binds the user center page: nickname, VIP icon, badge, login and logout buttons and version
 * text, driven by four variables. Login state, nickname and version go through invalidateAll to
 * executeBindings, which shows the nickname only while logged in and copies the version string.
 * The presenter setter works differently: it wires the two buttons' click listeners immediately
 * rather than at rebind time, so clicks work as soon as it returns.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.presenter.LoginNavigator;

/** Binding of layout frag_user_center_layout, the user center: nickname, VIP mark, badge, login and logout buttons and the app version; its variables are the login state, nickname, presenter and version. */
public class FragUserCenterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final View badgeView;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView logoutButton;

    @NonNull
    public final TextView versionText;

    protected boolean mLoggedIn;

    @Nullable
    protected String mNickname;

    @Nullable
    protected LoginNavigator mPresenter;

    @Nullable
    protected String mVersion;

    public FragUserCenterLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        nicknameText = root.findViewById(R.id.nickname_text);
        vipIcon = root.findViewById(R.id.vip_icon);
        badgeView = root.findViewById(R.id.badge_view);
        loginButton = root.findViewById(R.id.login_button);
        logoutButton = root.findViewById(R.id.logout_button);
        versionText = root.findViewById(R.id.version_text);
    }

    public void setLoggedIn(boolean loggedIn) {
        this.mLoggedIn = loggedIn;
        invalidateAll();
    }

    public boolean getLoggedIn() {
        return mLoggedIn;
    }

    public void setNickname(@Nullable String nickname) {
        this.mNickname = nickname;
        invalidateAll();
    }

    @Nullable
    public String getNickname() {
        return mNickname;
    }

    public void setPresenter(@Nullable LoginNavigator presenter) {
        this.mPresenter = presenter;
        // The buttons' click handlers, as the layout binds them to the presenter.
        loginButton.setOnClickListener(presenter == null ? null : v -> presenter.toLogin());
        // Each lambda captures the presenter argument, not the field, so calling setPresenter
        // again replaces both listeners, and passing null removes them.
        logoutButton.setOnClickListener(presenter == null ? null : v -> presenter.logout());
        invalidateAll();
    }

    @Nullable
    public LoginNavigator getPresenter() {
        return mPresenter;
    }

    public void setVersion(@Nullable String version) {
        this.mVersion = version;
        invalidateAll();
    }

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // When logged out, the nickname text is cleared even if mNickname still holds a value, so
        // setLoggedIn(false) hides a stale name without resetting the nickname.
        nicknameText.setText(mLoggedIn ? mNickname : null);
        versionText.setText(mVersion);
    }
}
