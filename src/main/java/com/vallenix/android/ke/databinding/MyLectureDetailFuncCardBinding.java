/*
 * Holds typed references to the views of the my_lecture_detail_func_card layout. The layout
 * contains a paging group, a ViewPager2 with a DotsIndicator, and a single-entry bar with its own
 * arrow, icon, qa image, red dot and title. The inflate overloads build the tree and pass it to
 * bind, which requires all eight children and constructs the object only when every one is found.
 * A missing child ends binding with a NullPointerException that names its resource.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.ke.R;
import com.vallenix.android.ui.DotsIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailFuncCardBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Custom indicator view from the ui package; bind only casts and stores it, with no link made
     * here between it and the pager.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;

    /**
     * Only the pager reference is kept; its adapter and page handling are not set up in this code.
     */
    @NonNull
    public final ViewPager2 multiFuncViewPager;

    @NonNull
    public final ImageView singleFuncArrow;

    /**
     * Container of the single-entry views below; bind requires it to be present even though the
     * pager group is also required.
     */
    @NonNull
    public final ConstraintLayout singleFuncBar;

    @NonNull
    public final ImageView singleFuncIcon;

    @NonNull
    public final ImageView singleFuncQa;

    @NonNull
    public final ImageView singleFuncRedDot;

    @NonNull
    public final TextView singleFuncTitle;

    /**
     * Assigns all eight children and the root without checks; bind has already confirmed that each
     * lookup returned a view.
     */
    public MyLectureDetailFuncCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 multiFuncViewPager,
            @NonNull ImageView singleFuncArrow, @NonNull ConstraintLayout singleFuncBar,
            @NonNull ImageView singleFuncIcon, @NonNull ImageView singleFuncQa,
            @NonNull ImageView singleFuncRedDot, @NonNull TextView singleFuncTitle) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.multiFuncViewPager = multiFuncViewPager;
        this.singleFuncArrow = singleFuncArrow;
        this.singleFuncBar = singleFuncBar;
        this.singleFuncIcon = singleFuncIcon;
        this.singleFuncQa = singleFuncQa;
        this.singleFuncRedDot = singleFuncRedDot;
        this.singleFuncTitle = singleFuncTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailFuncCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card root is left detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailFuncCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the card root rather than parent,
        // which bind needs; addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.my_lecture_detail_func_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailFuncCardBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The lookups run in field order, pager group first and single-entry views after, and that
        // order decides which ID is reported when several are missing. For example, with both
        // single_func_qa and single_func_title absent, the message names single_func_qa.
        missingId: {
            id = R.id.dots_indicator;
            // A view of another type under this ID fails with ClassCastException, not with the
            // missing-view error.
            DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = R.id.multi_func_view_pager;
            ViewPager2 multiFuncViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (multiFuncViewPager == null) {
                break missingId;
            }

            id = R.id.single_func_arrow;
            ImageView singleFuncArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (singleFuncArrow == null) {
                break missingId;
            }

            id = R.id.single_func_bar;
            ConstraintLayout singleFuncBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (singleFuncBar == null) {
                break missingId;
            }

            id = R.id.single_func_icon;
            ImageView singleFuncIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (singleFuncIcon == null) {
                break missingId;
            }

            id = R.id.single_func_qa;
            ImageView singleFuncQa = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (singleFuncQa == null) {
                break missingId;
            }

            id = R.id.single_func_red_dot;
            ImageView singleFuncRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (singleFuncRedDot == null) {
                break missingId;
            }

            id = R.id.single_func_title;
            TextView singleFuncTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (singleFuncTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout
            // here, so a root of the wrong type fails at this point.
            return new MyLectureDetailFuncCardBinding((ConstraintLayout) rootView, dotsIndicator,
                multiFuncViewPager, singleFuncArrow, singleFuncBar, singleFuncIcon, singleFuncQa,
                singleFuncRedDot, singleFuncTitle);
        }
        // id still holds the ID whose lookup returned null, because each break skips every later
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
