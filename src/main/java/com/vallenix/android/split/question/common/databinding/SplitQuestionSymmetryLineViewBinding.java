/*
 * Binds the symmetry line layout, a ConstraintLayout root holding add and delete
 * RoundCornerButtons, a hint TextView, a Group, an SVGView and a SymmetryLineView. bind checks all
 * six children in a fixed order (add_line, answer_hint, answerable_group, delete_line, svg_view,
 * symmetry_view) and builds the holder only when every one is found. On the first absent ID it
 * throws with that ID's resource name. The inflate overloads share one path that inflates,
 * optionally attaches, then binds.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.graphics.svg.SVGView;
import com.vallenix.android.graphics.symmetry.SymmetryLineView;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionSymmetryLineViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerButton addLine;

    @NonNull
    public final TextView answerHint;

    /**
     * A ConstraintLayout Group is a View whose visibility changes apply to the views it
     * references, so it is found by ID like any other child.
     */
    @NonNull
    public final Group answerableGroup;

    @NonNull
    public final RoundCornerButton deleteLine;

    @NonNull
    public final SVGView svgView;

    @NonNull
    public final SymmetryLineView symmetryView;

    public SplitQuestionSymmetryLineViewBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final RoundCornerButton addLine,
            @NonNull final TextView answerHint,
            @NonNull final Group answerableGroup,
            @NonNull final RoundCornerButton deleteLine,
            @NonNull final SVGView svgView,
            @NonNull final SymmetryLineView symmetryView) {
        this.rootView = rootView;
        this.addLine = addLine;
        this.answerHint = answerHint;
        this.answerableGroup = answerableGroup;
        this.deleteLine = deleteLine;
        this.svgView = svgView;
        this.symmetryView = symmetryView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionSymmetryLineViewBinding bind(@NonNull final View rootView) {
        // Holds the ID of the lookup in progress; because lookups stop at the first failure, later
        // IDs are never assigned when an earlier view is missing.
        int id;
        id = R.id.add_line;
        RoundCornerButton addLine = ViewBindings.findChildViewById(rootView, id);
        if (addLine != null) {
            id = R.id.answer_hint;
            TextView answerHint = ViewBindings.findChildViewById(rootView, id);
            if (answerHint != null) {
                id = R.id.answerable_group;
                Group answerableGroup = ViewBindings.findChildViewById(rootView, id);
                if (answerableGroup != null) {
                    id = R.id.delete_line;
                    RoundCornerButton deleteLine = ViewBindings.findChildViewById(rootView, id);
                    if (deleteLine != null) {
                        id = R.id.svg_view;
                        SVGView svgView = ViewBindings.findChildViewById(rootView, id);
                        if (svgView != null) {
                            id = R.id.symmetry_view;
                            SymmetryLineView symmetryView = ViewBindings.findChildViewById(rootView, id);
                            if (symmetryView != null) {
                                // The cast needs the root element to be a ConstraintLayout;
                                // otherwise ClassCastException is thrown after all six lookups
                                // succeed.
                                return new SplitQuestionSymmetryLineViewBinding((ConstraintLayout) rootView, addLine, answerHint, answerableGroup, deleteLine, svgView, symmetryView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first three views exist but delete_line does not, id is
        // R.id.delete_line, svg_view and symmetry_view are never looked up, and the message names
        // delete_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitQuestionSymmetryLineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionSymmetryLineViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; attachment, if any, happens on the next lines, so bind runs
        // on this same root either way.
        final View root = inflater.inflate(R.layout.split_question_symmetry_line_view, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
