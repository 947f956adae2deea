/*
 * View holder for one post item. It inflates the post layout, lets ButterKnife fill the three view
 * fields, then on each bindPost passes the display flags and the post to the user-info, content
 * and actions views, in that order.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.R;

import unnamed.PostActionSet;

public class PostViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.post_userinfo_view)
    public PostUserInfoView postUserInfoView;
    @BindView(R.id.post_content_view)
    public PostContentView postContentView;
    @BindView(R.id.post_actions_view)
    public PostActionsView postActionsView;

    /**
     * Copied into the user-info view on every bind. It is false unless the three-argument
     * constructor sets it; showSchoolIdentify works the same way.
     */
    public boolean showWidget;

    public PostViewHolder(ViewGroup parent) {
        this(parent, false, false);
    }

    public PostViewHolder(ViewGroup parent, boolean showWidget, boolean showSchoolIdentify) {
        // Inflates without attaching to parent, because RecyclerView attaches item views itself.
        // The flags are assigned only after the view fields are bound.
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_post_item_view, parent,false));
        this.showWidget = showWidget;
        this.showSchoolIdentify = showSchoolIdentify;
    }

    public boolean showSchoolIdentify;

    public PostViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindPost(Post post, PostActionSet actions) {
        // The flags are reapplied on every bind, so a recycled holder always shows its own values.
        postUserInfoView.setIsShowWidget(showWidget);
        postUserInfoView.setIsShowSchoolIdentify(showSchoolIdentify);
        postUserInfoView.bindPost(post, actions, true);
        postContentView.bind(post, actions);
        postActionsView.bindPost(post, actions);

    }

    public void hideFromView() {
        // The layout may not contain this id; the null check turns the call into a no-op then.
        View view = itemView.findViewById(R.id.from);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
