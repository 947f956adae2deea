package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.moment.bean.ArticlePlayListBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.GET;

public interface MorningReadingApi {

    /**
     * GET request. Each argument is sent as the query parameter named in its annotation, and the
     * play list comes back wrapped in BaseRsp.
     */
    @GET("android/user_prime_lectures/morning_reading/list")
    Observable <BaseRsp <ArticlePlayListBean>> fetchMorningReadingList(
            @RequestParam("range") int range,
            @RequestParam("article_id") long articleId,
            @RequestParam("refresh_type") int refreshType,
            @RequestParam("user_lecture_id") long userLectureId
    );
}
