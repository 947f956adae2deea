package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

public interface SubscribeMessageApi {

    @ApiPath("android/subscribe/message")
    Observable3<BaseRsp> subscribeMessage(
            @ApiParam("o_id") String id,
            @ApiParam("scene") String scene,
            @ApiParam("reserved") String reserved,
            @ApiParam("source") String source
    );
}
