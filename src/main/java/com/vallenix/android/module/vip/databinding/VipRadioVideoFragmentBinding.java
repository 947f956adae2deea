/*
 * Holds typed references to the views of the vip_radio_video_fragment layout: a timeline
 * container, a pull-down refresh layout, a RecyclerView for content, and a header that gets its
 * own nested binding. bind looks up the four children by id in a fixed order and throws on the
 * first one it does not find. The header view is then passed to
 * VipArticleMorningHeaderBinding.bind. That nested bind runs only after every lookup here has
 * succeeded, and its result becomes headerBinding.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipRadioVideoFragmentBinding implements RootViewProvider {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout articleTimeLineContainer;

    @NonNull
    public final PullDownRefreshLayout videoListRefreshLayout;

    @NonNull
    public final RecyclerView contentRecyclerView;

    /**
     * Binding of the included header view.
     */
    @NonNull
    public final VipArticleMorningHeaderBinding headerBinding;

    public VipRadioVideoFragmentBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout articleTimeLineContainer,
            @NonNull PullDownRefreshLayout videoListRefreshLayout,
            @NonNull RecyclerView contentRecyclerView,
            @NonNull VipArticleMorningHeaderBinding headerBinding) {
        this.rootLayout = rootLayout;
        this.articleTimeLineContainer = articleTimeLineContainer;
        this.videoListRefreshLayout = videoListRefreshLayout;
        this.contentRecyclerView = contentRecyclerView;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRadioVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRadioVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as this layout's root; a non-null parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.vip_radio_video_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRadioVideoFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so on leaving this block id names the first
        // view that could not be found. For example, it is R.id.viewContent if the RecyclerView is
        // absent.
        missingId: {
            id = R.id.article_time_line_container;
            FrameLayout articleTimeLineContainer = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
            if (articleTimeLineContainer != null) {
                id = R.id.videoListRefresh;
                PullDownRefreshLayout videoListRefreshLayout = ((PullDownRefreshLayout) ViewBindings.findChildViewById(rootView, id));
                if (videoListRefreshLayout != null) {
                    id = R.id.viewContent;
                    RecyclerView contentRecyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
                    if (contentRecyclerView != null) {
                        id = R.id.viewHeader;
                        // The header is looked up as a plain View, because its children are bound
                        // by the nested binding rather than here.
                        View viewHeader = ViewBindings.findChildViewById(rootView, id);
                        if (viewHeader != null) {
                            // Nothing here catches exceptions, so anything thrown by this nested
                            // bind propagates out of this method unchanged.
                            VipArticleMorningHeaderBinding headerBinding1 = VipArticleMorningHeaderBinding.bind(viewHeader);
                            // The root must be a RelativeLayout, or the cast throws
                            // ClassCastException.
                            return new VipRadioVideoFragmentBinding((RelativeLayout) rootView, articleTimeLineContainer,
                                    videoListRefreshLayout, contentRecyclerView, headerBinding1);
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its full resource name so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
