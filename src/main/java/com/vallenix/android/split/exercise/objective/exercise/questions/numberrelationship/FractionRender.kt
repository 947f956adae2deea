/*
 * Lays out and draws a two-part stacked element: the first UbbElementRenderer child goes on top,
 * the first UbbElementView child below it 21 dp lower, with a 1 dp bar drawn between them. layout
 * measures both parts once at x 0, decides whether the wider part plus a gap fits on the current
 * line, centres the narrower part and lays both out again, filling bounds and lineBounds. draw
 * relies on the rects from the last layout and shifts the canvas when the children sit elsewhere.
 * Drag handling is passed to a ScrollIndicator whose range layout sets.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Canvas
import android.graphics.Rect
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.ubb.ScrollIndicator
import com.vallenix.android.ubb.UbbView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import unnamed.CategoryNode
import unnamed.DensityUtils
import unnamed.LayoutBoundsDebugger
import unnamed.ListUtils3
import unnamed.StatisticsRecorder
import unnamed.UbbDrawable
import unnamed.UbbElementRenderer
import unnamed.UbbElementView
import unnamed.UbbNodeContainer
import androidx.core.content.res.ResourcesCompat as lpe

class FractionRender(ubbView: UbbView, element: CategoryNode) :
    UbbNodeContainer(ubbView, element), ScrollIndicator.Draggable {
    /**
     * Outer rect of the whole element, gap margins included; layout rewrites it and getRectList
     * hands out this same object.
     */
    val bounds = Rect()

    /**
     * Horizontal extent of the bar, from the left of the centred parts to the right of the wider
     * one.
     */
    private val lineBounds = Rect()
    private val scrollIndicator: ScrollIndicator = ScrollIndicator(ubbView.resources)
    /**
     * Horizontal margin, 10 dp in pixels, kept on each side of the element and used to detect an
     * unshifted layout.
     */
    private val gap = DensityUtils.dpToPx(10f)

    override fun getRectList(): List<Rect> {
        return mutableListOf(bounds)
    }

    private fun drawFraction(
        topRender: UbbElementRenderer,
        bottomRender: UbbElementView,
        canvas: Canvas,
        block: () -> Unit
    ) {
        val top = topRender.childRectList.minOfOrNull { it.top } ?: bounds.top
        val x = topRender.childRectList.minOfOrNull { it.left } ?: bounds.left
        val x1 = bottomRender.childRectList.minOfOrNull { it.left } ?: bounds.left
        val minX = min(x, x1)
        // True when the children already sit where bounds expects, so no translation is needed.
        // For example, baseLeft 30 and gap 10 give bounds.left 20, and children starting at x 30
        // give max(30 - 10, 0) = 20, which matches.
        val withoutSymbol = top == bounds.top && max(minX - gap, 0) == bounds.left
        if (withoutSymbol) {
            block()
            return
        }
        // Move the drawing to where the children were actually laid out
        canvas.save()
        // Shifts drawing from where the children were laid out to where bounds says. For example,
        // minX 40, gap 10 and bounds.left 20 move it 10 px left; the vertical shift uses
        // bounds.top - top, the same sign.
        canvas.translate((bounds.left - max(minX - gap, 0)).toFloat(), (bounds.top - top).toFloat())
        block()
        canvas.restore()
    }

    private fun layoutParagraph(
        drawable: UbbDrawable,
        left: Int,
        top: Int,
        currLine: List<Rect>?,
        contentWith: Int = Int.MAX_VALUE,
        align: Int = 0
    ): Rect {
        (drawable.element as StatisticsRecorder).collector.alignment = align
        drawable.layout(left, top, contentWith, currLine)
        return Rect().apply {
            set(drawable.boundRect?.let {
                // The right edge comes from the rightmost child. It is 0 when there are
                // no children.
                Rect(
                    it.left, it.top,
                    drawable.childRectList.maxOfOrNull { it.right } ?: 0, it.bottom
                )
            } ?: Rect())
        }
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn unless both a top and a bottom part exist.
        val topRender = this.renderList.filterIsInstance<UbbElementRenderer>().firstOrNull() ?: return
        val bottomRender = this.renderList.filterIsInstance<UbbElementView>().firstOrNull() ?: return
        scrollIndicator.drawWithOffset(canvas, bounds) {
            renderFraction(topRender, bottomRender, canvas)
        }
        LayoutBoundsDebugger.drawLayoutBounds(canvas, ubbView, bounds)
    }

    private fun renderFraction(
        topRender: UbbElementRenderer,
        bottomRender: UbbElementView,
        canvas: Canvas
    ) = drawFraction(topRender, bottomRender, canvas) {
        topRender.draw(canvas)
        // Clears whatever state the shared paint kept from earlier drawing before the bar's stroke
        // and colour are set.
        paint.reset()
        paint.strokeWidth = DensityUtils.dpToPx(1f).toFloat()
        paint.color = lpe.getColor(
            ubbView.resources, R.color.ubb_fput_idle_border,
            null
        )
        // The bar sits 11 dp below the lowest top child, inside the 21 dp space left before the
        // bottom part.
        ListUtils3.maxBottom(topRender.childRectList)
            .toFloat()
            .plus(DensityUtils.dpToPx(11f))
            .let {
                canvas.drawLine(
                    lineBounds.left.toFloat(),
                    it,
                    lineBounds.right.toFloat(),
                    it,
                    paint
                )
            }
        bottomRender.draw(canvas)
    }

    override fun layout(left: Int, top: Int, maxWidth: Int, currLine: List<Rect>?) {
        val topRender = this.renderList.filterIsInstance<UbbElementRenderer>().firstOrNull()
        val bottomRender = this.renderList.filterIsInstance<UbbElementView>().firstOrNull()
        if (topRender == null || bottomRender == null) {
            // With a part missing, only the rect's left and top are meaningful and nothing else is
            // laid out.
            bounds.set(left, top, 0, 0)
            return
        }
        // First pass only measures both parts to get the fraction's width
        val tempRect = currLine?.map { Rect(it) };
        var newLineTop = top
        val topRect = layoutParagraph(topRender, 0, newLineTop, tempRect)
        val botTop = topRect.bottom + DensityUtils.dpToPx(21f)
        val botRect = layoutParagraph(bottomRender, 0, botTop, tempRect)
        val mw = max(topRect.width(), botRect.width())
        // Stays on the current line only if something precedes it and the width plus gap fits. For
        // example, left 200, mw 100, gap 10 and maxWidth 300 give 310 > 300, so it starts a new
        // line.
        val newLine = !(left > 0 && left + mw + gap <= maxWidth)
        val baseLeft = if (newLine) 0 else left + gap
        if (newLine) {
            newLineTop = ubbView.lineSpacing +
                    max(newLineTop, ListUtils3.maxBottom(currLine))
        }
        val lastLineRect = ListUtils3.lastRect(currLine)
        // The narrower part is shifted to be centred under/over the wider one
        val topLeft = baseLeft + if (topRect.width() < botRect.width()) abs((topRect.width() - botRect.width()) / 2) else 0
        val botLeft = baseLeft + if (botRect.width() < topRect.width()) abs((topRect.width() - botRect.width()) / 2) else 0
        // On a new line an empty list is passed, so the previous line's rects don't constrain the
        // part; otherwise one rect sized to the top part's row is passed.
        val lastLine = if (newLine) ArrayList() else {
            lastLineRect.top = newLineTop
            lastLineRect.bottom = newLineTop + topRect.height()
            mutableListOf(lastLineRect)
        }
        val topRealRect = layoutParagraph(
            topRender, topLeft, newLineTop,
            lastLine, topLeft + mw
        )
        val secondTop = topRealRect.bottom + DensityUtils.dpToPx(21f)
        val lastLine2 = if (newLine) ArrayList() else {
            // The same Rect object is reused for the bottom pass, so its top and bottom are reset
            // to the bottom part's row.
            lastLineRect.top = topRealRect.bottom + DensityUtils.dpToPx(21f)
            lastLineRect.bottom = lastLineRect.top + botRect.height()
            mutableListOf(lastLineRect)
        }
        val bottomRealRect = layoutParagraph(
            bottomRender, botLeft, secondTop,
            lastLine2, botLeft + mw
        )
        // For example, baseLeft 110, gap 10, mw 100 and maxWidth 300 give a horizontal span from
        // 100 to 220; the right edge is capped at maxWidth.
        bounds.set(
            max(baseLeft - gap, 0),
            newLineTop,
            min(
                maxWidth, baseLeft + gap + min(
                    maxWidth,
                    mw
                )
            ),
            bottomRealRect.bottom
        )
        lineBounds.set(
            baseLeft,
            newLineTop,
            baseLeft + max(topRealRect.width(), bottomRealRect.width()),
            bottomRealRect.bottom
        )
        // The visible width is at most maxWidth and the content width is mw; bounds is widened
        // only when the indicator reports it can scroll.
        scrollIndicator.setRange(min(maxWidth, mw), mw)
        if (scrollIndicator.isScrollable) {
            scrollIndicator.expandBounds(bounds)
        }
    }

    /**
     * Drags start and continue through the indicator; getPosition reports its current position.
     */
    override fun onDragStart(x: Float, y: Float) {
        scrollIndicator.setPositionFromTouch(x)
    }

    override fun isDraggable(): Boolean {
        return scrollIndicator.isScrollable
    }

    override fun onDragTo(x: Float, y: Float, pointerId: Int) {
        scrollIndicator.onTouchDrag(x, y, pointerId, bounds)
    }

    override fun getPosition(): Int {
        return scrollIndicator.position
    }
}
