/*
 * Binds the solution_member_video_pay layout to typed fields. The inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up the two text views by id and
 * throws as soon as one is absent. The root must be a ConstraintLayout, and that one object fills
 * both rootView and wrapper.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SolutionMemberVideoPayBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView buyText;

    /**
     * Holds the same object as rootView, because bind casts the root itself instead of looking up
     * a child.
     */
    @NonNull
    public final ConstraintLayout wrapper;

    @NonNull
    public final TextView tipText;

    public SolutionMemberVideoPayBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView buyText,
            @NonNull ConstraintLayout wrapper,
            @NonNull TextView tipText) {
        this.rootView = rootView;
        this.buyText = buyText;
        this.wrapper = wrapper;
        this.tipText = tipText;
    }

    @NonNull
    public static SolutionMemberVideoPayBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup, so after a break the message below names
        // exactly the view that returned null; leaving the block by return means every view was
        // found.
        missingId:
        {
            id = R.id.solution_member_buy;
            TextView buyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }

            // This cast runs only after buyText was found, so a root lacking solution_member_buy
            // reports that missing id before a root of the wrong type could raise a
            // ClassCastException.
            ConstraintLayout wrapper = (ConstraintLayout) rootView;

            id = R.id.solution_member_tip;
            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            return new SolutionMemberVideoPayBinding((ConstraintLayout) rootView, buyText, wrapper, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SolutionMemberVideoPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionMemberVideoPayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params for the root, and attaching is then
        // done by hand, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.solution_member_video_pay, parent, false);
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
