package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The search screen's shared state: the course set whose search statuses have been loaded, posted
 * by the activity and observed by its tabs; and whether a page's word lookup panel is showing.
 */
public class SearchViewModel extends ViewModel {

    private final MutableLiveData<String> courseSetState = new MutableLiveData<>();

    private final MutableLiveData<Boolean> searchWindowLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getCourseSetState() {
        return courseSetState;
    }

    /** True while the activity's word lookup panel is shown, false once it is closed. */
    public MutableLiveData<Boolean> getSearchWindowLiveData() {
        return searchWindowLiveData;
    }
}
