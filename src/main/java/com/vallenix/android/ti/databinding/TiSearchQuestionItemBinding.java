/*
 * Holds the views of the ti_search_question_item layout: two UbbView titles, a LinearLayout
 * question container and a source text under a ConstraintLayout root. Each inflate overload builds
 * the layout and calls bind, and bind can also be called with an existing item view. The
 * constructor runs only after bind has found all four children, so no field of a built binding is
 * null.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiSearchQuestionItemBinding implements RootViewProvider{

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final UbbView materialTitleView;

    @NonNull
    public final LinearLayout questionContainer;

    @NonNull
    public final UbbView questionTitleView;

    @NonNull
    public final TextView sourceView;

    public TiSearchQuestionItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull UbbView materialTitleView,
            @NonNull LinearLayout questionContainer,
            @NonNull UbbView questionTitleView,
            @NonNull TextView sourceView
    ) {
        this.root = root;
        this.materialTitleView = materialTitleView;
        this.questionContainer = questionContainer;
        this.questionTitleView = questionTitleView;
        this.sourceView = sourceView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiSearchQuestionItemBinding bind(@NonNull View view) {
        // Children are checked in the order material_title_view, question_container,
        // question_title_view, source_view. The first miss ends the search and fixes which id is
        // reported.
        int id;
        missingId:
        {
            id = R.id.material_title_view;
            UbbView materialTitleView = (UbbView) ViewBindings.findChildViewById(view, id);
            if (materialTitleView == null) {
                break missingId;
            }

            id = R.id.question_container;
            // question_container must be a LinearLayout for this cast to succeed.
            LinearLayout questionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (questionContainer == null) {
                break missingId;
            }

            id = R.id.question_title_view;
            // question_title_view, like material_title_view, must be a UbbView.
            UbbView questionTitleView = (UbbView) ViewBindings.findChildViewById(view, id);
            if (questionTitleView == null) {
                break missingId;
            }

            id = R.id.source_view;
            TextView sourceView = (TextView) ViewBindings.findChildViewById(view, id);
            if (sourceView == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root throws ClassCastException for any other root
            // type.
            return new TiSearchQuestionItemBinding((ConstraintLayout) view, materialTitleView, questionContainer, questionTitleView, sourceView);
        }

        // Example: if material_title_view is absent, no other view is checked, and the message
        // names material_title_view even if more views are missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiSearchQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiSearchQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params. Attaching is left to the next lines so that
        // bind gets the item root.
        View root = inflater.inflate(R.layout.ti_search_question_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
