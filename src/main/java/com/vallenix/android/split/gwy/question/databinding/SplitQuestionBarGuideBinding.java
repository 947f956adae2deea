/*
 * Gives typed access to the split_question_bar_guide layout, a FrameLayout root with one
 * ImageView. inflate hands the tree to bind, which needs that image to be present.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionBarGuideBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView viewNoticeGuide;

    public SplitQuestionBarGuideBinding(
                                         @NonNull FrameLayout rootView,
                                         @NonNull ImageView viewNoticeGuide) {
        this.rootView = rootView;
        this.viewNoticeGuide = viewNoticeGuide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionBarGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionBarGuideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.split_question_bar_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionBarGuideBinding bind(@NonNull View rootView) {
        // With only one required child, an if replaces the labeled block used by the larger
        // bindings.
        int id = R.id.viewNoticeGuide;
        ImageView viewNoticeGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (viewNoticeGuide == null) {
            // Names the missing id in the exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new SplitQuestionBarGuideBinding((FrameLayout) rootView, viewNoticeGuide);
    }
}
