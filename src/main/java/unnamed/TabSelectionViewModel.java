package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by a tabbed activity and its pages: the activity sets the index of the page now shown,
 * each page observes it.
 */
public class TabSelectionViewModel extends ViewModel {

    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
}
