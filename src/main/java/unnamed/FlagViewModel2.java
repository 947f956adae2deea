package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * An activity-wide click flag: a page sets it when its entry is tapped and the tabs that show a
 * "new" tip for that page observe clicked() to hide it.
 */
public class FlagViewModel2 extends ViewModel {

    private final AppLiveData<Boolean> clicked = new AppLiveData<>();

    public LiveData<Boolean> clicked() {
        return clicked;
    }

    public boolean getFlag() {
        return Boolean.TRUE.equals(clicked.getValue());
    }

    public void setFlag(boolean flag) {
        clicked.update(flag);
    }
}
