package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * 分页数据源，下一页的 key 为已加载的条数；构造时会加载一份数据。
 */
public abstract class PagedDataSource extends PagingViewModel2<BaseData, Integer> {
    public long  sinceTime;
    public String cursor;
    public boolean hasMore = true;
    public long courseId;
    public long lectureId;

    public jwa<Throwable> errorLiveData;

    public jwa<Boolean> loadingState;
    public jwa<BaseData> dataLiveData;

    public DisposableContainer disposables;

    public PagedDataSource(long courseId,long lectureId,long sinceTime) {
        this.courseId=courseId;
        this.lectureId=lectureId;
        this.sinceTime=sinceTime;

        disposables = new DisposableContainer();
        loadingState = new jwa<>();

        dataLiveData=new jwa<>();
        // Loads once during construction. The result, or null on failure, arrives in dataLiveData.
        fetchData(sinceTime,dataLiveData);

        errorLiveData = new jwa<>();
    }

    public void fetchData(long sinceTime,@NonNull jwa<BaseData> dataLiveData) {
        i24 disposable= ShareUrls.getShareConfig().loadData(sinceTime,courseId)
                .j(BaseRsp::getDataWhenSuccess)
                .q(Schedulers.io())
                .o(
                        dataLiveData::m,
                        (Throwable throwable) -> onFetchError(dataLiveData, throwable)
                );
        disposables.add(disposable);
    }


    /**
     * Data is set to null before the error is published, so data observers see the failure first.
     */
    private void onFetchError(jwa<BaseData> dataLiveData, Throwable throwable) throws Exception {
        dataLiveData.m(null);
        errorLiveData.m(throwable);
    }


    @Override
    public void onCleared() {
        // Drops every fetch subscription added in fetchData.
        disposables.clear();
    }

    @Override
    public boolean hasMore(List<BaseData> list, List<BaseData> oldList, int newDataCount) {
        // Ignores the lists and returns the flag, which starts true.
        return hasMore;
    }


    public jwa<Throwable> getErrorLiveData() {
        return errorLiveData;
    }


    @Override
    public Integer getInitialKey() {
        return 0;
    }


    @Override
    public Integer computeNextKey(Integer key, List<BaseData> list) {
        // The next key is the number of items loaded so far. Key 20 with 10 items gives 30; a null
        // list keeps the key.
        return key + (list == null ? 0 : list.size());
    }



    public jwa<BaseData> getDataLiveData() {
        return dataLiveData;
    }


    public String getCursor() {
        return cursor;
    }
}
