/*
 * Holds typed references to the views of the split_question_answer_card_fragment layout: a
 * FrameLayout root, a RecyclerView, several TextViews and ImageViews, two ConstraintLayout Group
 * helpers and a content ConstraintLayout. inflate builds the tree and passes it to bind, which
 * looks up nine children by ID in order and throws on the first one missing. The root is stored
 * twice, as root and as rootFrame, so both fields refer to the same FrameLayout. A returned
 * instance has all eleven fields set.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionAnswerCardFragmentBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView answerCardRecycler;

    @NonNull
    public final TextView answerCardSubmit;

    @NonNull
    public final Group captureGroup;

    @NonNull
    public final ImageView captureIcon;

    @NonNull
    public final TextView captureText;

    @NonNull
    public final ImageView close;

    /**
     * This is not a separate child view: bind fills it with the root itself, so it is the same
     * object as root and getRoot.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ConstraintLayout contentGroup;

    @NonNull
    public final TextView title;

    @NonNull
    public final Group titleGroup;

    public SplitQuestionAnswerCardFragmentBinding(@NonNull FrameLayout root,
            @NonNull RecyclerView answerCardRecycler, @NonNull TextView answerCardSubmit,
            @NonNull Group captureGroup, @NonNull ImageView captureIcon,
            @NonNull TextView captureText, @NonNull ImageView close, @NonNull FrameLayout rootFrame,
            @NonNull ConstraintLayout contentGroup, @NonNull TextView title,
            @NonNull Group titleGroup) {
        this.root = root;
        this.answerCardRecycler = answerCardRecycler;
        this.answerCardSubmit = answerCardSubmit;
        this.captureGroup = captureGroup;
        this.captureIcon = captureIcon;
        this.captureText = captureText;
        this.close = close;
        this.rootFrame = rootFrame;
        this.contentGroup = contentGroup;
        this.title = title;
        this.titleGroup = titleGroup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionAnswerCardFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionAnswerCardFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_question_answer_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionAnswerCardFragmentBinding bind(@NonNull View rootView) {
        // id holds the ID of the current lookup so a failed lookup names it. The rootFrame cast
        // does not change id, so a missing content_group leaves id at R.id.content_group.
        int id;
        missingId: {
            id = R.id.answer_card_recycler;
            RecyclerView answerCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardRecycler == null) {
                break missingId;
            }

            id = R.id.answer_card_submit;
            TextView answerCardSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardSubmit == null) {
                break missingId;
            }

            id = R.id.capture_group;
            // A Group is found by ID like any other view; the cast throws ClassCastException if
            // the ID belongs to a view of another class.
            Group captureGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (captureGroup == null) {
                break missingId;
            }

            id = R.id.capture_icon;
            ImageView captureIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (captureIcon == null) {
                break missingId;
            }

            id = R.id.capture_text;
            TextView captureText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captureText == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The root is cast without a lookup, so a root that is not a FrameLayout throws
            // ClassCastException here, before content_group, title and title_group are looked up.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.content_group;
            ConstraintLayout contentGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_group;
            Group titleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (titleGroup == null) {
                break missingId;
            }

            // rootView is cast again for the root field, giving the same object already stored in
            // rootFrame.
            return new SplitQuestionAnswerCardFragmentBinding((FrameLayout) rootView, answerCardRecycler,
                    answerCardSubmit, captureGroup, captureIcon, captureText, close, rootFrame,
                    contentGroup, title, titleGroup);
        }
        // Converts the failing ID to its resource name so the NullPointerException message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
