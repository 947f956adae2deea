/*
 * Retrofit service for the morning-reading article play list, delivered as an RxJava Observable.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.business.moment.bean.ArticlePlayListBean;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MorningReadingApi {

    static MorningReadingApi getInstance() {
        // Obtained from the default service provider with the API base URL plus "/primelecture/",
        // against which the relative GET path is resolved.
        return ServiceProvider.getDefault().getService(ServerUrls.getApiBaseUrl() + "/primelecture/", MorningReadingApi.class);
    }

    @GET("android/user_prime_lectures/morning_reading/list")
    Observable <BaseRsp <ArticlePlayListBean>> fetchMorningReadingList(
            @Query("range") int range,
            @Query("article_id") long articleId,
            @Query("refresh_type") int refreshType,
            @Query("user_lecture_id") long userLectureId
    );
}
