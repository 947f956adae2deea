package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LiveDataViewModel extends ViewModel {
    /**
     * getLiveData returns this same instance, typed as LiveData.
     */
    public final MutableLiveData<String> liveData=new MutableLiveData<>();

    public LiveData<String> getLiveData() {
        return liveData;
    }
}
