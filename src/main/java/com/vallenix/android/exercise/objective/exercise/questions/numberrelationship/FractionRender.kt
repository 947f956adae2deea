/*
 * Lays out and draws a fraction as a fraction-type element: the first child of type
 * UbbElementView1 sits on top, the first child of type UbbElementView2 sits below, and a
 * horizontal rule separates them, all inside a ScrollIndicator border. layout must run before
 * draw, because draw reads the bounds and contentBounds that layout fills and the child rects it
 * positions. layout measures both children, decides whether the fraction wraps to a new line,
 * centres the narrower child and lays both out again at their final place. Drag callbacks are
 * passed to the border, which scrolls content wider than maxWidth.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ubb.ScrollIndicator
import com.vallenix.android.ubb.UbbView
import kotlin.math.abs
import unnamed.CategoryNode
import unnamed.DensityUtils
import java.lang.Math as IntMath
import unnamed.LayoutBoundsDebugger
import unnamed.ListUtils3
import unnamed.UbbDrawable
import unnamed.UbbElementView1
import unnamed.UbbElementView2
import unnamed.UbbNodeContainer
import androidx.core.content.res.ResourcesCompat as lpe

class FractionRender(
    ubbView: UbbView,
    element: CategoryNode,
) : UbbNodeContainer(ubbView, element), ScrollIndicator.Draggable {
    private val bounds = Rect()
    private val contentBounds = Rect()
    private val border = ScrollIndicator(ubbView.resources)
    private val gap = DensityUtils.dp(10f)

    // Shifts the canvas so that the stacked children are drawn inside the fraction bounds.
    private fun renderStacked(
        topRender: UbbElementView1,
        bottomRender: UbbElementView2,
        canvas: Canvas,
        draw: () -> Unit,
    ) {
        // The top child's highest rect and the leftmost rect of either child are mapped onto the
        // top-left of bounds, with gap kept as left padding. When they already coincide, save,
        // translate and restore are skipped.
        val alignY = topRender.rects.minOfOrNull { it.top } ?: bounds.top
        val alignX = IntMath.min(
            topRender.rects.minOfOrNull { it.left } ?: bounds.left,
            bottomRender.rects.minOfOrNull { it.left } ?: bounds.left
        )
        val noTransform = alignY == bounds.top && IntMath.max(alignX - gap, 0) == bounds.left
        if (!noTransform) {
            canvas.save()
            canvas.translate(
                (bounds.left - IntMath.max(alignX - gap, 0)).toFloat(),
                (bounds.top - alignY).toFloat(),
            )
        }
        draw()
        if (!noTransform) canvas.restore()
    }

    private fun layoutChild(
        render: UbbDrawable, left: Int, top: Int, currLine: List<Rect>?,
        contentWidth: Int = Int.MAX_VALUE, align: Int = Gravity.NO_GRAVITY
    ): Rect {
        // The returned rect takes left, top and bottom from render.bounds and its right edge from
        // the widest child rect. If bounds is null, the rect stays empty.
        render.layout(left, top, contentWidth, currLine)
        return Rect().apply {
            val rect: Rect? = render.bounds
            if (rect != null) {
                set(
                    rect.left, rect.top,
                    render.rects.maxOfOrNull { it.right } ?: 0,
                    rect.bottom
                )
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val topRender = children.firstOrNull { it is UbbElementView1 } as? UbbElementView1
        val bottomRender = children.firstOrNull { it is UbbElementView2 } as? UbbElementView2
        if (topRender == null || bottomRender == null) return
        border.drawWithOffset(canvas, bounds) {
            renderStacked(topRender, bottomRender, canvas) {
                topRender.draw(canvas)
                paint.reset()
                paint.strokeWidth = DensityUtils.dp(1f).toFloat()
                paint.color = lpe.getColor(ubbView.resources, R.color.ubb_fput_idle_border, null)
                // The rule sits 11dp below the numerator. The denominator is laid out 21dp below
                // it, so the rule falls between the two.
                val y = ListUtils3.maxBottom(topRender.rects) + DensityUtils.dp(11f).toFloat()
                canvas.drawLine(
                    contentBounds.left.toFloat(), y,
                    contentBounds.right.toFloat(), y,
                    paint
                )
                bottomRender.draw(canvas)
            }
        }

        LayoutBoundsDebugger.drawLayoutBounds(canvas, ubbView, bounds)
    }

    /**
     * @param lines used as container
     */
    override fun layout(left: Int, top: Int, maxWidth: Int, lines: MutableList<Rect>?) {
        val topRender = children.firstOrNull { it is UbbElementView1 } as? UbbElementView1
        val bottomRender = children.firstOrNull { it is UbbElementView2 } as? UbbElementView2
        // If either child is missing, the fraction occupies no area, and draw likewise returns
        // early.
        if (topRender == null || bottomRender == null) {
            bounds.set(left, top, 0, 0)
            return
        }

        // The first pass measures each child at x = 0 against copies of the caller's rects, so the
        // caller's lines are left unchanged.
        val children = lines?.map { Rect(it) }?.toMutableList()
        val top0 = layoutChild(topRender, 0, top, children)
        val bottom0 = layoutChild(
            bottomRender, 0, top0.bottom + DensityUtils.dp(21f), children,
        )

        val itemWidth = IntMath.max(top0.width(), bottom0.width())
        // A left of zero or less, or a fraction that would overflow, starts a new line below the
        // lowest existing line. For example, with left = 100, itemWidth = 60, gap = 10 and
        // maxWidth = 150, the sum 170 exceeds 150, so left0 becomes 0.
        val needsNewLine = left <= 0 || left + itemWidth + gap > maxWidth
        val left0 = if (needsNewLine) 0 else left + gap
        val top1 = if (needsNewLine) {
            ubbView.lineSpacing + IntMath.max(top, ListUtils3.maxBottom(lines))
        } else top

        val lastLine = ListUtils3.last(lines)
        // The narrower child is shifted by half the width difference. For example, with a top
        // width of 40 and a bottom width of 60, the top starts at left0 + 10 and the bottom at
        // left0.
        val top0Align = left0 + if (top0.width() < bottom0.width()) abs((top0.width() - bottom0.width()) / 2) else 0
        val bottom0Align = left0 + if (bottom0.width() < top0.width()) abs((top0.width() - bottom0.width()) / 2) else 0

        val top0Lines = if (needsNewLine) mutableListOf<Rect>()
        else mutableListOf(lastLine.apply { this.top = top1; this.bottom = top1 + top0.height() })
        val topBounds = layoutChild(
            topRender, top0Align, top1,
            top0Lines,
            top0Align + itemWidth,
        )

        val bottom0Lines = if (needsNewLine) mutableListOf<Rect>()
        else mutableListOf(lastLine.apply {
            this.top = topBounds.bottom + DensityUtils.dp(21f); this.bottom = this.top + bottom0.height()
        })
        val bottomBounds = layoutChild(
            bottomRender, bottom0Align, topBounds.bottom + DensityUtils.dp(21f),
            bottom0Lines,
            bottom0Align + itemWidth,
        )

        // The outer bounds add gap on each side of the content, clamped to 0 on the left and to
        // maxWidth on the right. contentBounds covers only the children and sets the length of the
        // rule.
        bounds.set(IntMath.max(left0 - gap, 0), top1, IntMath.min(
            maxWidth,
            left0 + gap + IntMath.min(maxWidth, itemWidth)
        ), bottomBounds.bottom)
        contentBounds.set(left0, top1, left0 + IntMath.max(topBounds.width(), bottomBounds.width()), bottomBounds.bottom)
        // Border
        border.setRange(IntMath.min(maxWidth, itemWidth), itemWidth)
        if (border.isScrollable) border.expandBounds(bounds)
    }

    override fun onDragStart(x: Float, y: Float) {
        border.setPositionFromTouch(x)
    }

    /**
     * Dragging is enabled only when the content overflows maxWidth.
     */
    override fun isDraggable(): Boolean = border.isScrollable

    override fun onDragTo(x: Float, y: Float, deltaX: Int) {
        border.onTouchDrag(x, y, deltaX, bounds)
    }

    override fun getPosition(): Int = border.position
    override fun getRects(): List<Rect> = mutableListOf(bounds)
}
