/*
 * Retrofit endpoints for push, each emitting a wrapped Boolean. reportDevice posts the device id,
 * push-platform token and switch state as form fields and sends device details as query
 * parameters. pushClick reports a push click for a user.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.Query;

public interface PushApi {
    @FormUrlEncoded
    @POST("devices/report")
    Observable<BaseRsp<Boolean>> reportDevice(
            @Field("device_id") String deviceId,
            @Field("push_plat") int platId,
            @Field("plat_token") String platToken,
            @Field("switch") int button,
            @Query("android_id") String androidId,
            @Query("oa_id") String openId,
            @Query("brand") String brand,
            @Query("ua") String phoneType
    );

    @FormUrlEncoded
    @POST("push/click")
    Observable<BaseRsp<Boolean>> pushClick(
            @Field("user_id") long userId,
            @Field("push_id") String pushId
    );
}
