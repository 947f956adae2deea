/*
 * Keeps typed references to the views of the jpb_offline_ask_list_activity layout, so callers read
 * fields instead of calling findViewById again and again. An instance comes from one of two paths.
 * The inflate overloads build the layout and pass its root to bind, or a caller hands bind a view
 * tree that was inflated elsewhere. bind looks up twelve child views by ID in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names it. A binding returned
 * by bind therefore has every field set, with the top-level ConstraintLayout exposed through
 * getRoot.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskListActivityBinding implements RootViewProvider {

    /**
     * The same object that was passed to bind, cast to ConstraintLayout. getRoot hands this
     * reference back.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RoundCornerButton contentBg;

    @NonNull
    public final View contentLeftIcon;

    @NonNull
    public final ShadowView gradientBg1;

    @NonNull
    public final ShadowView gradientBg2;

    @NonNull
    public final TextView headerDesc;

    @NonNull
    public final TextView leftCount;

    @NonNull
    public final RoundCornerButton newQuestion;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final AppBarLayout topBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only stores its arguments and does no null or type checks. A caller that builds a binding
     * without bind must supply the matching views itself.
     */
    public JpbOfflineAskListActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RoundCornerButton contentBg, @NonNull View contentLeftIcon,
            @NonNull ShadowView gradientBg1, @NonNull ShadowView gradientBg2, @NonNull TextView headerDesc,
            @NonNull TextView leftCount, @NonNull RoundCornerButton newQuestion, @NonNull TabLayout tabLayout,
            @NonNull FrameLayout titleBar, @NonNull AppBarLayout topBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.contentBg = contentBg;
        this.contentLeftIcon = contentLeftIcon;
        this.gradientBg1 = gradientBg1;
        this.gradientBg2 = gradientBg2;
        this.headerDesc = headerDesc;
        this.leftCount = leftCount;
        this.newQuestion = newQuestion;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    /**
     * Fulfils the RootViewProvider contract by returning the stored root, not a copy or a new
     * lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbOfflineAskListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbOfflineAskListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToRoot is false. The inflater can then build
        // LayoutParams that fit the parent's type, and attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.jpb_offline_ask_list_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add. If a required view is missing, the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static JpbOfflineAskListActivityBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so the code after the block knows which view was
        // missing.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the return. Only when all
        // twelve lookups succeed does control reach the constructor.
        missingId: {
            id = R.id.back;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no descendant has the ID.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.content_bg;
            RoundCornerButton contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.content_left_icon;
            View contentLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (contentLeftIcon == null) {
                break missingId;
            }

            id = R.id.gradient_bg_1;
            ShadowView gradientBg1 = ViewBindings.findChildViewById(rootView, id);
            if (gradientBg1 == null) {
                break missingId;
            }

            id = R.id.gradient_bg_2;
            ShadowView gradientBg2 = ViewBindings.findChildViewById(rootView, id);
            if (gradientBg2 == null) {
                break missingId;
            }

            id = R.id.header_desc;
            TextView headerDesc = ViewBindings.findChildViewById(rootView, id);
            if (headerDesc == null) {
                break missingId;
            }

            id = R.id.left_count;
            TextView leftCount = ViewBindings.findChildViewById(rootView, id);
            if (leftCount == null) {
                break missingId;
            }

            id = R.id.new_question;
            RoundCornerButton newQuestion = ViewBindings.findChildViewById(rootView, id);
            if (newQuestion == null) {
                break missingId;
            }

            // The resource name here is tab_Layout with a capital L. The lookup has to match the
            // name used in the layout exactly.
            id = R.id.tab_Layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bar;
            AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout, for example the root of a different layout.
            return new JpbOfflineAskListActivityBinding((ConstraintLayout) rootView, back, contentBg,
                    contentLeftIcon, gradientBg1, gradientBg2, headerDesc, leftCount, newQuestion, tabLayout,
                    titleBar, topBar, viewPager);
        }
        // getResourceName turns the numeric ID into a full name of the form package:id/entry.
        // Example: back and content_bg are found but content_left_icon is not, so id still holds
        // R.id.content_left_icon and the message ends in id/content_left_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
