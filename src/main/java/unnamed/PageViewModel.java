package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The index of the page the host activity shows, shared by its pages (CheckSolutionFragment
 * compares it with its own position).
 */
public class PageViewModel extends ViewModel {

    public final MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();

    public LiveData<Integer> getIndexLiveData() {
        return indexLiveData;
    }
}
