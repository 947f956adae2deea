/*
 * Inflates or binds the my_lecture_home_activity layout and keeps its title bar, tab layout, view
 * pager, content group, empty text, divider and three image entries as final fields. bind resolves
 * nine children by id in a fixed order, casting each to its declared type, and exits to a single
 * throw when one is missing. rootLayout is filled from the root itself rather than by lookup, so
 * root and rootLayout refer to the same ConstraintLayout. A returned binding therefore holds every
 * field non-null.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureHomeActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A constraint-layout Group, found by id through the same lookup as the ordinary child views.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final View divider;

    /**
     * Filled from R.id.empty, not from an id matching the field name.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView hiddenLecturesEntry;

    @NonNull
    public final ImageView partRefundLecturesEntry;

    /**
     * Same object as root. bind casts rootView instead of looking this up, so this field can never
     * cause the missing-view exception.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView searchLecturesEntry;

    /**
     * Declared as the project's TabLayout class, so the view with id tab_layout must be that class
     * or a subclass for the cast to pass.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public MyLectureHomeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group contentGroup, @NonNull View divider, @NonNull TextView emptyText,
            @NonNull ImageView hiddenLecturesEntry, @NonNull ImageView partRefundLecturesEntry,
            @NonNull ConstraintLayout rootLayout, @NonNull ImageView searchLecturesEntry,
            @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
            @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.emptyText = emptyText;
        this.hiddenLecturesEntry = hiddenLecturesEntry;
        this.partRefundLecturesEntry = partRefundLecturesEntry;
        this.rootLayout = rootLayout;
        this.searchLecturesEntry = searchLecturesEntry;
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
    public static MyLectureHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller places the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. Attaching,
        // when requested, happens through addView below.
        View root = inflater.inflate(R.layout.my_lecture_home_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureHomeActivityBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the throw after the block names the first
        // missing view.
        int id;
        // For example, if content_group through part_refund_lectures_entry are found but
        // search_lectures_entry is not, the break leaves id at search_lectures_entry and the
        // message names it.
        missingId: {
            id = R.id.content_group;
            Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.hidden_lectures_entry;
            ImageView hiddenLecturesEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hiddenLecturesEntry == null) {
                break missingId;
            }

            id = R.id.part_refund_lectures_entry;
            ImageView partRefundLecturesEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (partRefundLecturesEntry == null) {
                break missingId;
            }

            // No lookup and no change to id. The cast fails only if the root is not a
            // ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.search_lectures_entry;
            ImageView searchLecturesEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchLecturesEntry == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The view with id title_bar must be a TitleBar or a subclass. Otherwise the cast
            // throws ClassCastException instead of breaking.
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new MyLectureHomeActivityBinding((ConstraintLayout) rootView, contentGroup, divider,
                    emptyText, hiddenLecturesEntry, partRefundLecturesEntry, rootLayout,
                    searchLecturesEntry, tabLayout, titleBar, viewPager);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
