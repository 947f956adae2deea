/*
 * Binds the coupon group screen layout, which pairs a title bar and a help image with a tab strip
 * and a view pager, to final fields. Either inflate overload builds the layout and hands the root
 * to bind. bind resolves the four children by id, casts the root to ConstraintLayout and throws
 * with the resource name of the first missing child. TabLayout and TitleBar are project types, so
 * their casts hold only if the layout declares exactly those classes at those ids.
 */
package com.vallenix.android.business.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PayCouponGroupActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView faq;

    /**
     * Looked up as R.id.prefixTab, the only camel-case id in this layout. The cast fails if the
     * view at that id is a different tab class.
     */
    @NonNull
    public final TabLayout prefixTab;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public PayCouponGroupActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView faq, @NonNull TabLayout prefixTab, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.faq = faq;
        this.prefixTab = prefixTab;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayCouponGroupActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding that lookup's
        // id. So with faq present but the tab missing, the exception names prefixTab and title_bar
        // and view_pager are never searched.
        missingId:
        {
            id = R.id.faq;
            ImageView faq = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.prefixTab;
            TabLayout prefixTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (prefixTab == null) {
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

            return new PayCouponGroupActivityBinding((ConstraintLayout) rootView, faq, prefixTab, titleBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayCouponGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayCouponGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout parameters. The addView below does the attaching, so
        // bind always receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.pay_coupon_group_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
