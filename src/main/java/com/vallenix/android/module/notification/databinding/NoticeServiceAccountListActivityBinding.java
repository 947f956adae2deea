/*
 * Wraps a list screen layout rooted in a FrameLayout and exposes its RecyclerView, pull-down
 * refresh container and TitleBar as final fields. The inflate overloads create the layout and pass
 * it to bind. bind looks up the three views in order and throws a NullPointerException naming the
 * first id it cannot find, so a constructed instance always holds all three.
 */
package com.vallenix.android.module.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.notification.R;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;

public final class NoticeServiceAccountListActivityBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final PullDownRefreshLayout pullRefreshContainer;

    @NonNull
    public final TitleBar titleBar;

    public NoticeServiceAccountListActivityBinding(@NonNull FrameLayout rootView,
                                                    @NonNull RecyclerView listView,
                                                    @NonNull PullDownRefreshLayout pullRefreshContainer,
                                                    @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.listView = listView;
        this.pullRefreshContainer = pullRefreshContainer;
        this.titleBar = titleBar;
    }

    /**
     * Returns the FrameLayout root typed as FrameLayout, which fulfils the RootViewProvider
     * contract without callers needing to cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeServiceAccountListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the screen root is created detached, with no layout
        // params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeServiceAccountListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so bind always receives the layout root.
        // Attaching, when asked for, is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.notice_service_account_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticeServiceAccountListActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookup order is list_view, then pull_refresh_container, then title_bar, and it
        // decides which id is reported. If the last two are both absent, the message names
        // pull_refresh_container.
        missingId: {
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.pull_refresh_container;
            // The generic result is assigned to PullDownRefreshLayout, so a view of another class
            // under this id fails with ClassCastException rather than a null.
            PullDownRefreshLayout pullRefreshContainer = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException when bind is given a root of another
            // type, even though all three children were found.
            return new NoticeServiceAccountListActivityBinding((FrameLayout) rootView, listView,
                    pullRefreshContainer, titleBar);
        }
        // The numeric id is converted to its resource name so the exception text identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
