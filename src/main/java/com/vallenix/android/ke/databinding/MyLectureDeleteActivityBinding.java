/*
 * Wraps the my_lecture_delete_activity screen layout, rooted at a ConstraintLayout, with
 * references to a title bar, tab layout, view pager, divider, an empty-state TextView and a
 * constraint Group. bind resolves six children by id in a fixed order and returns a binding only
 * when all are present; the root view itself fills both root and contentLayout. The inflate
 * overloads inflate the layout and route through bind, so both entry paths share the same checks
 * and failure message.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDeleteActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView empty;

    /**
     * Holds the same object as root, since bind assigns the cast root view here rather than
     * looking up a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public MyLectureDeleteActivityBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final Group contentGroup,
            @NonNull final View divider,
            @NonNull final TextView empty,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final TabLayout tabLayout,
            @NonNull final TitleBar titleBar,
            @NonNull final ViewPager viewPager
    ) {
        this.root = root;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.empty = empty;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDeleteActivityBinding bind(@NonNull final View rootView) {
        // Lookups run content_group, divider, empty, tab_layout, title_bar, view_pager; id is
        // updated before each, so on the first null the exception names that id and later ids are
        // never searched. For example, with tab_layout missing, the message names tab_layout even
        // if view_pager is also absent.
        int id;
        id = R.id.content_group;
        Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (contentGroup != null) {
            id = R.id.divider;
            // divider is kept as a plain View, so any view type with this id is accepted and no
            // cast can fail.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.empty;
                TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (empty != null) {
                    // The root is cast without an id lookup and without changing id, so a root
                    // that is not a ConstraintLayout throws ClassCastException here, never the
                    // missing-view exception.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.view_pager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                return new MyLectureDeleteActivityBinding(
                                        (ConstraintLayout) rootView,
                                        contentGroup,
                                        divider,
                                        empty,
                                        contentLayout,
                                        tabLayout,
                                        titleBar,
                                        viewPager
                                );
                            }
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyLectureDeleteActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDeleteActivityBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The inflater receives parent only to build layout params for the root; attaching happens
        // separately through addView when attachToParent is true.
        final View itemView = inflater.inflate(R.layout.my_lecture_delete_activity, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }
}
