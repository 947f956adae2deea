package unnamed;

import com.vallenix.android.module.jidiban.ask.data.OfflineAskAddItemModel;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskCommentModel;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskCreateModel;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskDetail;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskListItem;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskSummary;
import com.vallenix.android.module.jidiban.ask.data.UploadSign;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The offline class's ask service (questions to the teacher of an offline prime lecture), on the
 * primelecture base URL.
 */
public interface OfflineAskApi {

    static OfflineAskApi getInstance() {
        return ServiceProvider.getDefault().getService(ShareUrls.getPrimelectureBaseUrl(), OfflineAskApi.class);
    }

    /** Ask counts and service state of the lecture. path guessed */
    @GET("android/offline_asks/summary")
    Observable<BaseRsp<OfflineAskSummary>> getSummary(@Query("user_prime_lecture_id") long userPrimeLectureId);

    /** One ask with its items. path guessed */
    @GET("android/offline_asks/detail")
    Observable<BaseRsp<OfflineAskDetail>> getDetail(@Query("ask_id") long askId);

    /** Asks of the lecture, answered or not, len from start. path guessed */
    @GET("android/offline_asks/list")
    Observable<BaseRsp<List<OfflineAskListItem>>> getItemList(@Query("user_prime_lecture_id") long userPrimeLectureId,
                                                              @Query("answered") boolean answered,
                                                              @Query("start") int start,
                                                              @Query("len") int len);

    /** A follow-up question on an ask. path guessed */
    @POST("android/offline_asks/items/add")
    Observable<BaseRsp<Boolean>> addAppendQuestion(@Body OfflineAskAddItemModel model);

    /** The user's rating of an answered ask. path guessed */
    @POST("android/offline_asks/comment")
    Observable<BaseRsp<Boolean>> addComment(@Body OfflineAskCommentModel model);

    /** Creates an empty ask on a question of the lecture; its items are added after. path guessed */
    @POST("android/offline_asks/create")
    Observable<BaseRsp<OfflineAskDetail>> createAsk(@Body OfflineAskCreateModel model);

    /** One upload sign (resource id and upload url) per image of the ask. path guessed */
    @GET("android/offline_asks/upload_signs")
    Observable<BaseRsp<List<UploadSign>>> getUploadSigns(@Query("ask_id") long askId, @Query("count") int count);

    /** Puts the file to a signed upload url. */
    @PUT
    Observable<Response<ResponseBody>> upload(@Url String uploadUrl, @Body RequestBody body);
}
