/*
 * A RecyclerView holder for a post row that uses the same layout as ExamPostView but binds only
 * the user-info and content children. bind forwards the post and action set to both. Unlike
 * ExamPostView it offers no setters for the line cap, color or background, so rows show the
 * ExamPostContentView defaults unless its public fields are changed directly.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;

import unnamed.PostActionSet;

/**
 * @Title: ExamPostViewHolder
 */
public class ExamPostViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.post_userinfo_view)
    public PostUserInfoView postUserInfoView;
    @BindView(R.id.post_content_view)
    public ExamPostContentView postContentView;

    public ExamPostViewHolder(ViewGroup parent) {
        // attachToRoot is false, which leaves attaching the row to RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_exam_post_item_view, parent,
                false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(Post post, PostActionSet actionSet) {
        // The third argument is true here, whereas ExamPostView passes false.
        postUserInfoView.bindPost(post, actionSet, true);
        postContentView.bind(post, actionSet);
    }
}
