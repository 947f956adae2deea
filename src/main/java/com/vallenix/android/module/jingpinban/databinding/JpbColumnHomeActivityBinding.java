/*
 * Holds direct references to the views of the column home screen layout, so callers reach them
 * without searching the tree again. A caller gets an instance from inflate, which builds the tree
 * from R.layout.jpb_column_home_activity and passes it to bind, or by calling bind on a tree it
 * already has. bind looks up ten required child ids in a fixed order. It returns only when every
 * one is found; otherwise it throws a NullPointerException that names the first missing id.
 * getRoot returns the ConstraintLayout at the top of that tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbColumnHomeActivityBinding implements RootViewProvider {
    /**
     * Every field is final and set once in the constructor, so a binding stays tied to the one
     * tree it was built from.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ShadowView bgGradient;

    @NonNull
    public final View bgLeftShadow;

    @NonNull
    public final View bgRightShadow;

    @NonNull
    public final ViewPager2 contentPager;

    @NonNull
    public final FrameLayout labelContainer;

    @NonNull
    public final View singleTabRight;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final TextView title;

    @NonNull
    public final ShadowFrameLayout titleBar;

    /**
     * Same object bind received, cast to ConstraintLayout; every other field is a view found
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Checks nothing itself, so code that calls it directly instead of through bind must pass
     * non-null views from one tree.
     */
    public JpbColumnHomeActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView back,
            @NonNull ShadowView bgGradient, @NonNull View bgLeftShadow, @NonNull View bgRightShadow,
            @NonNull ViewPager2 contentPager, @NonNull FrameLayout labelContainer,
            @NonNull View singleTabRight, @NonNull RecyclerView tabList, @NonNull TextView title,
            @NonNull ShadowFrameLayout titleBar) {
        this.rootLayout = rootLayout;
        this.back = back;
        this.bgGradient = bgGradient;
        this.bgLeftShadow = bgLeftShadow;
        this.bgRightShadow = bgRightShadow;
        this.contentPager = contentPager;
        this.labelContainer = labelContainer;
        this.singleTabRight = singleTabRight;
        this.tabList = tabList;
        this.title = title;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the tree gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static JpbColumnHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbColumnHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent to build layout params. Attaching
        // is done by hand below, so the value returned here is the layout's own root and never the
        // parent.
        View root = inflater.inflate(R.layout.jpb_column_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws for a missing id, the root is already in parent when attachToParent was
        // true.
        return bind(root);
    }

    @NonNull
    public static JpbColumnHomeActivityBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource that was not found.
        int id;
        // A break from this labelled block skips the return and lands on the throw. Lookup order
        // decides which id is reported when several are absent: with both back and title missing,
        // the message names back.
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bg_gradient;
            ShadowView bgGradient = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (bgGradient == null) {
                break missingId;
            }

            id = R.id.bg_left_shadow;
            View bgLeftShadow = ViewBindings.findChildViewById(rootView, id);
            if (bgLeftShadow == null) {
                break missingId;
            }

            id = R.id.bg_right_shadow;
            View bgRightShadow = ViewBindings.findChildViewById(rootView, id);
            if (bgRightShadow == null) {
                break missingId;
            }

            id = R.id.content_pager;
            ViewPager2 contentPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (contentPager == null) {
                break missingId;
            }

            id = R.id.label_container;
            FrameLayout labelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (labelContainer == null) {
                break missingId;
            }

            id = R.id.single_tab_right;
            View singleTabRight = ViewBindings.findChildViewById(rootView, id);
            if (singleTabRight == null) {
                break missingId;
            }

            id = R.id.tab_list;
            RecyclerView tabList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tabList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ShadowFrameLayout titleBar = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the cast throws ClassCastException
            // if the tree's root is not a ConstraintLayout.
            return new JpbColumnHomeActivityBinding((ConstraintLayout) rootView, back, bgGradient,
                    bgLeftShadow, bgRightShadow, contentPager, labelContainer, singleTabRight, tabList, title,
                    titleBar);
        }
        // getResourceName gives the package:type/name form of the numeric id, so the message ends
        // in, for example, id/back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
