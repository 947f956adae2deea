/*
 * Retrofit service returning RxJava Observables. One GET goes to a fixed stroke path with episode,
 * page and business query parameters. The other fetches a JSON list from any URL given at call
 * time.
 */
package unnamed;

import com.vallenix.android.business.ke.data.StrokeDataUrl;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import org.json.JSONObject;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface StrokeApi {
    @GET("/android/stroke/dataurl")
    Observable<BaseRsp<StrokeDataUrl>> getStrokeDataUrl(@Query("episodeId") long episodeId, @Query("pageNum") int pageNum, @Query("biz_id") String bizId, @Query("biz_type") int bizType);

    @GET
    Observable<BaseRsp<List<JSONObject>>> getJsonByUrl(@Url String url);
}
