package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

/**
 * Always emits one empty response, ignoring sentTime, without any request.
 */
public class StubStatusRepository implements NoticeApi {
    @Override
    public Observable3<BaseRsp<Boolean>> fetchStatus(long sentTime) {
        BaseRsp<Boolean> baseRsp = new BaseRsp<>();
        return Observable3.just(baseRsp);
    }
}
