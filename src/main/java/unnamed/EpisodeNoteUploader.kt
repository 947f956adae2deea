/*
 * Uploads a bitmap as an episode note image. The Observable from uploadImage asks the API for an
 * upload target built from the prefix, episode id, business type and id. It then sends the bitmap
 * as JPEG to that target's URL and emits the target once before completing. Both network calls
 * block the subscribing thread.
 */
package unnamed

import android.graphics.Bitmap

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.OssUploader
import com.vallenix.android.business.ke.data.OssUserEpisodeNoteParams

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import io.reactivex.Observable as kib
import io.reactivex.ObservableEmitter as bjb

class EpisodeNoteUploader(
    private val kePrefix: String,
    private val episode: Episode,
    private val bizType: Int,
    private val bizId: String,
) {

    fun uploadImage(bitmap: Bitmap): kib<OssUploader> = kib.create { e ->
        uploadNote(bitmap, e)
    }

    private fun uploadNote(bitmap: Bitmap, e: bjb<OssUploader>) {
        val uploadApi = ApiServiceProvider.getApiService()
        val params = OssUserEpisodeNoteParams(
            kePrefix, episode.id, bizType, bizId, 1
        )
        uploadApi.requestOssUpload(1, params)
        // Blocks for the first response; its data supplies the upload URL used below.
        val uploader = uploadApi.requestOssUpload(
            1, params
        ).blockingFirst().data
        val requestBody = BitmapRequestBody(bitmap)
        uploadApi.uploadFile(uploader.resourceUploadUrl, requestBody).blockingFirst()
        e.onNext(uploader)
        e.onComplete()
    }

    class BitmapRequestBody(private val bitmap: Bitmap) : RequestBody() {
        override fun contentType(): MediaType? = null

        override fun writeTo(sink: BufferedSink) {
            // The quality aims at about 500 KB (500 * 1024 bytes), and a negative result is raised
            // to 0. Compression runs on every writeTo call, straight into the request sink.
            var q = BitmapCompressor.getQualityForSize(bitmap, 500 * 1024.toLong())
            if (q < 0) {
                q = 0
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, sink.outputStream())
        }
    }
}
