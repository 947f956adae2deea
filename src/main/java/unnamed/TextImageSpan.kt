/*
 * Draws the drawable vertically centred on the text line, then draws the spanned characters
 * centred over it, styled by the optional TextParam. getSize applies the size and colour,
 * stretches the line metrics to the drawable's height and stores the bounds' right and bottom
 * edges. draw reads those stored values, so it relies on getSize having run first.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.ImageSpan
import com.vallenix.android.yingyu.ui.text.TextParam

class TextImageSpan(
    context: Context,
    resourceId: Int,
    val param: TextParam?
) :
    ImageSpan(context, resourceId) {

    /**
     * These stay zero until getSize runs.
     */
    private var width = 0
    private var height = 0
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable
        // If the text is null or shorter than end, only the image is drawn.
        val content = if (text != null && text.length >= end) {
            text.subSequence(start, end).toString()
        } else ""
        canvas.save()
        param?.textSize.let {
            it?.let {
                paint.textSize = it.toFloat()
            }
        }
        param?.textColor.let {
            it?.let {
                paint.color = it.toInt()
            }
        }
        param?.bold.let {
            if (it == true) paint.typeface = Typeface.DEFAULT_BOLD
        }

        val fm = paint.fontMetricsInt
        // With y=100, ascent -40, descent 10 and a drawable 30 tall, this gives 100+10-25-15=70,
        // which puts the drawable's centre at 85, the text's vertical centre.
        val transY =
            y + fm.descent - (fm.descent - fm.ascent) / 2 - (d.bounds.bottom - d.bounds.top) / 2

        canvas.translate(x, transY.toFloat())
        d.draw(canvas)

        val fmP = paint.fontMetrics
        val offset = (fmP.descent - fmP.ascent) / 2 + fmP.bottom / 2
        val baseLine = y + ((fmP.descent - fmP.ascent) / 2 - fmP.descent).toInt()
        val sw = paint.measureText(content)
        // The x value centres the text across the drawable's stored width. The y value is shifted
        // by the shadow radius and textDy, which both default to 0.
        canvas.drawText(
            content,
            (width.toFloat() - sw) / 2,
            baseLine - (height / 2 - (param?.drawableShadowRadiusY ?: 0) - offset / 2 + (param?.textDy ?: 0)),
            paint
        )
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val d = drawable
        val rect = d.bounds
        param?.textSize.let {
            it?.let {
                paint.textSize = it.toFloat()
            }
        }
        param?.textColor.let {
            it?.let {
                paint.color = it.toInt()
            }
        }
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            //文本的高度
            val fontHeight = fmPaint.descent - fmPaint.ascent
            //文本的中间位置
            val centerY = fmPaint.ascent + fontHeight / 2
            // With ascent -40 and descent 10, centerY is -15, so a 30-tall drawable sets ascent to
            // -30 and descent to 0.
            fm.ascent = centerY - rect.height() / 2
            fm.top = fm.ascent
            fm.descent = centerY + rect.height() / 2
            fm.bottom = fm.descent
        }
        width = rect.right
        height = rect.bottom
        // The drawable's right edge serves as the span's horizontal advance.
        return rect.right
    }
}
