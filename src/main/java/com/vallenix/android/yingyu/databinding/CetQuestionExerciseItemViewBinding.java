/*
 * Binds the cet_question_exercise_item_view layout, a ShadowConstraintLayout row with a CheckBox,
 * a description text, two RoundCornerButtons and a title, into one object. Both inflate methods
 * end in bind, which casts the root first, then finds delete_flag, descView, text_action,
 * text_status and titleView in that order, throwing with the resource name of the first one
 * absent. rowLayout is the root itself rather than a looked-up child, so in a binding from bind it
 * is the same object as rootView.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionExerciseItemViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootView;

    /**
     * Same object as rootView when built by bind, since bind fills both from the given root.
     */
    @NonNull
    public final ShadowConstraintLayout rowLayout;

    /**
     * A CheckBox found under R.id.delete_flag; the cast fails for any other class.
     */
    @NonNull
    public final CheckBox deleteFlag;

    @NonNull
    public final TextView descView;

    /**
     * Found under R.id.text_action, so a missing-view error names text_action rather than this
     * field.
     */
    @NonNull
    public final RoundCornerButton actionButton;

    /**
     * Found under R.id.text_status; its missing-view error names text_status.
     */
    @NonNull
    public final RoundCornerButton statusButton;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the views as passed, with no checks; bind supplies the root for both rootView and
     * rowLayout.
     */
    public CetQuestionExerciseItemViewBinding(@NonNull ShadowConstraintLayout rootView, @NonNull ShadowConstraintLayout rowLayout, @NonNull CheckBox deleteFlag, @NonNull TextView descView, @NonNull RoundCornerButton actionButton, @NonNull RoundCornerButton statusButton, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.deleteFlag = deleteFlag;
        this.descView = descView;
        this.actionButton = actionButton;
        this.statusButton = statusButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetQuestionExerciseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionExerciseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the call returns the layout root; the parent,
        // if given, only supplies layout parameters until addView attaches the root.
        View root = inflater.inflate(R.layout.cet_question_exercise_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionExerciseItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of the wrong type throws ClassCastException before
            // a missing child can be reported; this step cannot break out of the block, so id
            // needs no value yet.
            ShadowConstraintLayout rowLayout = (ShadowConstraintLayout) rootView;

            id = R.id.delete_flag;
            CheckBox deleteFlag = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (deleteFlag == null) {
                break missingId;
            }

            id = R.id.descView;
            TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }

            // Both buttons must be RoundCornerButton instances; a plain button under text_action
            // fails the cast with ClassCastException, not with the missing-view error.
            id = R.id.text_action;
            RoundCornerButton actionButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.text_status;
            RoundCornerButton statusButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (statusButton == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new CetQuestionExerciseItemViewBinding((ShadowConstraintLayout) rootView, rowLayout, deleteFlag,
                    descView, actionButton, statusButton, titleView);
        }
        // For example, with both buttons missing only the first is reported: "Missing required
        // view with ID: <package>:id/text_action".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
