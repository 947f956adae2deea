/*
 * Retrofit service for one GET to android/subscribe/message with four string query parameters,
 * emitting BaseRsp through an RxJava Observable.
 */
package unnamed;

import retrofit2.http.Query;
import retrofit2.http.GET;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface SubscribeMessageApi {

    @GET("android/subscribe/message")
    Observable<BaseRsp> subscribeMessage(
            @Query("o_id") String id,
            @Query("scene") String scene,
            @Query("reserved") String reserved,
            @Query("source") String source
    );
}
