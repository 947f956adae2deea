/*
 * Binds the moment_zhaokao_suit_num_filter_view layout, a ConstraintLayout root wrapping one
 * ZhaokaoFilterBannerView found under filter_banner. Callers inflate a new tree, or pass an
 * existing view to bind, and then reach the banner through the filterBanner field. getRoot returns
 * the ConstraintLayout for adding to a container.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoSuitNumFilterViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZhaokaoFilterBannerView filterBanner;

    public MomentZhaokaoSuitNumFilterViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZhaokaoFilterBannerView filterBanner) {
        this.rootView = rootView;
        this.filterBanner = filterBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoSuitNumFilterViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoSuitNumFilterViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument stops the inflater from attaching while still letting it derive
        // layout params from parent. When attachment is requested it happens through addView,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_suit_num_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoSuitNumFilterViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is stored before the search, so a failed lookup reports filter_banner by name
            // below.
            id = R.id.filter_banner;
            ZhaokaoFilterBannerView filterBanner = (ZhaokaoFilterBannerView) ViewBindings.findChildViewById(rootView, id);
            if (filterBanner == null) {
                break missingId;
            }

            // The banner cast succeeds only if the view under filter_banner is a
            // ZhaokaoFilterBannerView, and the root cast only if the root is a ConstraintLayout.
            return new MomentZhaokaoSuitNumFilterViewBinding((ConstraintLayout) rootView, filterBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
