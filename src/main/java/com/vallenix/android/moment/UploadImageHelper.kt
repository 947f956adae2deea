/*
 * Uploads picked images one at a time and collects the ids the server returns. An image whose path
 * starts with "http" is first downloaded into a fixed cache file, and its path is rewritten to
 * that file. Each image is then compressed and posted as the multipart field "imageFile", and the
 * data field of the response is taken as its id. concatMap runs the uploads in sequence on the io
 * scheduler, so the ids line up with the input order, and one failure errors the whole list.
 */
package com.vallenix.android.moment

import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.pickimage.Image
import com.vallenix.android.retrofit.data.BaseRsp
import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.BitmapLoadUtils
import unnamed.ImageCompressor
import unnamed.Logs
import unnamed.MomentApi
import unnamed.MomentConfig
import io.reactivex.Observable as Observable3
import io.reactivex.schedulers.Schedulers as RxSchedulers

object UploadImageHelper {
    /**
     * The download blocks the current thread. Its error is captured and rethrown as an
     * IOException, so it reaches the catch and becomes an error Observable instead of escaping.
     */
    private fun uploadImage(it: Image): Observable3<Long> {
        return try {
            if (it.path.startsWith("http")) {
                val tempImage
                        = File(i.getApp().externalCacheDir, "temp_post_image")
                var downloadError: Throwable? = null
                BitmapLoadUtils.download(it.path, tempImage).blockingSubscribe({}, { e -> downloadError = e }, {})
                downloadError?.let { e -> throw IOException(e) }
                // The Image object itself is changed, so after this the caller's Image points at
                // the cached copy.
                it.path = tempImage.path
            }
            val result = ImageCompressor.compressImage(it)
            val tempImage = File(result.first as String)
            // An image sent without compression (a GIF up to 2 MB) is the user's own file and stays.
            val isCompressedCopy = result.first != it.path
            val requestBody: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("imageFile", tempImage.name, RequestBody.create(result.second as MediaType, tempImage))
                .build()
            val observable: Observable3<BaseRsp<Long>> =
                MomentApi.api4.uploadPicture(requestBody)
            observable.map {
                it.data
            }.doFinally {
                // The compressed copy is removed once the upload ends, whether it succeeds, fails
                // or is disposed.
                if (isCompressedCopy) tempImage.delete()
            }
        } catch (e: IOException) {
            Logs.cloud.debug(MomentConfig.logMarker, "uploadImage error: ${it.path}")
            Observable3.error(e)
        }
    }

    /**
     * A null or empty list gives an empty id list at once, without switching schedulers.
     */
    fun uploadImages(images: List<Image>?): Observable3<List<Long>> {
        return if (images.isNullOrEmpty()) {
            Observable3.just(emptyList())
        } else {
            Observable3.fromIterable(images).concatMap { uploadImage(it) }
                    .toList().toObservable().subscribeOn(RxSchedulers.io())
        }
    }
}
