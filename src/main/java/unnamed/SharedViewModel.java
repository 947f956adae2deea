package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State the moment home's feed tabs share through their activity: whether pull-to-refresh may
 * start, and whether the exam-experience tabs are being sorted.
 */
public class SharedViewModel extends ViewModel {
    public final MutableLiveData<Boolean> refreshEnabled = new MutableLiveData<>(true);
    public boolean sortEnabled;

    public LiveData<Boolean> getRefreshEnabled() {
        return refreshEnabled;
    }

    public boolean isSortEnabled() {
        return sortEnabled;
    }
}
