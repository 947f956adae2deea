/*
 * Retrofit call that posts an app event form, with the event type as a URL query and both ids as
 * form fields, and emits a wrapped Boolean response.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Query;

public interface AppEventApi {

    @FormUrlEncoded
    @POST("app_events/add")
    Observable<BaseRsp<Boolean>> addAppEvent(@Query("event_type") int eventType, @Field("android_id") String androidId, @Field("oa_id") String oaId);

}
