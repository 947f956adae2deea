/*
 * Header above the comment list showing the book title, average score and rating count, five bars
 * with each star level's share of ratings, and either the user's own score or a prompt to rate.
 * init inflates the stat layout into this view and binds the fields; bindData then fills
 * everything from one score-stats object, computing each bar's value with calcPercent. When the
 * user has no comment, the star bar becomes selectable and forwards the chosen score to the
 * listener supplied by CommentListActivity.
 */
package com.vallenix.android.module.vip.ebook.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.ui.RatingBar;

import unnamed.EbookComment;

public class CommentStatView extends FbLinearLayout {

    @BindView(R.id.header_lecture_teacher)
    public TextView headerLectureTeacher;
    @BindView(R.id.comment_score_text)
    public TextView commentScoreText;
    @BindView(R.id.comment_score_number)
    public TextView commentScoreNumber;

    @BindView(R.id.five_stars_progress_bar)
    public ProgressBar fiveStarsProgressBar;
    @BindView(R.id.four_stars_progress_bar)
    public ProgressBar fourStarsProgressBar;
    @BindView(R.id.three_stars_progress_bar)
    public ProgressBar threeStarsProgressBar;
    @BindView(R.id.two_stars_progress_bar)
    public ProgressBar twoStarsProgressBar;
    @BindView(R.id.one_star_progress_bar)
    public ProgressBar oneStarProgressBar;

    @BindView(R.id.comment_tip)
    public TextView commentTip;
    @BindView(R.id.score_bar)
    public RatingBar scoreBar;

    public Context context;

    public CommentStatView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.vip_ebook_comment_stat, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(int bookId, String bookTitle, EBookItemBean.EBookScoreStatsBean scoreStats,
                         EbookComment myComment, RatingBar.OnSelectListener listener) {
        headerLectureTeacher.setText(bookTitle);
        // With no ratings the average is hidden and the count line shows the no-comment tip
        // instead.
        if (scoreStats.getScoreCount() == 0) {
            commentScoreText.setVisibility(View.GONE);
            commentScoreNumber.setText(getResources().getString(R.string.ke_episode_no_comment_tip));
        } else {
            commentScoreText.setVisibility(View.VISIBLE);
            // One decimal in the default locale, e.g. an average of 4.26 shows as "4.3".
            commentScoreText.setText(String.format("%.1f", scoreStats.getAvgScore()));
            commentScoreNumber.setText(String.format("%d个评分", scoreStats.getScoreCount()));
        }

        // Each bar gets its star level's rounded percentage of all ratings.
        fiveStarsProgressBar.setProgress(calcPercent(scoreStats.getFiveStarCount(), scoreStats));
        fourStarsProgressBar.setProgress(calcPercent(scoreStats.getFourStarCount(), scoreStats));
        threeStarsProgressBar.setProgress(calcPercent(scoreStats.getThreeStarCount(), scoreStats));
        twoStarsProgressBar.setProgress(calcPercent(scoreStats.getTwoStarCount(), scoreStats));
        oneStarProgressBar.setProgress(calcPercent(scoreStats.getOneStarCount(), scoreStats));

        // An existing comment shows its score read-only; only otherwise is scroll selection
        // enabled and the listener attached, so the passed listener goes unused when myComment is
        // non-null.
        if (myComment != null) {
            commentTip.setText(R.string.vip_has_comment);
            scoreBar.setScore(myComment.score);
            scoreBar.setScrollToSelect(false);
        } else {
            commentTip.setText(R.string.vip_press_to_score);
            scoreBar.setScrollToSelect(true);
            scoreBar.setOnSelectListener(listener);
        }

    }

    public final int calcPercent(int numerator, EBookItemBean.EBookScoreStatsBean scoreStats) {
        // Float division before scaling avoids integer truncation; e.g. 3 of 12 ratings gives 0.25
        // × 100 = 25, and 1 of 3 gives 33.33, rounded to 33.
        return Math.round((float)numerator/ scoreStats.getScoreCount() * 100);
    }
}
