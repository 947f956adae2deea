/*
 * Retrofit declarations for the picSearch endpoints. search and feedback POST a prebuilt request
 * body, and searchStatus is a GET filtered by the courseSetPrefix query parameter. Each call
 * returns an RxJava Observable of the wrapped response.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ti.search.model.QuestionPage;
import com.vallenix.android.ti.search.model.QuestionRsp;
import com.vallenix.android.ti.search.model.SearchStatus;

import java.util.List;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Body;

public interface PicSearchApi {
    @POST("picSearch/search")
    Observable<QuestionRsp<QuestionPage>> search(@Body RequestBody requestBody);

    @POST("picSearch/feedback")
    Observable<BaseRsp> feedback(@Body RequestBody requestBody);

    @GET("picSearch/searchStatus")
    Observable<BaseRsp<List<SearchStatus>>> getSearchStatus(@Query("courseSetPrefix") String courseSetPrefix);
}
