/*
 * Binds the vip_system_class_rights_activity layout, exposing its ConstraintLayout root and
 * thirteen descendants. These include a rounded avatar image, three text views, a background image
 * and its FrameLayout wrapper, a scroll view, a member benefits card, a tab layout with its
 * container and shade view, a detail LinearLayout and a title bar. The inflate overloads create
 * the tree and hand it to bind. bind looks up all thirteen ids in a fixed order and constructs the
 * binding only if every one is found. Otherwise it throws a NullPointerException naming the first
 * id that was absent.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ui.MemberBenefitsCardView;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipSystemClassRightsActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * SelectableRoundedImageView rather than a platform ImageView, so the layout must declare that
     * class under avatar or the cast in bind fails.
     */
    @NonNull
    public final SelectableRoundedImageView avatar;

    @NonNull
    public final LinearLayout benefitsDetailContainer;

    /**
     * The project's com.vallenix TabLayout, a different class from the Material TabLayout in the
     * video analysis activity binding.
     */
    @NonNull
    public final TabLayout benefitsTabLayout;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final FrameLayout bgWrapper;

    @NonNull
    public final TextView buyView;

    @NonNull
    public final MemberBenefitsCardView memberExpandableCardView;

    @NonNull
    public final TextView name;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView status;

    @NonNull
    public final ConstraintLayout tabLayoutContainer;

    /**
     * Typed only as View, so bind applies no cast and accepts any view class under tab_shade_view.
     */
    @NonNull
    public final View tabShadeView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The constructor performs no checks. Only bind guarantees every argument is non-null and of
     * the declared type.
     */
    public VipSystemClassRightsActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull SelectableRoundedImageView avatar,
            @NonNull LinearLayout benefitsDetailContainer, @NonNull TabLayout benefitsTabLayout,
            @NonNull ImageView bg, @NonNull FrameLayout bgWrapper, @NonNull TextView buyView,
            @NonNull MemberBenefitsCardView memberExpandableCardView, @NonNull TextView name,
            @NonNull NestedScrollView scrollView, @NonNull TextView status,
            @NonNull ConstraintLayout tabLayoutContainer, @NonNull View tabShadeView,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.benefitsDetailContainer = benefitsDetailContainer;
        this.benefitsTabLayout = benefitsTabLayout;
        this.bg = bg;
        this.bgWrapper = bgWrapper;
        this.buyView = buyView;
        this.memberExpandableCardView = memberExpandableCardView;
        this.name = name;
        this.scrollView = scrollView;
        this.status = status;
        this.tabLayoutContainer = tabLayoutContainer;
        this.tabShadeView = tabShadeView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipSystemClassRightsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root is neither attached nor given container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipSystemClassRightsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean addToParent) {
        // attachToRoot is false so parent only supplies layout params. addToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.vip_system_class_rights_activity, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipSystemClassRightsActivityBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at any break it names the view that was not
        // found.
        int id;
        missingId:

        {
            // Thirteen lookups follow in this order; the search stops at the first absent view,
            // and later ones are never tried.
            id = R.id.avatar;
            SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.benefits_detail_container;
            LinearLayout benefitsDetailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (benefitsDetailContainer == null) {
                break missingId;
            }

            id = R.id.benefits_tab_layout;
            TabLayout benefitsTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (benefitsTabLayout == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg_wrapper;
            FrameLayout bgWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bgWrapper == null) {
                break missingId;
            }

            id = R.id.buy_view;
            TextView buyView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyView == null) {
                break missingId;
            }

            id = R.id.member_expandable_card_view;
            MemberBenefitsCardView memberExpandableCardView = (MemberBenefitsCardView) ViewBindings.findChildViewById(rootView, id);
            if (memberExpandableCardView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The id resource is scroll_View with a capital V, unlike the others; this reference
            // must match the layout's spelling exactly.
            id = R.id.scroll_View;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tab_layout_container;
            ConstraintLayout tabLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutContainer == null) {
                break missingId;
            }

            id = R.id.tab_shade_view;
            // No cast here, since the field is a plain View.
            View tabShadeView = ViewBindings.findChildViewById(rootView, id);
            if (tabShadeView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. A root that is not a
            // ConstraintLayout throws ClassCastException.
            return new VipSystemClassRightsActivityBinding((ConstraintLayout) rootView, avatar,
                    benefitsDetailContainer, benefitsTabLayout, bg, bgWrapper, buyView,
                    memberExpandableCardView, name, scrollView, status, tabLayoutContainer,
                    tabShadeView, titleBar);
        }
        // Example: if title_bar alone is missing, all twelve earlier lookups pass, and the message
        // names the "id/title_bar" resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
