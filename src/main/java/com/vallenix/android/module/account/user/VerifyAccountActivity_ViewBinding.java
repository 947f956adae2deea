/*
 * Connects the activity's seven view fields to the views of an inflated layout and disconnects
 * them again. The constructor looks up each view by id and checks its type. unbind nulls every
 * field and the stored target, so the binding can be released only once.
 */
package com.vallenix.android.module.account.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import butterknife.internal.Utils;


public class VerifyAccountActivity_ViewBinding implements Unbinder {
    public VerifyAccountActivity target;

    @UiThread
    public VerifyAccountActivity_ViewBinding(VerifyAccountActivity target, View source) {
        this.target = target;

        // The quoted field description appears in the error raised when the id is missing or the
        // view has another type.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back, "field 'backImg'", ImageView.class);
        target.accountView = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'accountView'", TextView.class);
        target.verifyCodeInput = Utils.findRequiredViewAsType(source, R.id.input_verify_code, "field 'verifyCodeInput'", LoginInputCell.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'passwordInput'", LoginInputCell.class);
        target.sendVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.verify_code_btn, "field 'sendVerifyCodeBtn'", VeriCodeCountDownView.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", SubmitButton.class);
        target.tipView = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyAccountActivity target = this.target;
        // A second unbind finds target already null and throws, because target is cleared right
        // after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once unbind is called.
        target.backImg = null;
        target.accountView = null;
        target.verifyCodeInput = null;
        target.passwordInput = null;
        target.sendVerifyCodeBtn = null;
        target.nextBtn = null;
        target.tipView = null;
    }
}
