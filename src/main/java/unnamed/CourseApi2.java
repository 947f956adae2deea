package unnamed;

import com.vallenix.android.business.cet.common.ke.data.RemindInstantData;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

/**
 * Both requests take no arguments and return their list wrapped in BaseRsp.
 */
public interface CourseApi2 {
    @sg6("/android/v3/courses/my")
    kib<BaseRsp<List<LectureCourse>>> getMyCourses();

    @sg6("/android/v3/remind/instant")
    kib<BaseRsp<List<RemindInstantData>>> getInstantRemind();
}
