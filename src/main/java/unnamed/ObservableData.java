package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The view models' observable value: a MutableLiveData whose setValue may be called from any
 * thread (the e-book notes are loaded and set on an io thread); off the main thread the value is
 * posted.
 */
public class ObservableData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
