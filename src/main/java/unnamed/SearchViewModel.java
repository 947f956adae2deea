package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The search screen's shared state: the course set whose search statuses have been loaded, posted
 * by the activity and observed by its tabs.
 */
public class SearchViewModel extends ViewModel {

    private final MutableLiveData<String> courseSetState = new MutableLiveData<>();

    public MutableLiveData<String> getCourseSetState() {
        return courseSetState;
    }
}
