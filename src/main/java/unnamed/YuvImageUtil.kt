/*
 * Converts camera YUV_420_888 Images into an NV21-layout byte array, and crops or rotates NV21
 * buffers. getYuvBytes sizes a shared buffer from the crop rectangle and fills it through
 * copyPlanes. rotateImage dispatches to the rotate methods and returns the new width and height.
 * bufferSize and yuvBuffer are shared across calls, and copyPlanes relies on bufferSize having
 * been set for the current image first.
 */
package unnamed

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import java.nio.ByteBuffer

/**
 *  object:YUV 图片工具
 */
object YuvImageUtil {
    /**
     * Luma byte count of the current buffer, -1 until getYuvBytes first runs; copyPlanes uses it
     * as the offset where chroma starts.
     */
    private var bufferSize = -1
    private var yuvBuffer: ByteArray? = null

    //裁剪nv21
    fun cropNv21(
        src: ByteArray,
        width: Int,
        height: Int,
        left: Int,
        top: Int,
        widthCrop: Int,
        heightCrop: Int
    ): ByteArray {
        var left = left
        var top = top

        // data length
        if (src.size != width * height * 3 / 2) {
            // NV21 holds width*height luma bytes plus half as many chroma bytes, so a 4x2 image
            // needs 12.
            throw IllegalArgumentException("Yuv data length does not match width and height.")
        }

        // crop size
        if (widthCrop + left > width || heightCrop + top > height) {
            throw IllegalArgumentException("Crop size over origin size.")
        }

        // crop start point
        if (left % 2 == 1) {
            // Start coordinates are rounded down to even so that copied chroma stays aligned with
            // whole VU pairs and 2x2 blocks.
            left--
        }

        if (top % 2 == 1) {
            top--
        }

        val bottom = top + heightCrop

        //裁剪 Y
        val out = ByteArray(widthCrop * heightCrop * 3 / 2)
        for (i in top until bottom) {
            System.arraycopy(
                src,
                i * width + left,
                out,
                (i - top) * widthCrop,
                widthCrop
            )
        }

        //裁剪 UV
        val startX: Int = top / 2 + height
        val endX: Int = bottom / 2 + height
        var i = startX
        while (i < endX) {
            System.arraycopy(
                src,
                i * width + left,
                out,
                (heightCrop + i - startX) * widthCrop,
                widthCrop
            )
            i++
        }
        return out
    }


    /**
     * Copies each plane, limited to its crop, into result as NV21: Y goes row by row from offset
     * 0, then V fills even offsets and U fills odd offsets from bufferSize. result must hold at
     * least 1.5 times the crop area, and bufferSize must equal that area.
     */
    fun copyPlanes(image: Image, result: ByteArray) {
        val crop: Rect = image.cropRect
        val planes = image.planes
        var planeIndex = 0
        for (plane: Image.Plane in planes) {
            var outputStride: Int
            var outputOffset: Int
            when (planeIndex) {
                0 -> {
                    outputStride = 1
                    outputOffset = 0
                }
                1 -> {
                    outputStride = 2
                    // For NV21 format, U goes to the second byte of each VU pair.
                    outputOffset = bufferSize + 1
                }
                2 -> {
                    outputStride = 2
                    // For NV21 format, V goes to the first byte of each VU pair.
                    outputOffset = bufferSize
                }
                else -> continue
            }
            val buffer: ByteBuffer = plane.buffer
            val rowStride: Int = plane.rowStride
            val pixelStride: Int = plane.pixelStride
            // For multi-planar yuv images, assuming yuv420 with 2x2 chroma subsampling.
            val planeCrop: Rect = if (planeIndex == 0) {
                crop
            } else {
                // Chroma planes are half size on both axes, so the crop rectangle is halved; for
                // example, left 10 and right 110 become 5 and 55.
                Rect(
                    crop.left / 2,
                    crop.top / 2,
                    crop.right / 2,
                    crop.bottom / 2
                )
            }
            val planeCropWidth: Int = planeCrop.width()
            val planeCropHeight: Int = planeCrop.height()
            val rowBuffer = ByteArray(plane.rowStride)
            // Fast path copies the whole row. Otherwise rowLength stops at the last wanted pixel,
            // so 4 pixels with pixelStride 2 read 7 bytes, at offsets 0, 2, 4 and 6.
            val rowLength: Int = if (pixelStride == 1 && outputStride == 1) {
                planeCropWidth
            } else {
                // Take into account that the stride may include data from pixels other than this
                // particular plane and row, and that could be between pixels and not after every
                // pixel:
                // |---- Pixel stride ----|                    Row ends here --> |
                // | Pixel 1 | Other Data | Pixel 2 | Other Data | ... | Pixel N |
                // |<------------- Row stride ------------->|
                (planeCropWidth - 1) * pixelStride + 1
            }
            for (row in 0 until planeCropHeight) {
                // Moves to this row's first cropped pixel, skipping rowStride padding and the left
                // offset.
                buffer.position(
                    (row + planeCrop.top) * rowStride + planeCrop.left * pixelStride
                )
                if (pixelStride == 1 && outputStride == 1) {
                    // When there is a single stride value for pixel and output, we can just
                    // copy the entire row in a single step.
                    buffer[result, outputOffset, rowLength]
                    outputOffset += rowLength
                } else {
                    // When either pixel or output have a stride > 1 we must copy pixel by
                    // pixel.
                    buffer[rowBuffer, 0, rowLength]
                    for (col in 0 until planeCropWidth) {
                        result[outputOffset] = rowBuffer[col * pixelStride]
                        outputOffset += outputStride
                    }
                }
            }
            planeIndex++
        }
    }

    /**
     * Reverses the Y bytes, then reverses the chroma region pair by pair while keeping each pair's
     * byte order, so pairs AB CD become CD AB.
     */
    fun rotate180(src: ByteArray, width: Int, height: Int): ByteArray {
        val yb = width * height
        val total = width * height * 3 / 2
        val target = ByteArray(total)
        var index = 0
        var srcIndex = yb - 1
        while (srcIndex >= 0) {
            target[index++] = src[srcIndex]
            srcIndex--
        }
        srcIndex = total - 1
        while (srcIndex >= yb) {
            target[index++] = src[srcIndex - 1]
            target[index++] = src[srcIndex]
            srcIndex -= 2
        }
        return target
    }

    /**
     * Transposes Y, then transposes the VU pairs, into target, and then passes that through
     * rotate180. rotate180 only uses width*height, so unswapped dimensions give the same result
     * there.
     */
    fun rotate270(src: ByteArray, width: Int, height: Int): ByteArray {
        //Y数组长度
        val yb = width * height
        val target = ByteArray(yb * 3 / 2)
        val u = if (width == 0 && height == 0) 0 else height shr 1
        var index = 0
        // 旋转Y
        var rotateYIndex = 0
        while (rotateYIndex < width) {
            for (row in 0 until height) {
                target[index] = src[(row * width + rotateYIndex).toInt()]
                index++
            }
            rotateYIndex++
        }
        //旋转UV
        var rotateUVIndex = 0
        while (rotateUVIndex < width) {
            for (row in 0 until u) {
                val righInd = (yb + row * width + rotateUVIndex).toInt()
                target[index] = src[righInd]
                target[index + 1] = src[righInd + 1]
                index += 2
            }
            rotateUVIndex += 2
        }
        return rotate180(target, width, height)
    }

    /**
     * Y walks each source column from bottom to top, so column c becomes output row c, a quarter
     * turn clockwise. Chroma fills target backwards from its end, taking VU pair columns from the
     * right, so each pair keeps its V-then-U order.
     */
    fun rotate90(src: ByteArray, width: Int, height: Int): ByteArray {
        val yb = width * height
        val total = width * height * 3 / 2
        val target = ByteArray(total)
        var index = 0
        var column = 0
        column = 0
        while (column < width) {
            for (row in height - 1 downTo 0) {
                target[index++] = src[row * width + column]
            }
            column++
        }

        // 旋转UV
        var rowStart = total - 1
        var uvColumn = width - 1
        // Steps by 2 so that each pass handles one VU pair, at uvColumn-1 and uvColumn.
        while (uvColumn > 0) {
            for (row in 0 until (height shr 1)) {
                target[rowStart--] =
                    src[row * width + uvColumn + yb]
                target[rowStart--] =
                    src[row * width + uvColumn - 1 + yb]
            }
            uvColumn -= 2
        }
        return target
    }

    fun rotateImage(
        array: ByteArray,
        width: Int,
        height: Int,
        degree: Int
    ): Triple<ByteArray, Int, Int> {
        // 90 and 270 swap the returned width and height; any other degree, including 0, 360 or
        // negatives, returns the input array itself.
        return when (degree) {
            90 -> Triple(rotate90(array, width, height), height, width)
            180 -> Triple(rotate180(array, width, height), width, height)
            270 -> Triple(rotate270(array, width, height), height, width)
            else -> Triple(array, width, height)
        }
    }

    @Synchronized
    fun getYuvBytes(image: Image): ByteArray {
        // Sized from the crop rectangle, not the full image, to match what copyPlanes writes.
        val imageSize: Int = image.cropRect.width() * image.cropRect.height()

        //生成数组
        if (yuvBuffer == null || bufferSize != imageSize) {

            //有时候 imageSize 会变化
            if (bufferSize != imageSize) {
                ScanLog.logScanEvent("yuv to array buffer size changed",
                    "oldSize" to "$bufferSize",
                    "newSize" to "$imageSize",
                    "imageWidth" to "${image.width}",
                    "imageHeight" to "${image.height}")
            }
            // Reallocates only when the crop area changes. getBitsPerPixel gives 12 for
            // YUV_420_888, so a 640x480 crop gets 460800 bytes.
            bufferSize = imageSize
            yuvBuffer = ByteArray(
                imageSize * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8
            )
        }
        // The same array is returned on every call and overwritten by the next, so callers must
        // copy it to keep a frame.
        copyPlanes(image, yuvBuffer!!)
        return yuvBuffer!!
    }


}
