/*
 * Finds codes in an NV21 camera frame by cropping it to the area under the focus view and running
 * detectors in turn. decode maps the focus view's rectangle from preview-view pixels into frame
 * pixels, crops, and returns the first non-empty result list with outlines moved back into
 * full-frame coordinates. Crop or detector failures are logged, and misses and failures both end
 * in an empty list. The detector list is fixed when the instance is built, and every call
 * overwrites cropRect.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import com.vallenix.android.business.common.api.ApcIdManager

internal class YuvCodeDecoder {
    private val cropRect = Rect()
    private val decoders: List<CodeDetector> = createDecoders()

    companion object {
        private fun createDecoders(): List<CodeDetector> {
            return if (DeviceFeatures.isSupported() && ApcIdManager.isEnabled()) {
                // When both checks pass only QrCodeDecoder is used; otherwise HuaweiQrScanner is
                // tried before it.
                listOf(QrCodeDecoder())
            } else listOf(HuaweiQrScanner(), QrCodeDecoder())
        }

        private fun scaleRect(rect: Rect, ratio: Float) {
            // Kotlin's indexed assignment calls Rect.set(left, top, right, bottom); toInt
            // truncates toward zero.
            rect[(rect.left * ratio).toInt(), (rect.top * ratio).toInt(), (rect.right * ratio).toInt()] = (rect.bottom * ratio).toInt()
        }
    }

    fun decode(data: ByteArray, width: Int, height: Int, previewView: View, focusView: View): List<CodeDetector.DetectResult> {
        // Worked case: 1000x500 frame, 2000x1200 preview, focus (500,300,1500,900). Ratio is
        // max(2.0, 2.4) = 2.4; centering gives (-500,-300,500,300), scaling by 1/2.4 gives
        // (-208,-125,208,125), and recentering on the frame gives (292,125,708,375), a 416x250
        // crop.
        val ratio = Math.max(previewView.width / width.toFloat(), previewView.height / height.toFloat())
        cropRect[focusView.left, focusView.top, focusView.right] = focusView.bottom
        cropRect.offset(-previewView.width / 2, -previewView.height / 2)
        scaleRect(cropRect, 1.0f / ratio)
        cropRect.offset(width / 2, height / 2)

        val left = cropRect.left
        val top = cropRect.top
        // Only the right and bottom edges are clamped to the frame size.
        val cropWidth = Math.min(cropRect.width(), width - left)
        val cropHeight = Math.min(cropRect.height(), height - top)

        // Clip yuv data.
        val clipped = try {
            YuvImageUtil.cropNv21(data, width, height, left, top, cropWidth, cropHeight)
        } catch (e: Exception) {
            val datailMessage = "dataSize=" + data.size + " width=" + width + " height=" + height + " left=" + left + " top=" + top + " cropWidth=" + cropWidth + " cropHeight=" + cropHeight
            ScanLog.logScanFailure("Clip yuv data, detail: $datailMessage", e)
            return emptyList()
        }

        // Decode
        for (decoder in decoders) {
            try {
                val detectResults = decoder.detect(clipped, cropWidth, cropHeight)
                // A null or empty result, or an exception, falls through to the next detector.
                if (detectResults != null && !detectResults.isEmpty()) {
                    // Calculate absolute result outline.
                    for (detectResult in detectResults) {
                        // Outlines come back relative to the crop, so adding its origin places
                        // them in the full frame; the result objects are changed in place.
                        detectResult.resultOutline.offset(left, top)
                    }

                    // Analytics
                    ScanLog.logScanSuccess(decoder.name, detectResults.map { it.originResult })

                    return detectResults.toList()
                }
            } catch (e: Exception) {
                ScanLog.logScanFailure("Decode with " + decoder.javaClass.simpleName + ".", e)
            }
        }
        return emptyList()
    }
}
