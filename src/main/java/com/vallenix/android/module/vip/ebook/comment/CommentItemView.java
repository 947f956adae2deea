/*
 * Row view for one book comment, used by CommentListActivity's adapter for new and recycled rows.
 * init inflates the item layout into this layout and binds the fields; setComment then fills
 * avatar, name, VIP badge, own-comment marker, score, content and time. For a non-null comment
 * every bound view is set or hidden on each call, so nothing from a row's previous comment stays
 * visible.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.vip.data.MemberIconInfo;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RatingBar;

import unnamed.EbookComment;
import unnamed.ImageRequestOptions;
import unnamed.ImageUrls;
import unnamed.TimeFormatter;
import unnamed.StringUtils4;
import unnamed.UserSession;

public class CommentItemView extends FbLinearLayout {

    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.vip_icon)
    public ImageView vipIcon;
    @BindView(R.id.my_comment_tip)
    public ImageView myCommentTip;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.comment_score)
    public RatingBar scoreBar;
    @BindView(R.id.comment_time)
    public TextView timeView;
    @BindView(R.id.comment_content)
    public TextView contentView;

    public CommentItemView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // attachToRoot true adds the layout's children directly to this view before ButterKnife
        // looks them up.
        inflater.inflate(R.layout.vip_ebook_comment_item, this, true);
        ButterKnife.bind(this);
    }

    public void setComment(EbookComment comment) {
        // A null comment leaves the row showing whatever it showed before.
        if (comment == null) {
            return;
        }

        // Circular crop, with the default avatar shown while loading or when the load fails.
        com.bumptech.glide.Glide.with(avatar)
                .load(ImageUrls.buildImageUrl(comment.avatar))
                .apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default))
                .into(avatar);

        String userNameValue = comment.nickName;
        if (TextUtils.isEmpty(userNameValue)) {
            // Falls back to the numeric user ID when the nickname is null or empty.
            userNameValue = String.valueOf(comment.userId);
        }

        userName.setText(userNameValue);

        MemberIconInfo memberIconInfo = comment.memberIconInfo;
        // Cancels any pending badge load and clears the image first, so a recycled row without VIP
        // info shows no badge and an older request cannot land later.
        com.bumptech.glide.Glide.with(vipIcon).clear(vipIcon);
        vipIcon.setImageDrawable(null);
        if (memberIconInfo != null) {
            if (!TextUtils.isEmpty(memberIconInfo.getVipIconUrl())) {
                com.bumptech.glide.Glide.with(vipIcon)
                        .load(comment.memberIconInfo.getVipIconUrl())
                        .into(vipIcon);
            }
        }

        int userId = UserSession.getInstance().getUserId();
        // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not they
        // are the user's own.
        int tip = userId == comment.userId ? View.VISIBLE : View.INVISIBLE;
        myCommentTip.setVisibility(tip);

        // A score of 0 or less means no rating and hides the bar entirely.
        if (comment.score > 0) {
            scoreBar.setVisibility(View.VISIBLE);
            scoreBar.setScore(comment.score);
        } else {
            scoreBar.setVisibility(View.GONE);
        }

        if (StringUtils4.isBlank(comment.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(comment.content);
        }

        timeView.setText(TimeFormatter.formatTime(comment.time));
    }
}
