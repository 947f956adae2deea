package unnamed;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The teacher who reviewed an answer, fetched as a blocking call (ApiService.getTeacher's path).
 */
public interface TeacherService {

    @GET("/android/v3/teachers/{teacherId}")
    Call<BaseRsp<Teacher>> getTeacher(@Path("teacherId") long teacherId);
}
