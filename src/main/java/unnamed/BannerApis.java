package unnamed;

import com.vallenix.android.home.banner.BannerData;
import com.vallenix.android.retrofit.data.TiRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The question-bank home banners, served under the ti base URL. */
public interface BannerApis {

    static BannerApis get() {
        return ServiceProvider.getInstance(0).getService(ApiUrls.getBaseUrlWithPort(), BannerApis.class);
    }

    /**
     * The banners of the course's home for a picture of the given size in pixels. Path guessed.
     */
    @GET("/android/{tiCourse}/banners")
    Observable<TiRsp<BannerData>> getBanner(@Path("tiCourse") String tiCourse, @Query("quizId") int quizId,
                                            @Query("width") int width, @Query("height") int height);
}
