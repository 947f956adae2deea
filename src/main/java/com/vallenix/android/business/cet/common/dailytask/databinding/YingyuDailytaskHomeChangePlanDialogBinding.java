/*
 * Binds the change-plan dialog layout, which has two RoundCornerButton views (cancel and dialogBg)
 * and two text views (knowBtn and signInfo) under a root ConstraintLayout. bind checks them in
 * that order and stops at the first missing ID with a NullPointerException naming it. Both inflate
 * overloads inflate the layout and then pass it to bind. Callers read the public final fields
 * directly, and nothing is updated after construction.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailytaskHomeChangePlanDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundCornerButton cancel;
    /**
     * Typed as RoundCornerButton, so a view of another type under dialog_bg fails with
     * ClassCastException at its lookup in bind.
     */
    @NonNull
    public final RoundCornerButton dialogBg;
    @NonNull
    public final TextView knowBtn;
    @NonNull
    public final TextView signInfo;

    public YingyuDailytaskHomeChangePlanDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RoundCornerButton cancel, @NonNull RoundCornerButton dialogBg,
            @NonNull TextView knowBtn, @NonNull TextView signInfo) {
        this.rootLayout = rootLayout;
        this.cancel = cancel;
        this.dialogBg = dialogBg;
        this.knowBtn = knowBtn;
        this.signInfo = signInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuDailytaskHomeChangePlanDialogBinding bind(@NonNull View view) {
        // Stays equal to the last requested ID, and the break carries it to the error path; for
        // example, it names know_btn when cancel and dialog_bg were found but know_btn was not.
        int id;
        missingId: {
            id = R.id.cancel;
            RoundCornerButton cancel = ViewBindings.findChildViewById(view, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.dialog_bg;
            RoundCornerButton dialogBg = ViewBindings.findChildViewById(view, id);
            if (dialogBg == null) {
                break missingId;
            }

            id = R.id.know_btn;
            TextView knowBtn = ViewBindings.findChildViewById(view, id);
            if (knowBtn == null) {
                break missingId;
            }

            id = R.id.sign_info;
            TextView signInfo = ViewBindings.findChildViewById(view, id);
            if (signInfo == null) {
                break missingId;
            }

            // Cast after all four lookups, so missing children are reported ahead of a wrong root
            // type.
            return new YingyuDailytaskHomeChangePlanDialogBinding((ConstraintLayout) view, cancel,
                    dialogBg, knowBtn, signInfo);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YingyuDailytaskHomeChangePlanDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailytaskHomeChangePlanDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call yields the layout root, while a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.yingyu_dailytask_home_change_plan_dialog, parent,
                false);
        // True requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
