/*
 * Shows a captured camera frame full screen with a bold hint near the bottom, and places one
 * clickable arrow over each detected code. showResults converts the frame bytes to a Bitmap and
 * removes the previous arrows. After layout, it maps each result's outline center into view
 * coordinates using the same scale and offsets as CENTER_CROP. Tapping an arrow passes its result
 * to the callback.
 */
package com.vallenix.android.module.scan.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.module.scan.R
import java.io.ByteArrayOutputStream
import unnamed.CodeDetector
import unnamed.CameraPreview
import unnamed.DensityUtils
import unnamed.getScreenHeight

class MultiResultSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val arrowSize = DensityUtils.dp2px(40f)
    private val imageView: ImageView
    private val hintView: TextView

    init {
        imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val params = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(imageView, params)
        hintView = TextView(context).apply {
            setTextColor(Color.WHITE)
            text = "点击箭头，选择需要查看的页面"
            setTypeface(Typeface.DEFAULT_BOLD)
            textSize = 16f
        }
        val hintParams = LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            // The hint sits 30% of the screen height above the bottom, for example 720 px on a
            // 2400 px screen.
            val bottomMargin = context.getScreenHeight() * 0.3f
            this.bottomMargin = bottomMargin.toInt()
        }
        addView(hintView, hintParams)
    }

    fun showResults(
        frameData: CameraPreview.Frame,
        resultList: List<CodeDetector.DetectResult>,
        resultClickCallback: (CodeDetector.DetectResult) -> Unit
    ) {
        val newWidth = frameData.width
        val newHeight = frameData.height
        imageView.setImageBitmap(yuvToBitmap(frameData.data, newWidth, newHeight))
        // Children 0 and 1 are the image and the hint added in init; any child after them is an
        // arrow from an earlier call.
        while (childCount > 2) {
            removeViewAt(childCount - 1)
        }
        // Deferred until layout so that width and height reflect the view's real size.
        post {
            layoutArrows(this, newWidth, newHeight, resultList, resultClickCallback)
        }
    }

    private fun layoutArrows(
        view: MultiResultSelectView,
        frameWidth: Int,
        frameHeight: Int,
        resultList: List<CodeDetector.DetectResult>,
        resultClickCallback: (CodeDetector.DetectResult) -> Unit
    ) {
        val vW = view.width.toFloat()
        val vH = view.height.toFloat()
        // 与 CENTER_CROP 一致的缩放比例
        val scale = Math.max(vW / frameWidth, vH / frameHeight)
        // 图像按照scale缩小后与view的offset,即左侧或者上侧各留白图像的一半
        val widthOffset = (vW - frameWidth * scale) / 2
        val heightOffset = (vH - frameHeight * scale) / 2
        for (result in resultList) {
            val arrowView = View(view.context).apply {
                setBackgroundResource(R.drawable.scan_qr_result_arrow)
            }
            // With a 1080×1920 view and a 720×1080 frame, scale is max(1.5, 1.78) = 1.78 and
            // widthOffset is (1080−1280)/2 = −100. A center at (360, 540) therefore lands at (540,
            // 960), the view's center. resultOutline is read in the frame's pixel space.
            val x = result.resultOutline.centerX() * scale + widthOffset
            val y = result.resultOutline.centerY() * scale + heightOffset
            val params = FrameLayout.LayoutParams(view.arrowSize, view.arrowSize)
            // Subtracting half the arrow size centers the arrow on the point; with a 120 px arrow,
            // the point above gives a leftMargin of 480.
            params.leftMargin = x.toInt() - view.arrowSize / 2
            params.topMargin = y.toInt() - view.arrowSize / 2
            arrowView.setOnClickListener {
                resultClickCallback(result)
            }
            view.addView(arrowView, params)
        }
    }

    /**
     * Reads the bytes as NV21, compresses the whole frame to JPEG at quality 100, and decodes that
     * JPEG back into a Bitmap.
     */
    private fun yuvToBitmap(data: ByteArray, newWidth: Int, newHeight: Int): Bitmap {
        val newYuvImage =
            YuvImage(data, ImageFormat.NV21, newWidth, newHeight, null)
        val byteArrayOutputStream = ByteArrayOutputStream()
        newYuvImage.compressToJpeg(
            Rect(
                0,
                0,
                newYuvImage.width,
                newYuvImage.height
            ), 100, byteArrayOutputStream
        )
        val jpegData = byteArrayOutputStream.toByteArray()
        return BitmapFactory.decodeByteArray(
            jpegData,
            0,
            jpegData.size
        )
    }

}
