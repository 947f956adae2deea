/*
 * Compound voice-input view: it inflates a button, a status label and a sound wave, then hands
 * itself to a SpeechPresenter as the VideoPlayerController that the presenter drives. The
 * presenter calls setPlaying to switch between the idle and recording looks. It calls setProgress
 * with each volume reading and setDataSource with each recognized result, which this view passes
 * on to its SpeechResultListener. The presenter is only created when the hosting activity is a
 * FragmentActivity; without one, the button does nothing and resetState and stopRecording do
 * nothing.
 */
package com.vallenix.android.split.question.common.view.speech;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.SoundWave;

import unnamed.ActivityUtils;
import unnamed.VideoPlayerController;

public class SpeechInputView extends FbLinearLayout implements VideoPlayerController {

    public interface SpeechResultListener {
        void onSpeechResult(String result);
    }

    public SpeechPresenter presenter;

    public ImageView playButton;
    public TextView statusText;
    public SoundWave soundWave;

    public SpeechResultListener speechListener;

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
        super.inflateLayout(context, inflater, attrs);

        inflater.inflate(R.layout.split_question_speech_input_view, this, true);

        playButton = findViewById(R.id.speech_input_btn);
        statusText = findViewById(R.id.speech_input_status);
        soundWave = findViewById(R.id.speech_input_wave);

        // The activity is resolved from the view's context because the presenter needs a lifecycle
        // owner and a context for the permission request; any other activity type leaves presenter
        // null.
        Activity activity = ActivityUtils.getActivity(context);
        if (activity instanceof FragmentActivity) {
            presenter = new SpeechPresenter((FragmentActivity) activity, this);
        }
    }

    public void setSpeechListener(SpeechResultListener speechListener) {
        this.speechListener = speechListener;
    }

    public void resetState(){
        if (presenter != null) {
            presenter.resetView();
        }
    }

    public void stopRecording(){
        if (presenter != null) {
            presenter.stopRecording();
        }
    }

    @Override
    public View getPlayView() {
        return playButton;
    }

    @Override
    public void setPlaying(boolean playing) {
        // One flag drives all three widgets so they always agree: finish icon, recording text and
        // visible wave while recording, and start icon, tap prompt and hidden wave otherwise.
        playButton.setImageResource(playing ? R.drawable.question_speech_input_finish : R.drawable.question_speech_input_start);
        statusText.setText(playing ? "语音输入中" : "点击按钮，输入语音");
        soundWave.setVisibility(playing? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgress(float progress) {
        // Each volume reading from the recognizer goes straight to the wave; no scaling is done
        // here.
        soundWave.updateVolume(progress);
    }

    @Override
    public void setDataSource(String source) {
        // This callback carries recognized text rather than a media source; a result that arrives
        // with no listener set is dropped.
        if (speechListener != null){
            speechListener.onSpeechResult(source);
        }
    }
}
