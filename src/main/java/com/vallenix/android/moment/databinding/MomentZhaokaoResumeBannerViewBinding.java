/*
 * Binds the moment_zhaokao_resume_banner_view tree: a ConstraintLayout root, two ShadowButtons, a
 * ViewPager2 and its InnerViewPager2Container. inflate creates the tree and optionally attaches it
 * before bind. bind looks up indicator and indicator_bg, casts the root, then looks up the pager
 * and its container. It builds the holder with the root passed as both rootLayout and
 * bannerLayout, or throws a NullPointerException naming the first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.examexperience.InnerViewPager2Container;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoResumeBannerViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout and bannerLayout are separate parameters, but bind supplies the same instance for
     * both.
     */
    public MomentZhaokaoResumeBannerViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ShadowButton indicator, @NonNull ShadowButton indicatorBg,
            @NonNull ConstraintLayout bannerLayout, @NonNull ViewPager2 viewPagerBanner,
            @NonNull
            InnerViewPager2Container viewPagerBannerContainer) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.indicatorBg = indicatorBg;
        this.bannerLayout = bannerLayout;
        this.viewPagerBanner = viewPagerBanner;
        this.viewPagerBannerContainer = viewPagerBannerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final ShadowButton indicator;

    @NonNull
    public final ShadowButton indicatorBg;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final ViewPager2 viewPagerBanner;

    @NonNull
    public final InnerViewPager2Container viewPagerBannerContainer;

    @NonNull
    public static MomentZhaokaoResumeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; the parent only shapes layout params. If attachToParent is true,
        // the root is added before bind checks its children, and parent must be non-null.
        View root = inflater.inflate(R.layout.moment_zhaokao_resume_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoResumeBannerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The two indicator lookups come before the root cast. A missing indicator is
            // therefore reported even if the root is not a ConstraintLayout, whereas a wrong root
            // class with both indicators present throws ClassCastException.
            id = R.id.indicator;
            ShadowButton indicator = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicator_bg;
            ShadowButton indicatorBg = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (indicatorBg == null) {
                break missingId;
            }

            // The root view itself also serves as the banner layout
            ConstraintLayout bannerLayout = (ConstraintLayout) rootView;

            // From here on, a missing ID can only be reported after the root cast has succeeded.
            id = R.id.view_pager_banner;
            ViewPager2 viewPagerBanner = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBanner == null) {
                break missingId;
            }

            id = R.id.view_pager_banner_container;
            // The container is cast to InnerViewPager2Container; a view of another class under
            // this ID gives ClassCastException, not the missing-view message.
            InnerViewPager2Container viewPagerBannerContainer =
                    (InnerViewPager2Container) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerBannerContainer == null) {
                break missingId;
            }

            // Since bannerLayout is passed twice, getRoot() and bannerLayout are the same object,
            // and changes made through either affect the one root view.
            return new MomentZhaokaoResumeBannerViewBinding(bannerLayout, indicator,
                    indicatorBg, bannerLayout, viewPagerBanner, viewPagerBannerContainer);
        }
        // id still names the lookup that returned null, resolved to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
