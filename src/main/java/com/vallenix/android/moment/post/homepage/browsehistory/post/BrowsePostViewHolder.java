/*
 * Renders one post row: the constructor inflates the item layout and binds the user-info and
 * content views. bind passes the same post and action set to both children, and the content view
 * rebuilds its child on each call.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.post;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;

import unnamed.PostActionSet;

public class BrowsePostViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.post_userinfo_view)
    public PostUserInfoView postUserInfoView;
    @BindView(R.id.post_content_view)
    public BrowsePostContentView postContentView;

    public BrowsePostViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.moment_browse_post_item_view, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * Neither argument is checked for null here, and BrowsePostContentView calls the action set's
     * detailAction on click without a null check.
     */
    public void bind(Post post, PostActionSet postActionSet) {
        postUserInfoView.bind(post, postActionSet);
        postContentView.bind(post, postActionSet);
    }
}
