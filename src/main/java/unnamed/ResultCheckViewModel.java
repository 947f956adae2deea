/*
 * Fetches a Boolean once through isSpecialTikuUser and caches it for the ViewModel's lifetime.
 * requestResult posts the cached value if there is one, does nothing while a request is running,
 * and otherwise subscribes. The response handler stores the data only when the code is 1 and posts
 * it to resultLiveData. requestParam should be set before the first request.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import lombok.Getter;
import lombok.Setter;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;

public class ResultCheckViewModel extends ViewModel {
    public Disposable disposable;
    @Getter
    public Boolean result;
    @Getter
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    @Setter
    public String requestParam;

    private void onResponse(BaseRsp rsp) throws Exception {
        disposable = null;
        // A code other than 1 leaves result null, so the next requestResult call sends a new
        // request.
        if (rsp.getCode() != 1) return;

        result = (Boolean) rsp.getData();
        resultLiveData.postValue(result);
    }

    private void onError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Clearing the disposable lets the next requestResult call retry.
        disposable = null;
    }

    public synchronized void requestResult() {
        if (result != null) {
            resultLiveData.postValue(result);
            return;
        }
        // A non-null disposable marks a request in flight; repeated calls are dropped, not queued.
        if (disposable != null) return;
        disposable = ApiClient.getDefault()
                .getService(FileCacheUtils.rootDirName(), TikuApi3.class)
                .isSpecialTikuUser(requestParam)
                .subscribe(it -> onResponse(it),
                        it -> onError(it));
    }

    @Override
    protected synchronized void onCleared() {
        // Disposing cancels the subscription so neither callback runs after the ViewModel is
        // cleared.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onCleared();
    }
}
