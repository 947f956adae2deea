/*
 * Holds typed references to the views of the moment_collect_fragment layout under a LinearLayout
 * root: two RecyclerViews, a hint text, a loading container, a SmartRefreshLayout and a bottom
 * submit button inside its panel. inflate builds the tree and hands its root to bind. bind finds
 * each child by ID in a fixed order and builds the binding only when all seven are present;
 * otherwise it throws, naming the first missing ID. The fields are final, so a binding always
 * points at the views found at bind time.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCollectFragmentBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bottomSubmit;

    @NonNull
    public final FrameLayout bottomSubmitPanel;

    @NonNull
    public final RecyclerView followList;

    @NonNull
    public final TextView hint;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final FrameLayout loadContainer;

    @NonNull
    public final SmartRefreshLayout pullRefreshLayout;

    public MomentCollectFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomSubmit,
            @NonNull FrameLayout bottomSubmitPanel, @NonNull RecyclerView followList, @NonNull TextView hint,
            @NonNull RecyclerView listView, @NonNull FrameLayout loadContainer,
            @NonNull SmartRefreshLayout pullRefreshLayout) {
        this.rootView = rootView;
        this.bottomSubmit = bottomSubmit;
        this.bottomSubmitPanel = bottomSubmitPanel;
        this.followList = followList;
        this.hint = hint;
        this.listView = listView;
        this.loadContainer = loadContainer;
        this.pullRefreshLayout = pullRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each failed lookup breaks out of the labeled block with id set to the ID that was not found.
     * For example, if every view up to list_view exists but load_container does not, id is
     * R.id.load_container, and pull_refresh_container is never searched for.
     */
    @NonNull
    public static MomentCollectFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names do not match IDs one to one. bottomSubmit, bottomSubmitPanel and
            // followList come from default_follow_ prefixed IDs, and pullRefreshLayout comes from
            // pull_refresh_container. Renaming an ID in the layout means changing the matching
            // lookup here.
            id = R.id.default_follow_bottom_submit;
            TextView bottomSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSubmit == null) {
                break missingId;
            }

            id = R.id.default_follow_bottom_submit_panel;
            FrameLayout bottomSubmitPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomSubmitPanel == null) {
                break missingId;
            }

            id = R.id.default_follow_list;
            RecyclerView followList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (followList == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.load_container;
            FrameLayout loadContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadContainer == null) {
                break missingId;
            }

            id = R.id.pull_refresh_container;
            SmartRefreshLayout pullRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshLayout == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of a type other than LinearLayout throws
            // ClassCastException.
            return new MomentCollectFragmentBinding((LinearLayout) rootView, bottomSubmit, bottomSubmitPanel,
                    followList, hint, listView, loadContainer, pullRefreshLayout);
        }
        // The message uses the full resource name of the failing ID, looked up through the root
        // view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root, not parent, reaches bind. It adds
        // the root by hand only when asked, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.moment_collect_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
