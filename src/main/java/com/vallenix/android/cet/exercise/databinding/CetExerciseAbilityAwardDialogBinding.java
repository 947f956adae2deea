/*
 * Binds the ability award dialog: a ConstraintLayout root with two ImageViews (dialogBg,
 * dialogButton) and four TextViews (canWithdrawView, moneyUnit, moneyView, multiplesView). inflate
 * builds R.layout.cet_exercise_ability_award_dialog and passes the tree to bind, which checks six
 * ids in order and returns a holder only when every one resolves. The first absent id ends binding
 * with a NullPointerException carrying its resource name.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityAwardDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView canWithdrawView;

    @NonNull
    public final ImageView dialogBg;

    /**
     * Bound from R.id.dialog_btn as an ImageView, whereas CetExerciseAbilityAwardMaxDialogBinding
     * binds the same id as a RoundCornerButton, so each binding fits only its own layout.
     */
    @NonNull
    public final ImageView dialogButton;

    @NonNull
    public final TextView moneyUnit;

    @NonNull
    public final TextView moneyView;

    @NonNull
    public final TextView multiplesView;

    public CetExerciseAbilityAwardDialogBinding(@NonNull ConstraintLayout root,
            @NonNull TextView canWithdrawView, @NonNull ImageView dialogBg,
            @NonNull ImageView dialogButton, @NonNull TextView moneyUnit,
            @NonNull TextView moneyView, @NonNull TextView multiplesView) {
        this.root = root;
        this.canWithdrawView = canWithdrawView;
        this.dialogBg = dialogBg;
        this.dialogButton = dialogButton;
        this.moneyUnit = moneyUnit;
        this.moneyView = moneyView;
        this.multiplesView = multiplesView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CetExerciseAbilityAwardDialogBinding bind(@NonNull View rootView) {
        // Holds the id being checked when the chain stops; e.g. with can_withdraw_view, dialog_bg
        // and dialog_btn found but money_unit absent, the message names money_unit.
        int id;
        id = R.id.can_withdraw_view;
        TextView canWithdrawView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (canWithdrawView != null) {
            id = R.id.dialog_bg;
            // Expected to be an ImageView here; the empty and max dialog bindings cast the same
            // dialog_bg id to RoundCornerButton.
            ImageView dialogBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogBg != null) {
                id = R.id.dialog_btn;
                ImageView dialogButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (dialogButton != null) {
                    id = R.id.money_unit;
                    TextView moneyUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (moneyUnit != null) {
                        id = R.id.money_view;
                        TextView moneyView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (moneyView != null) {
                            id = R.id.multiples_view;
                            TextView multiplesView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (multiplesView != null) {
                                // Built only after all six lookups succeed; rootView must be a
                                // ConstraintLayout or the cast throws ClassCastException.
                                return new CetExerciseAbilityAwardDialogBinding((ConstraintLayout) rootView, canWithdrawView, dialogBg, dialogButton, moneyUnit, moneyView, multiplesView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetExerciseAbilityAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root, not parent, so bind receives
        // the view it expects; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.cet_exercise_ability_award_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
