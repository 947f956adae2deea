/*
 * Holds direct references to the three required views of the list pager layout, rooted in a
 * ConstraintLayout. The tree comes either from inflate, which builds
 * R.layout.jpb_column_home_list_pager and passes it to bind, or from a caller that calls bind
 * directly. bind finds new_icon_container, tag_tab and task_list_pager in that order. It returns a
 * binding only when all three are found; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnHomeListPagerBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout newIconContainer;

    /**
     * Material library TabLayout; bind casts the found view to it.
     */
    @NonNull
    public final TabLayout tagTab;

    @NonNull
    public final ViewPager2 taskListPager;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores what it is given; bind is where the null checks happen.
     */
    public JpbColumnHomeListPagerBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout newIconContainer, @NonNull TabLayout tagTab,
            @NonNull ViewPager2 taskListPager) {
        this.rootLayout = rootLayout;
        this.newIconContainer = newIconContainer;
        this.tagTab = tagTab;
        this.taskListPager = taskListPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbColumnHomeListPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeListPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own root and use parent only for layout
        // params; attaching happens by hand just after.
        View root = inflater.inflate(R.layout.jpb_column_home_list_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root attached just above stays in parent.
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeListPagerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource that was not found.
        int id;
        // Each id is set before its lookup, so a break hands the first missing id to the throw;
        // with tag_tab and task_list_pager both absent, tag_tab is reported.
        missingId: {
            id = R.id.new_icon_container;
            FrameLayout newIconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (newIconContainer == null) {
                break missingId;
            }

            id = R.id.tag_tab;
            TabLayout tagTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagTab == null) {
                break missingId;
            }

            id = R.id.task_list_pager;
            ViewPager2 taskListPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (taskListPager == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root cast throws ClassCastException
            // if the top view is not a ConstraintLayout.
            return new JpbColumnHomeListPagerBinding((ConstraintLayout) rootView, newIconContainer,
                    tagTab, taskListPager);
        }
        // Converts the failing numeric id to its package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
