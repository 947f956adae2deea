/*
 * Compresses and uploads image files over HTTP. uploadImageUri and uploadImageFileAsync wrap the
 * blocking uploadImageFileSync in an RxJava Single that does its work on the io scheduler when
 * subscribed. uploadImageFileSync hands the shared upload OkHttpClient to uploadFile, which checks
 * the file, shrinks it through compressImageFile when it is 2 MB or larger, posts it as a
 * multipart form and returns the response body text. compressUploadImage works on its own and only
 * checks that an ImageItem's uri can be decoded.
 */
package unnamed

import android.net.Uri
import androidx.core.net.toFile
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Single as c7g
import io.reactivex.SingleEmitter as o7g
import unnamed.NetworkManager as HttpClientHolder

/**
 * Helper methods to upload images/files.
 *
 */
object ImageUploader {
    /*
     * Decode the upload image within 1024x1024 and return its Uri, or null on failure.
     */
    @JvmStatic
    fun compressUploadImage(uploadImage: ImageItem): Uri? {
        uploadImage.clear()
        try {
            // The decoded result is not used; the item's own uri is returned once decoding within
            // 1024x1024 finishes without throwing.
            return ImageUtils3.decodeUri(uploadImage.uri, 1024, 1024).let {
                uploadImage.uri
            }
        } catch (throwable: Throwable) {
            // Any failure, including out-of-memory errors, gives null instead of propagating.
            return null
        }
    }

    /**
     * Upload file asynchronously.
     */
    @JvmStatic
    fun uploadImageFileAsync(imageFile: File?): c7g<String> {
        // Nothing runs until subscription, and any exception from the upload reaches subscribers
        // through onError.
        return c7g.create<String> { emitter ->
            emitUploadResult(imageFile, emitter)
        }.subscribeOn(d6f.io())
    }

    private fun emitUploadResult(imageFile: File?, emitter: o7g<String>) {
        try {
            emitter.onSuccess(uploadImageFileSync(imageFile))
        } catch (throwable: Throwable) {
            emitter.onError(throwable)
        }
    }

    /**
     * 2 * 1024 * 1024 = 2097152 bytes; it is both the size threshold and the target size for
     * quality compression.
     */
    private const val MAX_FILE_SIZE = 2 * 1024 * 1024.toLong()
    private fun compressImageFile(file: File): File {
        val dest = File
            .createTempFile("ti_upload_" + System.currentTimeMillis(), ".jpg",
                Utils.getApp().externalCacheDir)
        dest.deleteOnExit()
        // File length less than 2MB.
        if (file.length() < MAX_FILE_SIZE) {
            FileUtils3.copy(file, dest)
            dest.delete()
            return file
        } else {
            //bitmap to compressed file.
            val bitmap = ImageUtils.getBitmap(file.absolutePath, Int.MAX_VALUE, Int.MAX_VALUE)
            val degree = ImageUtils.getRotateDegree(file.absolutePath)
            // The bitmap is rotated around its centre by the file's rotation degree, then
            // quality-compressed toward MAX_FILE_SIZE; the true flags allow the source bitmaps to
            // be recycled.
            val bytes = ImageUtils.compressByQuality(ImageUtils.rotate(
                bitmap, degree, bitmap.width / 2f, bitmap.height / 2f, true),
                MAX_FILE_SIZE, true)
            dest.writeBytes(bytes)
        }
        return dest
    }

    /**
     * Upload file.
     */
    @Throws(IOException::class)
    fun uploadFile(client: OkHttpClient, file: File?): String {
        // A missing, null or empty file throws IllegalArgumentException, not the declared
        // IOException.
        if (file == null || !FileUtils3.isFileExists(file) || file.length() <= 0) {
            throw IllegalArgumentException("File does not exists.")
        }

        val octetStream = "application/octet-stream".toMediaTypeOrNull()
        val compressedFile = compressImageFile(file)
        val builder = MultipartBody.Builder()
        builder.addFormDataPart("images[]", "images[]", compressedFile.asRequestBody(octetStream))

        try {
            return client.newCall(Request.Builder().url(ApiUrls.getUploadUrl())
                    .post(builder.build()).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    // Any non-2xx status fails with its code, for example "Upload failed with HTTP
                    // 500".
                    throw IOException("Upload failed with HTTP " + response.code)
                }
                // A missing body yields an empty string.
                response.body?.run {
                    this.string()
                } ?: ""
            }
        } finally {
            // Only the temp file from compressImageFile is deleted; the caller's original is kept.
            if (compressedFile != file) {
                compressedFile.delete()
            }
        }
    }


    /**
     * Upload file synchronously.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun uploadImageFileSync(imageFile: File?): String {
        return uploadFile(uploadClient, imageFile)
    }

    /**
     * Upload Uri asynchronously.
     */
    @JvmStatic
    fun uploadImageUri(imageUri: Uri): c7g<String> {
        // androidx toFile throws IllegalArgumentException for a non-file scheme, and it throws
        // here at call time, before any Single exists.
        return uploadImageFileAsync(imageUri.toFile())
    }

    /**
     * Read from NetworkManager on every access.
     */
    private val uploadClient: OkHttpClient
        get() = HttpClientHolder.getInstance().uploadClient
}
