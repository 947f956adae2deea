package unnamed;

import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.vip.course.data.MemberEpisode;
import com.vallenix.android.module.vip.course.data.MemberLecture;
import com.vallenix.android.module.vip.course.data.MemberLectureFilterLabel;
import com.vallenix.android.module.vip.course.data.MemberLectureTab;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

public interface MemberLectureApi {
    /**
     * Built once when the interface is initialised, so the dev or production path is fixed then.
     * The trailing "/" lets the relative endpoint paths append directly.
     */
    String BASE_URL = new StringBuilder()
            .append(ApiHostProvider.getHost())
            .append(FbAppConfig.getInstance().isDevServer() ? ServerUrls.DEV_API_PATH : ServerUrls.API_PATH)
            .append("/android/")
            .append(ServerUrls.getApiVersion())
            .append("/")
            .toString();

    @HttpGet("member_lectures/cat_labels")
    Observable<BaseRsp<List<MemberLectureTab>>> getCatLabels(@QueryParam("course_id") int courseId, @QueryParam("lesson_type") int lessonType);

    @HttpGet("member_lectures")
    Observable<BaseRsp<MemberLecture>> getLecture(@QueryParam("course_id") int courseId, @QueryParam("label_id") int labelId, @QueryParam("lesson_type") int lessonType);

    /**
     * start and len page the episode list. filtrate_values narrows it.
     */
    @HttpGet("member_lectures/{id}/episodes")
    Observable<BaseRsp<List<MemberEpisode>>> getEpisodes(@PathParam("id") int id, @QueryParam("filtrate_values") String filtrateValues, @QueryParam("start") int start, @QueryParam("len") int len);

    @HttpGet("member_lectures/{id}/filtrate_labels")
    Observable<BaseRsp<List<MemberLectureFilterLabel>>> getFiltrateLabels(@PathParam("id") int id);
}
