package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;

/**
 * A paged list's requests: one page of pageSize items from pageKey on. isLoadEnabled false stops
 * paging after the first page.
 */
public interface PagedDataSource2<T> {

    Observable<BaseRsp<List<T>>> createRequest(int pageKey, int pageSize);

    default boolean isLoadEnabled() {
        return true;
    }
}
