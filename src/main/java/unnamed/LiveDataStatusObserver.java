package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Posts a request's course to a live data as ResourceStatus: loading on subscribe, success with
 * each item, failure with the error.
 */
public class LiveDataStatusObserver<T> implements Observer<T> {

    private final MutableLiveData<ResourceStatus<T>> liveData;

    public LiveDataStatusObserver(MutableLiveData<ResourceStatus<T>> liveData) {
        this.liveData = liveData;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSubscribe(Disposable d) {
        liveData.postValue((ResourceStatus<T>) ResourceStatus.LOADING);
    }

    @Override
    public void onNext(T t) {
        liveData.postValue(new ResourceStatus<>(ResourceStatus.STATUS_SUCCESS, null, t));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable e) {
        liveData.postValue(new ResourceStatus(ResourceStatus.STATUS_FAILED, e.getMessage(), e));
    }

    @Override
    public void onComplete() {
    }
}
