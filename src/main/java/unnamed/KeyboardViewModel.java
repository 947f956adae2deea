package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The soft keyboard's height on an exercise page, in pixels, shared by the page and its question
 * fragments.
 */
public class KeyboardViewModel extends ViewModel {

    /** Heights at or below this (px) count as the keyboard being hidden. */
    public static final int KEYBOARD_SHOW_THRESHOLD = 100;

    public final MutableLiveData<Integer> keyboardHeight = new MutableLiveData<>();

    public void setKeyboardHeight(int height) {
        keyboardHeight.setValue(height);
    }

    public LiveData<Integer> getKeyboardHeightLiveData() {
        return keyboardHeight;
    }
}
