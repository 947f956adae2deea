/*
 * Pages brief reports through a cursor-based API, starting from key 0. loadPage fetches on the IO
 * scheduler and reports to the callback on the main thread. Each mapped page writes its cursor
 * into a shared field, which hasMore and getNextKey then read, so their answers depend on the last
 * load having reached that step. A cursor of -1 means there are no further pages.
 */
package unnamed;

import com.vallenix.android.module.shenlun.exercise.history.api.ShenlunBriefReportsApi;
import com.vallenix.android.module.shenlun.exercise.history.data.ShenlunBriefReport;
import com.vallenix.android.retrofit.data.TiRsp;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShenlunBriefReportPager extends PagingViewModel2<ShenlunBriefReport, Integer> {

    public DataCallback<ShenlunBriefReport> dataCallback;
    public int type;
    public String key;
    public int cursor;

    public ShenlunBriefReportPager(String key, int type) {
        super(30);
        this.key = key;
        this.type = type;
    }

    // An empty page that still has a cursor is skipped by requesting the next one.
    private ObservableSource parsePageResponse(String key, int type, int size, TiRsp response) throws Exception {
        if (response == null || (!CollectionUtils2.isEmpty(((ShenlunBriefReportsApi.ApiResult) response.getData()).getDatas()))
                || !hasCursor(((ShenlunBriefReportsApi.ApiResult) response.getData()).getCursor())) {
            return Observable.just(((ShenlunBriefReportsApi.ApiResult) response.getData()));
        }
        return requestPage(key, type, ((ShenlunBriefReportsApi.ApiResult) response.getData()).getCursor(), size);
    }

    public final boolean hasCursor(int cursor) {
        return cursor != -1;
    }

    /**
     * Records the page's cursor for hasMore and getNextKey. A null result sets -1, which ends
     * paging, and yields an empty list.
     */
    private List<ShenlunBriefReport> extractDatas(ShenlunBriefReportsApi.ApiResult apiResult) throws Exception {
        if (apiResult != null) {
            cursor = apiResult.getCursor();
            return apiResult.getDatas();
        }
        cursor = -1;
        return new ArrayList<>();
    }

    public final Observable<ShenlunBriefReportsApi.ApiResult> requestPage(String key, int type, int cursor, int size) {
        // The API receives 2, the cursor, the size and the type, while key travels only into
        // parsePageResponse for the follow-up request.
        return BriefReportApiProvider.getApi()
                .fetchBriefReports(2, cursor, size, type)
                .flatMap(rsp -> parsePageResponse(key, type, size, rsp));
    }

    public final Observable<List<ShenlunBriefReport>> requestDatas(String key, int type, int cursor, int size) {
        return requestPage(key, type, cursor, size)
                .map(apiResult -> extractDatas(apiResult));
    }

    @Override
    public void loadPage(Integer cursor, int pageSize, final DataCallback<ShenlunBriefReport> dataCallback) {
        this.dataCallback = dataCallback;
        requestDatas(key, type, cursor, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<List<ShenlunBriefReport>>() {
                    @Override
                    public void onNext(List<ShenlunBriefReport> datas) {
                        super.onNext(datas);
                        dataCallback.onSuccess(datas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataCallback.onFail(e);
                    }
                });
    }

    @Override
    public boolean hasMore(List<ShenlunBriefReport> beforeList, List<ShenlunBriefReport> datas, int totalCount) {
        // Ignores its arguments and answers from the cursor stored by the most recent
        // extractDatas.
        return hasCursor(cursor);
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer key, List<ShenlunBriefReport> items) {
        // Returns the stored cursor instead of deriving one from key or items. For example, after
        // a page whose cursor is 60, the next loadPage is called with 60.
        return cursor;
    }
}
