/*
 * Holds a visibility flag as LiveData. markVisible uses setValue, so it must run on the main
 * thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VisibilityViewModel extends ViewModel {
    public final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>();

    public void markVisible() {
        visibleLiveData.setValue(Boolean.TRUE);
    }
}
