/*
 * Binds the ti_search_common_question_item layout: an image, a UbbView question title and a source
 * text under a ConstraintLayout root. The inflate overloads create the views and pass the root to
 * bind. bind checks the three children in order and throws on the first one missing, so a returned
 * binding always has every field set.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ti.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TiSearchCommonQuestionItemBinding implements RootViewProvider{

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final UbbView questionTitleView;

    @NonNull
    public final TextView sourceView;

    public TiSearchCommonQuestionItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView pic,
            @NonNull UbbView questionTitleView,
            @NonNull TextView sourceView
    ) {
        this.root = root;
        this.pic = pic;
        this.questionTitleView = questionTitleView;
        this.sourceView = sourceView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TiSearchCommonQuestionItemBinding bind(@NonNull View view) {
        // Lookup order is iv_pic, question_title_view, source_view. The first one that returns
        // null decides which id appears in the exception.
        int id;
        missingId:
        {
            id = R.id.iv_pic;
            ImageView pic = (ImageView) ViewBindings.findChildViewById(view, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.question_title_view;
            // The cast requires question_title_view to be a UbbView.
            UbbView questionTitleView = (UbbView) ViewBindings.findChildViewById(view, id);
            if (questionTitleView == null) {
                break missingId;
            }

            id = R.id.source_view;
            TextView sourceView = (TextView) ViewBindings.findChildViewById(view, id);
            if (sourceView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TiSearchCommonQuestionItemBinding((ConstraintLayout) view, pic, questionTitleView, sourceView);
        }

        // Example: with source_view removed from the layout, the first two lookups succeed, id
        // ends as R.id.source_view, and the message names source_view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TiSearchCommonQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TiSearchCommonQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the item its layout params while still
        // returning the item root to bind.
        View root = inflater.inflate(R.layout.ti_search_common_question_item, parent, false);
        // This line needs parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
