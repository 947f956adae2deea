/*
 * A bar of comment actions for a moment: a text input, a comment button with a count, and like,
 * favorite and share buttons. init inflates the layout and binds the fields, so it must finish
 * before any set*Action call touches them. After that the caller sets up each control with its
 * set*Action method. Passing a null listener hides the like, favorite or share button. Like and
 * share taps first pass a tourist login check, and every tap is reported to the analytics helper.
 */
package com.vallenix.android.moment.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.LikeAnimationHelper;
import unnamed.TouristLoginManager;

public class CommentActionsView extends FbLinearLayout {
    @BindView(R.id.input)
    public TextView inputView;

    @BindView(R.id.action_container)
    public ViewGroup actionContainer;

    @BindView(R.id.comment_btn)
    public ImageView commentBtn;

    @BindView(R.id.comment_count)
    public TextView commentCountView;

    @BindView(R.id.like_btn)
    public ImageView likeBtn;

    @BindView(R.id.like_anim_view)
    public ImageView likeAnimView;

    @BindView(R.id.favorite_btn)
    public ImageView favoriteBtn;

    @BindView(R.id.share_btn)
    public ImageView shareBtn;

    public CommentActionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CommentActionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentActionsView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater layoutInflater, AttributeSet attrs) {
        super.init(context, layoutInflater, attrs);
        // Attaching to this view makes the inflated children its own, so ButterKnife.bind can find
        // them by id; the bind must come after inflation or the lookups fail.
        layoutInflater.inflate(com.vallenix.android.moment.R.layout.moment_comment_actions_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The count label is hidden when the count is zero or negative and capped above 999, so 42
     * shows "42" and 1500 shows "999+". The icon and the label share one listener with no login
     * check, and a null listener does not hide the button.
     */
    public void setCommentAction(int commentCount, OnClickListener onClickListener) {
        if (commentCount <= 0) {
            commentCountView.setVisibility(View.GONE);
        } else {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText(commentCount > 999 ? "999+" : String.valueOf(commentCount));
        }
        commentBtn.setOnClickListener(onClickListener);
        commentCountView.setOnClickListener(onClickListener);
    }

    /**
     * A null listener hides the button; otherwise isFavorite picks the pressed or normal drawable
     * and the listener is attached directly, with no login check.
     */
    public void setFavoriteAction(boolean isFavorite, OnClickListener onClickListener) {
        if (onClickListener == null) {
            favoriteBtn.setVisibility(View.GONE);
        } else {
            favoriteBtn.setVisibility(View.VISIBLE);
            favoriteBtn.setImageResource(isFavorite ?
                    R.drawable.moment_actions_favorite_pressed : R.drawable.moment_actions_favorite_normal);
            favoriteBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * onClick is run on every tap with no null check, so it must not be null.
     */
    public void setInputAction(String hint, String inputText, final Runnable onClick) {
        this.inputView.setHint(hint);
        this.inputView.setText(inputText);
        inputView.setOnClickListener(v -> {
            onClick.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The lambda captures isLike at setup time, so after the state changes the caller must call
     * this again to refresh both the icon and the animation decision.
     */
    public void setLikeAction(boolean isLike, OnClickListener onClickListener) {
        if (onClickListener == null) {
            likeBtn.setVisibility(View.GONE);
        } else {
            likeBtn.setVisibility(View.VISIBLE);
            likeBtn.setImageResource(isLike ? R.drawable.moment_actions_like_pressed : R.drawable.moment_actions_like_normal);
            likeBtn.setOnClickListener(v -> {
                // When the check returns true the tap stops here: it is still tracked, but the
                // listener is never called.
                if (TouristLoginManager.checkLoginOrShowDialog(v.getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The animation plays only when the captured state was not liked, and it is
                // started before the listener runs.
                if (!isLike) {
                    LikeAnimationHelper.playLikeAnimation(likeAnimView, null);
                }
                onClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Same gating as the like button: if the login check returns true, the listener is skipped and
     * the tap is only tracked.
     */
    public void setShareAction(OnClickListener onClickListener) {
        if (onClickListener == null) {
            shareBtn.setVisibility(View.GONE);
        } else {
            shareBtn.setVisibility(View.VISIBLE);
            shareBtn.setOnClickListener(v -> {
                if (TouristLoginManager.checkLoginOrShowDialog(v.getContext())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                onClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
