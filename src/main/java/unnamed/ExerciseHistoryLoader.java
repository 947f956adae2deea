/*
 * Pages through exercise history for one type and subject using a server cursor, where -1 means no
 * more pages. requestPage fetches a page; if the page has no items but the cursor has more, it
 * fetches again from that cursor. requestExercises then stores the returned cursor in the field
 * and yields the items. The paging base class reads that field afterwards through hasMore and
 * getNextKey, so both depend on the previous loadPage having finished.
 */
package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.ti.exercise.history.ExerciseHistoryPage;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class ExerciseHistoryLoader extends PagingViewModel2<Exercise, Long> {
    public DataCallback<Exercise> callback;
    /**
     * Next page cursor, written by updateCursor when a response arrives. The value -1 means the
     * end was reached or the page was null.
     */
    public long cursor;
    public String type;
    public int subjectId;

    public ExerciseHistoryLoader(String type, int subjectId) {
        super(30);
        this.type = type;
        this.subjectId = subjectId;
    }

    /**
     * Skips pages without data by requesting the next page while the cursor has more.
     */
    private ObservableSource<ExerciseHistoryPage> loadPage(String type, int subjectId, int limit, ExerciseHistoryPage page) throws Exception {
        // The page is returned as-is when it is null, has items, or its cursor is -1. Only an
        // empty page whose cursor has more leads to a further request.
        if (page == null || !CollectionUtils2.isEmpty(page.getDatas()) || !hasMore(page.getCursor())) {
            return Observable.just(page);
        }
        // Example: an empty page with cursor 40 triggers a request from 40, and this repeats until
        // a page has items or the cursor becomes -1.
        return requestPage(type, subjectId, page.getCursor(), limit);
    }

    private List<Exercise> updateCursor(ExerciseHistoryPage page) throws Exception {
        if (page != null) {
            cursor = page.getCursor();
            return page.getDatas();
        } else {
            // A null page ends paging and yields an empty list.
            cursor = -1;
            return new ArrayList<>();
        }
    }

    public final Observable<ExerciseHistoryPage> requestPage(String type, int subjectId, long cursor, int limit) {
        return ServiceLocator.getApiService().listExerciseHistory(type, subjectId,
                cursor, limit)
                .flatMap(it -> loadPage(type, subjectId, limit, it));
    }

    public final Observable<List<Exercise>> requestExercises(String type, int subjectId, long cursor, int limit) {
        return requestPage(type, subjectId, cursor, limit)
                .map(this::updateCursor);
    }

    public final boolean hasMore(long cursor) {
        return cursor != -1;
    }

    @Override
    public void loadPage(Long cursor, int pageSize, DataCallback<Exercise> callback) {
        this.callback = callback;
        requestExercises(type, subjectId, cursor, pageSize)
                .subscribe(new PhoneTimeErrorObserver<List<Exercise>>() {
                    @Override
                    public void onNext(List<Exercise> list) {
                        super.onNext(list);
                        callback.onResult(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onFailure(e);
                    }
                });
    }

    @Override
    public boolean hasMore(List<Exercise> droppedItems, List<Exercise> items, int pageSize) {
        // The list arguments are ignored; the answer depends only on the stored cursor.
        return hasMore(cursor);
    }

    @Override
    public Long getInitialKey() {
        // The first request starts from cursor 0.
        return 0L;
    }

    @Override
    public Long getNextKey(Long startKey, List<Exercise> items) {
        // startKey is ignored and the cursor saved by the last response is returned.
        return cursor;
    }
}
