/*
 * Holds typed references to the kc_lecture_fragment layout: a ConstraintLayout root with a
 * calendar icon, a course-name DrawableLineTextView, an EmptyView, a RecyclerView, a
 * PullDownRefreshLayout and a title text. bind searches the root's descendants for these six ids
 * in a fixed order and returns a fully populated binding only if all are found. Otherwise it
 * throws, naming the first missing id. The inflate overloads inflate the layout without attaching
 * it, attach it on request, and then call bind, so every path to an instance goes through the same
 * checks.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.ui.EmptyView;
import com.vallenix.android.galtabex.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.yingyu.ui.text.DrawableLineTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcLectureFragmentBinding implements RootViewProvider {

    /**
     * The view given to bind, cast to ConstraintLayout after the six children are found. A
     * different root type throws ClassCastException there.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final DrawableLineTextView courseNameView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PullDownRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Assigns each view as given. Direct callers of this constructor get none of the missing-view
     * checks that bind performs.
     */
    public KcLectureFragmentBinding(@NonNull ConstraintLayout root, @NonNull ImageView calendarIcon, @NonNull DrawableLineTextView courseNameView, @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView, @NonNull PullDownRefreshLayout refreshLayout, @NonNull TextView titleView) {
        this.root = root;
        this.calendarIcon = calendarIcon;
        this.courseNameView = courseNameView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static KcLectureFragmentBinding bind(@NonNull View rootView) {
        // Lookups run calendarIcon, courseNameView, emptyView, recyclerView, refreshLayout,
        // titleView. id keeps the id being searched, so with both emptyView and titleView absent
        // the error names emptyView. findChildViewById searches all descendants, so a view nested
        // inside another child is still found.
        int id = R.id.calendarIcon;
        ImageView calendarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (calendarIcon != null) {
            id = R.id.courseNameView;
            DrawableLineTextView courseNameView = (DrawableLineTextView) ViewBindings.findChildViewById(rootView, id);
            if (courseNameView != null) {
                id = R.id.emptyView;
                EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        PullDownRefreshLayout refreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (refreshLayout != null) {
                            id = R.id.titleView;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                // Reached only if all six lookups succeeded. Any null skips
                                // straight to the throw below.
                                return new KcLectureFragmentBinding((ConstraintLayout) rootView, calendarIcon, courseNameView, emptyView, recyclerView, refreshLayout, titleView);
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the failed lookup into its resource name for the message. The throw
        // means bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KcLectureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root detached, with its layout_ attributes not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KcLectureFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which is what bind expects. Attaching
        // happens afterwards by hand, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.kc_lecture_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
