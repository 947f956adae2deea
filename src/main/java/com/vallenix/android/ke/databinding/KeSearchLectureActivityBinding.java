/*
 * Holds typed references to the views of the ke_search_lecture_activity layout, so callers avoid
 * repeated lookups and casts. One path is through an inflate overload, which creates the tree and
 * passes the new root to bind; the other is to hand an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order, wraps the included course tab view in
 * its own TabLectureCourseBinding and passes everything to the constructor. The first id it cannot
 * find ends the lookups with a NullPointerException that names that id. Every field is final and
 * set once, so an instance keeps the views found at bind time.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.search.HotSearchWordsFlowLayout;
import com.vallenix.android.module.im.common.databinding.TabLectureCourseBinding;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KeSearchLectureActivityBinding implements RootViewProvider {
    /**
     * The root that bind was given, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView cancelSearch;

    /**
     * Held as a plain View, so any view class under this id passes bind without a cast; the same
     * holds for provinceExpandIcon, searchBarBg, searchBarSearch and tabShade.
     */
    @NonNull
    public final View clearSearchInput;

    /**
     * A nested binding rather than a view; the included layout's views are reached through it, and
     * its root is the view found under R.id.course_tab_layout.
     */
    @NonNull
    public final TabLectureCourseBinding courseTabLayout;

    @NonNull
    public final ConstraintLayout hotSearchContainer;

    @NonNull
    public final HotSearchWordsFlowLayout hotSearchFlowLayout;

    @NonNull
    public final TextView hotSearchTitle;

    @NonNull
    public final TextView province;

    @NonNull
    public final LinearLayout provinceContainer;

    @NonNull
    public final View provinceExpandIcon;

    @NonNull
    public final View searchBarBg;

    @NonNull
    public final FrameLayout searchBarLeft;

    @NonNull
    public final View searchBarSearch;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView selectCourseView;

    @NonNull
    public final ImageView selectCourseViewMask;

    @NonNull
    public final View tabShade;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the given views unchecked; only a call from bind guarantees that every argument came
     * from one inflated tree.
     */
    public KeSearchLectureActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelSearch, @NonNull View clearSearchInput,
            @NonNull TabLectureCourseBinding courseTabLayout,
            @NonNull ConstraintLayout hotSearchContainer,
            @NonNull HotSearchWordsFlowLayout hotSearchFlowLayout,
            @NonNull TextView hotSearchTitle, @NonNull TextView province,
            @NonNull LinearLayout provinceContainer, @NonNull View provinceExpandIcon,
            @NonNull View searchBarBg, @NonNull FrameLayout searchBarLeft,
            @NonNull View searchBarSearch, @NonNull EditText searchInput,
            @NonNull ImageView selectCourseView, @NonNull ImageView selectCourseViewMask,
            @NonNull View tabShade, @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.cancelSearch = cancelSearch;
        this.clearSearchInput = clearSearchInput;
        this.courseTabLayout = courseTabLayout;
        this.hotSearchContainer = hotSearchContainer;
        this.hotSearchFlowLayout = hotSearchFlowLayout;
        this.hotSearchTitle = hotSearchTitle;
        this.province = province;
        this.provinceContainer = provinceContainer;
        this.provinceExpandIcon = provinceExpandIcon;
        this.searchBarBg = searchBarBg;
        this.searchBarLeft = searchBarLeft;
        this.searchBarSearch = searchBarSearch;
        this.searchInput = searchInput;
        this.selectCourseView = selectCourseView;
        this.selectCourseViewMask = selectCourseViewMask;
        this.tabShade = tabShade;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same object on every call: the root given at construction.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With no parent, the inflater has no parent from which to build layout params for the root,
     * and the root is left detached for the caller to place.
     */
    @NonNull
    public static KeSearchLectureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static KeSearchLectureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params for
        // root from parent, while attaching happens below only when asked for.
        View root = inflater.inflate(R.layout.ke_search_lecture_activity, parent, false);
        // When attaching, root is added as the last child of parent before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required id is missing, bind throws here, and root may already be attached to
        // parent by then.
        return bind(root);
    }

    @NonNull
    public static KeSearchLectureActivityBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // Each break leaves this labeled block and goes to the throw below; reaching the return
        // means all 17 ids were found.
        missingId: {
            id = R.id.cancel_search;
            // A null result means the id is absent; a view of the wrong class under the id throws
            // ClassCastException at this cast instead.
            TextView cancelSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelSearch == null) {
                break missingId;
            }

            id = R.id.clear_search_input;
            View clearSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (clearSearchInput == null) {
                break missingId;
            }

            id = R.id.course_tab_layout;
            View courseTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseTabLayout == null) {
                break missingId;
            }
            // The included root goes to its own binding's bind right after it is found, so that
            // binding's checks run before the remaining outer lookups.
            TabLectureCourseBinding binding_courseTabLayout = TabLectureCourseBinding.bind(courseTabLayout);

            id = R.id.hot_search_container;
            ConstraintLayout hotSearchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchContainer == null) {
                break missingId;
            }

            id = R.id.hot_search_flow_layout;
            HotSearchWordsFlowLayout hotSearchFlowLayout =
                    (HotSearchWordsFlowLayout) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchFlowLayout == null) {
                break missingId;
            }

            id = R.id.hot_search_title;
            TextView hotSearchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hotSearchTitle == null) {
                break missingId;
            }

            id = R.id.province;
            TextView province = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (province == null) {
                break missingId;
            }

            id = R.id.province_container;
            LinearLayout provinceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (provinceContainer == null) {
                break missingId;
            }

            id = R.id.province_expand_icon;
            View provinceExpandIcon = ViewBindings.findChildViewById(rootView, id);
            if (provinceExpandIcon == null) {
                break missingId;
            }

            id = R.id.search_bar_bg;
            View searchBarBg = ViewBindings.findChildViewById(rootView, id);
            if (searchBarBg == null) {
                break missingId;
            }

            id = R.id.search_bar_left;
            FrameLayout searchBarLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchBarLeft == null) {
                break missingId;
            }

            id = R.id.search_bar_search;
            View searchBarSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchBarSearch == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.select_course_view;
            ImageView selectCourseView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectCourseView == null) {
                break missingId;
            }

            id = R.id.select_course_view_mask;
            ImageView selectCourseViewMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectCourseViewMask == null) {
                break missingId;
            }

            id = R.id.tab_shade;
            View tabShade = ViewBindings.findChildViewById(rootView, id);
            if (tabShade == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has passed, so a root that is
            // not a ConstraintLayout fails with ClassCastException and not with the missing-id
            // message.
            return new KeSearchLectureActivityBinding((ConstraintLayout) rootView, cancelSearch,
                    clearSearchInput, binding_courseTabLayout, hotSearchContainer,
                    hotSearchFlowLayout, hotSearchTitle, province, provinceContainer,
                    provinceExpandIcon, searchBarBg, searchBarLeft, searchBarSearch, searchInput,
                    selectCourseView, selectCourseViewMask, tabShade, viewPager);
        }
        // id still holds the last id tried, so the message names the first missing view in lookup
        // order; for example, if province is absent, the resource name of R.id.province is
        // reported and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
