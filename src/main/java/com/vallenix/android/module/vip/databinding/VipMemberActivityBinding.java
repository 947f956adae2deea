/*
 * Binds the vip_member_activity layout: a LinearLayout root holding a TabBar, a TitleBar and a
 * ViewPager. inflate builds the tree and bind resolves the three children by ID, stopping at the
 * first one missing. On success the binding exposes them as final fields, and getRoot returns the
 * LinearLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TabBar;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberActivityBinding implements RootViewProvider {

    /**
     * A LinearLayout rather than a ConstraintLayout, so getRoot narrows its return type to match.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabBar tabBar;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public VipMemberActivityBinding(@NonNull LinearLayout rootView, @NonNull TabBar tabBar,
            @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabBar = tabBar;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipMemberActivityBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the missing view's ID.
        int id;
        // tab_bar is checked before title_bar and view_pager, so if every child is missing, the
        // exception names tab_bar.
        missingId: {
            id = R.id.tab_bar;
            TabBar tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after the three lookups succeed. A root of
            // another type fails here with ClassCastException.
            return new VipMemberActivityBinding((LinearLayout) rootView, tabBar, titleBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Converts the stored ID to its full resource name for the message. A missing view_pager
        // reports that entry rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached during inflation, so bind sees the root itself. When
        // attachToParent is true, the root is added to parent afterwards, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.vip_member_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
