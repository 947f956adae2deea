/*
 * Shows an episode's average five-grade score on a rating bar and its score count as text, and
 * turns the whole view into a tap target that leads to the episode's comment list. The constructor
 * inflates the layout into this FrameLayout and binds both fields. Taps do nothing until setData
 * has run, because setData installs the click listener that captures the episode. Tourist users
 * get the login prompt instead of the comment page.
 */
package com.vallenix.android.cet.question.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeStat;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityUtils;
import unnamed.TouristLoginManager;
import unnamed.ApiRequest;
import unnamed.UserSession;
import unnamed.Router;

public class CetEpisodeScoreView extends FrameLayout {
    @BindView(R.id.score_bar)
    public RatingBar scoreBar;
    @BindView(R.id.episode_comment_count)
    public TextView commentCountTv;

    public CetEpisodeScoreView(@NonNull Context context) {
        this(context, null);
    }

    public CetEpisodeScoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetEpisodeScoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_solution_episode_score_view, this);
        ButterKnife.bind(this);
    }

    @SensorsDataInstrumented
    private void onCommentClick(final Episode episode, View v) {
        // Tourists are not routed; login is offered only when the view's activity is an
        // FbActivity, otherwise the tap is just tracked.
        if (UserSession.getInstance().isTourist()) {
            Activity activity = ActivityUtils.getActivity(v);
            if (activity instanceof FbActivity) {
                TouristLoginManager.showLogin((FbActivity) activity);
            }
        } else {
            // The path segment is fixed to "yingyu"; e.g. episode id 42 gives
            // "/yingyu/episode/comment/list/42". The same episode object is passed as both
            // baseEpisode and episode.
            String url = String.format("/%s/episode/comment/list/%s", "yingyu", episode.getId());
            ApiRequest builder = new ApiRequest.Builder()
                    .setUrl(url)
                    .putParam("baseEpisode", episode)
                    .putParam("episode", episode)
                    .putParam("canComment", true)
                    .putParam("bizType", episode.getBizType())
                    .build();
            Router.getInstance().open(getContext(), builder);
        }
        // Click tracking runs on both the tourist and the logged-in path.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public void setData(final Episode episode) {
        // Zero defaults are written when the episode has no stat, so a reused view does not keep
        // the previous episode's score or count.
        float score = 0f;
        int commentCount = 0;
        EpisodeStat episodeStat = episode.getEpisodeStat();
        if (episodeStat != null) {
            score = episodeStat.getFiveGradeAvgScore();
            // The number shown is the score count, not a count of comments.
            commentCount = episodeStat.getScoreCount();
        }
        scoreBar.setScore(score);
        commentCountTv.setText(String.valueOf(commentCount));
        // Each call replaces the earlier listener, so a tap opens the episode bound most recently.
        setOnClickListener(v -> onCommentClick(episode, v));
    }
}
