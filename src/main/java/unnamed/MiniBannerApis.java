package unnamed;

import com.vallenix.android.home.ti.banner.HomeMiniBannerData;
import com.vallenix.android.retrofit.data.TiRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The small banners under the question-bank home menu, served under the ti base URL. */
public interface MiniBannerApis {

    static MiniBannerApis get() {
        return ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(), MiniBannerApis.class);
    }

    /**
     * The course's small banners. Path guessed.
     */
    @GET("/android/{tiCourse}/mini_banners")
    Observable<TiRsp<HomeMiniBannerData>> getMiniBanner(@Path("tiCourse") String tiCourse, @Query("quizId") int quizId);
}
