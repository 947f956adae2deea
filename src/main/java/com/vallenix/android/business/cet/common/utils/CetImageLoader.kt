/*
 * Loads a URL as a Bitmap into an ImageView with Glide. Both public entry points build one
 * RequestOptions from the crop, corner, placeholder and error settings, and attach a listener that
 * passes the bitmap, or null on failure, to the caller's callback. load goes through
 * baseLoadBitmapIntoImage with a listener that only forwards the result. loadWrapHeightImage also
 * sets the view's height from the bitmap's aspect ratio. No request starts when the view is null
 * or its context is reported destroyed, and the listeners check that again before calling back.
 */
package com.vallenix.android.business.cet.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vallenix.android.business.cet.common.R
import unnamed.ActivityUtil2
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import unnamed.ViewUtils3
import kotlin.math.abs

object CetImageLoader {

    /**
     * 加载图片(Bitmap)到ImageView,可以监听加载结果,也可以接收加载后的bitmap
     * @param view ImageView
     * @param url 图片url
     * @param circleCrop 是否圆形裁剪
     * @param roundingRadius 圆角半径
     * @param placeholderId 占位图
     * @param errorId 加载失败占位图
     * @param end 加载结束回调
     */
    fun load(view: ImageView?, url: String?,
             circleCrop: Boolean = false,
             roundingRadius: Int? = null,
             placeholderId: Int? = null,
             errorId: Int? = R.drawable.vallenix_default_img,
             end: (bitmap: Bitmap?) -> Unit = {}) {
        // With the default errorId, R.drawable.vallenix_default_img is shown on failure. Pass null or
        // an id of 0 or less to show none.
        baseLoadBitmapIntoImage(view, url, circleCrop, roundingRadius, placeholderId, errorId, end)
    }

    /**
     * 加载图片(Bitmap)到ImageView,按图片宽高比设定ImageView高度
     * @param view ImageView
     * @param url 图片url
     * @param circleCrop 是否圆形裁剪
     * @param roundingRadius 圆角半径
     * @param placeholderId 占位图
     * @param errorId 加载失败占位图
     * @param end 加载结束回调
     */
    fun loadWrapHeightImage(view: ImageView?, url: String?,
                            circleCrop: Boolean = false,
                            roundingRadius: Int? = null,
                            placeholderId: Int? = null,
                            errorId: Int? = R.drawable.vallenix_default_img,
                            end: (bitmap: Bitmap?) -> Unit = {}) {
        // Returns without starting a request or ever calling end when the view is null or
        // ActivityUtil2 reports its context destroyed, since Glide.with rejects a destroyed
        // Activity.
        val ctx = view?.context ?: return
        if (ActivityUtil2.isDestroyed(ctx)) return
        val requestOpt = buildOptions(circleCrop, roundingRadius, placeholderId, errorId)
        // ImageViewLoadListener is given the view so it can resize it once the bitmap arrives.
        Glide.with(ctx).asBitmap().load(url)
                .apply(requestOpt)
                .listener(ImageViewLoadListener(ctx, end, view))
                .into(view)
    }


    private fun baseLoadBitmapIntoImage(view: ImageView?, url: String?,
                                        circleCrop: Boolean,
                                        roundingRadius: Int?,
                                        placeholderId: Int?,
                                        errorId: Int?,
                                        end: (bitmap: Bitmap?) -> Unit) {
        val ctx = view?.context ?: return
        if (ActivityUtil2.isDestroyed(ctx)) return
        val requestOpt = buildOptions(circleCrop, roundingRadius, placeholderId, errorId)
        // Same request chain as loadWrapHeightImage but with ContextLoadListener, so the view's
        // height is left as laid out.
        Glide.with(ctx).asBitmap().load(url)
                .apply(requestOpt)
                .listener(ContextLoadListener(ctx, end))
                .into(view)
    }

    /**
     * Height becomes view width times bitmap height over bitmap width, truncated: a 300 px wide
     * view and a 600x400 bitmap give 300*400/600 = 200. Bitmap widths are integers, so the guard
     * only catches a width of 0.
     */
    private fun scaleHeightToBitmap(view: ImageView, bitmap: Bitmap) {
        // Assigning layoutParams back, rather than only mutating them, makes the view request a
        // new layout.
        view.layoutParams = view.layoutParams.apply {
            val scaledHeight = view.width.toDouble() * bitmap.height
            val bitmapWidth = bitmap.width.toDouble()
            // 图片宽度接近0时高度置0,避免除零
            this.height = if (abs(bitmapWidth) <= 0.001f) 0 else (scaledHeight / bitmapWidth).toInt()
        }
    }

    /**
     * Each step reassigns options. Placeholder and error are applied after the corner transform,
     * so a roundingRadius does not discard them. Ids of 0 or less are treated the same as null.
     */
    private fun buildOptions(circleCrop: Boolean, roundingRadius: Int?,
                             placeholderId: Int?, errorId: Int?): ImageRequestOptions {
        var options = ImageRequestOptions()
        // 圆形裁剪
        if (circleCrop) options = options.circleCrop()
        // 圆角裁剪,会替换之前的圆形裁剪
        if (roundingRadius != null) options = ImageRequestOptions.bitmapTransform(RoundedCornersTransformation(roundingRadius))
        // 占位图
        if (placeholderId != null && placeholderId > 0) options = options.placeholder(placeholderId)
        // 异常占位图
        if (errorId != null && errorId > 0) options = options.error(errorId)
        return options
    }

    /**
     * Forwards the loaded bitmap, or null on failure, to callback, unless the context is reported
     * destroyed by then.
     */
    private class ContextLoadListener(
            private val context: Context,
            private val callback: (bitmap: Bitmap?) -> Unit
    ) : RequestListener<Bitmap> {

        override fun onResourceReady(resource: Bitmap, model: Any,
                                     target: Target<Bitmap>?, dataSource: DataSource,
                                     isFirstResource: Boolean): Boolean {
            if (ActivityUtil2.isDestroyed(context)) return false
            callback(resource)
            // Returning false lets Glide go on to set the bitmap, or on failure the error
            // drawable, on the target.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?,
                                  target: Target<Bitmap>,
                                  isFirstResource: Boolean): Boolean {
            if (ActivityUtil2.isDestroyed(context)) return false
            callback(null)
            return false
        }
    }

    /**
     * Works like ContextLoadListener but also schedules the height resize on the given view.
     */
    private class ImageViewLoadListener(
            private val context: Context,
            private val callback: (bitmap: Bitmap?) -> Unit,
            private val view: ImageView
    ) : RequestListener<Bitmap> {


        override fun onResourceReady(resource: Bitmap, model: Any,
                                     target: Target<Bitmap>?,
                                     dataSource: DataSource,
                                     isFirstResource: Boolean): Boolean {
            if (ActivityUtil2.isDestroyed(context)) return false
            // The resize is handed to ViewUtils3.postRunnable, and callback is then invoked
            // directly rather than inside that runnable.
            ViewUtils3.postRunnable(view) {
                scaleHeightToBitmap(view, resource)
            }
            callback(resource)
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?,
                                  target: Target<Bitmap>,
                                  isFirstResource: Boolean): Boolean {
            // On failure no resize is scheduled, so the view keeps its current height.
            if (ActivityUtil2.isDestroyed(context)) return false
            callback(null)
            return false
        }
    }
}
