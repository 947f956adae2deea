package unnamed;

import com.vallenix.android.module.vip.article.data.ArticleTimeLine;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The years and months that hold articles of a display location, on the hera host.
 */
public interface ArticleTimeLineApi {

    static ArticleTimeLineApi getInstance() {
        return ServiceProvider.getDefault().getService(ApiHosts.heraHost, ArticleTimeLineApi.class);
    }

    /** Path guessed. */
    @GET("/android/article/timelines")
    Observable<BaseRsp<List<ArticleTimeLine>>> getTimeLines(@Query("displayLoc") int displayLoc);
}
