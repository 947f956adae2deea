/*
 * Decodes an HTTP response body into a Bitmap in two passes over a buffered copy of its bytes. A
 * bounds-only pass reads the size and type. When the 4-bytes-per-pixel estimate is above
 * maxMemory, the caller's clearCacheCallback runs and calculateInSampleSize picks a power-of-two
 * downscale before the real decode.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.sqrt
import okhttp3.Response

/**
 * <pre>
 * 一张图片的占用的内存等于`图片的宽*高*每个像素占用的字节`
 *
 * `每个像素占用的字节`在不同的色彩（Bitmap.Config）有着不同的，默认是ARGB8888，占用4字节
 * </pre>
 */
object BitmapDecoder {
    /**
     * 解析图片，超出内存上限时调用 clearCacheCallback，并按比例缩小采样
     */
    @JvmStatic
    @Throws(IOException::class)
    fun decodeBitmap(
            response: Response?,
            clearCacheCallback: () -> Unit
    ): Bitmap? {
        response
                ?.body
                ?.byteStream()
                ?.use { stream ->
                    ByteArrayOutputStream().use {
                        // The whole body is copied into memory first because the bytes are decoded
                        // twice and the stream can be read only once.
                        val buffer = ByteArray(1024)
                        var len: Int
                        while (stream.read(buffer).also { len = it } > -1) {
                            it.write(buffer, 0, len)
                        }
                        it.flush()
                        //第一次解析，只读取尺寸
                        val options = BitmapFactory.Options().apply {
                            inJustDecodeBounds = true
                        }
                        // With inJustDecodeBounds set, this call only fills outWidth, outHeight
                        // and outMimeType and returns no bitmap.
                        BitmapFactory.decodeByteArray(
                                it.toByteArray(),
                                0,
                                it.size(),
                                options
                        )

                        val targetSize =
                                // 像素数 w*h
                                options.outWidth * options.outHeight
                        // png 按每像素 4 字节估算，其他格式按 2 字节（RGB_565）估算
                        val mimeType = options.outMimeType
                        return options.run {
                            // The check assumes 4 bytes per pixel for every format.
                            if (targetSize * 4 > maxMemory) {
                                clearCacheCallback()
                                val isPng = mimeType.contains("png")
                                val maxSize = maxMemory / (if (isPng) 4 else 2)
                                // Scaling both sides by the square root of the area ratio aims at
                                // about maxSize pixels. An 8000x6000 JPEG gives
                                // sqrt(4147200/48000000) ≈ 0.294, so 2351x1763 is requested and
                                // calculateInSampleSize returns 2.
                                val targetRatio = sqrt(maxSize.toDouble() / targetSize)
                                inSampleSize = calculateInSampleSize(
                                        this,
                                        (options.outWidth * targetRatio).toInt(),
                                        (options.outHeight * targetRatio).toInt()
                                )
                                if (!isPng) inPreferredConfig =
                                        Bitmap.Config.RGB_565
                            }
                            // Cleared so the second decode returns pixels instead of bounds only.
                            inJustDecodeBounds = false
                            inPurgeable = true
                            BitmapFactory.decodeByteArray(it.toByteArray(), 0, it.size(), this)
                        }
                    }
                }
        // Reached only when the response or its body is null; otherwise the return inside use
        // leaves the function.
        return null
    }

    /**
     * 位图允许占用的最大字节数（1920*1080*4）
     */
    private const val maxMemory: Int = 8294400

    /**
     * 计算实际的缩放比例
     */
    fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        /**
         * 2的次方
         */
        var inSampleSize = 1
        // Stays 1 when the image already fits. Otherwise it doubles while both halved sides,
        // divided by the current value, still reach the request, so decoded sides stay at or above
        // the requested size.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfWidth / inSampleSize >= reqWidth
                            && halfHeight / inSampleSize >= reqHeight
                    ) {
                inSampleSize *= 2
            }
        }
        return if (inSampleSize < 1) 1 else inSampleSize
    }
}
