/*
 * Retrofit declarations for the interest endpoints: one GET that fetches UserInfo, and three POSTs
 * that each send a single int as a query parameter. Each call returns an RxJava Observable of a
 * BaseRsp, and the paths resolve against the Retrofit base URL.
 */
package unnamed;

import com.vallenix.android.business.cet.common.exercise.account.data.UserInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InterestApi {

    @GET("interest/user_personal_data")
    Observable<BaseRsp<UserInfo>> getUserInfo();

    @POST("interest/update_cet_date")
    Observable<BaseRsp<Object>> updateCetDate(@Query("cetDate") int date);

    @POST("interest/update_college")
    Observable<BaseRsp<Boolean>> updateCollege(@Query("collegeId") int collegeId);

    @POST("interest/update_course")
    Observable<BaseRsp<Object>> updateCourse(@Query("courseId") int courseId);
}
