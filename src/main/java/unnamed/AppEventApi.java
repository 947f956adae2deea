package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface AppEventApi {

    @ApiHeaders
    @e0c("app_events/add")
    Observable<BaseRsp<Boolean>> addAppEvent(@rfd("event_type") int eventType, @av5("android_id") String androidId, @av5("oa_id") String oaId);

}
