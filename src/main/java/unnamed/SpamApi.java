/*
 * Retrofit interface that fetches the report tags for a business type and reports one item with
 * chosen tags.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SpamApi {

    @GET("android/v3/spam/tags")
    Observable<BaseRsp<List<String>>> getSpamTags(@Query("biz_type") int bizType);

    /**
     * Every report field travels as a query parameter on this POST, and tags is one string, so any
     * list of tags has to be packed into it by the caller.
     */
    @POST("android/v3/spam/report")
    Observable<BaseRsp<Boolean>> reportSpam(@Query("biz_type") int bizType,
                                             @Query("biz_id") String bizId,
                                             @Query("tags") String tags);
}
