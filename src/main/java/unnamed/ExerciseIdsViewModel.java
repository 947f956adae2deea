/*
 * ViewModel holding a list of exercise ids; setIds pushes a new list through AppLiveData.update,
 * and observers read it via getIds.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import androidx.lifecycle.ViewModel;

public class ExerciseIdsViewModel extends ViewModel {
    public AppLiveData<List<Long>> ids = new AppLiveData<>();

    public LiveData<List<Long>> getIds() {
        return ids;
    }

    public void setIds(List<Long> i) {
        ids.update(i);
    }
}
