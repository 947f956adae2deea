/*
 * Binds the views of the jpb_offline_home_top_banner_item layout: a ShadowFrameLayout root holding
 * a ViewPager2 and a JpbViewPagerDotView. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and returns a binding holding all three views, or throws with the
 * first id it could not find.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.ui.JpbViewPagerDotView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineHomeTopBannerItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowFrameLayout rootView;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final JpbViewPagerDotView pagerDot;

    public JpbOfflineHomeTopBannerItemBinding(@NonNull ShadowFrameLayout rootView, @NonNull ViewPager2 bannerPager, @NonNull JpbViewPagerDotView pagerDot) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.pagerDot = pagerDot;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineHomeTopBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineHomeTopBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root gets layout params from the
        // parent without being added to it. It is added on the next lines only on request, and
        // asking for that with a null parent throws at addView.
        View root = inflater.inflate(R.layout.jpb_offline_home_top_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbOfflineHomeTopBannerItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it still names the missing view.
        // For example, if banner_pager resolves but pager_dot does not, the message reports
        // pager_dot.
        missingId: {
            id = R.id.banner_pager;
            ViewPager2 bannerPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }
            id = R.id.pager_dot;
            JpbViewPagerDotView pagerDot = (JpbViewPagerDotView) ViewBindings.findChildViewById(rootView, id);
            if (pagerDot == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top view is not a
            // ShadowFrameLayout.
            return new JpbOfflineHomeTopBannerItemBinding((ShadowFrameLayout) rootView, bannerPager, pagerDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
