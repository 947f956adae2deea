/*
 * Declares four Retrofit GET endpoints, each returning an RxJava Observable of a BaseRsp. Two take
 * a course id and lesson type as query parameters, and two put one lecture id into the path.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.module.vip.course.data.MemberLecture;
import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel;
import com.vallenix.android.module.vip.course.data.MemberLectureTab;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;

public interface MemberLectureApi {
    /**
     * Built once when the interface is initialized from the host, then the debug or release path
     * chosen by the dev-server flag, then /android/, the API version and a trailing slash.
     */
    String BASE_URL = new StringBuilder()
            .append(ApiHostProvider.getHost())
            .append(FbAppConfig.getInstance().isDevServer() ? ServerUrls.keDebugHost : ServerUrls.keHost)
            .append("/android/")
            .append(ServerUrls.getApiVersion())
            .append("/")
            .toString();

    @GET("member_lectures/cat_labels")
    Observable<BaseRsp<List<MemberLectureTab>>> getCatLabels(@Query("course_id") int courseId, @Query("lesson_type") int lessonType);

    @GET("member_lectures")
    Observable<BaseRsp<MemberLecture>> getLecture(@Query("course_id") int courseId, @Query("label_id") int labelId, @Query("lesson_type") int lessonType);

    /**
     * start and len select a slice of the episodes, and filtrateValues goes out as one query
     * string.
     */
    @GET("member_lectures/{id}/episodes")
    Observable<BaseRsp<List<MemberEpisode>>> getEpisodes(@Path("id") int id, @Query("filtrate_values") String filtrateValues, @Query("start") int start, @Query("len") int len);

    @GET("member_lectures/{id}/filtrate_labels")
    Observable<BaseRsp<List<MemberLectureFilterLabel>>> getFiltrateLabels(@Path("id") int id);
}
