package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Loading flag for observers; it holds no value until one is set.
 */
public class LoadingViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
}
