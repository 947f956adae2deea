/*
 * A voice-input panel with a record button, a status line and a sound wave, exposed through the
 * VideoPlayerController interface. When built in a FragmentActivity, it hands itself to a
 * SpeechPresenter. The controller callbacks then switch the recording look through setPlaying and
 * deliver text through setDataSource, which forwards it to the registered SpeechListener.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.view.speech.SpeechPresenter;
import com.vallenix.android.ui.SoundWave;

import unnamed.VideoPlayerController;

public class SpeechInputView extends FbLinearLayout implements VideoPlayerController {

    public SpeechListener speechListener;

    public ImageView playBtn;
    public TextView statusText;
    public SoundWave soundWave;

    /**
     * Stays null when the context is not a FragmentActivity, and stopSpeech checks for that.
     */
    public SpeechPresenter presenter;

    public SpeechInputView(Context context) {
        super(context);
    }

    public SpeechInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeechInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The superclass inflates first. The child views and the presenter are set up only here,
        // so the other methods rely on this having run.
        super.inflateLayout(context, inflater, attrs);
        inflater.inflate(R.layout.cet_speech_input_view, this, true);
        playBtn = findViewById(R.id.speech_input_btn);
        statusText = findViewById(R.id.speech_input_status);
        soundWave = findViewById(R.id.speech_sound_wave_view);
        if (context instanceof FragmentActivity) {
            presenter = new SpeechPresenter(((FragmentActivity) getContext()), this);
        }
    }

    @Override
    public View getPlayView() {
        return playBtn;
    }

    @Override
    public void setPlaying(boolean playing) {
        // Playing shows the pause icon, the active status text and the wave. Idle restores the
        // start icon and the prompt and hides the wave.
        playBtn.setImageResource(
                playing ? R.drawable.cet_speech_input_pause : R.drawable.cet_speech_input_start
        );
        statusText.setText(
                playing ? "语音输入中" : "点击按钮，输入语音"
        );
        soundWave.setVisibility(playing ? VISIBLE : GONE);
    }

    @Override
    public void setProgress(float progress) {
        // do nothing
    }

    @Override
    public void setDataSource(String content) {
        // Text that arrives with no listener registered is dropped.
        if (this.speechListener != null) {
            this.speechListener.onSpeechResult(content);
        }
    }

    public void setSpeechListener(SpeechListener speechListener) {
        this.speechListener = speechListener;
    }

    /**
     * Does nothing when no presenter was created.
     */
    public void stopSpeech() {
        if (this.presenter != null) {
            this.presenter.stopRecording();
        }
    }

    /**
     * Receives each string passed to setDataSource.
     */
    public interface SpeechListener {

        void onSpeechResult(String content);
    }
}
