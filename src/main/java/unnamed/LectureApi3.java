/*
 * Retrofit service for system lectures: every call puts the course segment into an
 * android/{tiCourse}/lecture/ path and wraps the result in BaseRsp inside an RxJava Observable.
 * Episode lookups add lectureId, type and category as query parameters.
 */
package unnamed;

import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureCategory;
import com.vallenix.android.module.yingyu.ke.syslecture.data.LectureEpisodes;
import com.vallenix.android.module.yingyu.ke.syslecture.data.SystemLecture;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;

public interface LectureApi3 {

    /*
    获取系统课
     */
    @GET("android/{tiCourse}/lecture/top")
    Observable<BaseRsp<SystemLecture>> getTop(@Path("tiCourse") String tiCourse);


    /*
    获取课程分类列表
     */
    @GET("android/{tiCourse}/lecture/categories")
    Observable<BaseRsp<List<LectureCategory>>> getCategories(@Path("tiCourse") String tiCourse);

    /*
    获取课程的课节
     */
    @GET("android/{tiCourse}/lecture/episodes")
    Observable<BaseRsp<LectureEpisodes>> getEpisodes(@Path("tiCourse") String tiCourse,
                                                      @Query("lectureId") long lectureId,
                                                      @Query("type") int type,
                                                      @Query("category") int category);


    /**
     * Unlike getEpisodes, takes only lectureId as a query parameter and yields the comments as
     * plain strings.
     */
    @GET("android/{tiCourse}/lecture/comments")
    Observable<BaseRsp<List<String>>> getComments(@Path("tiCourse") String tiCourse,
                                                   @Query("lectureId") long lectureId);
}
