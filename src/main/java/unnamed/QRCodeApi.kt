package unnamed

import com.vallenix.android.module.video.live.common.components.qrcode.QRCodeInfo
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The tutor QR code popup of a live episode (room event 10), beside PkApi's tutor bind state.
 */
interface QRCodeApi {

    /**
     * The popup's QR code, its background picture and the add-tutor jump path (path guessed).
     */
    @GET("/android/v3/episode_activity/tutor_qr_code")
    fun getQRCodeInfo(@Query("episode_id") episodeId: Long): Observable<BaseRsp<QRCodeInfo>>

    companion object {
        @JvmStatic
        fun getInstance(): QRCodeApi =
            ServiceProvider.getInstance(0).getService(ServerUrls.getSchemeHost() + "/", QRCodeApi::class.java)
    }
}
