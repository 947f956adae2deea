/*
 * Binds the solution_member_video_view layout: a ConstraintLayout root holding a ConstraintLayout
 * found at member_video_wrapper and a FrameLayout found at solution_member_container. inflate
 * produces the tree and hands it to bind. bind checks both children and throws, naming the first
 * one absent, before it builds the binding.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionMemberVideoViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout videoWrapper;

    @NonNull
    public final FrameLayout memberContainer;

    public SolutionMemberVideoViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout videoWrapper,
            @NonNull FrameLayout memberContainer) {
        this.rootView = rootView;
        this.videoWrapper = videoWrapper;
        this.memberContainer = memberContainer;
    }

    @NonNull
    public static SolutionMemberVideoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.member_video_wrapper;
            // The cast fixes the type the layout must declare at this id; a view of another class
            // raises ClassCastException rather than the missing-id message.
            ConstraintLayout videoWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoWrapper == null) {
                break missingId;
            }

            id = R.id.solution_member_container;
            FrameLayout memberContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (memberContainer == null) {
                break missingId;
            }

            // The root is cast only here, after both children were found, so a wrong root type
            // surfaces last.
            return new SolutionMemberVideoViewBinding((ConstraintLayout) rootView, videoWrapper, memberContainer);
        }
        // Reached only by a break; id then holds the lookup that returned null, for example
        // R.id.solution_member_container when just the wrapper was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionMemberVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionMemberVideoViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps parent only as a source of layout params;
        // addView below does the attaching, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.solution_member_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
