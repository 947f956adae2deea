/*
 * Holds the views of the reward dialog layout: a RoundCornerButton background, an icon and three
 * text views. bind resolves the five children in order under the root ConstraintLayout and throws
 * on the first missing one. The inflate overloads inflate detached, attach if asked and then call
 * bind. The IDs dialog_bg, know_btn and sign_info have the same names as in the change-plan dialog
 * binding, but each class looks them up only under the root it is given.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailytaskHomeObtainRewardDialogBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RoundCornerButton dialogBg;
    @NonNull
    public final ImageView dialogIcon;
    @NonNull
    public final TextView knowBtn;
    @NonNull
    public final TextView signDays;
    @NonNull
    public final TextView signInfo;

    public YingyuDailytaskHomeObtainRewardDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RoundCornerButton dialogBg, @NonNull ImageView dialogIcon,
            @NonNull TextView knowBtn, @NonNull TextView signDays, @NonNull TextView signInfo) {
        this.rootLayout = rootLayout;
        this.dialogBg = dialogBg;
        this.dialogIcon = dialogIcon;
        this.knowBtn = knowBtn;
        this.signDays = signDays;
        this.signInfo = signInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuDailytaskHomeObtainRewardDialogBinding bind(@NonNull View view) {
        // Set before each lookup so the error path names the absent child; if sign_days is
        // missing, the message names sign_days and sign_info is never looked up.
        int id;
        missingId: {
            id = R.id.dialog_bg;
            RoundCornerButton dialogBg = ViewBindings.findChildViewById(view, id);
            if (dialogBg == null) {
                break missingId;
            }

            id = R.id.dialog_icon;
            ImageView dialogIcon = ViewBindings.findChildViewById(view, id);
            if (dialogIcon == null) {
                break missingId;
            }

            id = R.id.know_btn;
            TextView knowBtn = ViewBindings.findChildViewById(view, id);
            if (knowBtn == null) {
                break missingId;
            }

            id = R.id.sign_days;
            TextView signDays = ViewBindings.findChildViewById(view, id);
            if (signDays == null) {
                break missingId;
            }

            id = R.id.sign_info;
            TextView signInfo = ViewBindings.findChildViewById(view, id);
            if (signInfo == null) {
                break missingId;
            }

            // The root cast runs last, after all five children are found.
            return new YingyuDailytaskHomeObtainRewardDialogBinding((ConstraintLayout) view,
                    dialogBg, dialogIcon, knowBtn, signDays, signInfo);
        }
        // Reached only through break; the label block returns otherwise.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static YingyuDailytaskHomeObtainRewardDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuDailytaskHomeObtainRewardDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps inflate returning the layout root, which bind needs, even when the
        // caller asks to attach.
        View root = inflater.inflate(R.layout.yingyu_dailytask_home_obtain_reward_dialog, parent,
                false);
        // attachToParent true needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
