/*
 * A standalone layout that shows a post as a PostUserInfoView row above an ExamPostContentView,
 * inside a container whose background can be changed. inflateLayout inflates the layout into this
 * view and binds the fields, which bind and every setter need. The setters forward the line cap,
 * content color, time visibility and follow background to whichever child owns each one.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostUserInfoView;

import unnamed.PostActionSet;

/**
 * @Title: ExamPostView
 */
public class ExamPostView extends FbLinearLayout {
    @BindView(R.id.post_userinfo_view)
    public PostUserInfoView postUserInfoView;
    @BindView(R.id.post_content_view)
    public ExamPostContentView postContentView;
    @BindView(R.id.container)
    public View container;

    public ExamPostView(Context context) {
        super(context);
    }

    public ExamPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExamPostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.moment_exam_post_item_view, this);
        // This call must follow inflate, because binding looks for the child views that inflate
        // adds.
        ButterKnife.bind(this);
    }

    public void bind(Post post, PostActionSet actionSet) {
        // The third argument is false here, where ExamPostViewHolder passes true for the same
        // call.
        postUserInfoView.bindPost(post, actionSet, false);
        // There is no null check; post goes straight to both children.
        postContentView.bind(post, actionSet);
    }

    public void setContainerBackground(Drawable drawable) {
        container.setBackground(drawable);
    }

    public void setFollowBackgroundResource(int bg) {
        postUserInfoView.setFollowBackgroundResource(bg);
    }

    /**
     * Values of 0 or below fall back to 3 lines in ExamPostContentView.getMaxContentLines.
     */
    public void setMaxContentLines(int lines) {
        postContentView.setMaxContentLines(lines);
    }

    public void setTimeVisibility(int v) {
        postUserInfoView.setTimeVisibility(v);
    }

    public void setContentColor(int color) {
        postContentView.setContentColor(color);
    }
}
