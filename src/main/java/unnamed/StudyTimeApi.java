/*
 * Retrofit endpoint that POSTs a study-time update, sending type and time as URL query parameters.
 */
package unnamed;

import retrofit2.http.Query;
import retrofit2.http.POST;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;

public interface StudyTimeApi {

    @POST("appSign/updateStudyTime")
    Observable<BaseRsp<Object>> updateStudyTime(
            @Query("type") int type,
            @Query("time") long time);
}
