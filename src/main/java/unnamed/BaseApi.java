package unnamed;

import com.vallenix.android.module.vip.rights.data.TeacherEncourageInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The main app's service on the scheme host (ApiProvider.getApi()).
 */
public interface BaseApi {

    /** The teacher encourage activity: its member types, whether the user is a member, today's activity. */
    @GET("/android/v3/member_centers/teacher_encourage")
    Observable<BaseRsp<TeacherEncourageInfo>> getTeacherEncourageInfo(@Query("activityId") int activityId);
}
