/*
 * Binds the max-award dialog: a ConstraintLayout root with two RoundCornerButtons, dialog_bg and
 * dialog_btn, and a dialog_info TextView. inflate builds
 * R.layout.cet_exercise_ability_award_max_dialog and passes it to bind, which looks up the three
 * ids in that order and builds the holder only if all are found; otherwise a NullPointerException
 * names the first absent id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityAwardMaxDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundCornerButton dialogBg;

    @NonNull
    public final RoundCornerButton dialogButton;

    @NonNull
    public final TextView dialogInfo;

    public CetExerciseAbilityAwardMaxDialogBinding(@NonNull ConstraintLayout root,
            @NonNull RoundCornerButton dialogBg, @NonNull RoundCornerButton dialogButton,
            @NonNull TextView dialogInfo) {
        this.root = root;
        this.dialogBg = dialogBg;
        this.dialogButton = dialogButton;
        this.dialogInfo = dialogInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CetExerciseAbilityAwardMaxDialogBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; e.g. with dialog_bg found and dialog_btn absent, id ends
        // as R.id.dialog_btn and dialog_info is never searched.
        int id;
        id = R.id.dialog_bg;
        RoundCornerButton dialogBg = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
        if (dialogBg != null) {
            id = R.id.dialog_btn;
            RoundCornerButton dialogButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (dialogButton != null) {
                id = R.id.dialog_info;
                TextView dialogInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dialogInfo != null) {
                    // Reached only when all three views exist; rootView must be a ConstraintLayout
                    // or the cast throws ClassCastException.
                    return new CetExerciseAbilityAwardMaxDialogBinding((ConstraintLayout) rootView, dialogBg, dialogButton, dialogInfo);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetExerciseAbilityAwardMaxDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityAwardMaxDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; attachToRoot false keeps the
        // returned view the root itself, which is what bind casts.
        View root = inflater.inflate(R.layout.cet_exercise_ability_award_max_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
