/*
 * Shows a post's forward, comment and like counts and handles taps on each one. The constructor
 * inflates the layout and binds the five child views. bindPost writes the counts and attaches
 * listeners that capture the post and its PostActionSet. Forward and like taps first pass a login
 * check and stop there when it returns true. The comment tap goes straight to the detail action.
 * Like and comment taps report fixed analytics event ids, and every handler finishes by recording
 * the click.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.LikeAnimationHelper;
import unnamed.PostActionSet;
import unnamed.TouristLoginManager;

public class PostActionsView extends FbLinearLayout {

    @BindView(R.id.forward_count_view)
    public TextView forwardCountView;

    @BindView(R.id.comment_count_view)
    public TextView commentCountView;

    @BindView(R.id.like_count_view)
    public TextView likeCountView;

    @BindView(R.id.like_anim_view)
    public ImageView likeAnimView;

    @BindView(R.id.count_group)
    public View countGroup;

    public PostActionsView(Context context) {
        this(context, null);
    }

    public PostActionsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostActionsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.moment_post_item_actions_view, this);
        ButterKnife.bind(this);
    }

    @SensorsDataInstrumented
    private void onLikeClick(Post post, PostActionSet actions, View v) {
        // When the check returns true the click is only recorded; the UI and the post are left
        // unchanged.
        if (TouristLoginManager.checkLoginOrShowDialog(v.getContext())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return ;
        }
        if (!post.getLiked()) {
            // 仅在点赞为true的时候播放动画
            LikeAnimationHelper.playLikeAnimation(likeAnimView, likeCountView);
        }
        // The displayed state is computed from the post's flag as read before secondaryAction
        // runs, so the view flips immediately whatever that action later does.
        likeCountView.setSelected(!post.getLiked());
        // With likeNum 10, an unliked post shows 11 after the tap and a liked post shows 9. The
        // base is always the post's count, not the text already on screen.
        likeCountView.setText(String.valueOf(post.getLikeNum() + (post.getLiked() ? -1 : 1)));
        if (actions.secondaryAction != null) {
            actions.secondaryAction.apply(post);
        }
        // The event id is chosen by reading the liked flag again after secondaryAction has run.
        AnalyticsTracker.trackById(post.getLiked() ? 30040110L : 30040109L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onForwardClick(PostActionSet actions, Post post, View view) {

        if (TouristLoginManager.checkLoginOrShowDialog(view.getContext())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return ;
        }

        if (actions.forwardAction != null) {
            actions.forwardAction.apply(post);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onCommentClick(PostActionSet actions, Post post, View view) {
        // Unlike the forward and like handlers, there is no login check here; any tap invokes
        // detailAction.
        actions.detailAction.apply(post);
        AnalyticsTracker.trackById(30040108L);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Called on every bind. Each setter replaces the earlier listener, and the lambdas capture
     * this post, so a recycled view acts on the post bound most recently.
     */
    public void bindPost(Post post, PostActionSet actions) {
        forwardCountView.setText(String.valueOf(post.getForwardNum()));
        forwardCountView.setOnClickListener(view -> onForwardClick(actions, post, view));
        commentCountView.setText(String.valueOf(post.getCommentNum()));
        commentCountView.setOnClickListener(view -> onCommentClick(actions, post, view));
        likeCountView.setText(String.valueOf(post.getLikeNum()));
        likeCountView.setSelected(post.getLiked());
        likeCountView.setOnClickListener(view -> onLikeClick(post, actions, view));
    }
}
