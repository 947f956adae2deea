/*
 * Shows a classroom exercise group ranking inside a host ViewGroup. The constructor replaces the
 * container's children with an inflated ranking layout, and bindRank fills that layout from a
 * GroupRank. The list is a RecyclerView whose RankAdapter lays out three fixed header rows (group
 * name, the group's own rank figures, column titles), then one row per group member. A separate
 * bar below the list shows the current user's own figures through bindUserStat. Negative counts,
 * times and ranks are treated as missing and drawn as a dimmed dash by the shared static helpers.
 * Tapping the layout hides the whole container until bindRank makes it visible again.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.GroupRank;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.LiveGroupStat;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseGroupRankGroupColumnNameBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseGroupRankGroupDataBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseGroupRankGroupNameBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseGroupRankGroupUserInfoBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseGroupRankViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GroupRankView {
    public final VideoClassroomExerciseGroupRankViewBinding binding;
    public final ViewGroup container;
    /**
     * Created on the first bindRank call and kept, so later calls reuse it instead of adding a
     * second decoration with doubled offsets.
     */
    public RecyclerView.ItemDecoration itemDecoration;

    public GroupRankView(ViewGroup container) {
        this.container = container;
        // Existing children are removed first, so the container holds only this ranking layout
        // even if something was built into it before.
        container.removeAllViews();
        ViewGroup itemView = (ViewGroup) ViewUtils5.inflate(container, R.layout.video_classroom_exercise_group_rank_view, false);
        ViewUtils5.addView(container, itemView);

        binding = VideoClassroomExerciseGroupRankViewBinding.bind(itemView);

        // Any tap on the inflated layout hides the container; only bindRank shows it again.
        itemView.setOnClickListener(this::onContainerClick);
    }

    /**
     * Writes a correct-answer count into text. A negative value means no data and shows a dimmed
     * dash; otherwise the value goes through formatScore in white, e.g. 2.56 gives "2.6". Both
     * branches set the colour, so a reused TextView never keeps the dimmed colour once real data
     * arrives.
     */
    public static void setCorrectCount(TextView text, float correctCount) {
        if (correctCount < 0) {
            text.setTextColor(Color.parseColor("#4DFFFFFF"));
            text.setText("-");
        } else {
            text.setTextColor(Color.parseColor("#FFFFFF"));
            text.setText(formatScore(correctCount));
        }
    }

    /**
     * Same rule for elapsed seconds: a negative value shows a dimmed dash, otherwise formatSeconds
     * is used, e.g. 12.6 gives "13s".
     */
    public static void setElapseTime(TextView text, float elapseTime) {
        if (elapseTime < 0) {
            text.setTextColor(Color.parseColor("#4DFFFFFF"));
            text.setText("-");
        } else {
            text.setTextColor(Color.parseColor("#FFFFFF"));
            text.setText(formatSeconds(elapseTime));
        }
    }

    /**
     * Fills the personal bar below the list. The avatar is loaded with Glide as a circle, and the
     * default avatar drawable shows while loading and on error. rankStat and its user must be
     * non-null, which bindRank checks before calling.
     */
    public final void bindUserStat(LiveGroupStat.UserRankStat rankStat) {
        Glide.with(container.getContext())
                .load(rankStat.user.avatarUrl)
                .circleCrop()
                .apply(new ImageRequestOptions()
                        .placeholder(R.drawable.user_avatar_default)
                        .error(R.drawable.user_avatar_default))
                .into(binding.mineAvatar);
        binding.mineName.setText(rankStat.user.nickName);
        setCorrectCount(binding.mineCorrectCount, rankStat.correctCount);
        setElapseTime(binding.mineElapseTime, rankStat.elapseTime);
    }

    public void bindRank(GroupRank rank) {
        // The container is made visible before either branch runs, which undoes an earlier
        // hideContainer.
        container.setVisibility(View.VISIBLE);
        // A null rank switches to the empty state: the list and the personal bar are hidden and
        // the empty view is shown.
        if (rank == null) {
            binding.groupInfoList.setVisibility(View.GONE);
            binding.mineGroupInfoContainer.setVisibility(View.GONE);
            binding.emptyContainer.setVisibility(View.VISIBLE);
            return;
        }
        binding.groupInfoList.setVisibility(View.VISIBLE);
        binding.mineGroupInfoContainer.setVisibility(View.VISIBLE);
        binding.emptyContainer.setVisibility(View.GONE);
        // A fresh adapter and layout manager are set on every call, so no row state carries over
        // from the previous rank.
        RankAdapter adapter = new RankAdapter();
        binding.groupInfoList.setLayoutManager(new LinearLayoutManager(container.getContext()));
        binding.groupInfoList.setAdapter(adapter);
        if (itemDecoration == null) {
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Positions 0 to 2 are the header rows and position 3 is the first member, so
                    // every member from the second one on (position 4 and above) gets 6dp of space
                    // above it.
                    int pos = parent.getChildLayoutPosition(view);
                    int itemCount = parent.getAdapter().getItemCount();
                    if (pos >= 4) outRect.top = DensityUtils.dpToPx(6f);
                    // The last row gets 25dp below it so the list does not end flush against the
                    // bottom edge.
                    if (itemCount > 1 && pos == itemCount - 1) {
                        outRect.bottom = DensityUtils.dpToPx(25f);
                    }
                }
            };
            binding.groupInfoList.addItemDecoration(itemDecoration);
        }

        // 更新列表
        adapter.updateRank(rank);

        // 个人信息栏
        LiveGroupStat.UserRankStat stat = rank.getUserRankStat();
        // Without a stat or user the personal bar is not rebound, so it keeps whatever it showed
        // before, although it was made visible above.
        if (stat != null && stat.user != null) {
            bindUserStat(stat);
        }
    }

    /**
     * Formats with at most one decimal and no trailing zero: 3.0 gives "3" and 2.56 gives "2.6". A
     * new DecimalFormat is built on each call, using the default locale's decimal separator.
     */
    public static String formatScore(float score) {
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        return decimalFormat.format(score);
    }

    /**
     * Rounds to whole seconds with Math.round, so 12.5 gives "13s" and 12.4 gives "12s".
     */
    public static String formatSeconds(float seconds) {
        return String.format(Locale.CHINESE, "%ss", Math.round(seconds));
    }

    /**
     * Hides the container, then passes the click to the Sensors Data SDK's auto-track helper so it
     * is recorded as a view click.
     */
    @SensorsDataInstrumented
    private void onContainerClick(View view) {
        hideContainer();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void hideContainer() {
        container.setVisibility(View.GONE);
    }

    /**
     * Rows are fixed by position: 0 is the group name, 1 the group's rank data, 2 the column
     * titles, and each position from 3 on is one member, indexed as position minus HEADER_COUNT.
     * rank must be set through updateRank before rows are bound, because onBindViewHolder reads it
     * directly.
     */
    public static class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int TYPE_NAME = 0;
        public final int TYPE_DATA = 1;
        public final int TYPE_COLUMN = 2;
        public final int TYPE_USER = 3;
        public final int HEADER_COUNT = 3;
        public GroupRank rank;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_NAME) {
                return new NameViewHolder(parent);
            } else if (viewType == TYPE_DATA) {
                return new RankDataViewHolder(parent);
            } else if (viewType == TYPE_COLUMN) {
                return new ColumnNameViewHolder(parent);
            }
            return new UserInfoViewHolder(parent);
        }

        /**
         * Stores rank. When CollectionUtils3 reports the member list empty, it writes back into
         * rank a one-item list holding a placeholder with userId -1, so the list always shows at
         * least one dashed member row. The passed GroupRank is changed in place.
         */
        public void updateRank(GroupRank rank) {
            this.rank = rank;
            if (CollectionUtils3.isEmpty(rank.getGroupUserRankStats())) {
                LiveGroupStat.UserRankStat dummyUserRankStat = new LiveGroupStat.UserRankStat();
                dummyUserRankStat.userId = -1;
                dummyUserRankStat.user = new LiveGroupStat.User();
                List<LiveGroupStat.UserRankStat> users = new ArrayList<>();
                users.add(dummyUserRankStat);
                rank.setGroupUserRankStats(users);
            }
            // Everything is rebound, because the header rows also depend on the new rank.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // ColumnNameViewHolder has no data to bind, so it falls through every branch here.
            if (holder instanceof NameViewHolder) {
                ((NameViewHolder) holder).bindName(rank.getUserGroupRankStat().liveGroup.getTitle());
            } else if (holder instanceof RankDataViewHolder) {
                ((RankDataViewHolder) holder).bindRankData(rank.getUserGroupRankStat());
            } else if (holder instanceof UserInfoViewHolder) {
                ((UserInfoViewHolder) holder).bindUserInfo(rank.getGroupUserRankStats().get(position - HEADER_COUNT));
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_NAME;
            } else if (position == 1) {
                return TYPE_DATA;
            } else if (position == 2) {
                return TYPE_COLUMN;
            } else {
                // Every position from 3 on is a member row.
                return TYPE_USER;
            }
        }

        @Override
        public int getItemCount() {
            // The three header rows are always counted, so the adapter reports three rows even
            // before updateRank; with five members it reports 8.
            return (rank != null && !CollectionUtils3.isEmpty(rank.getGroupUserRankStats()) ? rank.getGroupUserRankStats().size() : 0) + HEADER_COUNT;
        }
    }

    /**
     * Header row showing the title of the user's group, taken from the group rank stat's
     * liveGroup.
     */
    public static class NameViewHolder extends BindingViewHolder<VideoClassroomExerciseGroupRankGroupNameBinding> {
        public NameViewHolder(@NonNull ViewGroup parent) {
            super(parent, VideoClassroomExerciseGroupRankGroupNameBinding.class);
        }

        public void bindName(String name) {
            binding.groupName.setText(name);
        }
    }

    public static class RankDataViewHolder extends BindingViewHolder<VideoClassroomExerciseGroupRankGroupDataBinding> {
        public RankDataViewHolder(@NonNull ViewGroup parent) {
            super(parent, VideoClassroomExerciseGroupRankGroupDataBinding.class);
        }

        /**
         * Ranks 1 to 3 get a taller 40dp container with a per-place background and no rank icon.
         * Any other rank, including a missing one, gets a 26dp container with the icon and the
         * generic background. The layout params objects are changed in place, and both branches
         * set the same fields, so a reused holder does not keep the sizes from its previous rank.
         */
        public void bindRankData(LiveGroupStat.RankStat rankStat) {
            ConstraintLayout.LayoutParams rankContainerLp = (ConstraintLayout.LayoutParams) binding.rankContainer.getLayoutParams();
            ConstraintLayout.LayoutParams rankTextLp = (ConstraintLayout.LayoutParams) binding.rankText.getLayoutParams();
            ConstraintLayout.LayoutParams correctContainerLp = (ConstraintLayout.LayoutParams) binding.correctCountContainer.getLayoutParams();
            if (rankStat.rank >= 1 && rankStat.rank <= 3) {
                rankContainerLp.height = DensityUtils.dpToPx(40f);
                rankContainerLp.topMargin = DensityUtils.dpToPx(11f);
                rankContainerLp.leftMargin = DensityUtils.dpToPx(18f);
                rankTextLp.leftMargin = DensityUtils.dpToPx(36f);
                rankTextLp.rightMargin = DensityUtils.dpToPx(12.5f);
                binding.rankIcon.setVisibility(View.GONE);
                correctContainerLp.leftMargin = DensityUtils.dpToPx(5f);
                switch (rankStat.rank) {
                    case 1:
                        binding.rankContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.video_classroom_exercise_group_info_rank_first));
                        break;
                    case 2:
                        binding.rankContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.video_classroom_exercise_group_info_rank_second));
                        break;
                    case 3:
                        binding.rankContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.video_classroom_exercise_group_info_rank_third));
                        break;
                }
            } else {
                rankContainerLp.height = DensityUtils.dpToPx(26f);
                rankContainerLp.topMargin = DensityUtils.dpToPx(18f);
                rankContainerLp.leftMargin = DensityUtils.dpToPx(25f);
                rankTextLp.leftMargin = DensityUtils.dpToPx(4f);
                rankTextLp.rightMargin = DensityUtils.dpToPx(10f);
                binding.rankIcon.setVisibility(View.VISIBLE);
                binding.rankText.setTextColor(Color.parseColor("#DEE2EA"));
                correctContainerLp.leftMargin = DensityUtils.dpToPx(10f);

                binding.rankContainer.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.video_classroom_exercise_group_rank_group_data_bg));
            }

            // A negative rank means no ranking and shows a dimmed dash. Otherwise the text reads,
            // for rank 5, "第5名", in white for the top three and a lighter grey for the rest.
            if (rankStat.rank < 0) {
                binding.rankText.setTextColor(Color.parseColor("#4DFFFFFF"));
                binding.rankText.setText("-");
            } else {
                if (rankStat.rank >= 1 && rankStat.rank <= 3) {
                    binding.rankText.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    binding.rankText.setTextColor(Color.parseColor("#DEE2EA"));
                }
                binding.rankText.setText(String.format("第%s名", rankStat.rank));
            }

            setCorrectCount(binding.correctCountText, rankStat.correctCount);
            setElapseTime(binding.elapseTimeText, rankStat.elapseTime);
        }
    }

    /**
     * Column title row; its layout needs no data.
     */
    public static class ColumnNameViewHolder extends BindingViewHolder<VideoClassroomExerciseGroupRankGroupColumnNameBinding> {
        public ColumnNameViewHolder(@NonNull ViewGroup parent) {
            super(parent, VideoClassroomExerciseGroupRankGroupColumnNameBinding.class);
        }
    }

    public static class UserInfoViewHolder extends BindingViewHolder<VideoClassroomExerciseGroupRankGroupUserInfoBinding> {
        public UserInfoViewHolder(@NonNull ViewGroup parent) {
            super(parent, VideoClassroomExerciseGroupRankGroupUserInfoBinding.class);
        }

        /**
         * A userId of -1 marks the placeholder from updateRank: the avatar is hidden, and the
         * name, count and time show as dimmed dashes. The early return keeps the real-data path
         * from running on the placeholder's empty User.
         */
        public void bindUserInfo(LiveGroupStat.UserRankStat stat) {
            if (stat.userId == -1) {
                binding.avatar.setVisibility(View.GONE);
                binding.name.setTextColor(Color.parseColor("#4DFFFFFF"));
                binding.name.setText("-");
                binding.correctCount.setTextColor(Color.parseColor("#4DFFFFFF"));
                binding.correctCount.setText("-");
                binding.elapseTime.setTextColor(Color.parseColor("#4DFFFFFF"));
                binding.elapseTime.setText("-");
                return;
            }
            if (stat.user != null) {
                // The avatar is made visible again because a reused holder may have hidden it for
                // the placeholder.
                binding.avatar.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext())
                        .load(stat.user.avatarUrl)
                        .circleCrop()
                        .apply(new ImageRequestOptions()
                                .placeholder(R.drawable.user_avatar_default)
                                .error(R.drawable.user_avatar_default))
                        .into(binding.avatar);
                binding.name.setTextColor(Color.parseColor("#FFFFFF"));
                binding.name.setText(stat.user.nickName);
                setCorrectCount(binding.correctCount, stat.correctCount);
                setElapseTime(binding.elapseTime, stat.elapseTime);
            }
        }
    }
}
