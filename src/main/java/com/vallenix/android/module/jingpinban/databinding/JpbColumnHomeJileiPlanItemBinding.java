/*
 * Holds direct references to the twelve required views of the plan item layout, plus its
 * ShadowConstraintLayout root. inflate builds the tree from
 * R.layout.jpb_column_home_jilei_plan_item and hands it to bind. bind can also be called on a tree
 * that already exists, for example one inflated elsewhere. bind finds each child by id in a fixed
 * order and returns a binding only when all twelve are present. The first absent id stops the
 * lookups, and its resource name goes into a NullPointerException, so a returned binding never
 * holds a null field.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Implements RootViewProvider by returning the layout root from getRoot; the child fields are read
 * directly by callers.
 */
public final class JpbColumnHomeJileiPlanItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowButton planDetail;

    @NonNull
    public final TextView planSubtitle;

    @NonNull
    public final TextView planTitle;

    @NonNull
    public final TextView quickStart;

    @NonNull
    public final FrameLayout quickStartArrow;

    @NonNull
    public final ShadowView quickStartBg;

    @NonNull
    public final View quickStartDivider;

    /**
     * A ConstraintLayout Group is a helper view that passes its visibility on to the views it
     * references, so it is found and stored like any other child.
     */
    @NonNull
    public final Group quickStartGroup;

    @NonNull
    public final ShadowView quickStartLabel;

    @NonNull
    public final TextView quickStartTaskTitle;

    @NonNull
    public final TextView quickStartTitle;

    @NonNull
    public final TextView weekFinished;

    /**
     * The tree's top view, cast from the view bind received; getRoot returns it.
     */
    @NonNull
    public final ShadowConstraintLayout rootLayout;

    /**
     * Stores the views without checking them. Only bind guarantees that they are non-null and come
     * from one tree.
     */
    public JpbColumnHomeJileiPlanItemBinding(@NonNull ShadowConstraintLayout rootLayout,
            @NonNull ShadowButton planDetail, @NonNull TextView planSubtitle,
            @NonNull TextView planTitle, @NonNull TextView quickStart,
            @NonNull FrameLayout quickStartArrow, @NonNull ShadowView quickStartBg,
            @NonNull View quickStartDivider, @NonNull Group quickStartGroup,
            @NonNull ShadowView quickStartLabel, @NonNull TextView quickStartTaskTitle,
            @NonNull TextView quickStartTitle, @NonNull TextView weekFinished) {
        this.rootLayout = rootLayout;
        this.planDetail = planDetail;
        this.planSubtitle = planSubtitle;
        this.planTitle = planTitle;
        this.quickStart = quickStart;
        this.quickStartArrow = quickStartArrow;
        this.quickStartBg = quickStartBg;
        this.quickStartDivider = quickStartDivider;
        this.quickStartGroup = quickStartGroup;
        this.quickStartLabel = quickStartLabel;
        this.quickStartTaskTitle = quickStartTaskTitle;
        this.quickStartTitle = quickStartTitle;
        this.weekFinished = weekFinished;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbColumnHomeJileiPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeJileiPlanItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the item's own root; with true it
        // would return parent, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.jpb_column_home_jilei_plan_item, parent, false);
        if (attachToParent) {
            // Adding by hand happens before bind, so a missing id still leaves the root inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeJileiPlanItemBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource that was not found.
        int id;
        // Every step sets id before its lookup, and the lookups run in the order below. A break
        // therefore carries the first missing id to the throw: if both plan_title and
        // week_finished are absent, plan_title is reported.
        missingId: {
            id = R.id.plan_detail;
            ShadowButton planDetail = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (planDetail == null) {
                break missingId;
            }

            id = R.id.plan_subtitle;
            TextView planSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (planSubtitle == null) {
                break missingId;
            }

            id = R.id.plan_title;
            TextView planTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (planTitle == null) {
                break missingId;
            }

            id = R.id.quick_start;
            TextView quickStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quickStart == null) {
                break missingId;
            }

            id = R.id.quick_start_arrow;
            FrameLayout quickStartArrow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (quickStartArrow == null) {
                break missingId;
            }

            id = R.id.quick_start_bg;
            ShadowView quickStartBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (quickStartBg == null) {
                break missingId;
            }

            id = R.id.quick_start_divider;
            View quickStartDivider = ViewBindings.findChildViewById(rootView, id);
            if (quickStartDivider == null) {
                break missingId;
            }

            // The cast expects a Group; a different view type under this id makes it throw
            // ClassCastException instead of the missing-view error.
            id = R.id.quick_start_group;
            Group quickStartGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (quickStartGroup == null) {
                break missingId;
            }

            id = R.id.quick_start_label;
            ShadowView quickStartLabel = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (quickStartLabel == null) {
                break missingId;
            }

            id = R.id.quick_start_task_title;
            TextView quickStartTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quickStartTaskTitle == null) {
                break missingId;
            }

            id = R.id.quick_start_title;
            TextView quickStartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quickStartTitle == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, all twelve required children have been found.
            id = R.id.week_finished;
            TextView weekFinished = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weekFinished == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ShadowConstraintLayout.
            return new JpbColumnHomeJileiPlanItemBinding((ShadowConstraintLayout) rootView,
                    planDetail, planSubtitle, planTitle, quickStart, quickStartArrow, quickStartBg,
                    quickStartDivider, quickStartGroup, quickStartLabel, quickStartTaskTitle,
                    quickStartTitle, weekFinished);
        }
        // Resolves the numeric id to its package:id/name text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
