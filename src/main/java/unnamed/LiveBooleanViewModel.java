/*
 * Fetches one boolean check for a keyword and publishes it through resultLiveData, caching the
 * first successful answer. load() republishes the cache if there is one, does nothing while a
 * request is in flight, and otherwise starts a request. onCleared disposes any pending request.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.ViewModel;

public class LiveBooleanViewModel extends ViewModel {
    public Boolean cachedResult;
    public Disposable request;
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();
    public String keyword;

    public synchronized void load() {
        if (cachedResult != null) {
            resultLiveData.setValue(cachedResult);
            return;
        }

        if (request != null) {
            return;
        }
        // keyword is read here, so setKeyword must run before the first load. Once a result is
        // cached, later keyword changes are never sent.
        request = ServiceProvider.getDefault().getService(StoragePaths.getBasePath(), MomentApi.class)
            .check(keyword)
            .subscribe(rsp -> this.onResponse(rsp),
                       throwable -> this.onError(throwable));
    }

    private void onResponse(BaseRsp<Boolean> rsp) throws Exception {
        request = null;
        // Only code 1 counts as success. Any other code leaves the cache empty, so a later load()
        // asks again.
        if (rsp.getCode() != 1) {
            return;
        }
        cachedResult = rsp.getData();
        resultLiveData.setValue(cachedResult);
    }

    private void onError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Clearing request lets the next load() retry.
        request = null;
    }

    public Boolean getCachedResult() {
        return cachedResult;
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected synchronized void onCleared() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        super.onCleared();
    }
}
