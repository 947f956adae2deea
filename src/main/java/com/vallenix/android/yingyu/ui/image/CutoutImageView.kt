/*
 * Draws an image view with its top, right and bottom edges trimmed by pixel insets read from the
 * cet_clip* layout attributes; the left edge is never clipped.
 */
package com.vallenix.android.yingyu.ui.image

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.vallenix.android.yingyu.ui.R

/**
 * 裁剪图片不同的部位
 */
class CutoutImageView @kotlin.jvm.JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var clipTop: Int = 0
    private var clipRight: Int = 0
    private var clipBottom: Int = 0
    init {
        // Without attrs, as for views built in code, all three insets stay 0 and nothing is
        // trimmed.
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.CutoutImageView, defStyleAttr, 0)
            clipTop = a.getDimensionPixelSize(R.styleable.CutoutImageView_cet_clipTop, 0)
            clipRight = a.getDimensionPixelSize(R.styleable.CutoutImageView_cet_clipRight, 0)
            clipBottom = a.getDimensionPixelSize(R.styleable.CutoutImageView_cet_clipBottom, 0)
            a.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Visible area is x 0..width-clipRight, y clipTop..height-clipBottom; e.g. a 100x80 view
        // with insets 10, 20, 5 shows x 0–80, y 10–75.
        canvas.clipRect(0, clipTop, width - clipRight, height - clipBottom)
        super.onDraw(canvas)
        canvas.restore()
    }
}
