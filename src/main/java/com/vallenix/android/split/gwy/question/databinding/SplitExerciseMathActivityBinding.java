/*
 * Gives typed access to the split_exercise_math_activity layout, a ConstraintLayout root with a
 * question index label, an FbViewPager and a title bar. The title bar is made of a back image, a
 * background view, a time wrapper and title text. bind resolves the six children in a fixed order,
 * stops at the first null result and throws a NullPointerException that names that id. inflate
 * builds the view tree from the layout and delegates to bind. Every field is final and set once in
 * the constructor, so the binding never looks up the tree again.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExerciseMathActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView questionIndex;

    @NonNull
    public final ImageView titleBarBack;

    /**
     * Typed only as View. bind stores the found view without a cast, so any view class under
     * title_bar_bg is accepted.
     */
    @NonNull
    public final View titleBarBg;

    @NonNull
    public final LinearLayout titleBarTimeWrapper;

    @NonNull
    public final TextView titleBarTitle;

    @NonNull
    public final FbViewPager viewPager;

    public SplitExerciseMathActivityBinding(@NonNull ConstraintLayout root,
                                             @NonNull TextView questionIndex, @NonNull ImageView titleBarBack,
                                             @NonNull View titleBarBg,
                                             @NonNull LinearLayout titleBarTimeWrapper,
                                             @NonNull TextView titleBarTitle, @NonNull FbViewPager viewPager) {
        this.root = root;
        this.questionIndex = questionIndex;
        this.titleBarBack = titleBarBack;
        this.titleBarBg = titleBarBg;
        this.titleBarTimeWrapper = titleBarTimeWrapper;
        this.titleBarTitle = titleBarTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitExerciseMathActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run question_index, title_bar_back, title_bar_bg, title_bar_time_wrapper,
        // title_bar_title, then view_pager. A missing title_bar_title, for instance, breaks with
        // id set to it, and view_pager is never looked up.
        missingId: {
            id = R.id.question_index;
            TextView questionIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.title_bar_back;
            ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarBack == null) {
                break missingId;
            }

            id = R.id.title_bar_bg;
            View titleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBg == null) {
                break missingId;
            }

            id = R.id.title_bar_time_wrapper;
            LinearLayout titleBarTimeWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarTimeWrapper == null) {
                break missingId;
            }

            id = R.id.title_bar_title;
            TextView titleBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all six children were found.
            return new SplitExerciseMathActivityBinding((ConstraintLayout) rootView, questionIndex,
                    titleBarBack, titleBarBg, titleBarTimeWrapper, titleBarTitle, viewPager);
        }
        // Turns the failing id into its full resource name for the message. The exception thrown
        // is a NullPointerException, not an inflation error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitExerciseMathActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitExerciseMathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for the root. Attachment
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_exercise_math_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
