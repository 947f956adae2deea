/*
 * Binds the account_user_change_phone_activity layout. It holds a back ImageView, a title
 * TextView, two LoginInputCell fields for the new mobile number and the verification code, a
 * VeriCodeCountDownView and a SubmitButton under a ConstraintLayout root. inflate creates the tree
 * and hands it to bind, which resolves the six ids one at a time. bind returns a binding only when
 * all six are present; otherwise it throws a NullPointerException naming the first absent id.
 * Callers get the views through the public final fields and the root through getRoot.
 */
package com.vallenix.android.module.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.module.account.common.SubmitButton;
import com.vallenix.android.module.account.common.VeriCodeCountDownView;
import androidx.viewbinding.ViewBindings;


public final class AccountUserChangePhoneActivityBinding implements unnamed.RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ImageView back;

    @androidx.annotation.NonNull
    public final SubmitButton finishBtn;

    @androidx.annotation.NonNull
    public final LoginInputCell inputNewMobile;

    @androidx.annotation.NonNull
    public final LoginInputCell inputVerifyCode;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final VeriCodeCountDownView verifyCodeBtn;

    /**
     * Assigns the views as given, with no lookups or checks. bind is the path that guarantees they
     * come from one layout.
     */
    public AccountUserChangePhoneActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull ImageView back, @androidx.annotation.NonNull SubmitButton finishBtn, @androidx.annotation.NonNull LoginInputCell inputNewMobile, @androidx.annotation.NonNull LoginInputCell inputVerifyCode, @androidx.annotation.NonNull TextView title, @androidx.annotation.NonNull VeriCodeCountDownView verifyCodeBtn) {
        this.root = rootView;
        this.back = back;
        this.finishBtn = finishBtn;
        this.inputNewMobile = inputNewMobile;
        this.inputVerifyCode = inputVerifyCode;
        this.title = title;
        this.verifyCodeBtn = verifyCodeBtn;
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserChangePhoneActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated before each lookup so that, after a break, it names the view that could
        // not be found.
        int id;
        // The ids are checked in the order back, finish_btn, input_new_mobile, input_verify_code,
        // title and verify_code_btn. If both back and title are missing, only back is reported.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.finish_btn;
            // The result is cast to the account module's view classes. A view under this id of
            // another class throws ClassCastException rather than producing the missing-view
            // message.
            SubmitButton finishBtn = (SubmitButton) ViewBindings.findChildViewById(rootView, id);
            if (finishBtn == null) {
                break missingId;
            }

            id = R.id.input_new_mobile;
            LoginInputCell inputNewMobile = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputNewMobile == null) {
                break missingId;
            }

            id = R.id.input_verify_code;
            LoginInputCell inputVerifyCode = (LoginInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputVerifyCode == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.verify_code_btn;
            VeriCodeCountDownView verifyCodeBtn = (VeriCodeCountDownView) ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeBtn == null) {
                break missingId;
            }

            // Reached only after all six lookups have returned non-null. The root cast comes last,
            // so child errors take precedence.
            return new AccountUserChangePhoneActivityBinding((ConstraintLayout) rootView, back, finishBtn,
                    inputNewMobile, inputVerifyCode, title, verifyCodeBtn);
        }
        // Translates the numeric id into its resource name for the exception message.
        // getResourceName is given an id that comes from R, so the name is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserChangePhoneActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return com.vallenix.android.module.account.databinding.AccountUserChangePhoneActivityBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserChangePhoneActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. A true attachToParent is honored by addView
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.account_user_change_phone_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return com.vallenix.android.module.account.databinding.AccountUserChangePhoneActivityBinding.bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
