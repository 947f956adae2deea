/*
 * Holds one post row in search results. It inflates the search post layout and binds its user
 * info, content and action views. On bind it hands the post and the given action set to each of
 * those views, so their actions run through that set.
 */
package com.vallenix.android.moment.search.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostActionsView;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;

import unnamed.PostActionSet;

public class SearchPostViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.post_userinfo_view)
    public PostUserInfoView postUserInfoView;
    @BindView(R.id.post_content_view)
    public SearchPostContentView postContentView;
    @BindView(R.id.post_actions_view)
    public PostActionsView postActionsView;

    public SearchPostViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_search_post_item_view,
                parent, false));
    }

    public SearchPostViewHolder(View view) {
        super(view);
        // Fills the three view fields; bind must not run before this.
        ButterKnife.bind(this, view);
    }

    public void bind(final Post post, PostActionSet actionSet) {
        postUserInfoView.bindPost(post, actionSet, true);
        postContentView.bind(post, actionSet);
        postActionsView.bindPost(post, actionSet);
    }
}
