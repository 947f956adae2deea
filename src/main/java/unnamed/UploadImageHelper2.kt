/*
 * Gates and sends a background image upload. markUploadImageExtra sets an intent flag when the
 * gray switch is on. uploadBitmapIfNeeded later reads that flag and, with a live bitmap and a
 * network connection, runs compressAndUpload on the RxJava io scheduler. compressAndUpload shrinks
 * the bitmap, encodes it as JPEG, posts it as multipart form data through Retrofit and completes
 * the emitter. The observer does nothing with any outcome.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import com.blankj.utilcode.util.NetworkUtils
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.schedulers.Schedulers
import retrofit2.http.POST
import retrofit2.http.Body
import io.reactivex.disposables.Disposable as Disposable
import io.reactivex.Completable as CompletableTask
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableObserver
import okhttp3.ResponseBody
import retrofit2.Call

object UploadImageHelper2 {
    /**
     * Serves as both the gray-switch key and the intent extra name.
     */
    private const val KEY_CAN_UPLOAD_IMAGE = "upload_image_for_learning"

    @JvmStatic
    fun markUploadImageExtra(intent: Intent) {
        val canUploadImage = GrayRouter.isGrayEnabled(KEY_CAN_UPLOAD_IMAGE)
        if (canUploadImage) {
            intent.putExtra(KEY_CAN_UPLOAD_IMAGE, true)
        }
    }

    @JvmStatic
    fun uploadBitmapIfNeeded(bitmap: Bitmap?, intent: Intent?)
    {
        if(bitmap == null || bitmap.isRecycled){
            return
        }

        // The upload proceeds only if markUploadImageExtra set the extra on this intent earlier.
        if(intent == null || !intent.getBooleanExtra(KEY_CAN_UPLOAD_IMAGE, false)){
            return
        }

        if(!NetworkUtils.isConnected()){
            return
        }

        // The upload runs synchronously inside create on an io thread. Completable.create routes
        // exceptions thrown in its callback to onError, which does nothing.
        CompletableTask.create {
            compressAndUpload(bitmap, it)
        }.subscribeOn(Schedulers.io())
        .subscribe(object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

        })

    }

    fun compressAndUpload(bitmap: Bitmap, emitter: CompletableEmitter){
        // Size and pixel limits handed to BitmapUtils2.compressBitmap.
        val maxSize = 1024 * 1024L //1M
        val maxPixel = 1600

        val compressBitmap = BitmapUtils2.compressBitmap(bitmap, maxSize, maxPixel)

        val outputStream = ByteArrayOutputStream()
        compressBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val bytes = outputStream.toByteArray()
        val requestBody = bytes.toRequestBody("image/*".toMediaTypeOrNull(), 0, bytes.size)
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("coursePrefix", "xingce")
            .addFormDataPart("file", "image", requestBody)
            .build()

        val request = RetrofitServiceFactory.createService(
            ApiHosts.algoHost,
            ImageUploadApi::class.java
        ).storeOriginImage(multipartBody)
        // execute blocks the io thread until the server answers. The response is not inspected.
        request.execute()

        // Only the compressed bitmap is recycled here, after its bytes have been sent.
        compressBitmap.recycle()
        emitter.onComplete()
    }

    interface ImageUploadApi{
        @POST("/android/picSearch/storeOriginImg")
        fun storeOriginImage(@Body body: RequestBody): Call<ResponseBody>
    }
}
