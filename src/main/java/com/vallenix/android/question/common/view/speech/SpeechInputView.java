/*
 * Compound view that inflates a speech-input layout with a mic button, a status line and a sound
 * wave, and serves as the SpeechView a SpeechPresenter drives. initView creates the presenter only
 * when the context resolves to a FragmentActivity; otherwise presenter stays null and stopSpeech
 * and pauseSpeech do nothing. The presenter pushes recording state, volume and recognized text
 * back through setRecording, updateVolume and onSpeechText. Recognized text is then passed on to
 * the listener set by setSpeechListener, if one is set.
 */
package com.vallenix.android.question.common.view.speech;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ui.SoundWave;

import unnamed.ActivityUtils;
import unnamed.SpeechView;

public class SpeechInputView extends FbLinearLayout implements SpeechView {
    public SpeechPresenter presenter;
    public SpeechResultListener speechListener;
    public ImageView speechButton;
    public TextView statusText;
    public SoundWave soundWave;

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Attaches the layout to this view, so the three findViewById calls below must come after
        // it.
        inflater.inflate(R.layout.question_speech_input_view, this, true);
        speechButton = findViewById(R.id.speech_input_btn);
        statusText = findViewById(R.id.speech_input_status);
        soundWave = findViewById(R.id.speech_input_wave);

        // The presenter needs a FragmentActivity, which is a LifecycleOwner, so it can watch pause
        // and destroy; if none is found there is no presenter and the mic button gets no click
        // handler.
        Activity hostActivity = ActivityUtils.getActivity(context);
        if (hostActivity instanceof FragmentActivity) {
            presenter = new SpeechPresenter((FragmentActivity) hostActivity, this);
        }
    }

    @Override
    public void updateVolume(float value) {
        soundWave.setVolume(value);
    }

    @Override
    public void onSpeechText(String word) {
        // Text that arrives while no listener is set is dropped.
        if (speechListener != null) {
            speechListener.onSpeechResult(word);
        }
    }

    @Override
    public void setRecording(boolean isRecording) {
        // The button image, the status text and the wave visibility all follow this one flag; when
        // idle the wave is GONE and takes no space.
        speechButton.setImageResource(isRecording ? R.drawable.question_speech_input_finish : R.drawable.question_speech_input_start);
        statusText.setText(isRecording ? "语音输入中" : "点击按钮，输入语音");
        soundWave.setVisibility(isRecording ? View.VISIBLE : View.GONE);    // 隐藏音场动画
    }

    /**
     * The presenter attaches its click handler to the view returned here, so this button starts
     * and stops recording.
     */
    @Override
    public View getPlayView() {
        return speechButton;
    }


    public SpeechInputView(Context context) {
        super(context);
    }

    public SpeechInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeechInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpeechListener(SpeechResultListener speechListener) {
        this.speechListener = speechListener;
    }

    /**
     * Only puts the view back to idle; the recognizer is not told to stop.
     */
    public void stopSpeech() {
        if (presenter != null) {
            presenter.resetView();
        }
    }

    /**
     * Unlike stopSpeech, this stops the recognizer as well as resetting the view.
     */
    public void pauseSpeech() {
        if (presenter != null) {
            presenter.stopRecording();
        }
    }


    public interface SpeechResultListener {
        void onSpeechResult(String word);
    }
}
