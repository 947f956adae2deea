/*
 * A row showing an episode's rating bar, its average score and its rating count; clicking the row
 * opens the episode's comment list. init inflates the layout into this view and binds the three
 * fields with ButterKnife. After that, bindEpisode or showScore fill them.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeStat;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CourseRouter;
import unnamed.DensityUtils;

public class VideoScoreBarView extends FbLinearLayout {
    @BindView(R.id.score_bar)
    public RatingBar scoreBar;
    @BindView(R.id.episode_score_text)
    public TextView scoreTextView;
    @BindView(R.id.episode_comment_count)
    public TextView commentCountView;

    public VideoScoreBarView(Context context) {
        super(context);
    }

    public VideoScoreBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoScoreBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.split_video_score_bar_view, this, true);

        setPadding(0, DensityUtils.dpToPx(15.0F), 0, 0);
        ButterKnife.bind(this);
    }

    public void showScore(float score, int count) {
        scoreBar.setScore(score);
        // The score is shown with one decimal; for example, 4.26 is shown as "4.3分".
        scoreTextView.setText(String.format("%.1f分", score));
        commentCountView.setText(String.valueOf(count));
    }

    public void bindEpisode(final Episode episode, boolean checkEnterAuth) {
        EpisodeStat stat = episode.getEpisodeStat();
        // An episode without statistics shows a score of 0 and a count of 0.
        if (stat != null) {
            showScore(stat.getFiveGradeAvgScore(), stat.getScoreCount());
        } else {
            showScore(0, 0);
        }
        // Replaces any earlier click listener, so binding again points the click at the new
        // episode.
        setOnClickListener(v -> onScoreClicked(episode, checkEnterAuth, v));
    }

    @SensorsDataInstrumented
    private void onScoreClicked(Episode episode, boolean checkEnterAuth, View view) {
        // Passes checkEnterAuth from bindEpisode to the router, then reports the click for
        // analytics tracking.
        CourseRouter.openEpisodeCommentList(getContext(), episode, checkEnterAuth, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
