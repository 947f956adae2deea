/*
 * Holds typed references to the views of the community page layout: a CoordinatorLayout root with
 * a title bar, header content (icon, title, description, post and read counts, create-post text),
 * a divider, a tab layout and a view pager. inflate creates the tree from R.layout.mca and hands
 * its root to bind. bind looks up each child in a fixed order and either builds the binding or
 * throws naming the first missing id. Callers then use the public final fields directly, and bind
 * never passes a null view.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class McaBinding implements RootViewProvider {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout communityContent;

    @NonNull
    public final TextView communityDesc;

    @NonNull
    public final SelectableRoundedImageView communityIcon;

    @NonNull
    public final TextView communityPostCount;

    @NonNull
    public final TextView communityReadCount;

    @NonNull
    public final TextView communityTitle;

    @NonNull
    public final TextView createPost;

    @NonNull
    public final View divider;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FbViewPager viewPager;

    /**
     * Parameters follow field order, and bind passes its lookups by position in the same order. A
     * change here must be mirrored in the call at the end of bind.
     */
    public McaBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout communityContent,
            @NonNull TextView communityDesc,
            @NonNull SelectableRoundedImageView communityIcon,
            @NonNull TextView communityPostCount,
            @NonNull TextView communityReadCount,
            @NonNull TextView communityTitle,
            @NonNull TextView createPost,
            @NonNull View divider, @NonNull TabLayout tabLayout,
            @NonNull TitleBar titleBar,
            @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.communityContent = communityContent;
        this.communityDesc = communityDesc;
        this.communityIcon = communityIcon;
        this.communityPostCount = communityPostCount;
        this.communityReadCount = communityReadCount;
        this.communityTitle = communityTitle;
        this.createPost = createPost;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static McaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static McaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root rather than parent.
        // Attaching is done by hand next and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.mca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static McaBinding bind(@NonNull View rootView) {
        // id is written before each lookup, so when a lookup returns null and breaks out of the
        // block it still holds that view's id for the error message.
        int id;
        missingId: {
            id = R.id.community_content;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when no descendant has the id. A view with the id but a
            // different type fails the cast with ClassCastException instead of reaching the
            // missing-id error.
            ConstraintLayout communityContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (communityContent == null) {
                break missingId;
            }

            id = R.id.community_desc;
            TextView communityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (communityDesc == null) {
                break missingId;
            }

            id = R.id.community_icon;
            SelectableRoundedImageView communityIcon =
                    (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (communityIcon == null) {
                break missingId;
            }

            id = R.id.community_post_count;
            TextView communityPostCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (communityPostCount == null) {
                break missingId;
            }

            id = R.id.community_read_count;
            TextView communityReadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (communityReadCount == null) {
                break missingId;
            }

            id = R.id.community_title;
            TextView communityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (communityTitle == null) {
                break missingId;
            }

            id = R.id.create_post;
            TextView createPost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (createPost == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.view_pager;
            FbViewPager viewPager = (FbViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, and it is cast only after every child lookup
            // has succeeded.
            return new McaBinding((CoordinatorLayout) rootView, communityContent, communityDesc,
                    communityIcon, communityPostCount, communityReadCount, communityTitle,
                    createPost, divider, tabLayout, titleBar, viewPager);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows the
        // id's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
