/*
 * Binds the account_user_edit_nick_activity layout: a ConstraintLayout root with a TitleBar, a
 * RichInputCell for the nickname, and three TextViews, change_nick, text_finish and tip. inflate
 * creates the view tree and passes it to bind. bind resolves the five ids in a fixed order and
 * builds the binding only if every one is found. A missing id ends in a NullPointerException whose
 * message carries that id's resource name. All references are final and fixed for the binding's
 * lifetime.
 */
package com.vallenix.android.module.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.account.R;
import com.vallenix.android.ui.RichInputCell;
import androidx.viewbinding.ViewBindings;


public final class AccountUserEditNickActivityBinding implements unnamed.RootViewProvider {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView changeNick;

    @androidx.annotation.NonNull
    public final RichInputCell inputNick;

    @androidx.annotation.NonNull
    public final TextView textFinish;

    @androidx.annotation.NonNull
    public final TextView tip;

    @androidx.annotation.NonNull
    public final TitleBar titleBar;

    /**
     * Stores the views without looking anything up. bind is what ensures the five children come
     * from rootView.
     */
    public AccountUserEditNickActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull TextView changeNick, @androidx.annotation.NonNull RichInputCell inputNick, @androidx.annotation.NonNull TextView textFinish, @androidx.annotation.NonNull TextView tip, @androidx.annotation.NonNull TitleBar titleBar) {
        this.root = rootView;
        this.changeNick = changeNick;
        this.inputNick = inputNick;
        this.textFinish = textFinish;
        this.tip = tip;
        this.titleBar = titleBar;
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserEditNickActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before each lookup. The error path reads whichever value it held when
        // the break happened.
        int id;
        missingId: {
            // The lookup order is change_nick, input_nick, text_finish, tip, title_bar. If tip and
            // title_bar are both missing, the message names tip.
            id = R.id.change_nick;
            TextView changeNick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeNick == null) {
                break missingId;
            }

            id = R.id.input_nick;
            // RichInputCell is cast from the found view. If another view class sits under
            // input_nick, a ClassCastException is thrown instead of the missing-view error.
            RichInputCell inputNick = (RichInputCell) ViewBindings.findChildViewById(rootView, id);
            if (inputNick == null) {
                break missingId;
            }

            id = R.id.text_finish;
            TextView textFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFinish == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // All five children are non-null at this point. The ConstraintLayout cast on rootView
            // is the last check that can fail.
            return new AccountUserEditNickActivityBinding((ConstraintLayout) rootView, changeNick, inputNick,
                    textFinish, tip, titleBar);
        }
        // The numeric id is mapped to its resource name so the exception states which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserEditNickActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false returns a detached root with no container layout
        // params.
        return com.vallenix.android.module.account.databinding.AccountUserEditNickActivityBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static com.vallenix.android.module.account.databinding.AccountUserEditNickActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation is never attached directly, and attaching is done below with addView.
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.account_user_edit_nick_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return com.vallenix.android.module.account.databinding.AccountUserEditNickActivityBinding.bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
