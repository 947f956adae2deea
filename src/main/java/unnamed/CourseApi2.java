/*
 * Retrofit service with two GET endpoints under /android/v3, returning LectureCourse lists and
 * RemindInstantData lists, each as an RxJava Observable of a BaseRsp wrapper.
 */
package unnamed;

import com.vallenix.android.business.cet.common.ke.data.RemindInstantData;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import retrofit2.http.GET;
import io.reactivex.Observable;

public interface CourseApi2 {
    @GET("/android/v3/courses/my")
    Observable<BaseRsp<List<LectureCourse>>> getMyCourses();

    @GET("/android/v3/remind/instant")
    Observable<BaseRsp<List<RemindInstantData>>> getInstantRemind();
}
