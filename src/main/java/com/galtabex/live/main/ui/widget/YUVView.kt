/*
 * Draws YUV frames on a GL texture view through a YUVRenderer and sizes the view to the video
 * within its parent. Frames passed to renderFrame go straight to the renderer. Renderer errors are
 * forwarded to errorCallback. updateSize stores the video dimensions at once and applies them to
 * the layout later on the main thread; syncSizeFromVideo reapplies the stored dimensions.
 */
package com.galtabex.live.main.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.galtabex.live.util.Logger2
import com.galtabex.live.util.VideoDimensions
import com.galtabex.live.main.ui.widget.gl.GLTextureView
import com.galtabex.live.model.proto.message.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.nio.ByteBuffer

class YUVView constructor(context: Context, attrs: AttributeSet) : GLTextureView(context, attrs) {

    /**
     * The lambda reads errorCallback when an error occurs, so a callback assigned after
     * construction still receives it.
     */
    var yuvRender: YUVRenderer? = YUVRenderer(this) {
        errorCallback.invoke()
    }

    var videoSize: VideoDimensions? = null
    var errorCallback: () -> Unit = {}

    fun renderFrame(yuvData: ByteBuffer, w: Int, h: Int) {
        // Throws if yuvRender has been set to null.
        yuvRender!!.render(yuvData, w, h)
    }

    fun syncSizeFromVideo() {
        videoSize?.let {
            val size = Size.newBuilder()
                .setW(it.width.toFloat())
                .setH(it.height.toFloat())
                .build()
            updateSize(size)
        }
    }

    // Resizes the view on the main thread so the video fits inside the parent.
    fun updateSize(size: Size) {
        // toInt truncates, so a width of 719.9 becomes 719.
        videoSize = VideoDimensions(size.w.toInt(), size.h.toInt())
        GlobalScope.launch(Dispatchers.Main) {
            // Fails with a cast exception unless the parent is a ViewGroup.
            val parentView = parent as ViewGroup
            Logger2.log(this@YUVView::class.java.name, "originWidth:${measuredWidth} originHeight:${measuredHeight} layoutParams:${layoutParams.width} ${layoutParams.height} parent:${parentView.width}")
            // videoSize is read when the coroutine runs, so two quick updates both apply the later
            // size.
            videoSize?.let {
                val measureSize = Logger2.fitSize(
                    VideoDimensions(
                        parentView.width,
                        parentView.height
                    ), VideoDimensions(it.width, it.height)
                )
                Logger2.log(this@YUVView::class.java.name, "measureSize:$measureSize")

                layoutParams = layoutParams.apply {
                    height = measureSize.height
                    width = measureSize.width
                }
                requestLayout()

                Logger2.log(
                    this@YUVView::class.java.name,
                    "measureheight:${measureSize.height} width:${measureSize.width} measuredWidth:${measuredWidth} measuredHeight:${measuredHeight}"
                )
            }
        }
    }
}
