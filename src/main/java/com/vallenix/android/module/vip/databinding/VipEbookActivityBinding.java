/*
 * Binds the vip_ebook_activity layout: a ConstraintLayout root holding an included empty view, a
 * TabLayout, a TitleBar, a top ImageView and a ViewPager. bind looks them up in the order
 * emptyView, prefixTab, title_bar, top_bg, viewPager and throws for the first one missing. Unlike
 * the other views, the emptyView child is wrapped by VipEbookEmptyViewBinding.bind, and the nested
 * binding is stored instead of the raw view. inflate builds the tree and delegates to bind.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipEbookActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the nested binding built from the view found under R.id.emptyView; that view is not
     * kept in a separate field.
     */
    @NonNull
    public final VipEbookEmptyViewBinding emptyView;

    @NonNull
    public final TabLayout prefixTab;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final ViewPager viewPager;

    public VipEbookActivityBinding(@NonNull ConstraintLayout root,
            @NonNull VipEbookEmptyViewBinding emptyView, @NonNull TabLayout prefixTab,
            @NonNull TitleBar titleBar, @NonNull ImageView topBg, @NonNull ViewPager viewPager) {
        this.root = root;

        this.emptyView = emptyView;
        this.prefixTab = prefixTab;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipEbookActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                // The nested bind runs before prefixTab is looked up, so any exception it raises
                // propagates from here and the remaining ids are never checked. Its own lookups
                // start from the included view, not from this root.
                VipEbookEmptyViewBinding binding_emptyView = VipEbookEmptyViewBinding.bind(emptyView);
                id = R.id.prefixTab;
                TabLayout prefixTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (prefixTab != null) {
                    // Id names map to camel-case fields: title_bar to titleBar and top_bg to
                    // topBg.
                    id = R.id.title_bar;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        id = R.id.top_bg;
                        ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (topBg != null) {
                            id = R.id.viewPager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // The root is cast without a check, so a layout whose root is not
                                // a ConstraintLayout raises ClassCastException here.
                                return new VipEbookActivityBinding((ConstraintLayout) rootView, binding_emptyView, prefixTab, titleBar, topBg, viewPager);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only when one of the five lookups returns null, with id left on that missing
        // view. getResourceName gives the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipEbookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from its XML attributes until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipEbookActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root for bind. When attachToParent is true,
        // addView attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_ebook_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
