/*
 * Fills one comment row from a LectureComment; the binding comes from the BindingViewHolder
 * constructor, which is given the parent and the binding class.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ke.databinding.KeLectureCommentItemBinding;

/**
 * One lecture comment row: avatar, nickname (orange for members) with the member badge, score,
 * "time・location" and the comment text.
 */
public class LectureCommentViewHolder extends BindingViewHolder<KeLectureCommentItemBinding> {

    public LectureCommentViewHolder(@NonNull ViewGroup parent) {
        super(parent, KeLectureCommentItemBinding.class);
    }

    public void bind(LectureComment comment) {
        // A comment without member info counts as a non-member for the name colour.
        boolean isVip = comment.getMemberInfo() != null && comment.getMemberInfo().isShowVip();
        AvatarLoader.load(binding.avatar, comment.getAvatar());
        binding.name.setText(comment.getNickName());
        binding.name.setTextColor(isVip ? 0xffff6600 : 0xff1b2126);
        // The member info goes to the badge loader as it is, even when it is null.
        AvatarLoader.loadVipIcon(binding.vipIcon, comment.getMemberInfo(), 10012932L);
        binding.score.setScore(comment.getFiveGradeScore());

        // The location is joined with "・" only when it is non-empty: a time text T with location L
        // shows "T・L", and with no location it shows just T.
        String time = DateUtils.formatRecentTime(comment.getCreatedTime());
        if (!TextUtils.isEmpty(comment.getIpLocation())) {
            time = String.format("%s・%s", time, comment.getIpLocation());
        }
        binding.date.setText(time);
        binding.content.setText(comment.getComment());
    }
}
