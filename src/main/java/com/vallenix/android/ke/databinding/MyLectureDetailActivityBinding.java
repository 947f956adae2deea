/*
 * Wraps the my_lecture_detail_activity screen layout, rooted at a ConstraintLayout, exposing a
 * title bar, download and filter ImageViews, a download-selection FrameLayout, a
 * MyLectureDetailRecyclerView, a MyLectureDetailStickyHeader, a TagFilterView and a nested
 * latest-episode bubble binding. bind resolves eight children by id in a fixed order and builds
 * the binding only when all are found. The bubble child is passed to
 * MyLectureDetailLatestEpisodeBubbleBinding.bind and kept as that binding. Both inflate overloads
 * inflate the layout and end in bind.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.MyLectureDetailRecyclerView;
import com.vallenix.android.ke.my.detail.MyLectureDetailStickyHeader;
import com.vallenix.android.ke.my.detail.filter.TagFilterView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView download;

    @NonNull
    public final FrameLayout downloadSelectContainer;

    @NonNull
    public final ImageView filter;

    /**
     * A nested binding, not a view; its own fields reach into the latest_episode_bubble child.
     */
    @NonNull
    public final MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble;

    @NonNull
    public final MyLectureDetailRecyclerView recyclerView;

    @NonNull
    public final MyLectureDetailStickyHeader stickyHeader;

    @NonNull
    public final TagFilterView tagFilterView;

    @NonNull
    public final TitleBar titleBar;

    public MyLectureDetailActivityBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ImageView download,
            @NonNull final FrameLayout downloadSelectContainer,
            @NonNull final ImageView filter,
            @NonNull final MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble,
            @NonNull final MyLectureDetailRecyclerView recyclerView,
            @NonNull final MyLectureDetailStickyHeader stickyHeader,
            @NonNull final TagFilterView tagFilterView,
            @NonNull final TitleBar titleBar
    ) {
        this.root = root;
        this.download = download;
        this.downloadSelectContainer = downloadSelectContainer;
        this.filter = filter;
        this.latestEpisodeBubble = latestEpisodeBubble;
        this.recyclerView = recyclerView;
        this.stickyHeader = stickyHeader;
        this.tagFilterView = tagFilterView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyLectureDetailActivityBinding bind(@NonNull final View rootView) {
        // Lookups go download, download_select_container, filter, latest_episode_bubble,
        // recycler_view, sticky_header, tag_filter_view, title_bar, and id tracks the current one
        // so the exception names the first missing view. For example, a layout without
        // sticky_header yields a message naming sticky_header, and tag_filter_view and title_bar
        // are not searched.
        int id;
        id = R.id.download;
        // Here R.id.download must be an ImageView. MenuSelectDownloadResolutionBinding casts the
        // same id to Button, so each layout's own view type decides which cast succeeds.
        ImageView download = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (download != null) {
            id = R.id.download_select_container;
            FrameLayout downloadSelectContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadSelectContainer != null) {
                id = R.id.filter;
                ImageView filter = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (filter != null) {
                    id = R.id.latest_episode_bubble;
                    // Fetched as a plain View so any type passes here; the whole child is then
                    // handed to the bubble binding's bind, and anything that bind throws
                    // propagates out of this method directly.
                    View latestEpisodeBubbleChild = ViewBindings.findChildViewById(rootView, id);
                    if (latestEpisodeBubbleChild != null) {
                        MyLectureDetailLatestEpisodeBubbleBinding latestEpisodeBubble = MyLectureDetailLatestEpisodeBubbleBinding.bind(latestEpisodeBubbleChild);
                        id = R.id.recycler_view;
                        // The custom view types are cast without checks; a view of another class
                        // at this id fails with ClassCastException rather than the missing-view
                        // exception.
                        MyLectureDetailRecyclerView recyclerView = (MyLectureDetailRecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.sticky_header;
                            MyLectureDetailStickyHeader stickyHeader = (MyLectureDetailStickyHeader) ViewBindings.findChildViewById(rootView, id);
                            if (stickyHeader != null) {
                                id = R.id.tag_filter_view;
                                TagFilterView tagFilterView = (TagFilterView) ViewBindings.findChildViewById(rootView, id);
                                if (tagFilterView != null) {
                                    id = R.id.title_bar;
                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                    if (titleBar != null) {
                                        // The root is cast only at this point, after all lookups
                                        // succeed, so a root that is not a ConstraintLayout fails
                                        // only once every child has been found.
                                        return new MyLectureDetailActivityBinding(
                                                (ConstraintLayout) rootView,
                                                download,
                                                downloadSelectContainer,
                                                filter,
                                                latestEpisodeBubble,
                                                recyclerView,
                                                stickyHeader,
                                                tagFilterView,
                                                titleBar
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the name from getResourceName makes the
        // message identify which layout id was absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyLectureDetailActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        // The single-argument form passes a null parent and false, so the root is neither attached
        // nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailActivityBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // parent, when given, only shapes the root's layout params here; the attachment itself is
        // done by addView, so bind sees the same view whether or not attachToParent is set.
        final View itemView = inflater.inflate(R.layout.my_lecture_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(itemView);
        }
        return bind(itemView);
    }
}
