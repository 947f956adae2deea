/*
 * Binds the errors-page dialog layout to typed fields for its container, title, message and two
 * text buttons. The inflate overloads inflate R.layout.cet_exercise_ability_errors_page_dialog,
 * attach it only on request, and hand the root to bind. bind resolves five children by id and
 * reports the first one missing. It then stores the root view twice: once as rootLayout and once
 * as dialogRoot.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityErrorsPageDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout dialogContainer;

    @NonNull
    public final TextView dialogMessage;

    /**
     * Holds the same object as rootLayout. bind passes the cast rootView for both, so either field
     * can be used to reach the root.
     */
    @NonNull
    public final ConstraintLayout dialogRoot;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView knowButton;

    @NonNull
    public final TextView skipButton;

    public CetExerciseAbilityErrorsPageDialogBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout dialogContainer, @NonNull TextView dialogMessage,
            @NonNull ConstraintLayout dialogRoot, @NonNull TextView dialogTitle,
            @NonNull TextView knowButton, @NonNull TextView skipButton) {
        this.rootLayout = rootLayout;
        this.dialogContainer = dialogContainer;
        this.dialogMessage = dialogMessage;
        this.dialogRoot = dialogRoot;
        this.dialogTitle = dialogTitle;
        this.knowButton = knowButton;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseAbilityErrorsPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetExerciseAbilityErrorsPageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the addView call below
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.cet_exercise_ability_errors_page_dialog, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseAbilityErrorsPageDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The lookup order is dialog_container, dialog_message, dialog_title, know_btn, skip_btn.
        // A break reports the first of these that is absent.
        missingId: {
            id = R.id.dialog_container;
            ConstraintLayout dialogContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            // dialogRoot is not looked up by id but taken from rootView itself, so it cannot be
            // missing. Because id is left unchanged, a later failure still names the right view.
            ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The button fields are TextViews. A view with id know_btn or skip_btn that is not a
            // TextView fails this cast with ClassCastException rather than with the missing-view
            // error.
            id = R.id.know_btn;
            TextView knowButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (knowButton == null) {
                break missingId;
            }

            id = R.id.skip_btn;
            TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout a second time for rootLayout. Both casts yield
            // the same reference.
            return new CetExerciseAbilityErrorsPageDialogBinding((ConstraintLayout) rootView, dialogContainer,
                    dialogMessage, dialogRoot, dialogTitle, knowButton, skipButton);
        }
        // The message carries the full resource name of the first missing id, for example one
        // ending in id/dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
