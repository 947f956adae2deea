/*
 * Builds and drives a ranking dialog for one LiveGroupStat. showDialog gets a dialog instance
 * through DialogHelper2.showDialogOnce and hands it the stat via bind, while onCreate inflates the
 * layout, wires the close, tab and page buttons, and renders the current tab. The state shared
 * between these paths is stat and teamTab: bind may run before or after onCreate, and whichever
 * runs second does the rendering. Each call to selectTab slices the tab's ranking list into table
 * pages and installs a fresh PageAdapter. updatePageIndex keeps the page counter and arrow buttons
 * in step with the pager.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.LiveGroupStat;
import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseTeamExerciseRankDialogBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseTeamRankPageBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseTeamRankPodiumPageBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseTeamRankRowBinding;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseTeamUserRankPodiumPageBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The result of a live group sheet: a team tab and a personal tab. Each tab opens on a podium page
 * (the first three, and the user's own team or own result) followed by table pages of the rest,
 * ROWS_PER_PAGE a page, turned with the previous/next buttons.
 */
public class GroupStatDialog extends BaseDialog {

    /**
     * Rows per table page; a 12-entry list puts entries 3 to 11 (nine rows) on two pages, holding
     * 5 and 4 rows.
     */
    public static final int ROWS_PER_PAGE = 5;

    /**
     * Null until onCreate inflates it; bind checks it to tell whether the views exist yet.
     */
    public VideoClassroomExerciseTeamExerciseRankDialogBinding binding;
    /**
     * Last stat given to bind; while it is null, selectTab only updates the tab highlight.
     */
    public LiveGroupStat stat;
    /**
     * Kept across bind calls, so a rebind stays on the tab the user last picked.
     */
    public boolean teamTab = true;

    public GroupStatDialog(FbActivity activity, AlertDialog2.AlertListener listener) {
        super(activity, activity.getDialogManager3(), listener);
    }

    public static void showDialog(FbActivity activity, LiveGroupStat stat, AtomicReference<Dialog> dialogRef) {
        // A null stat shows nothing and leaves dialogRef untouched.
        if (stat == null) {
            return;
        }
        // The factory receives the listener from the helper; the returned dialog is bound at once,
        // which may be before its onCreate has run.
        GroupStatDialog dialog = DialogHelper2.showDialogOnce(dialogRef, GroupStatDialog.class,
                listener -> new GroupStatDialog(activity, listener));
        dialog.bind(stat);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils5.setupWindow(getWindow());
        binding = VideoClassroomExerciseTeamExerciseRankDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        binding.close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.teamRank.setOnClickListener(v -> {
            selectTab(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.userRank.setOnClickListener(v -> {
            selectTab(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.prevPage.setOnClickListener(v -> {
            // Taps never go out of range, because updatePageIndex disables prev on the first page
            // and next on the last.
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.nextPage.setOnClickListener(v -> {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Swipes as well as button taps arrive here, so the counter follows every page change.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndex();
            }
        });
        // If bind ran first, stat is already set and this renders the tab; otherwise it only sets
        // the highlight, and bind renders later.
        selectTab(teamTab);
    }

    public void bind(LiveGroupStat stat) {
        this.stat = stat;
        if (binding != null) {
            selectTab(teamTab);
        }
    }

    private void selectTab(boolean team) {
        teamTab = team;
        // The selected states are set before the null check, so a tab tap before any stat arrives
        // still moves the highlight.
        binding.teamRank.setSelected(team);
        binding.userRank.setSelected(!team);
        if (stat == null) {
            return;
        }
        // Indices 0 to 2 belong to the podium page, so tables start at index 3; a list of three or
        // fewer entries gives no table pages.
        List<List<? extends LiveGroupStat.RankStat>> tables = new ArrayList<>();
        List<? extends LiveGroupStat.RankStat> all = team ? stat.topGroupRankStats : stat.topUserRankStats;
        if (all != null) {
            for (int i = 3; i < all.size(); i += ROWS_PER_PAGE) {
                // Each page is a subList view into the stat's own list; for example, a size of 9
                // gives subList(3, 8) and subList(8, 9).
                tables.add(all.subList(i, Math.min(all.size(), i + ROWS_PER_PAGE)));
            }
        }
        binding.viewPager.setAdapter(new PageAdapter(stat, team, tables));
        // Refreshes the counter for the new page count right away instead of waiting for a page
        // change.
        updatePageIndex();
    }

    /**
     * The page count is 1 plus the number of tables; with 3 pages on index 0 the text reads 1/3,
     * prev is disabled and next is enabled. A lone podium page hides the counter group entirely.
     */
    private void updatePageIndex() {
        RecyclerView.Adapter<?> adapter = binding.viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int current = binding.viewPager.getCurrentItem();
        binding.pageGroup.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        binding.pageIndex.setText(String.format("%s/%s", current + 1, count));
        binding.prevPage.setEnabled(current > 0);
        binding.nextPage.setEnabled(current < count - 1);
    }

    /**
     * Returns empty text, not a dash, when there is no stat or group; the team podium checks for
     * null itself to show a dash.
     */
    public static String teamName(LiveGroupStat.RankStat rankStat) {
        return rankStat == null || rankStat.liveGroup == null ? "" : rankStat.liveGroup.getTitle();
    }

    public static String rightText(LiveGroupStat.RankStat rankStat) {
        // A negative correctCount counts as no result and shows a dash; otherwise
        // GroupRankView.formatScore fills in the correct-answer text.
        return rankStat == null || rankStat.correctCount < 0 ? "-" : String.format("答对%s题", GroupRankView.formatScore(rankStat.correctCount));
    }

    public static String timeText(LiveGroupStat.RankStat rankStat) {
        // Same dash rule for a negative elapseTime; other values are formatted by
        // GroupRankView.formatSeconds.
        return rankStat == null || rankStat.elapseTime < 0 ? "-" : GroupRankView.formatSeconds(rankStat.elapseTime);
    }

    public static void loadAvatar(ImageView view, LiveGroupStat.User user) {
        // A null user loads a null model, which falls back to the default avatar set as
        // placeholder and error image; the image is always cropped to a circle.
        Glide.with(view.getContext())
                .load(user == null ? null : user.avatarUrl)
                .circleCrop()
                .apply(new ImageRequestOptions()
                        .placeholder(R.drawable.user_avatar_default)
                        .error(R.drawable.user_avatar_default))
                .into(view);
    }

    /**
     * Only the two user-level stat types carry a user; a team stat or null gives null, which
     * callers show as a dash or a blank name.
     */
    public static LiveGroupStat.User userOf(LiveGroupStat.RankStat rankStat) {
        if (rankStat instanceof LiveGroupStat.TopUserRankStat) {
            return ((LiveGroupStat.TopUserRankStat) rankStat).user;
        }
        if (rankStat instanceof LiveGroupStat.UserRankStat) {
            return ((LiveGroupStat.UserRankStat) rankStat).user;
        }
        return null;
    }

    /**
     * Page 0 is the podium of the chosen tab, and page n (n ≥ 1) shows tables.get(n - 1); the
     * count is therefore never below 1.
     */
    public static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static final int TYPE_TEAM_PODIUM = 0;
        public static final int TYPE_USER_PODIUM = 1;
        public static final int TYPE_TABLE = 2;

        public final LiveGroupStat stat;
        public final boolean team;
        public final List<List<? extends LiveGroupStat.RankStat>> tables;

        public PageAdapter(LiveGroupStat stat, boolean team, List<List<? extends LiveGroupStat.RankStat>> tables) {
            this.stat = stat;
            this.team = team;
            this.tables = tables;
        }

        @Override
        public int getItemCount() {
            return 1 + tables.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position > 0) {
                return TYPE_TABLE;
            }
            return team ? TYPE_TEAM_PODIUM : TYPE_USER_PODIUM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            if (viewType == TYPE_TEAM_PODIUM) {
                view = VideoClassroomExerciseTeamRankPodiumPageBinding.inflate(inflater, parent, false).getRoot();
            } else if (viewType == TYPE_USER_PODIUM) {
                view = VideoClassroomExerciseTeamUserRankPodiumPageBinding.inflate(inflater, parent, false).getRoot();
            } else {
                view = VideoClassroomExerciseTeamRankPageBinding.inflate(inflater, parent, false).getRoot();
            }
            // ViewPager2 requires its pages to fill the pager, so every root gets MATCH_PARENT in
            // both directions, whatever its layout file says.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // A bare holder with no cached views: each bind looks the views up again from
            // holder.itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            int type = getItemViewType(position);
            if (type == TYPE_TEAM_PODIUM) {
                bindTeamPodium(VideoClassroomExerciseTeamRankPodiumPageBinding.bind(holder.itemView));
            } else if (type == TYPE_USER_PODIUM) {
                bindUserPodium(VideoClassroomExerciseTeamUserRankPodiumPageBinding.bind(holder.itemView));
            } else {
                // Position 1 maps to the first table, matching the 1 + offset in getItemCount.
                bindTable(VideoClassroomExerciseTeamRankPageBinding.bind(holder.itemView), tables.get(position - 1));
            }
        }

        /**
         * Reads the same list that selectTab sliced; a null list or an index past its end gives
         * null, so a podium with fewer than three entries shows dashes.
         */
        private LiveGroupStat.RankStat top(int index) {
            List<? extends LiveGroupStat.RankStat> list = team ? stat.topGroupRankStats : stat.topUserRankStats;
            return list != null && index < list.size() ? list.get(index) : null;
        }

        private void bindTeamPodium(VideoClassroomExerciseTeamRankPodiumPageBinding b) {
            TextView[] names = {b.rank1TeamName, b.rank2TeamName, b.rank3TeamName};
            TextView[] times = {b.time1, b.time2, b.time3};
            TextView[] rights = {b.right1Button, b.right2Button, b.right3Button};
            for (int i = 0; i < 3; i++) {
                LiveGroupStat.RankStat rankStat = top(i);
                // A missing entry shows a dash here, whereas teamName alone would give empty text.
                names[i].setText(rankStat == null ? "-" : teamName(rankStat));
                times[i].setText(timeText(rankStat));
                rights[i].setText(rightText(rankStat));
            }
            LiveGroupStat.RankStat mine = stat.userGroupRankStat;
            // The row for the user's own team is hidden when the stat has no userGroupRankStat.
            b.userSelfGroup.setVisibility(mine == null ? View.GONE : View.VISIBLE);
            if (mine != null) {
                b.userSelf.setText("我的团队");
                b.userTeamName.setText(teamName(mine));
                b.userTeamRank.setText(String.valueOf(mine.rank));
                b.userTeamRight.setText(rightText(mine));
                b.userTeamTime.setText(timeText(mine));
            }
            // The prize line needs a groupAward whose prize type is TYPE_PRIZE; no award, or any
            // other type, hides the group.
            boolean prize = mine != null && mine.groupAward != null
                    && mine.groupAward.getPrizeType() == LiveGroupStat.UserEpisodeExerciseAward.TYPE_PRIZE;
            b.prizeGroup.setVisibility(prize ? View.VISIBLE : View.GONE);
            if (prize) {
                b.awardContent.setText("你的团队获得奖励");
            }
        }

        private void bindUserPodium(VideoClassroomExerciseTeamUserRankPodiumPageBinding b) {
            ImageView[] avatars = {b.rank1Avatar, b.rank2Avatar, b.rank3Avatar};
            TextView[] names = {b.rank1UserName, b.rank2UserName, b.rank3UserName};
            TextView[] teams = {b.rank1UserTeamName, b.rank2UserTeamName, b.rank3UserTeamName};
            TextView[] rights = {b.rank1Right, b.rank2Right, b.rank3Right};
            TextView[] times = {b.rank1Time, b.rank2Time, b.rank3Time};
            for (int i = 0; i < 3; i++) {
                LiveGroupStat.RankStat rankStat = top(i);
                LiveGroupStat.User user = userOf(rankStat);
                // Avatars load even for empty slots, so a missing user gets the default image
                // rather than whatever the view showed before.
                loadAvatar(avatars[i], user);
                names[i].setText(user == null ? "-" : user.nickName);
                teams[i].setText(teamName(rankStat));
                rights[i].setText(rightText(rankStat));
                times[i].setText(timeText(rankStat));
            }
            LiveGroupStat.UserRankStat mine = stat.userRankStat;
            // The user's own row is hidden when the stat has no userRankStat.
            b.selfGroup.setVisibility(mine == null ? View.GONE : View.VISIBLE);
            if (mine != null) {
                loadAvatar(b.selfAvatar, mine.user);
                b.selfRank.setText(String.valueOf(mine.rank));
                b.selfTeamName.setText(teamName(mine));
                b.selfQuestionCount.setText(rightText(mine));
                b.selfTime.setText(timeText(mine));
            }
        }

        private void bindTable(VideoClassroomExerciseTeamRankPageBinding b, List<? extends LiveGroupStat.RankStat> rows) {
            // Rows are rebuilt from scratch because a recycled page may still hold the previous
            // table's rows.
            b.table.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(b.table.getContext());
            for (LiveGroupStat.RankStat rankStat : rows) {
                // Inflating with attach set to true appends each row to the table in list order.
                VideoClassroomExerciseTeamRankRowBinding row = VideoClassroomExerciseTeamRankRowBinding.inflate(inflater, b.table, true);
                LiveGroupStat.User user = userOf(rankStat);
                row.rank.setText(String.valueOf(rankStat.rank));
                row.team.setText(teamName(rankStat));
                row.rightCount.setText(rightText(rankStat));
                row.time.setText(timeText(rankStat));
                // Team rows hide the avatar and clear the name, while user rows show both, so one
                // row layout serves both tabs.
                row.avatar.setVisibility(team ? View.GONE : View.VISIBLE);
                row.name.setText(team || user == null ? "" : user.nickName);
                if (!team) {
                    loadAvatar(row.avatar, user);
                }
            }
        }
    }
}
