package unnamed;

import android.view.View;

/**
 * The view side of speech input that SpeechPresenter drives: the record button it listens on, the
 * recording state, the input volume and the recognised text.
 */
public interface SpeechView {

    View getPlayView();

    void setRecording(boolean isRecording);

    void updateVolume(float value);

    void onSpeechText(String word);
}
