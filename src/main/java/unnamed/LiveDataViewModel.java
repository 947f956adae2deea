package unnamed;

import androidx.lifecycle.LiveData;

public class LiveDataViewModel extends BaseViewModel {
    /**
     * getLiveData returns this same instance, typed as LiveData.
     */
    public final MutableLiveData2<String> liveData=new MutableLiveData2<>();

    public LiveData<String> getLiveData() {
        return liveData;
    }
}
