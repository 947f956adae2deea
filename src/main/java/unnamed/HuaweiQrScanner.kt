/*
 * Detects QR and Data Matrix codes in a camera frame using the Huawei ML scan analyzer. detect
 * turns the NV21 frame into a bitmap through an in-memory JPEG, runs the analyzer on it, keeps
 * only results with non-blank text and then recycles the bitmap. The bounds rectangle is a field
 * reused on every call, so concurrent calls on one instance share it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.core.util.valueIterator
import com.huawei.hms.ml.scan.HmsScanAnalyzer
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.huawei.hms.mlsdk.common.MLFrame
import java.io.ByteArrayOutputStream

/**
 * 华为扫码方案。
 */
class HuaweiQrScanner : CodeDetector {
    /**
     * Built once and reused by the analyzer that each detect call creates.
     */
    val scanOptions =
        HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE)
            .setPhotoMode(false)
            .create()

    override val name: String = "huawei"

    val bounds = Rect()

    override fun detect(
        data: ByteArray,
        width: Int,
        height: Int
    ): Array<CodeDetector.DetectResult>? {
        val bitmap = toBitmap(data, width, height)
        val frame = MLFrame.fromBitmap(bitmap)
        // A new analyzer is created on each call; a null result from analyseFrame becomes a null
        // list.
        val list = HmsScanAnalyzer(scanOptions).analyseFrame(frame)?.valueIterator()?.asSequence()
            ?.map { hmsScan ->
                hmsScan.originalValue?.takeIf { it.isNotBlank() }?.let {
                    CodeDetector.DetectResult(it, hmsScan.borderRect)
                }
            }?.filterNotNull()?.toList()
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        // Returns null rather than an empty array when nothing usable was found.
        return if (list.isNullOrEmpty()) {
            null
        } else {
            list.toTypedArray()
        }
    }

    fun toBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val yuvImage = YuvImage(
            data, ImageFormat.NV21, width, height, null
        )
        val output = ByteArrayOutputStream()
        bounds.set(0, 0, width, height)
        // The data must be NV21 laid out for width by height, as YuvImage is told. The whole frame
        // is compressed at quality 100.
        yuvImage.compressToJpeg(bounds, 100, output)
        val jpegData = output.toByteArray()
        return BitmapFactory.decodeByteArray(jpegData, 0, jpegData.size)
    }
}
