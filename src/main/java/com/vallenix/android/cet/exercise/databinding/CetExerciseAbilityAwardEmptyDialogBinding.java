/*
 * Binds the empty-state award dialog: a ConstraintLayout root whose dialog_bg child is a
 * RoundCornerButton and whose dialog_info child is a TextView. inflate builds
 * R.layout.cet_exercise_ability_award_empty_dialog and passes it to bind, which resolves both ids
 * in that order or throws a NullPointerException naming the one not found.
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

public final class CetExerciseAbilityAwardEmptyDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundCornerButton dialogBg;

    @NonNull
    public final TextView dialogInfo;

    public CetExerciseAbilityAwardEmptyDialogBinding(@NonNull ConstraintLayout root,
            @NonNull RoundCornerButton dialogBg, @NonNull TextView dialogInfo) {
        this.root = root;
        this.dialogBg = dialogBg;
        this.dialogInfo = dialogInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CetExerciseAbilityAwardEmptyDialogBinding bind(@NonNull View rootView) {
        // If dialog_bg is present but dialog_info is not, id still holds R.id.dialog_info when
        // control reaches the throw, so that is the name reported.
        int id;
        id = R.id.dialog_bg;
        // The cast demands a RoundCornerButton at dialog_bg; another view type there throws
        // ClassCastException.
        RoundCornerButton dialogBg = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
        if (dialogBg != null) {
            id = R.id.dialog_info;
            TextView dialogInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogInfo != null) {
                return new CetExerciseAbilityAwardEmptyDialogBinding((ConstraintLayout) rootView, dialogBg, dialogInfo);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetExerciseAbilityAwardEmptyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityAwardEmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_exercise_ability_award_empty_dialog, parent, false);
        // Adding happens after inflation so the returned root is the new view and not parent; bind
        // then runs on it either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
