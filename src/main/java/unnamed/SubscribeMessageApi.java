package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface SubscribeMessageApi {

    @ApiPath("android/subscribe/message")
    Observable<BaseRsp> subscribeMessage(
            @ApiParam("o_id") String id,
            @ApiParam("scene") String scene,
            @ApiParam("reserved") String reserved,
            @ApiParam("source") String source
    );
}
