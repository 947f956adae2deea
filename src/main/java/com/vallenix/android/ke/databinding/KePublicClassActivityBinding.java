/*
 * Binds the ke_public_class_activity layout: a constraint layout with a title bar, a tab layout, a
 * ViewPager, a hint text view and a loading area. The loading area is an included layout, so its
 * field holds a nested LoadProgressBinding built from that subtree instead of a raw view. bind
 * resolves the views in order, binds the nested layout as soon as its root is found, and throws
 * naming the first id it cannot find.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.paging.databinding.LoadProgressBinding;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KePublicClassActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView hint;
    /**
     * Nested binding for the subtree under the id loading, rather than the view itself.
     */
    @NonNull
    public final LoadProgressBinding loading;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    public KePublicClassActivityBinding(@NonNull ConstraintLayout root, @NonNull TextView hint, @NonNull LoadProgressBinding loading, @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.root = root;
        this.hint = hint;
        this.loading = loading;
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
    public static KePublicClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KePublicClassActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ke_public_class_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KePublicClassActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint != null) {
                id = R.id.loading;
                View loading = ViewBindings.findChildViewById(rootView, id);
                if (loading != null) {
                    // The nested bind runs before tab_layout is checked. Any exception from inside
                    // the loading subtree therefore leaves this method unchanged and takes
                    // precedence over a later missing id.
                    LoadProgressBinding loadingBinding = LoadProgressBinding.bind(loading);
                    id = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.view_pager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                return new KePublicClassActivityBinding((ConstraintLayout) rootView, hint, loadingBinding, tabLayout, titleBar, viewPager);
                            }
                        }
                    }
                }
            }
            // Falling out of the nested ifs breaks here. For example, with hint and loading
            // present but tab_layout absent, id still equals R.id.tab_layout, and that resource
            // name is reported.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
