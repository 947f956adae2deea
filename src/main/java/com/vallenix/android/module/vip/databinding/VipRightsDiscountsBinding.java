/*
 * Binds the vip_rights_discounts layout: a ConstraintLayout root holding a ViewPagerIndicator and
 * an FbViewPager. bind looks up the indicator first and the pager second, and throws on the first
 * one that is missing. Only the two views are stored; nothing here connects the indicator to the
 * pager.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.indicator.ViewPagerIndicator;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRightsDiscountsBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPagerIndicator indicator;

    @NonNull
    public final FbViewPager viewPager;

    public VipRightsDiscountsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ViewPagerIndicator indicator, @NonNull FbViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the returned view is this layout's root; a non-null
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.vip_rights_discounts, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsDiscountsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so it names the first missing view. For example, if the
        // indicator is found but the pager is not, the message names view_pager.
        missingId: {
            id = R.id.indicator;
            ViewPagerIndicator indicator = ((ViewPagerIndicator) ViewBindings.findChildViewById(rootView, id));
            if (indicator != null) {
                id = R.id.view_pager;
                FbViewPager viewPager = ((FbViewPager) ViewBindings.findChildViewById(rootView, id));
                if (viewPager != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    return new VipRightsDiscountsBinding((ConstraintLayout) rootView, indicator, viewPager);
                }
            }
        }
        // The failing id is turned into its full resource name so the exception message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
