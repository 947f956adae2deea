/*
 * Binds the answer card layout. Its FrameLayout root is also exposed as contentFrame and contains
 * a ConstraintLayout content group, a RecyclerView, a close ImageView and a title TextView. Both
 * inflate overloads create the root and pass it to bind. bind resolves the four children by id,
 * reuses the root for contentFrame, and throws a NullPointerException naming the first id it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionAnswerCardFragmentBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView answerCardRecycler;

    /**
     * Resolved under the id close, so the layout must use that id for this ImageView.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * Same object as rootView, taken from the root in bind rather than found by id.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout contentGroup;

    @NonNull
    public final TextView title;

    public SplitSolutionAnswerCardFragmentBinding(
        @NonNull FrameLayout rootView,
        @NonNull RecyclerView answerCardRecycler,
        @NonNull ImageView closeButton,
        @NonNull FrameLayout contentFrame,
        @NonNull ConstraintLayout contentGroup,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.answerCardRecycler = answerCardRecycler;
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.contentGroup = contentGroup;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitSolutionAnswerCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionAnswerCardFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params only. The view is added to it below only when
        // attachToParent is true, so true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.split_solution_answer_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitSolutionAnswerCardFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {

            id = R.id.answer_card_recycler;
            RecyclerView answerCardRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (answerCardRecycler == null) {
                break missingId;
            }

            // Lookups run in the order recycler, close, content group, title; the first one that
            // returns null decides which id is reported.
            id = R.id.close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Taken from the root with a cast, so a root that is not a FrameLayout throws a
            // ClassCastException here, after the recycler and close lookups have already
            // succeeded.
            FrameLayout contentFrame = (FrameLayout) rootView;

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

            // The root is cast a second time for the rootView field; it refers to the same object
            // as contentFrame.
            return new SplitSolutionAnswerCardFragmentBinding((FrameLayout) rootView, answerCardRecycler, closeButton,
                contentFrame, contentGroup, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
