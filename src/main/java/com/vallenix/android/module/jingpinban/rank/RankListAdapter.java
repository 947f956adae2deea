/*
 * Adapts rank entries to a load-more RecyclerView and hands both holder creation and binding to
 * the ExerciseRankViewModel obtained from the view's context. The nested RankItemViewHolder
 * renders one entry: medal, avatar background and crown images for ranks 1 to 3, the avatar
 * through Glide, the name, a finish percentage and a formatted study time. The rank type passed to
 * the newest adapter sits in a static field that holders read in initViews to restyle the ratio
 * and time columns for type 2. A second holder constructor turns an existing container into the
 * white-text self rank row.
 */
package com.vallenix.android.module.jingpinban.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.common.ChallengeRank;
import com.vallenix.android.module.jingpinban.common.User;
import com.vallenix.android.module.jingpinban.rank.model.StudyRoomRank;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ExerciseRankViewModel;
import unnamed.LoadMoreAdapter;
import unnamed.Router;
import unnamed.TimeFormatUtils;
import unnamed.UserSession;

public class RankListAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {

    // Shared by all view holders, set by the latest adapter created
    public static int rankType;

    /**
     * Read once from the session when the adapter is built and passed on to
     * createRankItemViewHolder.
     */
    public long userId;

    public RankListAdapter(LoadMoreAdapter.OnLoadMoreListener listener, int rankType) {
        super(listener);
        // Overwrites the static field, so holders created from now on use this type, including
        // those of an earlier adapter built with another one.
        this.rankType = rankType;
        userId = UserSession.getInstance().getUserId();
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view model decides which items reach which holders; RankViewFactory binds only
        // ChallengeRank items into RankItemViewHolder and leaves anything else unbound.
        ExerciseRankViewModel.obtainViewModel(holder.itemView.getContext()).bindRankItem(holder, getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ExerciseRankViewModel.obtainViewModel(parent.getContext()).createRankItemViewHolder(parent, userId);
    }

    /**
     * Static so the static nested holder can read the type without a reference to an adapter.
     */
    public static int getRankType() {
        return rankType;
    }

    public static class RankItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.daily_report_item_order_image)
        public ImageView orderImage;
        @BindView(R.id.daily_report_item_order)
        public TextView order;
        @BindView(R.id.daily_report_item_user_name)
        public TextView userName;
        @BindView(R.id.daily_report_item_avatar)
        public ImageView avatar;
        @BindView(R.id.daily_report_item_avatar_bg)
        public ImageView avatarBg;
        @BindView(R.id.daily_report_item_crown)
        public ImageView crown;
        @BindView(R.id.daily_report_item_finish_ratio)
        public TextView finishRatio;
        @BindView(R.id.daily_report_item_time)
        public TextView studyTime;

        /**
         * Types 1 and 2 each get their own background drawable; any other value leaves the
         * background unchanged. The fragment also applies this to its self rank hint.
         */
        public static void setSelfRankBackground(@NonNull View view,int rankType){
            switch (rankType) {
                case 1:
                    view.setBackgroundResource(R.drawable.jpb_challenge_self_rank_bg);
                    break;
                case 2:
                    view.setBackgroundResource(R.drawable.jpb_prime_room_self_rank_bg);
                    break;
            }
        }

        public int bindState = 0;
        public User user;
        /**
         * Taken from the session when the holder is constructed and compared against the bound
         * user's id.
         */
        public long currentUserId;

        /**
         * Must run after super has set itemView. The views are bound before the restyle below,
         * which touches studyTime and finishRatio.
         */
        public void initViews(){
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            // Type 2 boards emphasise study time (coloured, bold) and tone down the ratio (grey,
            // normal weight).
            if (getRankType() == 2) {
                studyTime.setTextColor(0xff8a14fe);
                studyTime.getPaint().setFakeBoldText(true);
                finishRatio.setTextColor(0xffaeb6c2);
                finishRatio.getPaint().setFakeBoldText(false);
            }
        }

        public RankItemViewHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_daily_report_list_item, parent, false));
            initViews();
            currentUserId = UserSession.getInstance().getUserId();
        }

        public void bindData(int rank , String headImage, String username, float ratio , long time){
            // Ranks 1 to 3 set all three decoration images. Every other rank clears them, so a
            // recycled holder does not keep a previous top-three row's medals.
            switch (rank){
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
            order.setText(String.valueOf(rank));
            Glide.with(avatar).load(headImage).into(avatar);
            userName.setText(""+username);
            // The ratio is a fraction truncated to a whole percent: 0.876 becomes 87 and shows as
            // "87%".
            int finish = (int) (ratio * 100);
            finishRatio.setText(finish + "%");
            studyTime.setText(TimeFormatUtils.format(time));
        }

        public void bind(ChallengeRank item){
            // A null item leaves the holder showing whatever it displayed before.
            if (item == null){
               return;
            }
            bindState = 1;
            // Kept for onClick, which opens this user's page.
            user = item.getUser();
            // Study room entries show their effective ratio and hide the finish ratio column.
            // Other entries show their finish ratio.
            if (item instanceof StudyRoomRank) {
                // A missing user gives empty strings for both the avatar URL and the name.
                bindData(item.getRank(), item.getUser() == null ? "" : item.getUser().getAvatarUrl(), item.getUser() == null ? "" : item.getUser().getNickName(),
                        ((StudyRoomRank) item).getEffectiveRatio(), item.getStudyTime());
                finishRatio.setVisibility(View.GONE);
            }else {
                bindData(item.getRank(), item.getUser() == null ? "" : item.getUser().getAvatarUrl(), item.getUser() == null ? "" : item.getUser().getNickName(),
                        item.getFinishRatio(), item.getStudyTime());
            }
            if (item.getUser() != null && item.getUser().getId() == currentUserId && bindState == 2){
                order.setTextColor(0x888a14fe);
                userName.setTextColor(0x888a14fe);
                studyTime.setTextColor(0x888a14fe);
                finishRatio.setTextColor(0xffaeb6c2);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Navigation happens only for a bound user with a positive id; before the first bind,
            // user is null and the tap is only tracked.
            if (user != null && user.getId() > 0){
                Router.getInstance().open(itemView.getContext(), "/moment/home/" + user.getId());
            }
            // The click is reported to Sensors analytics whether or not navigation happened.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // Self rank holder: the given container itself is the item view
        public RankItemViewHolder(@NonNull ViewGroup view, int rankType){
            // Unlike the list constructor, nothing is inflated; the container passed in becomes
            // itemView.
            super(view);
            // initViews reads the static rank type, so the adapter must already exist; the white
            // colours set below then override its restyle for this row.
            initViews();
            setSelfRankBackground(view,rankType);
            if (rankType==2) {
                finishRatio.setVisibility(View.GONE);
            }
            order.setTextColor(0xffffffff);
            userName.setTextColor(0xffffffff);
            finishRatio.setTextColor(0xffffffff);
            studyTime.setTextColor(0xffffffff);
        }
    }
}
