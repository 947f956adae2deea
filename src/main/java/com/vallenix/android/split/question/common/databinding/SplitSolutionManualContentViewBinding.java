/*
 * Gives typed access to the views of the split_solution_manual_content_view layout: a
 * ConstraintLayout root with a UbbView for the content and a teacher section made of an avatar, a
 * name, a brief and a ConstraintLayout container. inflate builds the tree and hands it to bind,
 * which resolves the five children in a fixed order and throws on the first one it cannot find.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionManualContentViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final UbbView contentView;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar;

    @NonNull
    public final TextView teacherBrief;

    /**
     * This is looked up by ID like the other children, so it is a view below root and a separate
     * object from root.
     */
    @NonNull
    public final ConstraintLayout teacherContainer;

    @NonNull
    public final TextView teacherName;

    public SplitSolutionManualContentViewBinding(@NonNull ConstraintLayout root, @NonNull UbbView contentView, @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherBrief, @NonNull ConstraintLayout teacherContainer, @NonNull TextView teacherName) {
        this.root = root;
        this.contentView = contentView;
        this.teacherAvatar = teacherAvatar;
        this.teacherBrief = teacherBrief;
        this.teacherContainer = teacherContainer;
        this.teacherName = teacherName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitSolutionManualContentViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run content, avatar, brief, container, name, and id is updated before each one.
        // When several views are missing, the exception reports the first in that order; for
        // example, an absent content view hides any later gap.
        missingId: {
            id = R.id.content;
            UbbView contentView = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_brief;
            TextView teacherBrief = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherBrief == null) {
                break missingId;
            }

            id = R.id.teacher_container;
            ConstraintLayout teacherContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (teacherContainer == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            // rootView is cast only after all five children are found, so a root that is not a
            // ConstraintLayout and also lacks a child gives the missing-ID error rather than a
            // ClassCastException.
            return new SplitSolutionManualContentViewBinding((ConstraintLayout) rootView, contentView,
                    teacherAvatar, teacherBrief, teacherContainer, teacherName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionManualContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionManualContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // for that parent. addView then attaches it when asked, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.split_solution_manual_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
