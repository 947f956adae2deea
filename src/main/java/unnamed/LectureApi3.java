package unnamed;

import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureCategory;
import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureEpisodes;
import com.vallenix.android.module.yingyu.ke.syslecture.data.SystemLecture;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;

/**
 * Lecture endpoints, each scoped by the tiCourse path segment.
 */
public interface LectureApi3 {

    /*
    获取系统课
     */
    @GetRequest("android/{tiCourse}/lecture/top")
    Observable<BaseRsp<SystemLecture>> getTop(@PathParam("tiCourse") String tiCourse);


    /*
    获取课程分类列表
     */
    @GetRequest("android/{tiCourse}/lecture/categories")
    Observable<BaseRsp<List<LectureCategory>>> getCategories(@PathParam("tiCourse") String tiCourse);

    /*
    获取课程的课节
     */
    @GetRequest("android/{tiCourse}/lecture/episodes")
    Observable<BaseRsp<LectureEpisodes>> getEpisodes(@PathParam("tiCourse") String tiCourse,
                                                      @QueryParam("lectureId") long lectureId,
                                                      @QueryParam("type") int type,
                                                      @QueryParam("category") int category);


    /**
     * Comments for one lecture come back as plain strings.
     */
    @GetRequest("android/{tiCourse}/lecture/comments")
    Observable<BaseRsp<List<String>>> getComments(@PathParam("tiCourse") String tiCourse,
                                                   @QueryParam("lectureId") long lectureId);
}
