/*
 * Butter Knife binder for PasswordResetActivity. The constructor finds each view by id under
 * source and writes it into the activity's matching public field, casting where the field has a
 * specific type. unbind nulls those same six fields again. A missing id makes the lookup throw,
 * and the quoted field name is used in that error.
 */
package com.vallenix.android.module.account.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import butterknife.internal.Utils;


public class PasswordResetActivity_ViewBinding implements Unbinder {
    public PasswordResetActivity target;

    @UiThread
    public PasswordResetActivity_ViewBinding(PasswordResetActivity target, View source) {
        this.target = target;
        target.backBtn = Utils.findRequiredView(source, R.id.back, "field 'backBtn'");
        target.oldPasswordInput = Utils.findRequiredViewAsType(source, R.id.input_password_old, "field 'oldPasswordInput'", LoginInputCell.class);
        target.newPasswordInput = Utils.findRequiredViewAsType(source, R.id.input_password_new, "field 'newPasswordInput'", LoginInputCell.class);
        target.newPasswordConfirmInput = Utils.findRequiredViewAsType(source, R.id.input_password_new_confirm, "field 'newPasswordConfirmInput'", LoginInputCell.class);
        target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commitBtn'", SubmitButton.class);
        target.simplePasswordTipView = Utils.findRequiredView(source, R.id.simple_password_tip, "field 'simplePasswordTipView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordResetActivity target = this.target;
        // Because target is nulled on the first call, a second unbind reaches this check and
        // throws, so each binding is released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.oldPasswordInput = null;
        target.newPasswordInput = null;
        target.newPasswordConfirmInput = null;
        target.commitBtn = null;
        target.simplePasswordTipView = null;
    }
}
