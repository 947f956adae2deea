/*
 * Wraps an inflated screen layout with a ConstraintLayout root and exposes its title bar,
 * background image, tab anchor, tab layout and view pager as final fields. Either inflate method
 * loads the layout and hands the root to bind, which looks up each child by id and builds the
 * instance. Code can also call bind directly on a view it already inflated. After bind returns,
 * callers use the fields instead of looking views up again.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardAnswerCardActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Space tabAnchor;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final ViewPager viewPager;

    public JpbYardAnswerCardActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Space tabAnchor,
            @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull ImageView topBg,
            @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.tabAnchor = tabAnchor;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.viewPager = viewPager;
    }

    @NonNull
    public static JpbYardAnswerCardActivityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the shared
        // error path. Because id is set before each lookup, it still holds the failing id when the
        // break fires. For example, if title_bar is absent, tab_anchor and tab_layout were already
        // found and are discarded, and the message ends with a name of the form
        // package:id/title_bar.
        missingId: {
            id = R.id.tab_anchor;
            Space tabAnchor = (Space) ViewBindings.findChildViewById(rootView, id);
            if (tabAnchor == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_bg;
            ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
            return new JpbYardAnswerCardActivityBinding((ConstraintLayout) rootView, tabAnchor, tabLayout, titleBar, topBg, viewPager);
        }
        // getResourceName turns the numeric id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static JpbYardAnswerCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbYardAnswerCardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params from it;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.jpb_yard_answer_card_activity, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
