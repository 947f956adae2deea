/*
 * Shows one row of the exercise rank list, or the pinned row for the current user's own rank. The
 * first constructor inflates a list row and remembers the viewer's id so that row can be
 * highlighted. The second wraps an existing view and restyles it with white text on a self-rank
 * background. bindRankItem unpacks a RankItem into bindRankInfo, which swaps medal images for
 * places 1 to 3. A click opens the bound user's moment home page.
 */
package com.vallenix.android.module.jingpinban.rank.exercise;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.User;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.Router;
import unnamed.TimeFormatUtils;

public class ExerciseRankItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.rank_item_order)
    public TextView order;

    @BindView(R.id.rank_item_order_image)
    public ImageView orderImage;

    @BindView(R.id.rank_item_avatar_bg)
    public ImageView avatarBg;

    @BindView(R.id.rank_item_avatar)
    public ImageView avatar;

    @BindView(R.id.rank_item_crown)
    public ImageView crown;

    @BindView(R.id.rank_item_user_name)
    public TextView userName;

    @BindView(R.id.rank_item_answer_question)
    public TextView answerQuestions;

    @BindView(R.id.rank_item_time)
    public TextView studyTime;

    @BindView(R.id.rank_item_praise_num)
    public TextView praiseNum;
    /**
     * Set by bindRankItem and read by onClick, so a click targets whoever was bound last.
     */
    public User user;
    public long currentUserId;
    /**
     * True only for the pinned own-rank row. It stops bindRankItem from overwriting that row's
     * white name colour.
     */
    public boolean selfRank = false;
    public int rankPosition = 0;

    public ExerciseRankItemViewHolder(@NonNull ViewGroup parent, long currentUserId) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_rank_exercise_list_item, parent, false));
        this.currentUserId = currentUserId;
        // The @BindView fields are null until this binding runs, so it must precede any use of
        // them.
        bindViews();
    }

    public ExerciseRankItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.selfRank = true;
        // Binding runs before the colour calls below because they dereference the bound text
        // views.
        bindViews();
        itemView.setBackgroundResource(R.drawable.jpb_rank_exercise_self_rank);
        order.setTextColor(0xFFFFFFFF);
        userName.setTextColor(Color.WHITE);
        answerQuestions.setTextColor(Color.WHITE);
        // 0x66 alpha is 102 of 255, so the secondary texts are white at about 40 percent opacity.
        studyTime.setTextColor(0x66FFFFFF);
        praiseNum.setTextColor(0x66FFFFFF);
    }

    /**
     * ButterKnife fills the annotated fields from itemView through the generated
     * ExerciseRankItemViewHolder_ViewBinding. The whole row is then made clickable through
     * onClick.
     */
    public void bindViews() {
        ButterKnife.bind(this, this.itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Places 1, 2 and 3 each get their own order image, avatar background and crown. Every other
     * place clears all three, so a recycled row that last showed a medal does not keep it. For
     * example, place 4 shows no images and the text "4".
     */
    public void bindRankInfo(int currentRankPosition, String avatarUrl, String name, long studyTimeValue) {
        switch (currentRankPosition) {
            case 1:
                orderImage.setImageResource(R.drawable.jpb_daily_report_rank_first);
                avatarBg.setImageResource(R.drawable.jpb_daily_rank_first_avatar_bg);
                crown.setImageResource(R.drawable.jpb_daily_rank_first_crown);
                break;
            case 2:
                orderImage.setImageResource(R.drawable.jpb_daily_report_rank_second);
                avatarBg.setImageResource(R.drawable.jpb_daily_rank_second_avatar_bg);
                crown.setImageResource(R.drawable.jpb_daily_rank_second_crown);
                break;
            case 3:
                orderImage.setImageResource(R.drawable.jpb_daily_report_rank_third);
                avatarBg.setImageResource(R.drawable.jpb_daily_rank_third_avatar_bg);
                crown.setImageResource(R.drawable.jpb_daily_rank_third_crown);
                break;
            default:
                orderImage.setImageDrawable(null);
                avatarBg.setImageDrawable(null);
                crown.setImageDrawable(null);
                break;
        }
        this.order.setText(String.valueOf(currentRankPosition));
        com.bumptech.glide.Glide.with(avatar).load(avatarUrl).into(avatar);
        userName.setText(name);
        studyTime.setText(TimeFormatUtils.formatDuration(studyTimeValue));
    }

    public void bindRankItem(ExerciseRoomRank.RankItem rankItem) {
        // A missing item or stat skips binding entirely, leaving the row's previous contents and
        // user unchanged.
        if (rankItem == null || rankItem.getStat() == null) {
            return;
        }
        user = rankItem.getStat().getUser();
        // A null user still binds the row, using empty strings for the avatar URL and the name.
        bindRankInfo(rankItem.getRank(), user == null ? "" : user.getAvatarUrl(), user == null ? "" : user.getNickName(), rankItem.getStat().getStudyTime());
        // Both colours are set on every bind, so a recycled row that was highlighted returns to
        // the normal colour.
        if (!selfRank) {
            // Highlight the current user's own entry in the list
            if (user != null && user.getId() == currentUserId) {
                userName.setTextColor(0xFF3C7CFC);
            } else {
                userName.setTextColor(0xFF3C464F);
            }
        }
        // The counts are shown followed by the unit characters in the literals.
        answerQuestions.setText(rankItem.getStat().getAnswerCount() + "题");
        praiseNum.setText(rankItem.getStat().getPraisedCount() + "个");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Users without a positive id are not navigable. Click tracking still runs for every
        // click.
        if (user != null && user.getId() > 0) {
            Router.getInstance().open(itemView.getContext(), "/moment/home/" + user.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
