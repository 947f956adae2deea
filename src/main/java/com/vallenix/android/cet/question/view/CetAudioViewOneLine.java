/*
 * Provides a one-line variant of CetAudioView with its own layout. Caption, view group and
 * animation views are not looked up there, so they stay null. Duration is never treated as
 * invalid, so progress and time always update and setAudio always sets the seek bar max.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;

public class CetAudioViewOneLine extends CetAudioView {

    public CetAudioViewOneLine(Context context) {
        this(context, (AttributeSet) null);
    }

    public CetAudioViewOneLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetAudioViewOneLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void findViews(Context context) {
        // Runs from the superclass constructor, before anything else in this subclass is set up,
        // so it must only touch inherited fields.
        LayoutInflater.from(context).inflate(R.layout.cet_audio_one_line_view, this);

        playView = findViewById(R.id.playerView);
        progressBar = findViewById(R.id.progressView);
        timeView = findViewById(R.id.formatView);
        speedView = findViewById(R.id.speedView);
    }

    @Override
    public boolean isInvalidDuration(long duration) {
        // 不需要判断音频长度有效性
        return false;
    }
}
