/*
 * Binds one comment row in a moment's comment list: the sender's avatar and name, an author label,
 * the like count, the main text with a reply prefix or pinned marker, images, a preview of the
 * first child comment, the time with region, and a feedback menu. bindComment fills the binding
 * and wires each click to a static handler that forwards the comment and its adapter position to a
 * CommentActionListener. The feedback click builds a bottom sheet whose items depend on comparing
 * the session user id with the subject user, comment sender, feed owner and referred user. Each
 * item carries an integer value that onMenuItemSelected switches on. Pinning calls a service, and
 * the listener is told only in the success callback.
 */
package com.vallenix.android.moment.comment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.comment.data.Comment;
import com.vallenix.android.moment.databinding.MomentCommentItemViewBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.ActivityUtils;
import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.AvatarLoader;
import unnamed.BindingViewHolder;
import unnamed.BottomSheet;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.DimenUtils2;
import unnamed.ImageViewUtils;
import unnamed.MomentAuthUtils;
import unnamed.MomentImageBinder;
import unnamed.PostContentUtils;
import unnamed.Router;
import unnamed.ServiceLocator2;
import unnamed.TimeFormatter;
import unnamed.UserSession;
import unnamed.VerticalCenterImageSpan;

/**
 * Rows are reused, so bindComment sets visibility in both branches of each condition it checks.
 * This keeps a previous comment's sections from leaking into the next bind.
 */
public class CommentViewHolder extends BindingViewHolder<MomentCommentItemViewBinding> {

    /**
     * Read on every bind. When false, the auth badge list is hidden instead of bound.
     */
    public boolean showAvatar;

    public CommentViewHolder(@NonNull ViewGroup parent, boolean showAvatar) {
        super(parent, MomentCommentItemViewBinding.class);
        this.showAvatar = showAvatar;
        MomentImageBinder.setupImageGrid(binding.images);
        MomentImageBinder.setupImageGrid(binding.secondaryImages);
    }

    /**
     * A count of zero or less shows the fallback word instead of a number: likeNum 0 shows "赞" and
     * 5 shows "5". The selected state mirrors isLike.
     */
    public void updateLikeView(final boolean isLike, final int likeNum, final TextView tvLike) {
        tvLike.setSelected(isLike);
        tvLike.setText(likeNum > 0 ? String.valueOf(likeNum) : "赞");
    }

    public void bindComment(
        final UserInfo subUser,
        UserInfo feedUser,
        final Comment comment,
        final CommentActionListener listener,
        final int position
    ) {
        // The subject user id is compared with the sender, the child's receiver and, later, the
        // session user. It drives author labels and menu items.
        final long subUserId = comment.getSubjectUserId();
        UserInfo sendUser = comment.getSenderUser();
        AvatarLoader.load(sendUser, binding.avatar);
        ImageViewUtils.setImageFromResource(binding.vipIcon, comment.getSenderUser().getUserRole());
        binding.avatar.setOnClickListener(v -> onAvatarClick(listener, comment, position, v));

        // 用户名展示
        binding.name.setText(sendUser.getDisplayName());
        binding.name.setTextColor(binding.name.getContext().getResources().getColor(
            comment.getSenderUser().isShowVip() ? R.color.moment_name_vip : R.color.moment_name_gray));
        // The author label appears only when the sender's id equals the subject user id.
        binding.nameAuthorLabel.setVisibility(sendUser.getUserId() == subUserId ? View.VISIBLE : View.GONE);

        updateLikeView(comment.isLike(), comment.getLikeNum(), binding.likeCountView);
        binding.likeCountView.setOnClickListener(v -> onLikeClick(listener, comment, position, v));
        // 主评论内容
        Spannable text = PostContentUtils.fragsToPlainDocument(comment.getContentFrags()).toSpannable();
        SpanUtils builder = new SpanUtils();
        // A reply gets a "回复@name：" prefix with only the name in blue. The pinned marker is only
        // added for non-reply comments, so a pinned reply shows no marker.
        if (comment.getReferUser() != null) {
            builder.append("回复").append("@" + comment.getReferUser().getDisplayName())
                .setForegroundColor(itemView.getResources().getColor(R.color.feed_comment_text_blue))
                .append("：")
                .append(text);
        } else {
            if (comment.isTopComment()) {
                // The pinned icon is followed by a 5dp gap before the text.
                builder.appendImage(R.drawable.moment_top_comment, 2)
                    .appendSpace(DensityUtils.dp2px(5));
            }
            builder.append(text);
        }

        // 需要加上这行，不然点击无效
        binding.expandCollapseText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.expandCollapseText.setText(builder.create());
        // A tap on the body text records analytics and asks the listener to reply to this comment.
        binding.expandCollapseText.getContentView().setOnClickListener(v -> onContentClick(listener, comment, position, v));
        MomentImageBinder.bindImages(binding.images, comment.getPics());
        // With no child comments the whole preview block is hidden, and none of its inner views
        // are rebound.
        if (CollectionUtils2.isEmpty(comment.getChildComments())) {
            binding.secondaryCommentContainer.setVisibility(View.GONE);
        } else {
            binding.secondaryCommentContainer.setVisibility(View.VISIBLE);
            binding.secondaryCommentContainer.setOnClickListener(v -> onChildListClick(listener, comment, position, v));

            // 展示第一条子评论
            Comment lastChildComment = comment.getChildComments().get(0);
            UserInfo childUser = lastChildComment.getSenderUser();
            Spannable childText = PostContentUtils.fragsToPlainDocument(lastChildComment.getContentFrags()).toSpannable();

            binding.secondaryComment.setMovementMethod(LinkMovementMethod.getInstance());
            binding.secondaryComment.setText(childText);
            binding.secondaryComment.getContentView()
                .setOnClickListener(view -> onChildContentClick(listener, comment, position, view));

            MomentImageBinder.bindImages(binding.secondaryImages, lastChildComment.getPics());

            // The sender name is cut to 12 characters. Its length is then the index for
            // ellipsizeName, so both names together stay within 14 characters plus an ellipsis.
            String userName = truncateText(childUser.getDisplayName(), 12);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            appendSpan(spannableStringBuilder, userName);

            String replyUserName;
            // The receiver is the child's referred user if present, otherwise the parent's sender.
            // The receiver's author label follows the same choice.
            if (lastChildComment.getReferUser() != null) {
                replyUserName = lastChildComment.getReferUser().getDisplayName();
                binding.secondaryReceiverNameAuthorLabel.setVisibility(
                    lastChildComment.getReferUser().getUserId() == subUserId ? View.VISIBLE : View.GONE);
            } else {
                replyUserName = sendUser.getDisplayName();
                binding.secondaryReceiverNameAuthorLabel.setVisibility(sendUser.getUserId() == subUserId ? View.VISIBLE : View.GONE);
            }
            // Each spacer and the arrow take one space character that its span replaces: a 4dp
            // gap, an 8dp arrow, another 4dp gap, then the shortened receiver name.
            if (CollectionUtils.isNotEmpty(replyUserName)) {
                appendSpan(spannableStringBuilder, " ", new FixedWidthSpan(DensityUtils.dp2px(4)));
                Drawable arrowDrawable = itemView.getResources().getDrawable(R.drawable.moment_view_more_reply_arrow);
                // Bounds must be set here because the image span draws the drawable at its current
                // bounds.
                arrowDrawable.setBounds(0, 0, DensityUtils.dp2px(8), DensityUtils.dp2px(8));
                appendSpan(spannableStringBuilder, " ", new VerticalCenterImageSpan(arrowDrawable));
                appendSpan(spannableStringBuilder, " ", new FixedWidthSpan(DensityUtils.dp2px(4)));
                appendSpan(spannableStringBuilder, ellipsizeName(replyUserName, userName.length()));
            }

            binding.secondarySenderName.setText(spannableStringBuilder);

            // TextUtils.isEmpty treats null and "" alike, so either hides the region line.
            if (TextUtils.isEmpty(lastChildComment.getIpRegion())) {
                binding.secondaryIpRegion.setVisibility(View.GONE);
            } else {
                binding.secondaryIpRegion.setVisibility(View.VISIBLE);
                binding.secondaryIpRegion.setText("来自" + lastChildComment.getIpRegion());
            }
            AvatarLoader.load(childUser, binding.secondaryAvatar);

            // The "view all" link appears only for more than one child; a single child is already
            // fully shown in the preview.
            if (comment.getChildCommentNum() > 1) {
                binding.viewAllReply.setVisibility(View.VISIBLE);
                binding.viewAllReply.setText(String.format("查看全部%s条回复", comment.getChildCommentNum()));

                Drawable drawable = itemView.getResources().getDrawable(R.drawable.moment_view_more_reply_blue_arrow);
                int size = DimenUtils2.dp2px(9);
                // setCompoundDrawables uses the drawable's existing bounds, so the 9dp size is set
                // first.
                drawable.setBounds(0, 0, size, size);
                binding.viewAllReply.setCompoundDrawables(null, null, drawable, null);
                binding.viewAllReply.setCompoundDrawablePadding(DimenUtils2.dp2px(2));
            } else {
                binding.viewAllReply.setVisibility(View.GONE);
            }
        }

        // With a region the line reads "<time> · 来自<region>"; without one, only the formatted
        // time.
        String time = TimeFormatter.format(comment.getCreateTime());
        if (!TextUtils.isEmpty(comment.getIpRegion())) {
            time = time + String.format(" · 来自%s", comment.getIpRegion());
        }
        binding.createTime.setText(time);
        binding.replayComment.setOnClickListener(v -> onReplyClick(listener, comment, position, v));
        if (showAvatar) {
            MomentAuthUtils.bindAuthTypes(sendUser, binding.authListView);
        } else {
            binding.authListView.setVisibility(View.GONE);
        }

        // These ids are captured at bind time, and the menu compares against these values rather
        // than re-reading them on click. A null feedUser or referred user gives -1 for its id.
        final int userId = UserSession.getInstance().getUserId();
        long feedUserId = feedUser == null ? -1 : feedUser.getUserId();
        long referUserId = comment.getReferUser() != null ? comment.getReferUser().getUserId() : -1;
        binding.momentFeedback.setOnClickListener(v -> showMenu(
            sendUser, userId, subUserId, subUser, comment, feedUserId, referUserId, listener, position, v));
    }

    /**
     * A span that reserves a fixed horizontal width and draws nothing. It is used as a spacer
     * between the names and the arrow.
     */
    public static class FixedWidthSpan extends ReplacementSpan {

        public int width;

        public FixedWidthSpan(int width) {
            this.width = width;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return width;
        }
    }

    /**
     * Appends text and attaches every extra span to exactly that range. Null text becomes one
     * space so the spans still cover a character. With INCLUSIVE_EXCLUSIVE, text appended
     * afterwards does not inherit the span.
     */
    public final void appendSpan(SpannableStringBuilder builder, String text, Object... optionSpans) {
        text = text == null ? " " : text;
        int start = builder.length();
        int end = start + text.length();
        builder.append(text);
        for (int i = 0; optionSpans != null && i < optionSpans.length; i++) {
            builder.setSpan(optionSpans[i], start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Returns at most the first count characters: ("abcdef", 4) gives "abcd", and empty input
     * gives "".
     */
    public static String truncateText(String text, int count) {
        if (CollectionUtils.isEmpty(text)) {
            return "";
        }

        return text.substring(0, Math.min(text.length(), count));
    }

    // 名字与前面文字合计超过 14 个字符时截断并追加省略号
    public static String ellipsizeName(String name, int index) {
        // Example: a 5-character name with index 12 totals 17, over 14, so it returns the first 2
        // characters plus "...". truncateText caps the index at 12, so 14 - index stays at least
        // 2.
        if (CollectionUtils.isEmpty(name)) {
            return "";
        }

        if (name.length() + index <= 14) {
            return name;
        }

        return name.substring(0, 14 - index).concat("...");
    }

    /**
     * Each callback gets the comment and the position captured at bind time. Like versus unlike is
     * chosen from the comment's isLike at click time.
     */
    public interface CommentActionListener {

        void onAvatarClick(Comment comment, int position);

        void onLike(Comment comment, int position);

        void onUnlike(Comment comment, int position);

        // 点击内容回复评论
        void onReply(Comment comment, int position);

        // 点击子评论区域
        void onChildClick(Comment comment, int position);

        void onDelete(Comment comment, int position);

        void onSetTop(Comment comment, int position);

        void onCancelTop(Comment comment, int position);

        void onBlockUser(Comment comment, int position);
    }

    public static void onAvatarClick(CommentActionListener listener, Comment comment, int position, View v) {
        // The analytics event fires even when the listener is null.
        AnalyticsTracker.trackById(30040517L);
        if (listener != null) {
            listener.onAvatarClick(comment, position);
        }
    }

    public static void onLikeClick(CommentActionListener listener, Comment comment, int position, View v) {
        // With no listener the method returns before any analytics. Only a like, not an unlike, is
        // tracked.
        if (listener == null) {
            return;
        }
        // The holder itself changes neither isLike nor the view. The view shows a new state only
        // when updateLikeView runs again.
        if (comment.isLike()) {
            listener.onUnlike(comment, position);
        } else {
            AnalyticsTracker.trackById(30020008L);    // 点赞事件ID
            listener.onLike(comment, position);
        }
    }

    public static void onContentClick(CommentActionListener listener, Comment comment, int position, View v) {
        AnalyticsTracker.trackById(30020006L);
        if (listener != null) {
            listener.onReply(comment, position);
        }
    }

    public static void onChildListClick(CommentActionListener listener, Comment comment, int position, View v) {
        if (listener != null) {
            listener.onChildClick(comment, position);
        }
    }

    public static void onChildContentClick(CommentActionListener listener, Comment comment, int position, View v) {
        if (listener != null) {
            listener.onChildClick(comment, position);
        }
    }

    /**
     * Unlike onContentClick, the reply button reports no analytics event.
     */
    public static void onReplyClick(CommentActionListener listener, Comment comment, int position, View v) {
        if (listener != null) {
            listener.onReply(comment, position);
        }
    }

    /**
     * The values match those given in showMenu: 0 toggles pinning, 1 deletes, 2 blocks, 3 reports,
     * 4 copies. which is not used.
     */
    private void onMenuItemSelected(Comment comment, CommentActionListener listener, int position, int which, BottomSheet.Item item) {
        switch (item.value) {
            case 0: {
                handleTopAction(comment, listener, position);
                break;
            }
            case 1: {
                listener.onDelete(comment, position);
                AnalyticsTracker.trackById(30080017L);
                break;
            }
            case 2: {
                listener.onBlockUser(comment, position);
                AnalyticsTracker.trackById(30080016L);
                break;
            }
            case 3: {
                // The report key joins the session user id and the comment id, so user 1001 and
                // comment 55 give "1001_55".
                String complainKey = UserSession.getInstance().getUserId() + "_" + comment.getId();
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl("/complain/14")
                        .putParam("bizId", complainKey)
                        .build();
                Router.getInstance().open(itemView.getContext(), request);
                break;
            }
            case 4: {
                ClipboardManager clipboardManager = (ClipboardManager) itemView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the comment's plain getComment() text, not the rendered spans, with an
                // empty label.
                ClipData clipData = ClipData.newPlainText("", comment.getComment());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制");
                break;
            }
        }
    }

    public final void handleTopAction(Comment comment, CommentActionListener listener, int position) {
        // The observer gets the host activity only when it is an FbActivity, otherwise null.
        Activity activity = ActivityUtils.getActivity(itemView);
        FbActivity fbActivity = activity instanceof FbActivity ? (FbActivity) activity : null;
        // The direction follows the current pin state. The listener hears of the change only after
        // a successful response, through onRspData.
        if (comment.isTopComment()) {
            // cancel top
            ServiceLocator2.getRegistry().cancelCommentStickTop(comment.getId()).subscribe(new BaseRspObserver<Boolean>(fbActivity) {
                @Override
                public void onRspData(@NonNull Boolean data) {
                    listener.onCancelTop(comment, position);
                }
            });
        } else {
            // top
            ServiceLocator2.getRegistry().setCommentStickTop(comment.getId()).subscribe(new BaseRspObserver<Boolean>(fbActivity) {
                @Override
                public void onRspData(@NonNull Boolean data) {
                    listener.onSetTop(comment, position);
                }
            });
        }
    }

    private void showMenu(
            final UserInfo sendUser,
            int userId,
            final long subUserId,
            UserInfo feedOwner,
            final Comment comment,
            long feedOwnerId,
            long referUserId,
            final CommentActionListener listener,
            final int position,
            View anchor
    ) {
        BottomSheet bottomSheet = new BottomSheet();
        // The cancel item is always added first.
        bottomSheet.addDangerItem(anchor.getResources().getString(R.string.cancel));

        long commentOwnerId = sendUser.getUserId();
        // The role check reads feedOwner, which is bindComment's subUser argument, while
        // feedOwnerId comes from feedUser.
        boolean isSubUser = userId == subUserId;
        // 当前用户为主题作者且具备相应角色时可置顶
        if (isSubUser && feedOwner != null
                && (feedOwner.getUserRole() == 3 || feedOwner.getUserRole() == 2 || feedOwner.isOneByOneTeacher())) {
            if (comment.isTopComment()) {
                bottomSheet.addItemWithValue("取消置顶", 0);
            } else {
                bottomSheet.addItemWithValue("置顶", 0);
            }
        }

        // Delete appears for the subject user on any comment and for senders on their own
        // comments.
        if (userId == subUserId || commentOwnerId == userId) {
            bottomSheet.addItemWithValue("删除该评论", 1);
        }

        // Report appears on every comment except the user's own.
        if (commentOwnerId != userId) {
            bottomSheet.addItemWithValue("举报", 3);
        }

        // Block never appears on one's own comment. Otherwise the subject user, the feed owner, or
        // a user that this comment replies to may block the sender. A bystander who is none of
        // these sees no block item.
        if (isSubUser) {
            if (commentOwnerId != userId) {
                bottomSheet.addItemWithValue("拉黑该用户", 2);
            }
        } else {
            if (feedOwnerId == userId && commentOwnerId != userId) {
                bottomSheet.addItemWithValue("拉黑该用户", 2);
            } else if (feedOwnerId != userId && commentOwnerId != userId && referUserId == userId) {
                bottomSheet.addItemWithValue("拉黑该用户", 2);
            }
        }

        // Copy is offered to everyone.
        bottomSheet.addItemWithValue("复制", 4);

        bottomSheet.setListener((which, item) -> onMenuItemSelected(comment, listener, position, which, item));
        bottomSheet.setStyle(1);
        bottomSheet.show(anchor);
    }
}
