/*
 * Retrofit endpoint declarations, each returning an RxJava Observable of a BaseRsp wrapper: one
 * reads small-banner data and the other reports a banner click.
 */
package unnamed;

import com.vallenix.android.home.ti.banner.HomeMiniBannerData;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Path;

public interface BannerApi2 {

    /**
     * The course string is substituted into the relative path, so it fills the segment before
     * small_banner.
     */
    @GET("{tiCourse}/small_banner")
    Observable<BaseRsp<HomeMiniBannerData>> getSmallBanner(@Path("tiCourse") String course,
                                                            @Query("quiz") int isQuiz);

    @POST("small_banner_report")
    Observable<BaseRsp<String>> reportBannerClick(@Query("quiz") int isQuiz,
                                                   @Query("itemId") long itemId);
}
