/*
 * Holds the views of the question_bar_guide layout: a FrameLayout root and one ImageView found
 * under it by R.id.viewNoticeGuide. Both inflate overloads end in bind, and bind is also the way
 * in for a view that already exists; it either returns a full instance or throws.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionBarGuideBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView viewNoticeGuide;

    public QuestionBarGuideBinding(@NonNull FrameLayout rootView,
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
    public static QuestionBarGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionBarGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout params here. The
        // view is added to parent by hand, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.question_bar_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionBarGuideBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break out of this labeled block leaves the
        // failing id for the code below.
        missingId: {
            id = R.id.viewNoticeGuide;
            ImageView viewNoticeGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewNoticeGuide == null) {
                break missingId;
            }

            return new QuestionBarGuideBinding((FrameLayout) rootView, viewNoticeGuide);
        }
        // getResourceName turns the numeric id into a readable name for the message. A layout
        // without viewNoticeGuide therefore throws instead of yielding a binding with a null
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
