/*
 * Binds the split_question_aspect_score_item layout, a ConstraintLayout with two TextViews,
 * aspect_name and aspect_score. The inflate overloads inflate the layout, attach it to a parent
 * only when asked, and pass the root to bind. bind finds both children by id, throws naming the
 * first one absent, and otherwise wraps the root and children in a new instance.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionAspectScoreItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView aspectName;

    @NonNull
    public final TextView aspectScore;

    public SplitQuestionAspectScoreItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView aspectName, @NonNull TextView aspectScore) {
        this.root = root;
        this.aspectName = aspectName;
        this.aspectScore = aspectScore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAspectScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAspectScoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching; when attachToParent is true the root
        // is added below, and parent must then not be null.
        View root = inflater.inflate(R.layout.split_question_aspect_score_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAspectScoreItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // aspect_name is checked first, so when both TextViews are missing the error names
            // aspect_name.
            id = R.id.aspect_name;
            TextView aspectName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aspectName == null) {
                break missingId;
            }

            id = R.id.aspect_score;
            TextView aspectScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (aspectScore == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both children are found.
            return new SplitQuestionAspectScoreItemBinding((ConstraintLayout) rootView, aspectName,
                    aspectScore);
        }
        // getResourceName turns the stored id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
