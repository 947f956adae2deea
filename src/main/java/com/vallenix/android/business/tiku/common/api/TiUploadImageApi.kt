/*
 * Uploads image files to the upload URL as multipart requests and returns the raw response body as
 * a string. Large images are first decoded, rotated upright and re-encoded into a temporary JPEG
 * of at most 2 MiB, while smaller files are sent as they are. The blocking upload is wrapped in
 * RxJava Singles that run on the io scheduler, and a list of URI strings is uploaded one after
 * another into a list of results in input order. Path strings are turned into Uri values before
 * being resolved to files.
 */
package com.vallenix.android.business.tiku.common.api

import android.net.Uri
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ApiUrls
import com.blankj.utilcode.util.FileUtils as FileHelper
import com.blankj.utilcode.util.FileIOUtils as FileWriter
import unnamed.NetworkManager as HttpClientManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.blankj.utilcode.util.UriUtils as UriHelper

object TiUploadImageApi {

    /**
     * Read from the network manager on every access, not stored here.
     */
    val uploadClient: OkHttpClient
        get() = HttpClientManager.getInstance().uploadClient

    /**
     * Returns either the original file or a new temporary JPEG; the caller tells them apart by
     * reference and must delete only the temporary one.
     */
    fun compressImage(file: File): File {
        val outputFile = File.createTempFile(
            "ti_upload_${System.currentTimeMillis()}",
            ".jpg",
            Utils.getApp().externalCacheDir
        )
        outputFile.deleteOnExit()
        // Files under 2 MiB skip re-encoding; the temporary file is removed and the original is
        // returned, e.g. a 1.5 MiB photo is uploaded unchanged.
        if (file.length() < 2 * 1024 * 1024L) { // 2M
            // Copy directly.
            FileHelper.copy(file, outputFile)
            outputFile.delete()
            return file
        }
        // Decodes at full size, since the maximum bounds never force downsampling.
        val srcImage = ImageUtils.getBitmap(file.absolutePath, Int.MAX_VALUE, Int.MAX_VALUE.toInt())
        // Rotates by the angle stored in the file's orientation data, around the image centre; the
        // true flag recycles the source bitmap.
        val compressedBitmap = ImageUtils.rotate(
            srcImage,
            ImageUtils.getRotateDegree(file.absolutePath),
            srcImage.width / 2.toFloat(), srcImage.height / 2.toFloat(), true
        )
        // Lowers JPEG quality until the encoded bytes fit within 2 MiB, recycling the rotated
        // bitmap afterwards.
        val compressedImage = ImageUtils.compressByQuality(
            compressedBitmap, 2 * 1024 * 1024L, true
        )
        FileWriter.writeFileFromBytesByStream(outputFile, compressedImage)
        return outputFile
    }

    fun uploadFile(client: OkHttpClient, file: File?): String {
        // A null, missing or zero-length file is rejected with IllegalArgumentException before any
        // compression or network work.
        if (file != null && FileHelper.isFileExists(file) && file.length() > 0L) {
            val compressedImage = compressImage(file)
            val body = compressedImage.asRequestBody("application/octet-stream".toMediaType())
            val multipartBody = MultipartBody.Builder()
                .addFormDataPart("image", compressedImage.name, body)
                .build()
            // Runs synchronously on the caller's thread and returns the raw response body; a non-2xx
            // status throws IOException. The compressed temp copy is deleted afterwards.
            try {
                return client.newCall(Request.Builder().url(ApiUrls.getUploadUrl()).post(multipartBody).build())
                    .execute().use { response ->
                        if (!response.isSuccessful) {
                            throw IOException("Upload failed with HTTP " + response.code)
                        }
                        response.body!!.string()
                    }
            } finally {
                // Compares references so the caller's original file is never deleted, only the
                // temporary copy made by compressImage.
                if (compressedImage != file) {
                    compressedImage.delete()
                }
            }
        } else {
            throw IllegalArgumentException("File does not exists.")
        }
    }

    fun String.toUri(): Uri = when {
        startsWith("/") -> Uri.parse("file://$this")
        else -> Uri.parse(this)
    }

    @JvmStatic
    fun uploadImageFileBlocking(imageFile: File?): String = uploadFile(uploadClient, imageFile)

    @JvmStatic
    fun uploadImageSingle(imageFile: File?): Single<String> = Single.create<String> {
        try {
            it.onSuccess(uploadImageFileBlocking(imageFile))
        } catch (e: Throwable) {
            it.onError(e)
        }
    }.subscribeOn(Schedulers.io())

    @JvmStatic
    fun uploadImageUri(imageUri: String): Single<String> = uploadImageSingle(UriHelper.uri2File(imageUri.toUri()))

    @JvmStatic
    fun uploadImages(imageUris: List<String>): Single<List<String>> =
        Observable.fromIterable(imageUris)
            .concatMapSingle { uriString: String ->
                uploadImageUri(uriString)
            }
            .toList()
            .subscribeOn(Schedulers.io())
}
