package unnamed

import android.graphics.Rect
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * The local QR decoder (zxing). The frame's Y plane is read as luminance.
 */
class QrCodeDecoder : CodeDetector {
    private val reader = QRCodeReader()

    override val name: String = "zxing"

    /**
     * Null when no QR code is found in the image.
     */
    fun decode(image: BinaryBitmap): Result? {
        return try {
            reader.decode(image)
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }

    override fun detect(data: ByteArray, width: Int, height: Int): Array<CodeDetector.DetectResult>? {
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        val result = decode(BinaryBitmap(HybridBinarizer(source))) ?: return null
        val outline = Rect(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE)
        for (point in result.resultPoints ?: emptyArray()) {
            val x = point.x.toInt()
            val y = point.y.toInt()
            outline.set(minOf(outline.left, x), minOf(outline.top, y), maxOf(outline.right, x), maxOf(outline.bottom, y))
        }
        if (outline.isEmpty) {
            outline.set(0, 0, width, height)
        }
        return arrayOf(CodeDetector.DetectResult(result.text, outline))
    }
}
