/*
 * Paints exam marks behind UBB text. Each mark is mapped to a point, and its text rectangles are
 * filled with a color chosen by whether the score is positive. The formatted score is then drawn
 * just below the right end of the first rectangle. The shared Paint's color is restored after each
 * mark. Drawing after the text and the selection overlay are handed to UbbDrawHelper.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.res.ResourcesCompat

import com.vallenix.android.business.split.question.data.answer.ExaminePoint
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.ubb.MarkInfo
import com.vallenix.android.ubb.UbbView

import kotlin.math.min

class ExamineMarkHighlighter @JvmOverloads constructor(
    private val ubbView: UbbView,
    private val markMapper: (MarkInfo) -> ExaminePoint?
) : UbbMarkDrawer {
    override fun drawBeforeText(
        documentRender: UbbCanvasGroup,
        canvas: Canvas,
        paint: Paint,
        markList: List<MarkInfo>?
    ) {
        markList?.forEach {
            drawMark(documentRender, canvas, paint, it)
        }
    }

    private fun drawMark(
        documentRender: UbbCanvasGroup, canvas: Canvas,
        paint: Paint, mark: MarkInfo
    ) {
        // Marks the mapper returns null for are skipped entirely, drawing nothing.
        val point = markMapper(mark) ?: return
        val rectList = documentRender.getRects(mark.startIndex, mark.endIndex)
        // Saved so the caller's paint color can be restored once this mark is drawn.
        val color = paint.color

        val resources = ubbView.resources
        // Scores above zero get the aqua fill, and zero or negative scores get honeydew.
        if (point.score > 0) {
            paint.color = ResourcesCompat.getColor(
                resources,
                R.color.question_highlight_color_aqua,
                null
            )
        } else {
            paint.color =
                ResourcesCompat.getColor(
                    resources,
                    R.color.question_highlight_color_honeydew,
                    null
                )
        }
        // A null rectangle list draws no fill and, further down, no score text.
        for (rect in rectList ?: emptyList()) {
            canvas.drawRect(rect, paint)
        }

        paint.textSize = DensityUtils.spToPx(11f).toFloat()
        val s: String = formatScore(point.score)
        val rect = rectList?.firstOrNull()
        if (null != rect) {
            val textWidth = paint.measureText(s)
            var l = rect.right.toFloat()
            // Clamps the label's x so it ends before the view width minus half the right padding;
            // e.g. width 1000, padding 40, text 30 gives at most 950.
            l = min((ubbView.width - ubbView.paddingRight / 2 - textWidth), l)
            if (point.score > 0) {
                paint.color = ResourcesCompat.getColor(
                    resources,
                    R.color.fb_correct,
                    null
                )
            } else {
                paint.color =
                    ResourcesCompat.getColor(
                        resources,
                        R.color.fb_incorrect,
                        null
                    )
            }
            // The baseline sits one text size below the rectangle's bottom, raised by 2dp.
            canvas.drawText(
                s, l, rect.bottom + paint.textSize - DensityUtils.dpToPx(2f),
                paint
            )
        }

        paint.color = color
    }

    override fun drawAfterText(
        documentRender: UbbCanvasGroup,
        canvas: Canvas,
        paint: Paint,
        list: List<MarkInfo>?
    ) {
        UbbDrawHelper.drawMarksNoop(this, documentRender, canvas, paint, list)
    }

    override fun drawOverlay(
        documentRender: UbbCanvasGroup,
        view: UbbView,
        canvas: Canvas,
        selectionRange: SelectionRange,
        paint: Paint
    ) {
        UbbDrawHelper.drawSelection(this, documentRender, view, canvas, selectionRange, paint)
    }
}
