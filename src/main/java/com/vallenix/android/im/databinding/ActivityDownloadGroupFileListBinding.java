/*
 * Binds activity_download_group_file_list to typed fields: the root layout, a tab layout, a title
 * bar and a pager. inflate creates the tree, and bind looks up the three children in order,
 * throwing with the resource name of the first one that is absent.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.vallenix.android.common.ui.FbViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_download_group_file_list. All fields are non-null after bind, since
 * any missing view makes bind throw.
 */
public final class ActivityDownloadGroupFileListBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * The same object as rootView, because bind takes it by casting the root rather than by
     * looking up an id.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FbViewPager viewPager;

    public ActivityDownloadGroupFileListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
            @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadGroupFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadGroupFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_download_group_file_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadGroupFileListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed here, but the cast throws ClassCastException if the layout's
            // root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // If the view with this id has another type, the cast throws ClassCastException rather
            // than the missing-view error.
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityDownloadGroupFileListBinding((LinearLayout) rootView, rootLayout,
                    tabLayout, titleBar, viewPager);
        }
        // Only a break lands here, with id holding the lookup that failed; for example, a layout
        // without view_pager yields a message ending in id/view_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
