package unnamed;

import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The member daily drill (每日演练) of a tiku course on the scheme host: its sub quizzes and the
 * point and paper practice modules (CramActivity).
 */
public interface CramApi {

    static CramApi getInstance() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost(), CramApi.class);
    }

    /** The drill home for the quiz (id 0 before one is chosen). Path guessed. */
    @GET("/android/{tiCourse}/member/cram/home")
    Observable<BaseRsp<CramItemBean>> fetchHome(@Path("tiCourse") String tiCourse, @Query("quizId") long quizId);
}
