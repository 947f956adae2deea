/*
 * Holds LiveData for loading and empty flags, selected and unselected id lists, a delete request,
 * a count and a position. The delete request and position getters return their LiveData untouched,
 * so its value may still be null.
 */
package unnamed;

import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MyPositionViewModel extends ViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public MutableLiveData<List<Long>> selectedIds = new MutableLiveData<>();
    public MutableLiveData<List<Long>> unselectedIds = new MutableLiveData<>();
    public MutableLiveData<DeleteMyPositionRequest> deleteRequest = new MutableLiveData<>();
    /**
     * count has no getter and is used directly.
     */
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>();


    /**
     * When loading.getValue() is null, p(false) runs first, so the first read supplies a default; the
     * next three getters follow this pattern.
     */
    public MutableLiveData<Boolean> getLoading() {
        // LiveData.setValue must run on the main thread, so these four getters must be called
        // there too.
        if (loading.getValue() == null) {
            loading.setValue(false);
        }
        return loading;
    }

    public MutableLiveData<Boolean> getEmpty() {
        if (empty.getValue() == null) {
            empty.setValue(false);
        }
        return empty;
    }

    /**
     * Once set, the same list instance is returned; changing it in place does not notify
     * observers.
     */
    public MutableLiveData<List<Long>> getSelectedIds() {
        if (selectedIds.getValue() == null) {
            selectedIds.setValue(new ArrayList<>());
        }
        return selectedIds;
    }

    public MutableLiveData<List<Long>> getUnselectedIds() {
        if (unselectedIds.getValue() == null) {
            unselectedIds.setValue(new ArrayList<>());
        }
        return unselectedIds;
    }

    public MutableLiveData<DeleteMyPositionRequest> getDeleteRequest() {
        return deleteRequest;
    }

    public MutableLiveData<Integer> getPosition() {
        return position;
    }
}
