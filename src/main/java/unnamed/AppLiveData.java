package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose update may be called from any thread: on the main thread the value is
 * set at once, elsewhere it is posted.
 */
public class AppLiveData<T> extends MutableLiveData<T> {

    public void update(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /** The value held now (null before the first update). */
    public T currentValue() {
        return getValue();
    }
}
