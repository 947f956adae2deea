/*
 * Gives typed access to the favorite_episode_list_activity layout: a RelativeLayout root holding a
 * title bar, tab layout, view pager, divider, download container, empty-state text and a content
 * container. inflate builds the tree and delegates to bind. bind looks up seven children by id in
 * a fixed order and fails with the resource name of the first absent id. The root is exposed
 * twice, as rootLayout and as contentRoot, and both are the same view.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class FavoriteEpisodeListActivityBinding implements RootViewProvider {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout downloadContainer;

    @NonNull
    public final TextView emptyView;

    /**
     * Not a separate child: bind casts the root itself into this field, so it is the same view as
     * rootLayout.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public FavoriteEpisodeListActivityBinding(
        @NonNull RelativeLayout rootLayout,
        @NonNull LinearLayout contentContainer,
        @NonNull View divider,
        @NonNull FrameLayout downloadContainer,
        @NonNull TextView emptyView,
        @NonNull RelativeLayout contentRoot,
        @NonNull TabLayout tabLayout,
        @NonNull TitleBar titleBar,
        @NonNull ViewPager viewPager
    ) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.divider = divider;
        this.downloadContainer = downloadContainer;
        this.emptyView = emptyView;
        this.contentRoot = contentRoot;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FavoriteEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoriteEpisodeListActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated unattached and then added by hand. With attachToParent true, a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.favorite_episode_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoriteEpisodeListActivityBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.download_container;
            FrameLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
            if (downloadContainer == null) {
                break missingId;
            }

            // The field is emptyView but the layout id is empty, so both the lookup and any error
            // message use empty.
            id = R.id.empty;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // Taken from the root instead of searched, since findChildViewById looks only below
            // the view it is given. The cast runs after four lookups, so a root that is not a
            // RelativeLayout throws ClassCastException only if content_container, divider,
            // download_container and empty were all found.
            RelativeLayout contentRoot = (RelativeLayout) rootView;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The same rootView fills both rootLayout and contentRoot. Reaching this line means
            // all seven looked-up children exist.
            return new FavoriteEpisodeListActivityBinding((RelativeLayout) rootView, contentContainer, divider,
                    downloadContainer, emptyView, contentRoot, tabLayout, titleBar, viewPager);
        }
        // Example: if view_pager is the only absent child, the six earlier checks pass, id is
        // R.id.view_pager, and the thrown message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
