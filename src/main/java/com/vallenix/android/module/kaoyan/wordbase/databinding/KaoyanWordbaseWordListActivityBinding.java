/*
 * Binds the word-list activity layout. The inflate methods turn the layout resource into a view
 * tree. bind then looks up seven required child views by id and hands them, with the
 * ConstraintLayout root, to the constructor, and callers reach each view through a public final
 * field. Calls flow from inflate(inflater) to the three-argument inflate, then to bind, then to
 * the constructor, so every instance made by a factory holds non-null views. A missing view ends
 * bind with a NullPointerException naming its id, and a root that is not a ConstraintLayout fails
 * the final cast with a ClassCastException.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.tablayout.TabLayout2;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordListActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView eye;

    @NonNull
    public final ImageView more;

    @NonNull
    public final TabLayout2 tabLayout;

    @NonNull
    public final FrameLayout tabLayoutContainer;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout titleBarMenu;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Each step sets id before the lookup, so when a lookup returns null the throw below still
     * knows which view was missing. The checks run in the fixed order eye, more, tab_layout,
     * tab_layout_container, title_bar, title_bar_menu, view_pager, and only the first missing one
     * is reported. The root cast comes last, after every child has been found.
     */
    @NonNull
    public static KaoyanWordbaseWordListActivityBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
        id = R.id.eye;
        ImageView eye = ViewBindings.findChildViewById(rootView, id);
        if (eye == null) {
        break missingId;
        }
        id = R.id.more;
        ImageView more = ViewBindings.findChildViewById(rootView, id);
        if (more == null) {
        break missingId;
        }
        id = R.id.tab_layout;
        TabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
        break missingId;
        }
        id = R.id.tab_layout_container;
        FrameLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
        if (tabLayoutContainer == null) {
        break missingId;
        }
        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
        break missingId;
        }
        id = R.id.title_bar_menu;
        LinearLayout titleBarMenu = ViewBindings.findChildViewById(rootView, id);
        if (titleBarMenu == null) {
        break missingId;
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
        break missingId;
        }
        return new KaoyanWordbaseWordListActivityBinding((ConstraintLayout) rootView, eye, more, tabLayout, tabLayoutContainer, titleBar, titleBarMenu, viewPager);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing
        // view_pager yields a message ending in id/view_pager rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static KaoyanWordbaseWordListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even though attaching is deferred, so the inflater can build layout
        // params for the root from it. Attaching by hand afterwards keeps this call returning the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_list_activity, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public KaoyanWordbaseWordListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView eye,
            @NonNull ImageView more, @NonNull TabLayout2 tabLayout,
            @NonNull FrameLayout tabLayoutContainer, @NonNull TitleBar titleBar,
            @NonNull LinearLayout titleBarMenu, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.eye = eye;
        this.more = more;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.titleBar = titleBar;
        this.titleBarMenu = titleBarMenu;
        this.viewPager = viewPager;
    }
}
