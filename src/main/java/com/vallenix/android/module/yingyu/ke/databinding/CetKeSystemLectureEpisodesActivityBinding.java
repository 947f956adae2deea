/*
 * Provides typed references to the three child views of the
 * cet_ke_system_lecture_episodes_activity layout, whose top-level view must be a LinearLayout.
 * inflate creates the view unattached, adds it to a parent only when asked, and binds it. bind
 * throws naming the first missing id among tab_layout, title_bar and view_pager. The binding does
 * not connect the tab layout to the pager, so any such wiring is left to callers.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import com.vallenix.android.module.yingyu.ke.R;
import androidx.viewbinding.ViewBindings;

public final class CetKeSystemLectureEpisodesActivityBinding implements unnamed.RootViewProvider {

    /**
     * Comes from a LinearLayout cast in the return statement of bind, which is reached only after
     * all three ids are found.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final com.vallenix.android.ui.tablayout.TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final com.vallenix.android.app.ui.titlebar.TitleBar titleBar;

    /**
     * Only the reference is stored; no adapter or listener is set here.
     */
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public CetKeSystemLectureEpisodesActivityBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout root,
            @androidx.annotation.NonNull com.vallenix.android.ui.tablayout.TabLayout tabLayout,
            @androidx.annotation.NonNull com.vallenix.android.app.ui.titlebar.TitleBar titleBar,
            @androidx.annotation.NonNull androidx.viewpager.widget.ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static CetKeSystemLectureEpisodesActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so the view is neither attached nor given parent layout
        // params.
        return CetKeSystemLectureEpisodesActivityBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetKeSystemLectureEpisodesActivityBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attaching happens in the explicit branch, so a true
        // attachToParent needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.cet_ke_system_lecture_episodes_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CetKeSystemLectureEpisodesActivityBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static CetKeSystemLectureEpisodesActivityBinding bind(
            @androidx.annotation.NonNull android.view.View root) {
        int id;
        // Each null lookup breaks here to the throw. The order tab_layout, title_bar, view_pager
        // decides which id is reported when more than one is missing.
        missingId: {
        id = R.id.tab_layout;
        com.vallenix.android.ui.tablayout.TabLayout tabLayout = (com.vallenix.android.ui.tablayout.TabLayout) ViewBindings.findChildViewById(root, id);
        if (tabLayout == null) {
            break missingId;
        }

        id = R.id.title_bar;
        com.vallenix.android.app.ui.titlebar.TitleBar titleBar = (com.vallenix.android.app.ui.titlebar.TitleBar) ViewBindings.findChildViewById(root, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.view_pager;
        androidx.viewpager.widget.ViewPager viewPager = (androidx.viewpager.widget.ViewPager) ViewBindings.findChildViewById(root, id);
        if (viewPager == null) {
            break missingId;
        }

        // Casting root happens only after all lookups succeed, so a wrong root class surfaces as
        // ClassCastException here.
        return new CetKeSystemLectureEpisodesActivityBinding((android.widget.LinearLayout) root,
                tabLayout,
                titleBar,
                viewPager);
        }
        // Names the id of the first failed lookup through getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
