/*
 * Binds the jpb_offline_home_top_banner_pager_item layout, whose ConstraintLayout root carries an
 * icon, a title, a subtitle and a right arrow. Callers either inflate the layout here or hand an
 * existing root to bind. Both paths end in bind, which resolves the four children in turn and
 * returns a binding only when all of them are found.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTopBannerPagerItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final TextView bannerSubtitle;
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final ImageView rightArrow;

    public JpbOfflineHomeTopBannerPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerIcon, @NonNull TextView bannerSubtitle, @NonNull TextView bannerTitle, @NonNull ImageView rightArrow) {
        this.rootView = rootView;
        this.bannerIcon = bannerIcon;
        this.bannerSubtitle = bannerSubtitle;
        this.bannerTitle = bannerTitle;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineHomeTopBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeTopBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Passing attachToParent true needs a
        // non-null parent, because the view is added by hand below.
        View root = inflater.inflate(R.layout.jpb_offline_home_top_banner_pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTopBannerPagerItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, subtitle, title, arrow, so when several ids are absent the exception
        // reports the earliest one in that order. For example, a missing subtitle and arrow yield
        // an error for banner_subtitle.
        missingId: {
            id = R.id.banner_icon;
            ImageView bannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerIcon == null) {
                break missingId;
            }
            id = R.id.banner_subtitle;
            TextView bannerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bannerSubtitle == null) {
                break missingId;
            }
            id = R.id.banner_title;
            TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }
            id = R.id.right_arrow;
            ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException, not the missing-view error, if the
            // layout's top view is not a ConstraintLayout.
            return new JpbOfflineHomeTopBannerPagerItemBinding((ConstraintLayout) rootView, bannerIcon, bannerSubtitle, bannerTitle, rightArrow);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        // A NullPointerException is what callers see for any missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
