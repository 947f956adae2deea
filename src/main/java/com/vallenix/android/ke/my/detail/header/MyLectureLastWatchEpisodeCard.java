/*
 * Shows a card for the last episode watched in a lecture. It has the episode title, a jump button
 * that passes the episode id to a callback, and a progress label shown only for one play status.
 * bind stores the course key, lecture and episode, which onShown then uses to report a last-view
 * exposure tagged with the episode id.
 */
package com.vallenix.android.ke.my.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.databinding.MyLectureDetailLastWatchEpisodeCardBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.Acceptor;
import unnamed.EmptyHandler;
import unnamed.LectureTracker;

public class MyLectureLastWatchEpisodeCard extends FbLinearLayout implements EmptyHandler {

    public MyLectureDetailLastWatchEpisodeCardBinding binding;
    public Episode episode;
    public Lecture lecture;
    public String courseKey;

    public MyLectureLastWatchEpisodeCard(Context context) {
        super(context);
    }

    public MyLectureLastWatchEpisodeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureLastWatchEpisodeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before onShown, which reads the fields set here. Also relies on the binding that
     * initView creates.
     */
    public void bind(@NonNull String courseKey, @NonNull Lecture lecture, @NonNull Episode episode, Acceptor<Long> toWatch) {
        this.courseKey = courseKey;
        this.lecture = lecture;
        this.episode = episode;

        binding.title.setText(episode.getTitle());
        // A null toWatch makes a tap do nothing except report the click.
        binding.toEpisode.setOnClickListener(view -> {
            if (toWatch != null) {
                toWatch.accept(episode.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The label is shown only when the play status is 3; any other status hides it.
        if (episode.getPlayStatus() == 3) {
            // A watched fraction of 0.99 or more counts as finished, so 0.995 shows 已看完 instead of
            // a percentage.
            if (episode.getEpisodeWatch().getWatchedPercent() >= 0.99f) {
                binding.watchProgress.setText("已看完");
            } else {
                // Casting to int drops the fraction, so 0.987 becomes 98. Any fraction under 0.01
                // would give 0, and the floor raises it to 1, so a started episode never shows 0%.
                // The %% prints a literal percent sign.
                int progress = (int) (episode.getEpisodeWatch().getWatchedPercent() * 100);
                if (progress < 1) {
                    progress = 1;
                }
                binding.watchProgress.setText(String.format("已看 %s%%", progress));
            }
            binding.watchProgress.setVisibility(VISIBLE);
        } else {
            binding.watchProgress.setVisibility(GONE);
        }
    }

    /**
     * Unlike the title card's events, this one carries the real episode id instead of -1.
     */
    @Override
    public void onShown() {
        LectureTracker.trackExposure(courseKey, lecture.getTitle(), lecture.getId(), episode.getId(), "course.lastview");
    }

    @Override
    public int getIndex() {
        return 3;
    }

    public View getView() {
        return this;
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = MyLectureDetailLastWatchEpisodeCardBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

}
