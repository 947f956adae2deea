// Stands in for androidx.databinding.Observable of the data binding runtime (androidx.databinding:databinding-runtime/-common/-adapters, not
// served at 4.2.2/7.1.3).
package androidx.databinding;

/** An object whose properties tell listeners when they change. */
public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
