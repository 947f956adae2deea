/*
 * Binds the jpb_ketang_mark_list_activity layout, whose ConstraintLayout root holds a TitleBar, a
 * PullDownRefreshLayout, a RecyclerView and a LinearLayout input container. inflate creates the
 * tree and delegates to bind, which requires all four children and throws naming the first one it
 * cannot find. The resulting fields and getRoot give the caller typed access to these views
 * without repeated lookups.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbKetangMarkListActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the root first and then the four children in bind's lookup order. Every parameter has
     * a distinct type, so a misplaced argument fails to compile.
     */
    public JpbKetangMarkListActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull PullDownRefreshLayout pullDownRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
        this.rootView = constraintLayout;
        this.inputContainer = linearLayout;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * The lookup order is input_container, pull_down_refresh_layout, recycler_view, title_bar. id
     * always holds the id being checked. So if the first two exist but recycler_view is missing,
     * the exception reports recycler_view even when title_bar is missing too.
     */
    @NonNull
    public static JpbKetangMarkListActivityBinding bind(@NonNull View view) {
        int id = R.id.input_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.pull_down_refresh_layout;
            PullDownRefreshLayout pullDownRefreshLayout = (PullDownRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (pullDownRefreshLayout != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.title_bar;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
                    if (titleBar != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found, so a root of another type throws ClassCastException only at this
                        // step.
                        return new JpbKetangMarkListActivityBinding((ConstraintLayout) view, linearLayout, pullDownRefreshLayout, recyclerView, titleBar);
                    }
                }
            }
        }
        // The message carries the resource name of the first missing id, which is left in id by
        // the failed lookup.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static JpbKetangMarkListActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means the root gets no LayoutParams at inflation time. The caller, for example
        // setContentView, supplies them later.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so inflate returns the layout root for bind. When z is true the
     * root is added to viewGroup afterwards, and viewGroup must then be non-null.
     */
    @NonNull
    public static JpbKetangMarkListActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.jpb_ketang_mark_list_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
