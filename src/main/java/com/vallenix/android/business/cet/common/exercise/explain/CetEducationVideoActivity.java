/*
 * Full-screen screen that plays one teaching video, given its cover image URL and video URL as
 * request parameters. onCreate shows a dialog while the video loads, draws the cover, and wires
 * the player listener, the tap targets and the seek bar. The listener hides the cover and
 * dismisses the dialog once the video is prepared, and on error it only dismisses the dialog.
 * Progress reports drive the seek bar and time label, but the seeking flag, set while the user
 * drags, suspends them so the drag is not overwritten. onDestroy releases the player.
 */
package com.vallenix.android.business.cet.common.exercise.explain;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.cet.common.exercise.databinding.CetWordEducationVideoActivityBinding;
import com.vallenix.android.business.cet.common.exercise.databinding.CetWordEducationVideoViewBinding;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Formatter;
import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils;
import unnamed.PlayerListenerAdapter;
import unnamed.SeekBarTouchHelper;
import unnamed.StatusBarUtils;

public class CetEducationVideoActivity extends CetActivity {
    @RequestParam
    public String cover;
    @RequestParam
    public String videoUrl;

    @ViewBinding
    public CetWordEducationVideoActivityBinding binding;

    /**
     * Shared buffer behind formatter. formatTime empties it before each use because Formatter
     * appends to it.
     */
    public final StringBuilder timeBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(timeBuilder, Locale.getDefault());

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while it is true, onProgress
     * leaves the bar and label alone.
     */
    public boolean seeking = false;

    /**
     * Converts milliseconds to a clock string. After dividing by 1000, min holds the value mod 60,
     * hour the value divided by 60 then mod 60, and day the value divided by 3600. For 3,725,000
     * ms: 3725 gives min 5, hour 2, day 1, so the result is 1:02:05. For 65,000 ms: 65 gives min
     * 5, hour 1, day 0, so the result is 01:05.
     */
    public final String formatTime(int time) {
        time /= 1000;
        int min = time % 60;
        int hour = time / 60 % 60;
        int day = time / 3600;
        // Without this reset the formatter would append to the previous result and return both
        // strings joined.
        timeBuilder.setLength(0);
        if (day > 0) {
            return formatter.format("%d:%02d:%02d", day, hour, min).toString();
        } else {
            return formatter.format("%02d:%02d", hour, min).toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.configureFullscreenLayout(getWindow());
        CetWordEducationVideoViewBinding videoInclude = binding.videoInclude;
        // This dialog is dismissed only by onPrepared or onError, so it stays up until the player
        // reports one of them.
        getDialogManager3().show2(this, null);
        Glide.with(this).load(cover).into(videoInclude.cover);
        videoInclude.videoView.setScaleType(0);
        if (CollectionUtils.isNotEmpty(videoUrl)) {
            videoInclude.videoView.setVideoPath(videoUrl);
        }
        // The player's built-in controls are off; the controller frame, play icon and seek bar
        // wired below take the input instead.
        videoInclude.videoView.setUseController(false);
        videoInclude.videoView.setMediaListener(new PlayerListenerAdapter() {
            @Override
            public void onError(Throwable e) {
                getDialogManager3().dismissCurrent();
            }

            @Override
            public void onComplete() {
                // On completion the position returns to the start; nothing here restarts playback.
                videoInclude.videoView.seekTo(0);
            }

            @Override
            public void onPrepared() {
                videoInclude.videoView.play();
                // The cover stays visible until the player is prepared, so it fills the view while
                // loading.
                videoInclude.cover.setVisibility(View.GONE);
                getDialogManager3().dismissCurrent();
            }

            @Override
            public void onProgress(int duration, int time) {
                super.onProgress(duration, time);
                // The duration check avoids dividing by zero before the length is known. Example:
                // time 30,000 and duration 120,000 give progress 25 and the label 00:30  |  02:00.
                if (!seeking && duration > 0) {
                    videoInclude.progress
                            .setProgress(time * 100 / duration);
                    videoInclude.progressLabel.setText(formatTime(time)
                            .concat("  |  ".concat(formatTime(duration))));
                }
            }
        });
        // Tapping the controller area pauses playback and shows the play icon; tapping the play
        // icon resumes playback and hides it.
        videoInclude.controller.setOnClickListener(v -> onPlayClick(videoInclude, v));
        videoInclude.play.setOnClickListener(v -> onPauseClick(videoInclude, v));
        // Enlarges the seek bar's touch area using its parent view.
        SeekBarTouchHelper.expandTouchTarget((View) videoInclude.progress.getParent(), videoInclude.progress);
        videoInclude.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label; calls to setProgress from onProgress also
                // reach this callback and are ignored. Example: progress 40 of max 100 with
                // duration 200,000 previews 80,000 ms, shown as 01:20.
                if (fromUser) {
                    int duration = videoInclude.videoView.getDuration();
                    videoInclude.progressLabel.setText(formatTime(progress * duration / seekBar.getMax())
                            .concat("  |  ".concat(formatTime(duration))));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                videoInclude.progressLabel.setVisibility(View.VISIBLE);
                binding.startLearning.setVisibility(View.GONE);
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek target scales the bar position to the duration: duration 200,000,
                // progress 50 and max 100 seek to 100,000 ms. The label is hidden again, the
                // start-learning view reappears and the play icon is hidden.
                seeking = false;
                videoInclude.progressLabel.setVisibility(View.GONE);
                binding.startLearning.setVisibility(View.VISIBLE);
                videoInclude.play.setVisibility(View.GONE);
                videoInclude.videoView.seekTo(videoInclude.videoView.getDuration() * seekBar.getProgress() / seekBar.getMax());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        // Records an analytics event by its numeric id each time the screen is created.
        AnalyticsTracker.trackById(50020048L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the superclass teardown; the binding is still reachable at
        // this point.
        binding.videoInclude.videoView.release();
    }

    /**
     * Pauses playback and shows the play icon so the user can resume. It is static, and the click
     * lambdas pass the binding in.
     */
    @SensorsDataInstrumented
    public static void onPlayClick(CetWordEducationVideoViewBinding videoInclude, View view) {
        videoInclude.play.setVisibility(View.VISIBLE);
        videoInclude.videoView.pause();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onPauseClick(CetWordEducationVideoViewBinding videoInclude, View view) {
        videoInclude.videoView.play();
        videoInclude.play.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
