/*
 * Holds typed references to seven child views of a ConstraintLayout-rooted layout: a ViewPager2, a
 * TabLayout, a RecyclerView, two ConstraintLayouts, a TextView and a ShadowView. inflate produces
 * the tree, and bind resolves each child by id in a fixed order, returning a binding only when
 * every lookup succeeds. A missing child stops the lookups and raises NullPointerException with
 * that child's resource name. A child of the wrong type raises ClassCastException at its cast. The
 * binding does no wiring between the pager and the tabs and sets no adapters on the lists.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipProductGroupViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 contentPager;

    /**
     * productContainer and productTitleContainer are ConstraintLayouts found under rootView,
     * distinct from it. Each one is its own lookup in bind.
     */
    @NonNull
    public final ConstraintLayout productContainer;

    @NonNull
    public final TextView productTitleView;

    @NonNull
    public final ConstraintLayout productTitleContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ShadowView topBgView;

    @NonNull
    public final RecyclerView topModulesView;

    public VipProductGroupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 contentPager,
            @NonNull ConstraintLayout productContainer,
            @NonNull TextView productTitleView,
            @NonNull ConstraintLayout productTitleContainer,
            @NonNull TabLayout tabLayout,
            @NonNull ShadowView topBgView,
            @NonNull RecyclerView topModulesView) {
        this.rootView = rootView;
        this.contentPager = contentPager;
        this.productContainer = productContainer;
        this.productTitleView = productTitleView;
        this.productTitleContainer = productTitleContainer;
        this.tabLayout = tabLayout;
        this.topBgView = topBgView;
        this.topModulesView = topModulesView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipProductGroupViewBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipProductGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent){
        // attachToRoot false means parent only supplies layout params. Attachment is the explicit
        // addView below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.vip_product_group_view, parent, false);
        if (attachParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipProductGroupViewBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Lookups follow the constructor's parameter order, and the first null breaks out, leaving
        // id at that lookup. So a layout lacking both tab_layout and top_bg reports tab_layout.
        missingId: {
            id = R.id.content_pager;
            ViewPager2 contentPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
                break missingId;
            }
            id = R.id.product_container;
            ConstraintLayout productContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (productContainer == null) {
                break missingId;
            }
            id = R.id.product_title;
            TextView productTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (productTitleView == null) {
                break missingId;
            }
            id = R.id.product_title_container;
            ConstraintLayout productTitleContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (productTitleContainer == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.top_bg;
            ShadowView topBgView = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (topBgView == null) {
                break missingId;
            }
            // This id is spelled topModules, unlike the snake_case ids above. It must match the
            // layout's id exactly, or the lookup returns null and bind throws.
            id = R.id.topModules;
            RecyclerView topModulesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (topModulesView == null) {
                break missingId;
            }
            return new VipProductGroupViewBinding(
                    (ConstraintLayout) rootView
                    ,contentPager
                    ,productContainer
                    ,productTitleView
                    ,productTitleContainer
                    ,tabLayout
                    ,topBgView
                    ,topModulesView);
        }
        // getResourceName converts the int id back to its full name, so the exception says which
        // view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
