package com.vallenix.android.module.account.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Finds the activity's views by id and routes clicks on verify_login and password_login to
 * target.onClick. Those two views are kept so unbind can detach their listeners.
 */
public class NormalSelectLoginActivity_ViewBinding implements Unbinder {
    public NormalSelectLoginActivity target;

    public View verifyLoginView;
    public View passwordLoginView;

    @UiThread
    public NormalSelectLoginActivity_ViewBinding(final NormalSelectLoginActivity target, View source) {
        this.target = target;

        View view;
        // closeIcon and touristArea are fetched as plain View. The other fields are fetched with a
        // type check against their declared class.
        target.closeIcon = Utils.findRequiredView(source, R.id.close, "field 'closeIcon'");
        target.touristArea = Utils.findRequiredView(source, R.id.tourist_area, "field 'touristArea'");
        target.loginContainer = Utils.findRequiredViewAsType(source, R.id.login_container, "field 'loginContainer'", ConstraintLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.introText = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'introText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.verify_login, "method 'onClick'");
        verifyLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.password_login, "method 'onClick'");
        passwordLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalSelectLoginActivity target = this.target;
        // unbind may run only once. target is cleared first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIcon = null;
        target.touristArea = null;
        target.loginContainer = null;
        target.logo = null;
        target.introText = null;

        // The listeners are cleared because each anonymous ClickListener holds a reference to the
        // activity.
        verifyLoginView.setOnClickListener(null);
        verifyLoginView = null;
        passwordLoginView.setOnClickListener(null);
        passwordLoginView = null;
    }
}
