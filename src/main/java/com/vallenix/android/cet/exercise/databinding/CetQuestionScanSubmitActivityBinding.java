/*
 * Gives typed access to the views of the cet_question_scan_submit_activity layout, whose root is a
 * ConstraintLayout. Callers either inflate it through an inflate overload or hand an existing root
 * to bind, and both paths end in bind. bind finds five child views by ID in this order:
 * btn_commit, commit_layout, recycler_view, title_bar and view_answer_btn. The first view not
 * found stops the search and is named in a thrown NullPointerException, so an instance returned by
 * bind has every field non-null.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionScanSubmitActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under btn_commit and typed as a TextView, even though the ID names a button.
     */
    @NonNull
    public final TextView commitButton;

    @NonNull
    public final ConstraintLayout commitLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Found under view_answer_btn and typed as a CheckBox, so it keeps a checked state.
     */
    @NonNull
    public final CheckBox viewAnswerCheckBox;

    public CetQuestionScanSubmitActivityBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView commitButton, @NonNull ConstraintLayout commitLayout,
            @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
            @NonNull CheckBox viewAnswerCheckBox) {
        this.rootLayout = rootLayout;
        this.commitButton = commitButton;
        this.commitLayout = commitLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.viewAnswerCheckBox = viewAnswerCheckBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionScanSubmitActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is inflated without parent layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionScanSubmitActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here because an inflate that attaches returns the parent rather than
        // the new root. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.cet_question_scan_submit_activity, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionScanSubmitActivityBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the code after the block can report which ID failed.
        int id;
        missingId: {
            id = R.id.btn_commit;
            TextView commitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.commit_layout;
            ConstraintLayout commitLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (commitLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_answer_btn;
            CheckBox viewAnswerCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (viewAnswerCheckBox == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CetQuestionScanSubmitActivityBinding((ConstraintLayout) rootView,
                    commitButton, commitLayout, recyclerView, titleBar, viewAnswerCheckBox);
        }
        // This is reached only through a break. The message carries the full resource name in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
