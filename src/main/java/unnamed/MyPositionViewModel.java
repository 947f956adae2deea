package unnamed;

import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest;

import java.util.ArrayList;
import java.util.List;

public class MyPositionViewModel extends BaseViewModel {
    public jwa<Boolean> loading = new jwa<>();
    public jwa<Boolean> empty = new jwa<>();
    public jwa<List<Long>> selectedIds = new jwa<>();
    public jwa<List<Long>> unselectedIds = new jwa<>();
    public jwa<DeleteMyPositionRequest> deleteRequest = new jwa<>();
    public jwa<Integer> count = new jwa<>();
    public jwa<Integer> position = new jwa<>();


    /**
     * When loading.e() is null, p(false) runs first, so the first read supplies a default; the
     * next three getters follow this pattern.
     */
    public jwa<Boolean> getLoading() {
        if (loading.e() == null) {
            loading.p(false);
        }
        return loading;
    }

    public jwa<Boolean> getEmpty() {
        if (empty.e() == null) {
            empty.p(false);
        }
        return empty;
    }

    /**
     * A new empty list goes in only when none is held; an existing list, even an empty one, is
     * kept.
     */
    public jwa<List<Long>> getSelectedIds() {
        if (selectedIds.e() == null) {
            selectedIds.p(new ArrayList<>());
        }
        return selectedIds;
    }

    public jwa<List<Long>> getUnselectedIds() {
        if (unselectedIds.e() == null) {
            unselectedIds.p(new ArrayList<>());
        }
        return unselectedIds;
    }

    /**
     * These return the holder with no default, so its value may still be null.
     */
    public jwa<DeleteMyPositionRequest> getDeleteRequest() {
        return deleteRequest;
    }

    public jwa<Integer> getPosition() {
        return position;
    }
}
