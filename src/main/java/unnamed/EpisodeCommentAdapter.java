/*
 * Paged RecyclerView adapter for episode comments. The item identical to PLACEHOLDER_COMMENT is
 * drawn as a rating-summary row, other data items as comment rows, and positions past the data go
 * to LoadMoreAdapter. addComment folds a new comment's score into the episode's EpisodeStat and
 * refreshes position 0, but never inserts the comment into the list.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeStat;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.paging.LoadState;

public class EpisodeCommentAdapter extends LoadMoreAdapter<EpisodeComment, RecyclerView.ViewHolder> {

    /**
     * Compared by reference in getItemViewType, so only this exact instance selects the summary
     * row; an equal-looking comment does not.
     */
    public static final EpisodeComment PLACEHOLDER_COMMENT = new EpisodeComment();
    public final Episode episode;

    public EpisodeCommentAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, Episode episode) {
        super(onLoadMoreListener);
        this.episode = episode;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder loadMoreFooter, int position, LoadState loadState) {
        super.bindLoadMoreFooter(loadMoreFooter, position, loadState);
        ViewUtils5.setOffset(loadMoreFooter.itemView, 0, 0);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The summary row is told whether the data holds more than one item.
        if (holder instanceof EpisodeCommentStatViewHolder) {
            ((EpisodeCommentStatViewHolder) holder).bind(episode, getDataSize() > 1);
        } else if (holder instanceof CommentViewHolder2) {
            CommentViewHolder2 commentViewHolder2 = (CommentViewHolder2) holder;
            EpisodeComment comment = getItem(position);
            commentViewHolder2.bind(comment);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1997) {
            return new EpisodeCommentStatViewHolder(parent);
        } else {
            return new CommentViewHolder2(parent);
        }
    }

    public void addComment(EpisodeComment comment) {
        if (null == comment) {
            return;
        }
        if (this.episode != null && this.episode.getEpisodeStat() != null) {
            EpisodeStat episodeStat = this.episode.getEpisodeStat();
            float fiveScore = comment.getFiveGradeScore();
            // Keeps a running mean. With an average of 4.0 over 3 scores and a new score of 5, the
            // result is (4.0*3+5)/4 = 4.25 and the count becomes 4.
            episodeStat.setFiveGradeAvgScore((episodeStat.getFiveGradeAvgScore() * episodeStat.getScoreCount() + fiveScore) / (episodeStat.getScoreCount() + 1));
            episodeStat.setScoreCount(episodeStat.getScoreCount() + 1);
            // Buckets scores by lower bound: 5 and above count as five stars, [4,5) as four, down
            // to below 2, which includes 0 and negative values, as one star.
            if (fiveScore >= 5) {
                episodeStat.setFiveStarCount(episodeStat.getFiveStarCount() + 1);
            } else if (fiveScore >= 4) {
                episodeStat.setFourStarCount(episodeStat.getFourStarCount() + 1);
            } else if (fiveScore >= 3) {
                episodeStat.setThreeStarCount(episodeStat.getThreeStarCount() + 1);
            } else if (fiveScore >= 2) {
                episodeStat.setTwoStarCount(episodeStat.getTwoStarCount() + 1);
            } else {
                episodeStat.setOneStarCount(episodeStat.getOneStarCount() + 1);
            }
            // Refreshes position 0, which shows the summary only when the placeholder is the first
            // data item.
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Data positions map to 1997 for the placeholder and 1998 otherwise; createItemViewHolder
        // builds a comment holder for every type except 1997.
        if (position < getDataSize()) {
            if (getItem(position) == PLACEHOLDER_COMMENT) {
                return 1997;
            }
            return 1998;
        }
        return super.getItemViewType(position);
    }
}
