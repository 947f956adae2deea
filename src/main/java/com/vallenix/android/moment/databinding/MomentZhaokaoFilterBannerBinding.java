/*
 * Binds the filter banner layout: inflate creates the ConstraintLayout tree and bind resolves each
 * required child by id, keeping them in final fields so callers skip repeated lookups. The lookups
 * run in a fixed order inside a labeled block. The first one that comes back null breaks out, and
 * the id still held in the shared variable is turned into a resource name for the thrown
 * exception. rootView and rootLayout refer to the same object.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoFilterBannerBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addRegion;

    @NonNull
    public final ImageView addRegionIcon;

    @NonNull
    public final TextView course;

    @NonNull
    public final TextView filter;

    /**
     * Same object as rootView; bind fills it by casting the root rather than searching, because
     * the root is not among its own children.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShadowFrameLayout notSelectRegionContainer;

    @NonNull
    public final ShadowButton onlyStable;

    @NonNull
    public final ConstraintLayout otherFilterContainer;

    @NonNull
    public final ShadowButton recruitMore;

    @NonNull
    public final ConstraintLayout regionContainer;

    @NonNull
    public final TabLayout regionTabLayout;

    @NonNull
    public final Group tabLayoutGroup;

    /**
     * Stores the given views without checking them; bind is where presence and types are verified,
     * so direct callers must pass matching views themselves.
     */
    public MomentZhaokaoFilterBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addRegion, @NonNull ImageView addRegionIcon, @NonNull TextView course,
            @NonNull TextView filter, @NonNull ConstraintLayout rootLayout,
            @NonNull ShadowFrameLayout notSelectRegionContainer, @NonNull ShadowButton onlyStable,
            @NonNull ConstraintLayout otherFilterContainer, @NonNull ShadowButton recruitMore,
            @NonNull ConstraintLayout regionContainer, @NonNull TabLayout regionTabLayout,
            @NonNull Group tabLayoutGroup) {
        this.rootView = rootView;
        this.addRegion = addRegion;
        this.addRegionIcon = addRegionIcon;
        this.course = course;
        this.filter = filter;
        this.rootLayout = rootLayout;
        this.notSelectRegionContainer = notSelectRegionContainer;
        this.onlyStable = onlyStable;
        this.otherFilterContainer = otherFilterContainer;
        this.recruitMore = recruitMore;
        this.regionContainer = regionContainer;
        this.regionTabLayout = regionTabLayout;
        this.tabLayoutGroup = tabLayoutGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout root get no parent-generated
     * LayoutParams until the caller adds the view somewhere.
     */
    @NonNull
    public static MomentZhaokaoFilterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for LayoutParams and attaches through the explicit
     * addView; attachToParent true with a null parent ends in a NullPointerException at addView.
     */
    @NonNull
    public static MomentZhaokaoFilterBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_zhaokao_filter_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws rather than returning null when any required id is absent; a root that is not a
     * ConstraintLayout, or a child of the wrong class, fails with ClassCastException instead.
     */
    @NonNull
    public static MomentZhaokaoFilterBannerBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the message names exactly the view that
        // was missing.
        int id;
        // Every break lands after this block and skips the return; the block cannot be left any
        // other way because it ends in return.
        missingId:
        {
            id = R.id.add_region;
            // ViewBindings.findChildViewById searches below rootView and returns null when nothing
            // matches, which is what each null check relies on.
            TextView addRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addRegion == null) {
                break missingId;
            }

            id = R.id.add_region_icon;
            ImageView addRegionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addRegionIcon == null) {
                break missingId;
            }

            id = R.id.course;
            TextView course = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (course == null) {
                break missingId;
            }

            id = R.id.filter;
            TextView filter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            // No lookup and no id change here: findChildViewById does not return the view it
            // starts from, so the root is reused by cast.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.not_select_region_container;
            ShadowFrameLayout notSelectRegionContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (notSelectRegionContainer == null) {
                break missingId;
            }

            id = R.id.only_stable;
            ShadowButton onlyStable = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (onlyStable == null) {
                break missingId;
            }

            id = R.id.other_filter_container;
            ConstraintLayout otherFilterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (otherFilterContainer == null) {
                break missingId;
            }

            id = R.id.recruit_more;
            ShadowButton recruitMore = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (recruitMore == null) {
                break missingId;
            }

            id = R.id.region_container;
            ConstraintLayout regionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (regionContainer == null) {
                break missingId;
            }

            id = R.id.region_tab_layout;
            TabLayout regionTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (regionTabLayout == null) {
                break missingId;
            }

            // A ConstraintLayout Group is a view in the tree like any other, so a layout without
            // it fails the same way.
            id = R.id.tab_layout_group;
            Group tabLayoutGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutGroup == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; rootView is cast again here, so two
            // fields share one object.
            return new MomentZhaokaoFilterBannerBinding((ConstraintLayout) rootView, addRegion,
                    addRegionIcon, course, filter, rootLayout, notSelectRegionContainer, onlyStable,
                    otherFilterContainer, recruitMore, regionContainer, regionTabLayout,
                    tabLayoutGroup);
        }
        // getResourceName gives the package:type/entry form of the id that was left in id when the
        // block was exited.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get a NullPointerException, never a null binding, whichever required view is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
