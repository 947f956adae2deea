/*
 * Wraps the views of the download lecture list layout in typed final fields. Both inflate
 * overloads end in bind. bind looks up each required child by ID in a fixed order and builds the
 * holder only when all four are found. Otherwise it throws with the resource name of the first ID
 * it could not find. The LinearLayout root is exposed twice, as rootView and rootLayout, and both
 * refer to the same object.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActivityDownloadLectureListBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView: bind fills it by casting the root itself, not by searching its
     * children.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public ActivityDownloadLectureListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayout, @NonNull LinearLayout tabContainer,
            @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the layout class without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadLectureListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout params, and
     * attaching is done here by addView. Passing attachToParent as true with a null parent fails
     * at addView with a NullPointerException.
     */
    @NonNull
    public static ActivityDownloadLectureListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_download_lecture_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadLectureListBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labeled block it still names
        // the view that was not found.
        int id;
        missingId: {
            // A root that is not a LinearLayout fails here with ClassCastException before any
            // child is checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tab_container;
            LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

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
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityDownloadLectureListBinding((LinearLayout) rootView, rootLayout,
                    tabContainer, tabLayout, titleBar, viewPager);
        }
        // Example: if tab_container is found but tab_layout is not, id still holds R.id.tab_layout
        // here. The message then ends with that ID's full resource name in package:id/entry form,
        // and title_bar and view_pager are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
