/*
 * Gives typed access to the split_solution_member_group_head_view layout: a ConstraintLayout root
 * with a LinearLayout container, a ConstraintLayout Group and three ImageView icons. inflate
 * builds the tree and passes it to bind, which looks up the five children in order and throws
 * naming the first missing one. root and rootLayout end up as the same object.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitSolutionMemberGroupHeadViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    /**
     * This is the same instance as root, since bind casts rootView once and passes it for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * This is a ConstraintLayout Group, a helper that applies settings such as visibility to the
     * views it references, so changing its visibility changes those views together.
     */
    @NonNull
    public final Group memberViewsGroup;

    @NonNull
    public final ImageView payMemberIcon;

    @NonNull
    public final ImageView solutionMemberGroupHeadIcon;

    @NonNull
    public final ImageView solutionMemberGroupHeadRightIcon;

    public SplitSolutionMemberGroupHeadViewBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout containerLayout, @NonNull Group memberViewsGroup, @NonNull ImageView payMemberIcon, @NonNull ImageView solutionMemberGroupHeadIcon, @NonNull ImageView solutionMemberGroupHeadRightIcon) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.memberViewsGroup = memberViewsGroup;
        this.payMemberIcon = payMemberIcon;
        this.solutionMemberGroupHeadIcon = solutionMemberGroupHeadIcon;
        this.solutionMemberGroupHeadRightIcon = solutionMemberGroupHeadRightIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitSolutionMemberGroupHeadViewBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the missing-ID check is ever reached.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id;
        // Lookups run container, member_views_group, pay_member, solution_member_group_head,
        // solution_member_group_head_right. id changes before each one, so a failure reports the
        // first missing view in that order.
        missingId: {
            id = R.id.container;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.member_views_group;
            Group memberViewsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (memberViewsGroup == null) {
                break missingId;
            }

            id = R.id.pay_member;
            ImageView payMemberIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (payMemberIcon == null) {
                break missingId;
            }

            id = R.id.solution_member_group_head;
            ImageView solutionMemberGroupHeadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberGroupHeadIcon == null) {
                break missingId;
            }

            id = R.id.solution_member_group_head_right;
            ImageView solutionMemberGroupHeadRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (solutionMemberGroupHeadRightIcon == null) {
                break missingId;
            }

            return new SplitSolutionMemberGroupHeadViewBinding((ConstraintLayout) rootView, rootLayout,
                    containerLayout, memberViewsGroup, payMemberIcon, solutionMemberGroupHeadIcon,
                    solutionMemberGroupHeadRightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitSolutionMemberGroupHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitSolutionMemberGroupHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root layout params for that
        // parent. addView then attaches it on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.split_solution_member_group_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
