/*
 * Shows an episode's rating summary in a list item. bind() fills in a title line, a ratings-count
 * line, the average score as text and as a RatingBar, and a nested five-row list. Each row of that
 * list shows a number of star icons, from 5 down to 1, next to a progress bar set to that score's
 * percentage of all ratings. When the episode has no stats, bind() uses an empty EpisodeStat
 * instead. Because the item's height depends on whether there are comments, the height change is
 * posted to run after binding.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeStat;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.RatingBar;

public class EpisodeCommentStatViewHolder extends RecyclerView.ViewHolder {

    public EpisodeCommentStatViewHolder(@NonNull ViewGroup parentView) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        super(LayoutInflater.from(parentView.getContext()).inflate(R.layout.ke_episode_comment_stat_view, parentView, false));
    }

    /**
     * Always produces exactly five rows, all reading from the one EpisodeStat passed in.
     */
    public static class StatStarAdapter extends RecyclerView.Adapter<StarItemViewHolder> {
        public final EpisodeStat stat;

        public StatStarAdapter(EpisodeStat stat) {
            this.stat = stat;
        }

        @NonNull
        @Override
        public StarItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StarItemViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull StarItemViewHolder holder, int position) {
            // Row positions are reversed into star counts: position 0 becomes 5 stars and position
            // 4 becomes 1 star.
            int starNum = 5 - position;
            StarItemViewHolder.bindStars(holder, starNum, getStarPercent(starNum));
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        /**
         * Each star count's bucket is divided by the overall score count. A starNum outside 1 to 5
         * yields 0.
         */
        public final int getStarPercent(int starNum) {
            int totalCommentCount = this.stat.getScoreCount();
            switch (starNum) {
                case 5:
                    return calcPercent(this.stat.getFiveStarCount(), totalCommentCount);
                case 4:
                    return calcPercent(this.stat.getFourStarCount(), totalCommentCount);
                case 3:
                    return calcPercent(this.stat.getThreeStarCount(), totalCommentCount);
                case 2:
                    return calcPercent(this.stat.getTwoStarCount(), totalCommentCount);
                case 1:
                    return calcPercent(this.stat.getOneStarCount(), totalCommentCount);
                default:
                    return 0;
            }
        }

        /**
         * Calc percent with 100 base
         */
        public final int calcPercent(int count, int totalCount) {
            // The float divisor makes this float division. For example, count 3 of 8 gives 3/8f =
            // 0.375, then 37.5, which rounds to 38. A total of 0 divides by 1 instead, so a zero
            // count gives 0 rather than a division by zero.
            return Math.round((count / (totalCount == 0 ? 1f : totalCount)) * 100);
        }
    }

    public static class StarItemViewHolder extends RecyclerView.ViewHolder {

        public StarItemViewHolder(@NonNull ViewGroup parentView) {
            super(LayoutInflater.from(parentView.getContext()).inflate(R.layout.ke_episode_comment_stat_star_item, parentView, false));
        }

        public static void bindStars(StarItemViewHolder holder, int starNum, int progressNum) {
            holder.setStars(starNum, progressNum);
        }

        public final void setStars(int starNum, int progressNum) {
            LinearLayout starView = itemView.findViewById(R.id.display_star_list);
            // Holders are reused, so old icons are cleared first. Without this, rebinding would
            // pile extra stars onto the row.
            starView.removeAllViews();

            for (int i = 0; i < starNum; i++) {
                ImageView starIcon = new ImageView(starView.getContext());
                starIcon.setImageResource(R.drawable.ke_star_off_new);
                // The same 10dp size is applied to both width and height, so every icon is square.
                int size = DensityUtils.dp2px(10);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                layoutParams.leftMargin = i != starNum - 1 ? DensityUtils.dp2px(1) : 0;
                starView.addView(starIcon, layoutParams);
            }

            ProgressBar progressView = itemView.findViewById(R.id.star_progress_bar);
            progressView.setProgress(progressNum);
        }
    }

    private void bindStatList(EpisodeStat stat, RecyclerView statListView) {
        statListView.setLayoutManager(new LinearLayoutManager(statListView.getContext()));
        for (int i = 0; i < statListView.getItemDecorationCount(); ++i) {
            statListView.removeItemDecorationAt(i);
        }
        // Adds a 1dp gap above every row except the one at adapter position 0.
        statListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : DensityUtils.dp2px(1);
            }
        });
        // A new adapter is built for each bind, so the rows always reflect the stat passed in.
        statListView.setAdapter(new StatStarAdapter(stat));
    }

    public static void bindAvgScoreBar(EpisodeStat stat, RatingBar ratingBar) {
        // A negative average is clamped to 0 before it reaches the RatingBar.
        ratingBar.setScore(Math.max(0, stat.getFiveGradeAvgScore()));
    }

    public static void bindAvgScore(EpisodeStat stat, TextView avgTextView) {
        // With at least one rating, the average is drawn large and dark with one decimal, so 4.26
        // becomes "4.3". String.format uses the default locale, so the decimal separator may vary.
        // With no ratings, a smaller grey placeholder is shown instead.
        avgTextView.setTextSize(stat.getScoreCount() > 0 ? 44 : 21);
        avgTextView.setTextColor(stat.getScoreCount() > 0 ? 0xFF141414 : 0xFF8A9095);
        avgTextView.setText(stat.getScoreCount() > 0 ? String.format("%.1f", stat.getFiveGradeAvgScore()) : "尚无评分");
    }

    public void bind(Episode episode, boolean hasComment) {
        // A null episode leaves the views showing whatever they were last bound to.
        if (episode == null) { return; }
        EpisodeStat stat;
        // Swapping in a new EpisodeStat lets every later step read counts without null checks.
        if (episode.getEpisodeStat() == null) {
            stat = new EpisodeStat();
        } else {
            stat = episode.getEpisodeStat();
        }

        // The teacher part of the header is empty when the episode has no teacher. The
        // empty-comment tip is shown only when hasComment is false.
        ViewHelper2.of(itemView)
                .setVisible(R.id.episode_empty_comment_tip, !hasComment)
                .setText(R.id.header_lecture_teacher, episode.getTitle() + " - " + (episode.getTeacher() != null ? episode.getTeacher().getName() : ""))
                .setText(R.id.comment_score_number, stat.getScoreCount() > 0 ? String.format("%s个评分", stat.getScoreCount()) : "目前还没人评分")
                .apply(R.id.comment_avg_score, (TextView avgTextView) -> bindAvgScore(stat, avgTextView))
                .apply(R.id.comment_avg_score_bar, (RatingBar ratingBar) -> bindAvgScoreBar(stat, ratingBar))
                .apply(R.id.score_stat_list, (RecyclerView statListView) -> bindStatList(stat, statListView))
                .apply(R.id.stat_view_root, container -> postUpdateHeight(hasComment, container));
    }

    private void updateHeight(boolean hasComment) {
        // Width always matches the parent. Height wraps the content when there are comments and
        // fills the parent when there are none.
        ViewUtils5.setLayoutSize(itemView, ViewGroup.LayoutParams.MATCH_PARENT, hasComment ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void postUpdateHeight(boolean hasComment, View container) {
        // The resize is queued on the container's UI thread, so it runs after bind returns rather
        // than in the middle of binding.
        container.post(() -> updateHeight(hasComment));
    }
}
