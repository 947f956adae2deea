package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

/**
 * Both calls answer with a BaseRsp carrying a Boolean; reportDevice sends the push switch state as
 * an int, not a boolean.
 */
public interface PushApi {
    @ApiHeaders
    @e0c("devices/report")
    Observable<BaseRsp<Boolean>> reportDevice(
            @av5("device_id") String deviceId,
            @av5("push_plat") int platId,
            @av5("plat_token") String platToken,
            @av5("switch") int button,
            @rfd("android_id") String androidId,
            @rfd("oa_id") String openId,
            @rfd("brand") String brand,
            @rfd("ua") String phoneType
    );

    @ApiHeaders
    @e0c("push/click")
    Observable<BaseRsp<Boolean>> pushClick(
            @av5("user_id") long userId,
            @av5("push_id") String pushId
    );
}
