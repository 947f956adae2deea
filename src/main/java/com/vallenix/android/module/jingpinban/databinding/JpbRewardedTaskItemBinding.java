/*
 * Binds the jpb_rewarded_task_item layout, whose root is a FrameLayout, to ten typed child fields:
 * seven TextViews, a ConstraintLayout, an SVGAImageView and a StepProgressView. inflate creates
 * the tree and bind fills the fields. bind fails with a NullPointerException naming the first id
 * it cannot find. Every field is final and marked NonNull because the object is only constructed
 * after each lookup has succeeded.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.rewardedtask.StepProgressView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbRewardedTaskItemBinding implements RootViewProvider {
    /**
     * Typed FrameLayout, unlike the ConstraintLayout roots of the other bindings here, so getRoot
     * narrows its return type to FrameLayout as well.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView award;

    /**
     * A ConstraintLayout found by id among the children, separate from the FrameLayout root.
     */
    @NonNull
    public final ConstraintLayout cardBg;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView progress;

    /**
     * Typed to the SVGA player's image view, so the element with id receive_award must be that
     * class or a subclass; otherwise the cast in bind throws ClassCastException.
     */
    @NonNull
    public final SVGAImageView receiveAward;

    @NonNull
    public final TextView rule;

    /**
     * StepProgressView comes from this module's rewardedtask package, and the same cast rule
     * applies to the element with id step.
     */
    @NonNull
    public final StepProgressView step;

    @NonNull
    public final TextView title;

    public JpbRewardedTaskItemBinding(@NonNull FrameLayout rootView, @NonNull TextView action,
            @NonNull TextView award, @NonNull ConstraintLayout cardBg, @NonNull TextView desc,
            @NonNull TextView hint, @NonNull TextView progress, @NonNull SVGAImageView receiveAward,
            @NonNull TextView rule, @NonNull StepProgressView step, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.award = award;
        this.cardBg = cardBg;
        this.desc = desc;
        this.hint = hint;
        this.progress = progress;
        this.receiveAward = receiveAward;
        this.rule = rule;
        this.step = step;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbRewardedTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbRewardedTaskItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. If attachToRoot were true, the
        // call would return parent, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.jpb_rewarded_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbRewardedTaskItemBinding bind(@NonNull View rootView) {
        int id;
        // The ten lookups follow one pattern, and the local id records the last id tried. If
        // everything up to rule is found but step is missing, the message names step and title is
        // never searched.
        missingId: {
            id = R.id.action;
            TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.award;
            TextView award = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (award == null) {
                break missingId;
            }

            id = R.id.card_bg;
            ConstraintLayout cardBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardBg == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.progress;
            TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.receive_award;
            SVGAImageView receiveAward = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
            if (receiveAward == null) {
                break missingId;
            }

            id = R.id.rule;
            TextView rule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rule == null) {
                break missingId;
            }

            id = R.id.step;
            StepProgressView step = (StepProgressView) ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments are positional and seven share the TextView type, so swapping desc and
            // hint here would compile but attach each field to the other's view.
            return new JpbRewardedTaskItemBinding((FrameLayout) rootView, action, award, cardBg, desc, hint, progress, receiveAward, rule, step, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
