/*
 * Shows a solution video behind a start button. setData hides the player, restyles its big play
 * view and shows the start button. A click on that button calls playVideo, which reveals the
 * player, gives it the URL, taps the big play view to start it and hides the button. Each stage
 * logs an analytics event, and playback pauses when the window loses focus.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.videoplayer.FbVideoPlayerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsLogger;
import unnamed.ExerciseTypeNames;
import unnamed.PlayerListenerAdapter;

public class CetSolutionVideoView extends FrameLayout {
    public FbVideoPlayerView videoPlayer;

    public CetSolutionVideoView(@NonNull Context context) {
        this(context, null);
    }

    public CetSolutionVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetSolutionVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_exercise_solution_video_view, this);
        videoPlayer = findViewById(R.id.solution_video_view);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Pauses whenever another window takes focus from this one.
        if (!hasWindowFocus) {
            videoPlayer.pausePlayback();
        }
    }


    public void setData(String videoUrl, boolean youled) {
        // A research type of 0 skips the extra click event in playVideo, which requires a value
        // above 0.
        setData(videoUrl, youled, 0);
    }

    public void setData(final String videoUrl, final boolean youled, int researchType) {
        // Resets to the unplayed state on every call, so calling setData again shows the start
        // button instead of a running player.
        videoPlayer.setVisibility(GONE);
        ImageView playBigView = videoPlayer.getPlayBigView();
        playBigView.setPadding(0, 0, 0, 0);
        playBigView.setBackground(null);
        playBigView.setImageResource(R.drawable.yingyu_ui_video_play_btn);
        final View videoStartBtn = findViewById(R.id.video_start_btn);
        videoStartBtn.setVisibility(VISIBLE);
        videoStartBtn.setOnClickListener(v -> playVideo(videoUrl, playBigView, videoStartBtn, youled, researchType, v));
        // The event id depends only on youled, and the same flag picks a second id on click.
        AnalyticsLogger.trackById(youled ? 50011164L : 50011166L);
    }

    @SensorsDataInstrumented
    private void playVideo(String videoUrl, ImageView playBigView, View videoStartBtn, boolean youled, int researchType,
            View clickedView) {
        videoPlayer.setVisibility(VISIBLE);
        // When playback completes, the big play view switches to a replay icon.
        videoPlayer.setVideo(null, videoUrl, new PlayerListenerAdapter() {
            @Override
            public void onComplete() {
                super.onComplete();
                playBigView.setImageResource(R.drawable.cet_exercise_ic_video_replay);
            }
        });
        // Runs the big play view's own click handling, after the source has been set.
        playBigView.performClick();
        videoStartBtn.setVisibility(GONE);
        AnalyticsLogger.trackById(youled ? 50011165L : 50011167L);
        if (researchType > 0) {
            AnalyticsEventBuilder.obtain()
                    .putString("reaearch_type", ExerciseTypeNames.getTypeName(researchType))
                    .submitRaw("practice_video_click");
        }
        // Reports the tap to the Sensors Data SDK, matching the @SensorsDataInstrumented
        // annotation above.
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }

    public void pauseVideo() {
        videoPlayer.pausePlayback();
    }
}
