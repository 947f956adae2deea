/*
 * Binds one top-level comment into a list row: avatar and VIP icon, a name coloured by VIP state,
 * a like toggle, the content text with an optional highlighted reply target, attached images, the
 * time with an optional region, a delete button for the viewer's own comments, and optional auth
 * badges. ButterKnife injects the views in the constructor, and the image grid is prepared once
 * there. bind is then called for each row and re-attaches every click listener. Each listener
 * forwards the comment and its adapter position to the CommentActionListener and does nothing if
 * that listener is null. updateLikeView only renders the like state and count, so it can be called
 * alone after a like changes.
 */
package com.vallenix.android.moment.comment.detail;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.CommentExpandableTextView;
import com.vallenix.android.moment.comment.CommentViewHolder;
import com.vallenix.android.moment.comment.data.Comment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AnalyticsTracker;
import unnamed.AvatarLoader;
import androidx.core.util.Consumer;
import unnamed.ImageViewUtils;
import unnamed.MomentAuthUtils;
import unnamed.MomentImageBinder;
import unnamed.PostContentUtils;
import unnamed.TimeFormatter;
import unnamed.UserSession;

public class PrimaryCommentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at construction; bind reads it to decide whether authListView gets badges or is
     * hidden.
     */
    public boolean showAuthList;

    @BindView(R.id.source)
    public TextView sourceView;
    @BindView(R.id.avatar)
    public ImageView avatarView;
    @BindView(R.id.vip_icon)
    public ImageView vipIcon;
    @BindView(R.id.name)
    public TextView nameView;
    @BindView(R.id.like_count_view)
    public TextView likeCountView;
    @BindView(R.id.expand_collapse_text)
    public CommentExpandableTextView expandableTextView;
    @BindView(R.id.images)
    public RecyclerView images;
    @BindView(R.id.create_time)
    public TextView createTimeView;
    @BindView(R.id.replay_comment)
    public TextView replayCommentView;
    @BindView(R.id.delete_btn)
    public TextView deleteBtn;
    @BindView(R.id.auth_list_view)
    public RecyclerView authListView;

    /**
     * Inflates without attaching to parent, because RecyclerView attaches holder views itself.
     */
    public PrimaryCommentViewHolder(ViewGroup parent, boolean showAuthList) {
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_comment_primary_view, parent, false), showAuthList);
    }

    public PrimaryCommentViewHolder(View itemView, boolean showAuthList) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.showAuthList = showAuthList;
        // The grid is configured once per holder, so bind only has to pass the current picture
        // list.
        MomentImageBinder.setupImageGrid(images);

    }

    /**
     * Every listener is replaced on each call, so a recycled holder always reports the comment and
     * position it currently shows, never a stale one.
     */
    public void bind(Comment comment, CommentViewHolder.CommentActionListener listener, Consumer<Comment> postEntityClickAction, int position) {
        AvatarLoader.load(comment.getSenderUser(), avatarView);
        ImageViewUtils.setImageFromResource(vipIcon, comment.getSenderUser().getUserRole());
        avatarView.setOnClickListener(v -> {
            AnalyticsTracker.trackById(30040517L);
            if (listener != null) {
                listener.onAvatarClick(comment, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        nameView.setText(comment.getSenderUser().getDisplayName());
        // VIP senders get moment_name_vip and everyone else gets moment_name_black, so recycled
        // rows never keep the previous colour.
        nameView.setTextColor(nameView.getContext().getResources().getColor(comment.getSenderUser().isShowVip() ? R.color.moment_name_vip : R.color.moment_name_black));

        updateLikeView(comment.isLike(), comment.getLikeNum(), likeCountView);
        likeCountView.setOnClickListener(v -> {
            if (listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // isLike() is read when the tap happens, not when the row was bound, so the listener
            // picks onUnlike or onLike from the model's current state; the text and selection only
            // change when updateLikeView is called again.
            if (comment.isLike()) {
                listener.onUnlike(comment, position);
            } else {
                AnalyticsTracker.trackById(30020008L);
                listener.onLike(comment, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        UserInfo referUser = comment.getReferUser();
        Spannable spannable = PostContentUtils.fragsToPlainDocument(comment.getContentFrags()).toSpannable();
        SpannableStringBuilder spannableStringBuilder;
        if (referUser != null) {
            // A reply shows the target's name after a fixed prefix, and the content follows after
            // a full-width colon.
            spannableStringBuilder = new SpannableStringBuilder(String.format("回复@%s：%s", referUser.getDisplayName(), spannable));
            int start = 2;
            // The span runs from index 2, the '@' right after the two-character prefix, and covers
            // the '@' plus the name; for name "Ann" it is [2, 6), which colours "@Ann".
            int end = start + referUser.getDisplayName().length() + 1;
            // A reply target whose role value is 2 is coloured with feed_like_text; any other role
            // gets feed_comment_text_blue.
            int color = referUser.getUserRole() == 2 ? itemView.getResources().getColor(R.color.feed_like_text) : itemView.getResources().getColor(R.color.feed_comment_text_blue);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableStringBuilder = new SpannableStringBuilder(spannable);
        }
        // LinkMovementMethod is needed for clickable spans in the content to react to taps.
        expandableTextView.setMovementMethod(LinkMovementMethod.getInstance());
        expandableTextView.setText(spannableStringBuilder);
        // Only the inner content view takes this click, and it opens the reply flow just like the
        // reply button below.
        expandableTextView.getContentView().setOnClickListener(v -> {
            AnalyticsTracker.trackById(30020006L);
            if (listener != null) {
                listener.onReply(comment, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        MomentImageBinder.bindImages(images, comment.getPics());
        String time = TimeFormatter.formatTime(comment.getCreateTime());
        // The region suffix is added only when present, giving for example "<time> · 来自X";
        // otherwise only the formatted time is shown.
        if (!TextUtils.isEmpty(comment.getIpRegion())) {
            time += String.format(" · 来自%s", comment.getIpRegion());
        }
        createTimeView.setText(time);
        replayCommentView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReply(comment, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The delete button is visible only when the sender's id equals the logged-in session
        // user's id.
        deleteBtn.setVisibility(comment.getSenderUser().getUserId() != UserSession.getInstance().getUserId() ? View.GONE : View.VISIBLE);
        deleteBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(comment, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // When disabled the list is hidden on every bind, so a recycled row cannot keep badges
        // from an earlier comment.
        if (showAuthList) {
            MomentAuthUtils.bindAuthTypes(comment.getSenderUser(), authListView);
        } else {
            authListView.setVisibility(View.GONE);
        }
        // The source tap goes to postEntityClickAction rather than the listener, so the caller
        // decides how to open the comment's related entity; a null action does nothing.
        sourceView.setOnClickListener(v -> {
            if (postEntityClickAction != null) {
                postEntityClickAction.accept(comment);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * The selected state mirrors isLike; a count of zero or less shows the label "赞" instead of a
     * number, e.g. 0 gives "赞" and 7 gives "7".
     */
    public void updateLikeView(boolean isLike, int likeNum, TextView likeCountView) {
        likeCountView.setSelected(isLike);
        likeCountView.setText(likeNum <= 0 ? "赞" : String.valueOf(likeNum));
    }
}
