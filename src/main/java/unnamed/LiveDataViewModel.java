package unnamed;

public class LiveDataViewModel extends BaseViewModel {
    /**
     * getLiveData returns this same instance, typed as LiveData2.
     */
    public final MutableLiveData2<String> liveData=new MutableLiveData2<>();

    public LiveData2<String> getLiveData() {
        return liveData;
    }
}
