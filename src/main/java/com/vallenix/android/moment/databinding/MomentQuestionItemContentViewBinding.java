/*
 * Binds the four child views of a question item's content area, namely a container, a title, a
 * content text and an image, to final fields. Callers pass an existing root to bind, since there
 * is no inflate method. Bind checks each id in field order and throws, naming the first missing
 * one, instead of returning a partly filled binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.FitRatioImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider by returning the uncast root view given to bind.
 */
public final class MomentQuestionItemContentViewBinding implements RootViewProvider {
    @NonNull
    public final View root;

    @NonNull
    public final ConstraintLayout questionContentContainer;

    @NonNull
    public final TextView questionItemContent;

    /**
     * FitRatioImageView from com.vallenix.android.ui; the cast in bind requires that class or a
     * subclass under this id.
     */
    @NonNull
    public final FitRatioImageView questionItemImg;

    @NonNull
    public final TextView questionItemTitle;

    public MomentQuestionItemContentViewBinding(@NonNull View root,
            @NonNull ConstraintLayout questionContentContainer,
            @NonNull TextView questionItemContent, @NonNull FitRatioImageView questionItemImg,
            @NonNull TextView questionItemTitle) {
        this.root = root;
        this.questionContentContainer = questionContentContainer;
        this.questionItemContent = questionItemContent;
        this.questionItemImg = questionItemImg;
        this.questionItemTitle = questionItemTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Each id is set before its lookup, so after a break it names the missing view. For example,
     * if question_item_img is absent, the first two lookups succeed, the third breaks, and
     * question_item_title is not checked.
     */
    @NonNull
    public static MomentQuestionItemContentViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // Only the return exits this block normally, so the code after it handles a missing view.
        missingId: {
            id = R.id.question_content_container;
            ConstraintLayout questionContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (questionContentContainer == null) {
                break missingId;
            }

            id = R.id.question_item_content;
            TextView questionItemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionItemContent == null) {
                break missingId;
            }

            id = R.id.question_item_img;
            FitRatioImageView questionItemImg = (FitRatioImageView) ViewBindings.findChildViewById(rootView, id);
            if (questionItemImg == null) {
                break missingId;
            }

            id = R.id.question_item_title;
            TextView questionItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionItemTitle == null) {
                break missingId;
            }

            // The root is passed without a cast, so any view class is accepted.
            return new MomentQuestionItemContentViewBinding(rootView, questionContentContainer,
                    questionItemContent, questionItemImg, questionItemTitle);
        }
        // Resolves the failing id to a package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
