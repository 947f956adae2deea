/*
 * Collects thirty final view fields of the tiku_home_fragment layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and hands the root to bind. bind runs twenty-eight id
 * lookups in a fixed order, from add through user_data_red, and also stores the root as
 * coordinator. The first failed lookup ends bind with a NullPointerException naming that id, so no
 * partly filled binding is ever returned. The constructor receives the views in the same order
 * bind passes them.
 */
package com.vallenix.android.ti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.ti.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class TikuHomeFragmentBinding implements RootViewProvider {
    /**
     * Root of the layout, returned by getRoot and also stored in coordinator by bind.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView exitSecondFloor;

    /**
     * Not looked up by id; bind assigns the root here, so coordinator and rootView are the same
     * object for bound instances.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * The TabLayout imported from the ui.tablayout package, not the material library's class, so
     * the view under home_tab_layout must be of that class or bind throws ClassCastException.
     */
    @NonNull
    public final TabLayout homeTabLayout;

    @NonNull
    public final ConstraintLayout homeTabLayoutContainer;

    @NonNull
    public final ConstraintLayout homeTabLayoutFuncs;

    /**
     * homeTabLayoutMore and homeTabLayoutSearch are separate ImageView lookups from more and
     * search, four fields with four distinct ids.
     */
    @NonNull
    public final ImageView homeTabLayoutMore;

    @NonNull
    public final ImageView homeTabLayoutSearch;

    /**
     * An androidx.viewpager ViewPager, found ninth in the lookup order.
     */
    @NonNull
    public final ViewPager homeViewPager;

    @NonNull
    public final FrameLayout ladder;

    /**
     * Four fields share the SVGAImageView class: ladderAnim, ladderAnimBg, ladderLoopAnim and
     * ladderLoopAnimBg. Each needs that class under its own id.
     */
    @NonNull
    public final SVGAImageView ladderAnim;

    @NonNull
    public final SVGAImageView ladderAnimBg;

    @NonNull
    public final ImageView ladderBg;

    @NonNull
    public final ConstraintLayout ladderContent;

    @NonNull
    public final TextView ladderHint;

    @NonNull
    public final ImageView ladderImg;

    @NonNull
    public final SVGAImageView ladderLoopAnim;

    @NonNull
    public final SVGAImageView ladderLoopAnimBg;

    @NonNull
    public final ImageView more;

    @NonNull
    public final ImageView search;

    /**
     * secondFloor and exitSecondFloor are found independently, twenty-first and third in the
     * lookup order.
     */
    @NonNull
    public final FrameLayout secondFloor;

    @NonNull
    public final ConstraintLayout stickyHeader;

    /**
     * Declared as plain View, so any view class under tab_divider passes and no narrower cast
     * happens.
     */
    @NonNull
    public final View tabDivider;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView userData;

    /**
     * userDataBlue and userDataRed are SVGAImageView while userData and userDataGuide are
     * ImageView, so a layout that swaps these classes breaks bind with ClassCastException.
     */
    @NonNull
    public final SVGAImageView userDataBlue;

    @NonNull
    public final ImageView userDataGuide;

    @NonNull
    public final SVGAImageView userDataRed;

    /**
     * Arguments of the same type can be swapped without a compile error, for example more and
     * search are both ImageView. bind passes them in field order.
     */
    public TikuHomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView add,
            @NonNull AppBarLayout appbarLayout, @NonNull ImageView exitSecondFloor,
            @NonNull CoordinatorLayout coordinator, @NonNull TabLayout homeTabLayout,
            @NonNull ConstraintLayout homeTabLayoutContainer,
            @NonNull ConstraintLayout homeTabLayoutFuncs, @NonNull ImageView homeTabLayoutMore,
            @NonNull ImageView homeTabLayoutSearch, @NonNull ViewPager homeViewPager,
            @NonNull FrameLayout ladder, @NonNull SVGAImageView ladderAnim,
            @NonNull SVGAImageView ladderAnimBg, @NonNull ImageView ladderBg,
            @NonNull ConstraintLayout ladderContent, @NonNull TextView ladderHint,
            @NonNull ImageView ladderImg, @NonNull SVGAImageView ladderLoopAnim,
            @NonNull SVGAImageView ladderLoopAnimBg, @NonNull ImageView more,
            @NonNull ImageView search, @NonNull FrameLayout secondFloor,
            @NonNull ConstraintLayout stickyHeader, @NonNull View tabDivider,
            @NonNull TextView title, @NonNull ImageView userData,
            @NonNull SVGAImageView userDataBlue, @NonNull ImageView userDataGuide,
            @NonNull SVGAImageView userDataRed) {
        this.rootView = rootView;
        this.add = add;
        this.appbarLayout = appbarLayout;
        this.exitSecondFloor = exitSecondFloor;
        this.coordinator = coordinator;
        this.homeTabLayout = homeTabLayout;
        this.homeTabLayoutContainer = homeTabLayoutContainer;
        this.homeTabLayoutFuncs = homeTabLayoutFuncs;
        this.homeTabLayoutMore = homeTabLayoutMore;
        this.homeTabLayoutSearch = homeTabLayoutSearch;
        this.homeViewPager = homeViewPager;
        this.ladder = ladder;
        this.ladderAnim = ladderAnim;
        this.ladderAnimBg = ladderAnimBg;
        this.ladderBg = ladderBg;
        this.ladderContent = ladderContent;
        this.ladderHint = ladderHint;
        this.ladderImg = ladderImg;
        this.ladderLoopAnim = ladderLoopAnim;
        this.ladderLoopAnimBg = ladderLoopAnimBg;
        this.more = more;
        this.search = search;
        this.secondFloor = secondFloor;
        this.stickyHeader = stickyHeader;
        this.tabDivider = tabDivider;
        this.title = title;
        this.userData = userData;
        this.userDataBlue = userDataBlue;
        this.userDataGuide = userDataGuide;
        this.userDataRed = userDataRed;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // For instances from bind this is the same object as coordinator.
        return rootView;
    }

    @NonNull
    public static TikuHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TikuHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root, not the parent, which
        // bind needs as its search root. The parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.tiku_home_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TikuHomeFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup, so a break leaves it naming the view that
            // failed.
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.exit_second_floor;
            ImageView exitSecondFloor = ViewBindings.findChildViewById(rootView, id);
            if (exitSecondFloor == null) {
                break missingId;
            }

            // No lookup and no id change. The root cast sits between exit_second_floor and
            // home_tab_layout, so a wrong root class throws ClassCastException before any later id
            // is checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.home_tab_layout;
            TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeTabLayout == null) {
                break missingId;
            }

            id = R.id.home_tab_layout_container;
            ConstraintLayout homeTabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeTabLayoutContainer == null) {
                break missingId;
            }

            id = R.id.home_tab_layout_funcs;
            ConstraintLayout homeTabLayoutFuncs = ViewBindings.findChildViewById(rootView, id);
            if (homeTabLayoutFuncs == null) {
                break missingId;
            }

            id = R.id.home_tab_layout_more;
            ImageView homeTabLayoutMore = ViewBindings.findChildViewById(rootView, id);
            if (homeTabLayoutMore == null) {
                break missingId;
            }

            id = R.id.home_tab_layout_search;
            ImageView homeTabLayoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (homeTabLayoutSearch == null) {
                break missingId;
            }

            // findChildViewById is generic, so the view's class is checked only by this
            // assignment's implicit cast, giving ClassCastException rather than the missing-view
            // error when the class differs.
            id = R.id.home_view_pager;
            ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (homeViewPager == null) {
                break missingId;
            }

            // The ladder FrameLayout and the eight ladder-named views after it are each searched
            // from the root, so their nesting inside ladder does not matter to bind.
            id = R.id.ladder;
            FrameLayout ladder = ViewBindings.findChildViewById(rootView, id);
            if (ladder == null) {
                break missingId;
            }

            id = R.id.ladder_anim;
            SVGAImageView ladderAnim = ViewBindings.findChildViewById(rootView, id);
            if (ladderAnim == null) {
                break missingId;
            }

            id = R.id.ladder_anim_bg;
            SVGAImageView ladderAnimBg = ViewBindings.findChildViewById(rootView, id);
            if (ladderAnimBg == null) {
                break missingId;
            }

            id = R.id.ladder_bg;
            ImageView ladderBg = ViewBindings.findChildViewById(rootView, id);
            if (ladderBg == null) {
                break missingId;
            }

            id = R.id.ladder_content;
            ConstraintLayout ladderContent = ViewBindings.findChildViewById(rootView, id);
            if (ladderContent == null) {
                break missingId;
            }

            id = R.id.ladder_hint;
            TextView ladderHint = ViewBindings.findChildViewById(rootView, id);
            if (ladderHint == null) {
                break missingId;
            }

            id = R.id.ladder_img;
            ImageView ladderImg = ViewBindings.findChildViewById(rootView, id);
            if (ladderImg == null) {
                break missingId;
            }

            id = R.id.ladder_loop_anim;
            SVGAImageView ladderLoopAnim = ViewBindings.findChildViewById(rootView, id);
            if (ladderLoopAnim == null) {
                break missingId;
            }

            id = R.id.ladder_loop_anim_bg;
            SVGAImageView ladderLoopAnimBg = ViewBindings.findChildViewById(rootView, id);
            if (ladderLoopAnimBg == null) {
                break missingId;
            }

            id = R.id.more;
            ImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.second_floor;
            FrameLayout secondFloor = ViewBindings.findChildViewById(rootView, id);
            if (secondFloor == null) {
                break missingId;
            }

            id = R.id.sticky_header;
            ConstraintLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
            if (stickyHeader == null) {
                break missingId;
            }

            id = R.id.tab_divider;
            View tabDivider = ViewBindings.findChildViewById(rootView, id);
            if (tabDivider == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_data;
            ImageView userData = ViewBindings.findChildViewById(rootView, id);
            if (userData == null) {
                break missingId;
            }

            id = R.id.user_data_blue;
            SVGAImageView userDataBlue = ViewBindings.findChildViewById(rootView, id);
            if (userDataBlue == null) {
                break missingId;
            }

            id = R.id.user_data_guide;
            ImageView userDataGuide = ViewBindings.findChildViewById(rootView, id);
            if (userDataGuide == null) {
                break missingId;
            }

            // Last lookup; passing it means all twenty-eight lookups succeeded.
            id = R.id.user_data_red;
            SVGAImageView userDataRed = ViewBindings.findChildViewById(rootView, id);
            if (userDataRed == null) {
                break missingId;
            }

            // Casts the root again for rootView; coordinator already holds the same object.
            return new TikuHomeFragmentBinding((CoordinatorLayout) rootView, add, appbarLayout,
                    exitSecondFloor, coordinator, homeTabLayout, homeTabLayoutContainer,
                    homeTabLayoutFuncs, homeTabLayoutMore, homeTabLayoutSearch, homeViewPager,
                    ladder, ladderAnim, ladderAnimBg, ladderBg, ladderContent, ladderHint,
                    ladderImg, ladderLoopAnim, ladderLoopAnimBg, more, search, secondFloor,
                    stickyHeader, tabDivider, title, userData, userDataBlue, userDataGuide,
                    userDataRed);
        }
        // Example: if the layout lacks ladder_hint, bind breaks with id equal to R.id.ladder_hint
        // after fourteen successful lookups. getResourceName then yields its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
