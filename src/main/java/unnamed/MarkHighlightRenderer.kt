/*
 * Draws the background highlight and score label behind each mark in a UbbView. The mapper turns
 * each MarkInfo into an ExaminePoint, and marks it maps to null are skipped. A positive score gets
 * an aqua background and a correct-colored label; zero or a negative score gets honeydew and an
 * incorrect-colored label. The after-text and overlay passes go to UbbDrawHelper.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.vallenix.android.business.question.data.answer.ExaminePoint
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ubb.MarkInfo
import com.vallenix.android.ubb.UbbView

import androidx.core.content.res.ResourcesCompat

import kotlin.math.min

class MarkHighlightRenderer(
    private val ubbView: UbbView,
    private val markMapper: (MarkInfo) -> ExaminePoint?
) : UbbMarkDrawer {
    /**
     * 绘制背景和底部分数
     */
    override fun drawBeforeText(
        documentRender: UbbCanvasGroup,
        canvas: Canvas,
        paint: Paint,
        list: List<MarkInfo>?
    ) {
        list?.forEach { markInfo ->
            drawMarkHighlight(documentRender, canvas, paint, markInfo)
        }
    }

    fun drawMarkHighlight(
        documentRender: UbbCanvasGroup,
        canvas: Canvas,
        paint: Paint,
        markInfo: MarkInfo
    ) {
        val examinePoint = markMapper.invoke(markInfo) ?: return
        // Gets the rectangles covering the mark's text range; a mark wrapping over lines gives
        // several rectangles, and each one is filled.
        val list = documentRender.getRects(markInfo.startIndex, markInfo.endIndex)
        // The caller's paint color is saved here and restored at the end; only the color is
        // restored, so the 11sp text size set below stays on the paint.
        val color = paint.color
        val resources = ubbView.resources
        if (examinePoint.score > 0) {
            val i = ResourcesCompat.getColor(
                resources, R.color.question_highlight_color_aqua, null
            )
            paint.color = i
        } else {
            val j = ResourcesCompat.getColor(
                resources, R.color.question_highlight_color_honeydew, null
            )
            paint.color = j
        }

        list?.forEach { rect ->
            canvas.drawRect(rect, paint)
        }

        paint.textSize = DensityUtils.spToPx(11f).toFloat()
        val scoreText = formatScore(examinePoint.score)
        // The score is drawn once, under the first rectangle only.
        list?.firstOrNull()?.let { rect ->
            val measureText = paint.measureText(scoreText)
            // Clamps the label so it ends before half the right padding. Example: width 1080,
            // paddingRight 40 and a 60px label give 1080 - 20 - 60 = 1000, so a rect.right of 1020
            // becomes 1000.
            val xxx =
                min(
                    ubbView.width - ubbView.paddingRight / 2 - measureText,
                    rect.right.toFloat()
                )
            if (examinePoint.score > 0) {
                val i = ResourcesCompat.getColor(
                    resources, R.color.fb_correct, null
                )
                paint.color = i
            } else {
                val j = ResourcesCompat.getColor(
                    resources, R.color.fb_incorrect, null
                )
                paint.color = j
            }
            // The baseline is the rectangle's bottom plus the text size minus 2dp, which puts the
            // label just below the marked line.
            canvas.drawText(
                scoreText,
                xxx, rect.bottom + paint.textSize - DensityUtils.dpToPx(2f), paint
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
        // The after-text pass adds nothing of its own and goes straight to the helper.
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
