/*
 * NoticeApi whose fetchStatus ignores the sent time and immediately emits a single
 * default-constructed BaseRsp.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public class StubStatusRepository implements NoticeApi {
    @Override
    public Observable<BaseRsp<Boolean>> fetchStatus(long sentTime) {
        BaseRsp<Boolean> baseRsp = new BaseRsp<>();
        return Observable.just(baseRsp);
    }
}
