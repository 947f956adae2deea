/*
 * Binds the split_question_chapter_fragment layout, a ConstraintLayout with a chapter image, a
 * message TextView and a name TextView. The inflate overloads inflate the layout unattached,
 * attach it on request and pass it to bind. bind finds the three children by id and throws naming
 * the first missing one; contentLayout is not looked up but taken from the root, so it and root
 * are one object.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionChapterFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView chapterImage;

    @NonNull
    public final TextView chapterMessage;

    @NonNull
    public final TextView chapterName;

    /**
     * Same object as root: bind assigns it from rootView rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    public SplitQuestionChapterFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView chapterImage, @NonNull TextView chapterMessage,
            @NonNull TextView chapterName, @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.chapterImage = chapterImage;
        this.chapterMessage = chapterMessage;
        this.chapterName = chapterName;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionChapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionChapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; addView below does when asked, and parent must
        // then not be null.
        View root = inflater.inflate(R.layout.split_question_chapter_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionChapterFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // Lookups run chapter_image, chapter_message, chapter_name; when several are missing
            // the earliest is reported.
            id = R.id.chapter_image;
            ImageView chapterImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chapterImage == null) {
                break missingId;
            }

            id = R.id.chapter_message;
            TextView chapterMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chapterMessage == null) {
                break missingId;
            }

            id = R.id.chapter_name;
            TextView chapterName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chapterName == null) {
                break missingId;
            }

            // Taking contentLayout from the root means a layout with no separate content_layout
            // child still binds; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            return new SplitQuestionChapterFragmentBinding((ConstraintLayout) rootView, chapterImage,
                    chapterMessage, chapterName, contentLayout);
        }
        // Only the three child lookups can break out, so the name here is one of chapter_image,
        // chapter_message or chapter_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
