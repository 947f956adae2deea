/*
 * Retrofit endpoint that fetches group QR code info with a GET request carrying courseId,
 * contentType and contentId as query parameters, emitted as an RxJava Observable of the wrapped
 * response.
 */
package unnamed;

import com.vallenix.android.ke.data.WechatQrInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WechatQrApi {
    /**
     * 根据 courseId 和 contentType 和 contentId 获取对应的微信二维码
     */
    @GET("/android/v1/groupQr/info")
    Observable<BaseRsp<WechatQrInfo>> getGroupQrInfo(
            @Query("courseId") int courseId,
            @Query("contentType") int contentType,
            @Query("contentId") long contentId
    );

}
