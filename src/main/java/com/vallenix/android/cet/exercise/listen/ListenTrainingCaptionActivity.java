/*
 * Plays a listening-training audio with captions and lets the user hide or show them. bindViews
 * makes the bottom bar the audio view and collects the caption views. The hide button flips their
 * visibility, swaps its own icon, and shows a silent-mode panel in their place. The radio
 * animation follows the play state through onAudioStart, onAudioPause and each toggle.
 */
package com.vallenix.android.cet.exercise.listen;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseListeningTrainingCaptionActivityBinding;
import com.vallenix.android.cet.exercise.scan.audio.BaseScanAudioActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.SvgaLoader;

@Route({"/{tiCourse}/listening/training/caption"})
public class ListenTrainingCaptionActivity extends BaseScanAudioActivity {
    @ViewBinding
    public CetExerciseListeningTrainingCaptionActivityBinding binding;
    // Views shown or hidden together by the toggle; null entries are skipped.
    public final List<View> captionViews = new ArrayList<>();
    // Starts true, so captions are visible on entry; each click flips it.
    public boolean captionVisible = true;

    @SensorsDataInstrumented
    private void onCaptionToggleClick(View view) {
        this.captionVisible = !this.captionVisible;
        Iterator<View> it = this.captionViews.iterator();
        while (it.hasNext()) {
            View next = it.next();
            if (next != null) {
                next.setVisibility(this.captionVisible ? View.VISIBLE : View.GONE);
            }
        }
        this.binding.hideButton.setImageResource(this.captionVisible ? R.drawable.cet_word_reading_detail_bottom_bar_content_display : R.drawable.cet_word_reading_detail_bottom_bar_content_hide);
        // The silent-mode panel is the inverse of the captions: shown only while they are hidden.
        this.binding.silentModePanel.setVisibility(this.captionVisible ? View.GONE : View.VISIBLE);
        // Redraws the radio from the player's current state after the layout change.
        updateRadioAnimation(this.audioView.isPlaying());
        AnalyticsEventBuilder.obtain().putString("action_name", this.captionVisible ? "打开字幕" : "关闭字幕").submitRaw("yingyu_paper_listen_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The toggle reads audioView.isPlaying(), so the bottom bar is assigned here before
        // setupListeners attaches the listener.
        this.audioView = this.binding.bottomBar;
        // The list is cleared first so a repeated bindViews call does not add the same views
        // twice.
        this.captionViews.clear();
        this.captionViews.add(this.recyclerView);
        this.captionViews.add(this.focusLineTimeView);
        setupListeners();
    }

    @Override
    public void onAudioPause() {
        super.onAudioPause();
        updateRadioAnimation(false);
    }

    @Override
    public void onAudioStart() {
        super.onAudioStart();
        updateRadioAnimation(true);
    }

    public final void updateRadioAnimation(boolean z) {
        if (z) {
            // Playing loads and starts the radio SVGA animation; pausing stops it and shows a
            // still pause image instead.
            SvgaLoader.loadSvga(this.binding.radioSvgaImageView, "cet_word_reading_detail_radio.svga", true, null);
        } else {
            this.binding.radioSvgaImageView.stopAnimation();
            this.binding.radioSvgaImageView.setImageResource(R.drawable.cet_word_reading_detail_radio_pause);
        }
    }

    @Override
    public void initStudyMode(Bundle bundle) {
        super.initStudyMode(bundle);
        // These are set after super.initStudyMode, so they override whatever it assigns.
        this.studyMode = 5;
        this.timeStatisticsEnabled = true;
    }

    public final void setupListeners() {
        this.binding.hideButton.setOnClickListener(view -> onCaptionToggleClick(view));
    }
}
