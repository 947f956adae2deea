/*
 * Displays one episode comment in a RecyclerView row: name, avatar, time with optional IP
 * location, text, score, VIP icon and like button. Binding wires the like button through
 * updateLikeView, which tags the view with its comment and installs the click handler. A like is
 * applied locally first, then sent to the service, and undone if the request fails. A long press
 * opens a bottom sheet that can copy the text or open a complaint page for the comment.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommentViewHolder2 extends RecyclerView.ViewHolder {
    public CommentViewHolder2(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_comment_item, parent, false));
    }

    @SensorsDataInstrumented
    private void onLikeClicked(EpisodeComment comment, TextView likeView, View v) {
        // The toggle and the count change are applied before the request, so the UI responds at
        // once. addLikeCount keeps the sign needed to undo the change on failure.
        comment.setLiked(!comment.isLiked());
        int addLikeCount = comment.isLiked() ? 1 : -1;
        comment.setLikeCount(comment.getLikeCount() + addLikeCount);
        (comment.isLiked()
                ? ServiceLocator9.getService().likeComment(comment.getId())
                : ServiceLocator9.getService().cancelCommentLike(comment.getId())).subscribe(rsp -> {
        }, e -> {
            e.printStackTrace();
            // The rollback is posted to the view's thread. It redraws only if the view's tag still
            // holds this comment, because the recycled row may have been rebound to another
            // comment while the request was in flight.
            likeView.post(() -> {
                comment.setLiked(!comment.isLiked());
                comment.setLikeCount(comment.getLikeCount() - addLikeCount);
                if (likeView.getTag(R.id.like_btn) == comment) {
                    updateLikeView(likeView, comment);
                }
            });
        });
        updateLikeView(likeView, comment);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean onLongClick(EpisodeComment comment, View view) {
        return showMoreMenu(view, comment);
    }

    /**
     * Non-positive counts show "0" and counts under 10000 show exactly. Larger counts are divided
     * by 10000 and given one decimal digit plus "w": 12345 becomes 1.2345, formatted with 1 as the
     * digit argument.
     */
    public static String formatLikeCount(int likeCount) {
        if (likeCount <= 0) {
            return "0";
        } else if (likeCount < 10000) { // 显示具体数字
            return String.valueOf(likeCount);
        } else {
            float w = likeCount * 1.0f / 10000;
            return ChineseNumberFormatter.formatFloat(w, 1) + "w";
        }
    }

    public void bind(EpisodeComment comment) {
        ViewHelper2 holder = ViewHelper2.of(itemView);
        // A comment written by the signed-in user gets a fixed label in place of the nickname.
        boolean isMine = UserSession.getInstance().getUserId() == comment.getUserId();
        boolean isVip = VipUtils.isMemberIconVisible(comment.getMemberInfo());
        String time;
        if (TextUtils.isEmpty(comment.getIpLocation())) {
            time = DateUtils.formatRecentTime(comment.getCreatedTime());
        } else {
            time = String.format("%s・%s",
                    DateUtils.formatRecentTime(comment.getCreatedTime()),
                    comment.getIpLocation());
        }

        // Binding the like_btn view goes through updateLikeView, which also sets its tag and click
        // listener. The long-click handler returns true, so the long press is consumed.
        holder.setText(R.id.user_name, isMine ? "我的评价" : comment.getNickName())
                .setTextColor(R.id.user_name, isVip ? 0xffff6600 : 0xff1b2126)
                .loadImage(R.id.user_avatar, comment.getAvatar(), R.drawable.user_avatar_default, true)
                .setText(R.id.comment_time, time)
                .setVisible(R.id.comment_content, !StringUtils.isEmpty(comment.getComment()))
                .setText(R.id.comment_content, comment.getComment())
                .apply(R.id.score_bar, (RatingBar view) -> bindScore(comment, view))
                .apply(R.id.user_vip_icon, (ImageView view) -> bindVipIcon(comment, view))
                .apply(R.id.like_btn, (TextView view) -> onLikeButtonClicked(comment, view))
                .setOnLongClick(view -> onLongClick(comment, view));
    }

    /**
     * Menu positions are 0 for copy, 1 for report and 2 for cancel. Position 2 has no case in
     * onMenuItemSelected, so choosing it only closes the sheet. Always returns true so it can
     * serve as a long-click result.
     */
    public final boolean showMoreMenu(View anchor, EpisodeComment comment) {
        new BottomSheet()
                .addItem("复制")
                .addItem("举报")
                .addDangerItem("取消")
                .setListener((position, item) -> onMenuItemSelected(comment, anchor, position, item))
                .show(anchor);
        return true;
    }

    private void onMenuItemSelected(EpisodeComment comment, View anchor, int position, BottomSheet.Item item) {
        switch (position) {
            case 0: {
                // copy
                copyText(itemView.getContext(), comment.getComment());
                break;
            }
            case 1: {
                // The complaint carries "nickname：text" as the comment param and
                // "episodeId_commentId" as the id. The built request is handed to the router to
                // open.
                String btnRef = String.format("%s：%s", comment.getNickName(), comment.getComment());
                ApiRequest complainReq = new ApiRequest.Builder()
                        .setUrl("/ke/complain/comment")
                        .putParam("comment", btnRef)
                        .putParam("type", 3)
                        .putParam("id", String.format("%s_%s", comment.getEpisodeId(), comment.getId()))
                        .build();
                Router.get().open(anchor.getContext(), complainReq);
                break;
            }
        }
    }

    public final void copyText(Context context, String txt) {
        // Empty text returns without touching the clipboard and without showing the toast.
        if (StringUtils.isEmpty(txt)) {
            return;
        }

        ClipboardManager clipBoard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("", txt);
        clipBoard.setPrimaryClip(data);
        ToastUtils.showShort("内容已复制");
    }

    /**
     * Colour and icon follow the liked state. The icon needs explicit 18dp bounds because
     * setCompoundDrawables draws using the drawable's own bounds. The tag written here is what the
     * failure rollback in onLikeClicked checks.
     */
    public final void updateLikeView(TextView likeView, EpisodeComment comment) {
        likeView.setText(formatLikeCount(comment.getLikeCount()));
        likeView.setTextColor(comment.isLiked() ? 0xffff5346 : 0xff9ea5bb);

        Drawable icon = ResourcesCompat.getDrawable(likeView.getResources(),
                comment.isLiked() ? R.drawable.ke_comment_like_on : R.drawable.ke_comment_like_off,
                null);

        if (icon != null) {
            icon.setBounds(0, 0, DensityUtils.dp(18), DensityUtils.dp(18));
            likeView.setCompoundDrawables(null, null, icon, null);
        }

        likeView.setTag(R.id.like_btn, comment);
        likeView.setOnClickListener(view -> onLikeClicked(comment, likeView, view));
    }


    public static void bindScore(EpisodeComment comment,
                                 RatingBar scoreBar) {
        scoreBar.setScore(comment.getFiveGradeScore());
    }

    public static void bindVipIcon(EpisodeComment comment,
                                   ImageView vipIcon) {
        AvatarLoader.loadVipIcon(vipIcon, comment.getMemberInfo(), 10012932L);
    }

    private void onLikeButtonClicked(EpisodeComment comment, TextView likeView) {
        updateLikeView(likeView, comment);
    }
}
