package unnamed;

import com.vallenix.android.module.notification_center.detail.NoticeDetail;
import com.vallenix.android.module.notification_center.list.DayNotice;
import com.vallenix.android.module.notification_center.list.Notice;
import com.vallenix.android.module.notification_center.list.NoticeCat;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import okhttp3.ResponseBody;

/**
 * Every call returns an Observable. Ids go into the path, and other inputs go into query
 * parameters.
 */
public interface NoticeApi2 {

    /** The notice service lives under the ke host's "/im/android/", beside the service-account entries. */
    static NoticeApi2 create() {
        return ServiceProvider.getDefault().getService(ServerUrls.getSchemeHost() + "/im/android/", NoticeApi2.class);
    }
    @GET("notices/{id}/detail")
    Observable<BaseRsp<NoticeDetail>> getNoticeDetail(@Path("id") long id);

    @POST("notices/{id}/read")
    Observable<BaseRsp<Boolean>> markNoticeRead(@Path("id") long id);

    /**
     * Unlike most calls, the result is DayNotice directly rather than wrapped in BaseRsp. Filter
     * and paging values go in the map.
     */
    @GET("notices")
    Observable<DayNotice<List<Notice>>> getNotices(@QueryMap Map<String, Object> params);

    @GET("notices/cats")
    Observable<BaseRsp<List<NoticeCat>>> getNoticeCats(@Query("location") int location);

    @GET("notices/{id}/get_attachment_download_url")
    Observable<BaseRsp<String>> getAttachmentDownloadUrl(@Path("id") long id, @Query("resource_id") String resourceId);

    @GET("notices/un_read_count")
    Observable<BaseRsp<Integer>> getUnreadCount(@Query("location") int location, @Query("location_id") String locationId);

    /**
     * The query values is_top=true, next_id=0 and len=1 are fixed in the path. Only location and
     * location_id come from the arguments.
     */
    @GET("notices?is_top=true&next_id=0&len=1")
    Observable<DayNotice<List<Notice>>> getTopNotices(@Query("location") int location, @Query("location_id") String locationId);

    @POST("notices/{id}/feedback")
    Observable<BaseRsp<Boolean>> submitNoticeFeedback(@Path("id") long id);

    /**
     * Same fixed paging as getTopNotices, but with is_top=false.
     */
    @GET("notices?is_top=false&next_id=0&len=1")
    Observable<DayNotice<List<Notice>>> getUnpinnedNotices(@Query("location") int location, @Query("location_id") String locationId);

    /** Path guessed beside feedback: the code names no forward request. */
    @POST("notices/{id}/forward")
    Observable<BaseRsp<Boolean>> forwardNotice(@Path("id") long id);

    /** The file at a download url (one from getAttachmentDownloadUrl). */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
