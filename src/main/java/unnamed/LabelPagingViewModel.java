/*
 * Loads all labels as a single page. The key starts at 0 and would go up by one, but hasMore is
 * always false, so loadPage runs for the first key only. The source is the given list when one was
 * passed, else a server fetch by course and filter. It is subscribed on the io scheduler, with
 * results delivered on the main thread.
 */
package unnamed;

import com.vallenix.android.business.tiku.common.paper.data.Label;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The paper labels of a course as one page: the labels given (a label's children), or else the
 * course's label tree from the server.
 */
public class LabelPagingViewModel extends PagingViewModel2<Label, Integer> {
    public final String tiCourse;
    public final String filter;
    /**
     * Null selects the server fetch; an empty list still counts as given and yields an empty page.
     */
    public final List<Label> labels;

    public LabelPagingViewModel(String tiCourse, String filter) {
        this(tiCourse, filter, null);
    }

    public LabelPagingViewModel(String tiCourse, String filter, List<Label> labels) {
        this.tiCourse = tiCourse;
        this.filter = filter;
        this.labels = labels;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer currentKey, List<Label> currentData) {
        return currentKey + 1;
    }

    @Override
    public boolean hasMore(List<Label> currentList, List<Label> newItems, int pageSize) {
        // All labels come in the first page.
        return false;
    }

    @Override
    public void loadPage(Integer key, int pageSize, DataCallback<Label> callback) {
        Observable<List<Label>> source = labels != null
                ? Observable.just(labels)
                : PaperApi.getInstance().fetchLabels(tiCourse, filter);
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneTimeErrorObserver<List<Label>>() {
                    @Override
                    public void onNext(List<Label> list) {
                        // In both onNext and onError, the observer's own handling runs before the
                        // paging callback hears of the result.
                        super.onNext(list);
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        callback.onFailure(throwable);
                    }
                });
    }
}
