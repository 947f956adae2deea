package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class LiveDataViewModel extends ViewModel {
    /**
     * getLiveData returns this same instance, typed as LiveData.
     */
    public final MutableLiveData2<String> liveData=new MutableLiveData2<>();

    public LiveData<String> getLiveData() {
        return liveData;
    }
}
