/*
 * Holds a paged list's state plus LiveData for a single fetched report, which the constructor
 * requests once for the given course and since-time. fetchData runs the request on the io
 * scheduler and sets no observeOn, so results arrive on that thread, which is why postValue is
 * used. Success posts the unwrapped data; failure posts null data and then the error. Each
 * subscription is kept in the shared CompositeDisposable, which onCleared clears. Paging keys
 * count loaded items: they start at 0 and advance by each page's size.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 分页数据源，下一页的 key 为已加载的条数；构造时会加载一份数据。
 */
public abstract class PagedDataSource extends PagingViewModel2<BaseData, Integer> {
    public long  sinceTime;
    public String cursor;
    /**
     * Returned unchanged by hasMore; nothing in this class sets it to false.
     */
    public boolean hasMore = true;
    public long courseId;
    public long lectureId;

    public MutableLiveData<Throwable> errorLiveData;

    public MutableLiveData<Boolean> loadingState;
    public MutableLiveData<BaseData> dataLiveData;

    public CompositeDisposable disposables;

    public PagedDataSource(long courseId,long lectureId,long sinceTime) {
        this.courseId=courseId;
        this.lectureId=lectureId;
        this.sinceTime=sinceTime;

        disposables = new CompositeDisposable();
        loadingState = new MutableLiveData<>();

        dataLiveData=new MutableLiveData<>();
        fetchData(sinceTime,dataLiveData);

        errorLiveData = new MutableLiveData<>();
    }

    public void fetchData(long sinceTime,@NonNull MutableLiveData<BaseData> dataLiveData) {
        Disposable disposable= ShareUrls.getShareConfig().getTaskDailyReport(sinceTime,courseId)
                .map(BaseRsp::getDataWhenSuccess)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        dataLiveData::postValue,
                        (Throwable throwable) -> onFetchError(dataLiveData, throwable)
                );
        disposables.add(disposable);
    }


    private void onFetchError(MutableLiveData<BaseData> dataLiveData, Throwable throwable) throws Exception {
        // Clears the data value before posting the error, so both LiveData reflect the failed
        // request.
        dataLiveData.postValue(null);
        errorLiveData.postValue(throwable);
    }


    @Override
    public void onCleared() {
        disposables.clear();
    }

    @Override
    public boolean hasMore(List<BaseData> list, List<BaseData> oldList, int newDataCount) {
        return hasMore;
    }


    public MutableLiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }


    @Override
    public Integer getInitialKey() {
        return 0;
    }


    @Override
    public Integer getNextKey(Integer key, List<BaseData> list) {
        // The key after a page is the running item count, e.g. key 20 with a 10-item page gives
        // 30; a null page leaves the key unchanged.
        return key + (list == null ? 0 : list.size());
    }



    public MutableLiveData<BaseData> getDataLiveData() {
        return dataLiveData;
    }


    public String getCursor() {
        return cursor;
    }
}
