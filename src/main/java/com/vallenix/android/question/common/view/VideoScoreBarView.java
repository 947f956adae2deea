/*
 * Shows a compact rating bar for a video episode. init inflates video_score_bar_view into this
 * layout, adds 15dp of top padding and binds the three child views with ButterKnife. bindEpisode
 * then fills in the score and comment count and makes the whole bar open the episode's comment
 * list. An episode without an EpisodeStat shows a score of 0 and a count of 0.
 */
package com.vallenix.android.question.common.view;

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
import com.vallenix.android.question.common.R;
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

        // Inflated with attachToRoot true, so the layout's views become children of this bar.
        LayoutInflater.from(getContext()).inflate(R.layout.video_score_bar_view, this, true);
        setPadding(0, DensityUtils.dp2px(15.0f), 0, 0);
        // Binding must follow inflation, because the views are looked up by id inside this layout;
        // the annotated fields are null until this line.
        ButterKnife.bind(this);
    }

    public void setScoreAndCount(float score, int count) {
        scoreBar.setScore(score);
        // Formats to one decimal place, so a score of 4.66 shows as 4.7分 in a locale that uses a
        // dot.
        scoreTextView.setText(String.format("%.1f分", score));
        commentCountView.setText(String.valueOf(count));
    }

    public void bindEpisode(final Episode episode, final boolean remark) {
        EpisodeStat episodeStat = episode.getEpisodeStat();
        if (episodeStat != null) {
            setScoreAndCount(episodeStat.getFiveGradeAvgScore(), episodeStat.getScoreCount());
        } else {
            setScoreAndCount(0, 0);
        }

        // Each bind replaces the previous listener, capturing this episode and this remark flag.
        setOnClickListener(v -> onEpisodeClicked(episode, remark, v));
    }

    @SensorsDataInstrumented
    private void onEpisodeClicked(final Episode episode, final boolean remark, View v) {
        // The last argument is false on every call made from here.
        CourseRouter.openEpisodeCommentList(getContext(), episode, remark, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
