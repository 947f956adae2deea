package unnamed;

import androidx.lifecycle.ViewModel;

public class VisibilityViewModel extends ViewModel {
    public final MutableLiveData2<Boolean> visibleLiveData = new MutableLiveData2<>();

    /**
     * Publishes true; nothing here ever publishes false.
     */
    public void markVisible() {
        visibleLiveData.publish(Boolean.TRUE);
    }
}
