package unnamed;

import com.vallenix.android.home.ti.menu.CampItem;
import com.vallenix.android.home.ti.menu.LectureBrief;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Lists behind the question-bank home menu: the user's training camps and lectures of a course.
 */
public interface HomeApi {

    static HomeApi getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), HomeApi.class);
    }

    /**
     * The user's training camps of the course. Path guessed.
     */
    @GET("/android/{tiCourse}/v3/camps/mine")
    Observable<BaseRsp<List<CampItem>>> listCamps(@Path("tiCourse") String tiCourse);

    /**
     * The user's lectures of the given type in the course, from start. Path guessed.
     */
    @GET("/android/{tiCourse}/v3/my/lectures")
    Observable<BaseRsp<List<LectureBrief>>> listLectures(@Query("type") int type, @Query("start") int start,
                                                         @Path("tiCourse") String tiCourse);
}
