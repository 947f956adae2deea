/*
 * Binds the vip_member_episode_list_activity layout, giving typed access to its content container,
 * filter view, episode count text, list, title bar and an included header. inflate builds the tree
 * from the resource and calls bind. bind finds each child by ID in order and throws a
 * NullPointerException naming the first one absent. The header is stored not as a view but as a
 * nested VipMemberLectureHeaderBinding made from the view found under header_vip, so its own
 * children are reached through that binding.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.filterlabel.FilterLabelView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberEpisodeListActivityBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final FilterLabelView courseFilterView;

    @NonNull
    public final TextView episodeNumText;

    /**
     * Nested binding for the included header; its views are reached through headerBinding's
     * fields, and its root is the view found under R.id.header_vip.
     */
    @NonNull
    public final VipMemberLectureHeaderBinding headerBinding;

    @NonNull
    public final ListViewWithLoadMore listView;

    @NonNull
    public final TitleBar titleBar;

    public VipMemberEpisodeListActivityBinding(@NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2, @NonNull FilterLabelView filterLabelView,
            @NonNull TextView textView, @NonNull VipMemberLectureHeaderBinding headerBinding,
            @NonNull ListViewWithLoadMore listViewWithLoadMore, @NonNull TitleBar titleBar) {
        this.rootLayout = linearLayout;
        this.contentContainer = linearLayout2;
        this.courseFilterView = filterLabelView;
        this.episodeNumText = textView;
        this.headerBinding = headerBinding;
        this.listView = listViewWithLoadMore;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberEpisodeListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_member_episode_list_activity, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipMemberEpisodeListActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every step stores the ID it is about to look up, so the break path reports the exact ID
        // that was missing, in the order content_container, course_filter_view, episode_num,
        // header_vip, list_view, title_bar.
        missingId: {
            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.course_filter_view;
            FilterLabelView courseFilterView = (FilterLabelView) ViewBindings.findChildViewById(rootView, id);
            if (courseFilterView == null) {
                break missingId;
            }

            id = R.id.episode_num;
            TextView episodeNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (episodeNumText == null) {
                break missingId;
            }

            id = R.id.header_vip;
            View headerVip = ViewBindings.findChildViewById(rootView, id);
            if (headerVip == null) {
                break missingId;
            }
            // The header root is handed to VipMemberLectureHeaderBinding.bind only after it was
            // found, and that call runs before list_view and title_bar are looked up; anything it
            // throws propagates straight out of this method, skipping the message built below.
            VipMemberLectureHeaderBinding headerBinding = VipMemberLectureHeaderBinding.bind(headerVip);

            id = R.id.list_view;
            ListViewWithLoadMore listView = (ListViewWithLoadMore) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a lookup; a root of another type throws
            // ClassCastException here.
            return new VipMemberEpisodeListActivityBinding((LinearLayout) rootView, contentContainer,
                    courseFilterView, episodeNumText, headerBinding, listView, titleBar);
        }
        // The resource name of the last assigned id is the missing view's, because a break happens
        // right after the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
