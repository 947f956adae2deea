/*
 * Finds QR and PDF417 codes in a bitmap. It tries the HMS scan kit first, and when that gives
 * nothing it falls back to ZXing, which reads QR codes only. decode is the entry point. Both
 * helpers return a list of DetectResult with the decoded text and a bounding Rect, or null on
 * failure; they print any exception and swallow it. boundingRect turns ZXing result points into
 * the Rect form that HMS supplies directly.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import com.vallenix.android.business.common.api.ApcIdManager
import com.google.zxing.BinaryBitmap as do0
import com.google.zxing.RGBLuminanceSource as r0e
import com.google.zxing.ResultPoint as Point2
import com.google.zxing.common.HybridBinarizer as l27
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanBase
import com.huawei.hms.ml.scan.HmsScanFrame
import com.huawei.hms.ml.scan.HmsScanFrameOptions

object BarcodeDecoder2 {
    private fun decodeWithHms(bitmap: Bitmap): List<CodeDetector.DetectResult>? {
        // This returns null whenever isScanDisabled is false, so decode then goes straight to
        // ZXing; otherwise it scans in photo mode with result parsing on.
        if (!isScanDisabled) {
            return null
        }
        try {
            val options = HmsScanFrameOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE or HmsScanBase.PDF417_SCAN_TYPE)
                .setParseResult(true)
                .setPhotoMode(true)
                .create()
            val frame = HmsScanFrame(bitmap)
            val result = ScanUtil.decode(com.blankj.utilcode.util.Utils.getApp(), frame, options)

            val detectResults: MutableList<CodeDetector.DetectResult> = ArrayList()
            val scanObject = result.hmsScans
            if (scanObject != null) {
                scanObject.indices.forEach {
                    val data = scanObject[it]

                    // Scans with a null or blank originalValue are dropped, so the returned list
                    // can be empty.
                    if (data.originalValue != null && !data.originalValue.isBlank()) {
                        detectResults.add(
                            CodeDetector.DetectResult(
                                data.originalValue,
                                data.borderRect
                            )
                        )
                    }
                }
            }
            return detectResults
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun decodeWithZxing(bitmap: Bitmap): List<CodeDetector.DetectResult>? {
        val width = bitmap.width
        val height = bitmap.height
        // Holds one ARGB int per pixel, copied row by row with stride width, which is the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        val luminanceSource = r0e(width, height, pixels)

        try {
            // HybridBinarizer thresholds the luminance before the QR reader runs; any exception
            // here ends in a null return.
            val hybridBinarizer = l27(luminanceSource)
            val binaryBitmap = do0(hybridBinarizer)
            val qrCodeReader = QrCodeDecoder()
            val result = qrCodeReader.decode(binaryBitmap)
            return if (result != null) {
                listOf(
                    CodeDetector.DetectResult(
                        result.text,
                        boundingRect(result.resultPoints)
                    )
                )
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun decode(bitmap: Bitmap?): List<CodeDetector.DetectResult>? {
        if (bitmap == null) {
            return null
        }
        var result = decodeWithHms(bitmap)
        // When CollectionUtils.isEmpty reports the HMS result empty, ZXing is tried and its
        // result, null included, is returned.
        if (CollectionUtils.isEmpty(result)) {
            result = decodeWithZxing(bitmap)
        }
        return result
    }

    /**
     * Gives the smallest Rect holding every point, with coordinates truncated to Int: points
     * (10.7, 20) and (30, 5.2) give Rect(10, 5, 30, 20). An empty array leaves left and top at
     * Int.MAX_VALUE and right and bottom at Int.MIN_VALUE.
     */
    fun boundingRect(points: Array<Point2>): Rect {
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE

        for (point in points) {
            left = minOf(left, point.x.toInt())
            top = minOf(top, point.y.toInt())
            right = maxOf(right, point.x.toInt())
            bottom = maxOf(bottom, point.y.toInt())
        }

        return Rect(left, top, right, bottom)
    }

    /**
     * True when DeviceFeatures.isSupported() or ApcIdManager.isEnabled() is false; it is evaluated
     * on every read.
     */
    private val isScanDisabled: Boolean
        get() = !DeviceFeatures.isSupported() || !ApcIdManager.isEnabled()
}
