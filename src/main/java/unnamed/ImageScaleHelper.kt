/*
 * Works out how an image of a given size is scaled and placed inside a view for an
 * ImageView.ScaleType. It stores per-axis scale, the top-left offset and whether width drove the
 * scale. calculateTransform resets the fields and then fills them, and callers read the results
 * through the public getters. If any size is zero, the method returns early and the earlier values
 * stay in place.
 */
package unnamed

import android.widget.ImageView

/**
 * 根据 ImageView 的 scaleType 计算图片的缩放与偏移
 */
class ImageScaleHelper {
    /**
     * Offsets are the position of the scaled image's top-left corner, measured from the view's
     * top-left corner.
     */
    var offsetX = 0f
        private set
    var offsetY = 0f
        private set

    /**
     * 原图 view 宽 / 原图宽
     */
    var scaleX = 1f
        private set

    /**
     * 原图 view 高 / 原图高
     */
    var scaleY = 1f
        private set

    /**
     * 按宽/高缩放时的 scale
     */
    private var scale = 1f

    /**
     * 大图缩放时的基准
     * 用于记录是按宽缩放的还是按高缩放的
     */
    var scaleByWidth = false
        private set

    /**
     * 根据 view宽/高 和 图片宽/高 以及 scaleType 计算 图片偏移位置
     */
    fun calculateTransform(
        viewWidth: Float,
        viewHeight: Float,
        imageWidth: Float,
        imageHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // 初始化
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) return
        // Zero sizes return above, before this reset, so the fields are reset only when all four
        // sizes are non-zero.
        reset()
        // 保证所有相对值都是相对画布左上角的
        val relativeX = (viewWidth - imageWidth) / 2
        val relativeY = (viewHeight - imageHeight) / 2
        var relativeScale: Float // 计算偏移值的临时变量

        // 缩放的中间变量（storage）
        val imageRatio = imageWidth / imageHeight
        val viewRatio = viewWidth / viewHeight
        // scaleByHeight makes the image height match the view, and scaleWidth makes the width
        // match.
        val scaleByHeight = viewHeight / imageHeight
        val scaleWidth = viewWidth / imageWidth

        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                offsetX = relativeX
                offsetY = relativeY
            }
            // An image wider in ratio than the view is scaled by height, so it fills vertically
            // and overflows sideways, and the negative offsetX centres the overflow. For example,
            // a 100x100 view with a 200x100 image gives scale 1 and offsetX (100-200)/2 = -50.
            ImageView.ScaleType.CENTER_CROP -> if (imageRatio > viewRatio) {
                // 按高缩放，水平居中
                scale = scaleByHeight
                scaleByWidth = false
                scaleX = scaleByHeight
                scaleY = scaleByHeight
                relativeScale = viewWidth - imageWidth * scaleByHeight
                offsetX = relativeScale / 2
            } else {
                // 按宽缩放，垂直居中
                scale = scaleWidth
                scaleByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
                relativeScale = viewHeight - imageHeight * scaleWidth
                offsetY = relativeScale / 2
            }
            // An image with both sides strictly smaller keeps scale 1 and is centred; otherwise it
            // is fitted the same way as FIT_CENTER.
            ImageView.ScaleType.CENTER_INSIDE -> {
                // 缩放图片使其完全可见，居中
                // 宽高都小于 view 时保持原图
                if (imageWidth < viewWidth && imageHeight < viewHeight) {
                    offsetX = relativeX
                    offsetY = relativeY
                } else if (imageRatio > viewRatio) {
                    scale = scaleWidth
                    scaleByWidth = true
                    scaleX = scaleWidth
                    scaleY = scaleWidth
                    relativeScale = viewHeight - imageHeight * scaleWidth
                    offsetY = relativeScale / 2
                } else {
                    scale = scaleByHeight
                    scaleByWidth = false
                    scaleX = scaleByHeight
                    scaleY = scaleByHeight
                    relativeScale = viewWidth - imageWidth * scaleByHeight
                    offsetX = relativeScale / 2
                }
            }
            // Scales by the side that runs out first, so the whole image shows. For example, a
            // 100x200 view with a 200x100 image has ratio 2 > 0.5, scale 0.5 and offsetY
            // (200-50)/2 = 75.
            ImageView.ScaleType.FIT_CENTER -> if (imageRatio > viewRatio) {
                //缩放图片使其完全可见，居中（此时只有一个边顶格）
                scale = scaleWidth
                scaleByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
                relativeScale = viewHeight - imageHeight * scaleWidth
                offsetY = relativeScale / 2
            } else {
                scale = scaleByHeight
                scaleByWidth = false
                scaleX = scaleByHeight
                scaleY = scaleByHeight
                relativeScale = viewWidth - imageWidth * scaleByHeight
                offsetX = relativeScale / 2
            }
            // Uses the same scale as FIT_CENTER, but the offsets stay 0, which pins the image to
            // the top-left.
            ImageView.ScaleType.FIT_START -> if (imageRatio > viewRatio) {
                //缩放图片使其完全可见，顶格居左
                scale = scaleWidth
                scaleByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
            } else {
                scale = scaleByHeight
                scaleByWidth = false
                scaleX = scaleByHeight
                scaleY = scaleByHeight
            }
            // Uses the full leftover space as the offset, not half of it, so the image ends at the
            // right or bottom edge.
            ImageView.ScaleType.FIT_END -> if (imageRatio > viewRatio) {
                //缩放图片使其完全可见，顶格居右
                scale = scaleWidth
                scaleByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
                relativeScale = viewHeight - imageHeight * scaleWidth
                offsetY = relativeScale
            } else {
                scale = scaleByHeight
                scaleByWidth = false
                scaleX = scaleByHeight
                scaleY = scaleByHeight
                relativeScale = viewWidth - imageWidth * scaleByHeight
                offsetX = relativeScale
            }
            // The two axes scale independently to fill the view. scale keeps the larger factor,
            // and scaleByWidth is true only when the width factor is strictly larger.
            ImageView.ScaleType.FIT_XY -> {
                scale = scaleWidth.coerceAtLeast(scaleByHeight)
                scaleByWidth = scaleWidth > scaleByHeight
                scaleX = scaleWidth
                scaleY = scaleByHeight
            }
            else -> {
                // MATRIX, the only ScaleType left, falls back to width scaling with zero offsets.
                scale = scaleWidth
                scaleByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
            }
        }
    }

    /**
     * 重置图片位置信息
     */
    fun reset() {
        // Sets identity values: no offset and scale 1 on both axes.
        offsetX = 0f
        offsetY = 0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        scaleByWidth = false
    }
}
