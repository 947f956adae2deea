/*
 * Binds the vip_member_episode_list_live_activity layout. Its ConstraintLayout root holds a
 * background image, a bottom background view, a filter view, a ShadowView and a title bar, plus an
 * included list exposed as a nested LoadListViewBinding. inflate creates the tree and calls bind,
 * which looks up each child by ID in order and casts it to its field type. The first absent ID
 * ends the lookups and a NullPointerException naming it is thrown, so a returned binding has every
 * field set.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.course.filterlabel.FilterLabelView;
import com.vallenix.android.paging.databinding.LoadListViewBinding;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberEpisodeListLiveActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView bgImage;

    /**
     * Typed as a plain View because bind reads R.id.bottom_bg with no cast.
     */
    @NonNull
    public final View bottomBgView;

    /**
     * Nested binding built from the view under R.id.content_list; that view's children are reached
     * through this object rather than directly.
     */
    @NonNull
    public final LoadListViewBinding contentListBinding;

    @NonNull
    public final FilterLabelView filterLabelView;

    @NonNull
    public final ShadowView stickyBgView;

    @NonNull
    public final TitleBar titleBar;

    public VipMemberEpisodeListLiveActivityBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView, @NonNull View bottomBgView, @NonNull LoadListViewBinding loadListViewBinding,
            @NonNull FilterLabelView filterLabelView, @NonNull ShadowView shadowView, @NonNull TitleBar titleBar) {
        this.rootLayout = constraintLayout;
        this.bgImage = imageView;
        this.bottomBgView = bottomBgView;
        this.contentListBinding = loadListViewBinding;
        this.filterLabelView = filterLabelView;
        this.stickyBgView = shadowView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipMemberEpisodeListLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipMemberEpisodeListLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_member_episode_list_live_activity, parent, false);
        if (attachToParent) {
            // Calls addView on parent directly, so parent must be non-null whenever attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipMemberEpisodeListLiveActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so the break path can report exactly which of bg,
        // bottom_bg, content_list, filter_label_view, sticky_bg or title_bar was missing, checked
        // in that order.
        missingId: {
            id = R.id.bg;
            ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.bottom_bg;
            View bottomBgView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBgView == null) {
                break missingId;
            }

            id = R.id.content_list;
            View contentList = ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }
            // Runs before filter_label_view is looked up, so anything thrown by
            // LoadListViewBinding.bind leaves this method before the remaining checks and bypasses
            // the missing-view message.
            LoadListViewBinding contentListBinding = LoadListViewBinding.bind(contentList);

            id = R.id.filter_label_view;
            FilterLabelView filterLabelView = (FilterLabelView) ViewBindings.findChildViewById(rootView, id);
            if (filterLabelView == null) {
                break missingId;
            }

            id = R.id.sticky_bg;
            ShadowView stickyBgView = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (stickyBgView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded; the root is cast to ConstraintLayout
            // with no further check, so a root of another class throws ClassCastException.
            return new VipMemberEpisodeListLiveActivityBinding((ConstraintLayout) rootView, bgImage, bottomBgView,
                    contentListBinding, filterLabelView, stickyBgView, titleBar);
        }
        // Converts the ID left in id by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
