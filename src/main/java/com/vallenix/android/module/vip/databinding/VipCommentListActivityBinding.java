/*
 * Gives typed access to the views of the vip_comment_list_activity layout, whose root is a
 * LinearLayout. inflate inflates the layout and delegates to bind. bind finds the comment list,
 * its container and the title bar by ID and builds an instance holding final references to them.
 * The instance holds no other state. A missing view raises a NullPointerException naming its ID.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.ui.loadmore.ListViewWithLoadMore;
import com.vallenix.android.module.vip.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCommentListActivityBinding implements RootViewProvider {

    /**
     * The root passed to bind, returned by getRoot. It is a different view from
     * commentListContainer, which is looked up as a child.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * ListViewWithLoadMore found under R.id.comment_list.
     */
    @NonNull
    public final ListViewWithLoadMore commentList;

    @NonNull
    public final LinearLayout commentListContainer;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores its arguments as given, with no null checks.
     */
    public VipCommentListActivityBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ListViewWithLoadMore commentList,
            @NonNull LinearLayout commentListContainer,
            @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.commentList = commentList;
        this.commentListContainer = commentListContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipCommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCommentListActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so that bind receives the layout's own root. Attaching, if asked for,
        // happens through addView below.
        View root = inflater.inflate(R.layout.vip_comment_list_activity, parent, false);
        // attachToParent set to true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCommentListActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it names the first missing view in
        // the order comment_list, comment_list_container, title_bar.
        missingId: {
            id = R.id.comment_list;
            ListViewWithLoadMore commentList = (ListViewWithLoadMore) ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.comment_list_container;
            LinearLayout commentListContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (commentListContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting rootView here requires the layout root to be a LinearLayout; any other class
            // throws ClassCastException.
            return new VipCommentListActivityBinding((LinearLayout) rootView, commentList,
                    commentListContainer, titleBar);
        }
        // Builds the message from the resource name of the ID left in id by the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
