/*
 * Lays out and draws a diagram of two or three name circles, with blank slots placed at fixed
 * proportions of the available width. layout picks the two-circle or three-circle routine from
 * element.viewType. Each routine sizes bounds and contentBounds, appends one NameCircleDrawable
 * per circle to extraRenders, then positions every child and passes it to an optional callback
 * that places children the fixed table skips. draw paints extraRenders first and children after,
 * so blanks sit on top of the circles. layout must run before draw and getRects, since both read
 * the fields it fills.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.vallenix.android.ubb.UbbView
import unnamed.ContentFrame
import unnamed.DensityUtils
import unnamed.FcircleFilterViewModel
import java.lang.Math as IntMath
import unnamed.LayoutBoundsDebugger
import unnamed.ListUtils3
import unnamed.NameCircleDrawable
import unnamed.PaintUtilsKt2
import unnamed.RenderResult
import unnamed.UbbNodeContainer

/**
 * Children are added in element.elementList order, so a child's list index decides its slot in the
 * layout tables below.
 */
class FCircleRender(ubbView: UbbView, val element: FcircleFilterViewModel) : UbbNodeContainer(ubbView, element, true) {
    /**
     * Outer area reported by getRects; for viewTypes 2 and 4 its bottom is pushed past the square
     * or 40:56 block.
     */
    val bounds = Rect()
    /**
     * Circles and the optional frame drawn beneath the children; rebuilt on every layout.
     */
    val extraRenders: MutableList<RenderResult> = ArrayList()
    /**
     * Bounds inset by 20dp on each side; the layout routines return this same instance, not a
     * copy.
     */
    val contentBounds = Rect()

    /**
     * Every element is cast to CircleBlankElement, so an element of any other type throws here.
     */
    init {
        for (ele in element.elementList) {
            addChild(CircleBlankRender(ubbView, ele as CircleBlankElement))
        }
    }

    fun layoutRendersFor2Circle(
        top: Int, availableWidth: Int,
        ze: (index: Int, child: RenderResult, area: Rect) -> Unit = { _, _, _ -> })
            : Rect {

        bounds.set(0, top, availableWidth, top + availableWidth * 40 / 56)

        contentBounds.set(bounds.left + DensityUtils.dp2px(20f), bounds.top + DensityUtils.dp2px(20f), bounds.right - DensityUtils.dp2px(20f), bounds.bottom - DensityUtils.dp2px(20f))

        // row1 两个 circle 框
        val r1 = contentBounds.height() * 258 / 400 / 2
        // Sizes come from contentBounds height on a 400 unit scale: with height 400, r1 = 129, y1
        // = top + 217 and x1 = 209, so each circle centre sits 209 units in from its side.
        val y1 = contentBounds.height() * 88 / 400 + r1 + contentBounds.top
        val x1 = contentBounds.height() * 80 / 400 + r1

        // The paint is reset and set to 14sp centred text before textBounds measures the circle
        // labels with it.
        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityUtils.sp2px(14f)
        paint.textAlign = Paint.Align.CENTER

        val ty1 = contentBounds.height() * 58 / 400 + contentBounds.top
        val x10 = x1 + contentBounds.left
        // The first label is anchored at the left edge of its circle, and the second one (below)
        // at the right edge of its circle, both on the ty1 row.
        extraRenders.add(
            NameCircleDrawable(
                ubbView,
                name = element.selectedItems.getOrNull(0),
                circle = Rect(x10 - r1, y1 - r1, x10 + r1, y1 + r1),
                name2 = PaintUtilsKt2.textBounds(x10 - r1, ty1, paint, element.selectedItems.getOrNull(0) ?: "")
            )
        )
        val x11 = contentBounds.right - x1
        paint.textAlign = Paint.Align.CENTER
        extraRenders.add(
            NameCircleDrawable(
                ubbView,
                name = element.selectedItems.getOrNull(1),
                circle = Rect(x11 - r1, y1 - r1, x11 + r1, y1 + r1),
                name2 = PaintUtilsKt2.textBounds(x11 + r1, ty1, paint, element.selectedItems.getOrNull(1) ?: "")
            )
        )

        // On the 400 scale, children 1 and 2 sit 158 units in from each side, on the same row as
        // the circle centres.
        val cx = contentBounds.height() * 158 / 400

        // Only indices 0 to 2 get a fixed slot; higher indices stay unplaced unless the callback,
        // which is called for every child, places them.
        for (i in renderList.indices) {
            (renderList[i] as CircleBlankRender).apply {
                when (i) {
                    0 -> layoutText(contentBounds.centerX(), y1)
                    1 -> layoutText(contentBounds.left + cx, y1)
                    2 -> layoutText(contentBounds.right - cx, y1)
                }
                ze(i, this, contentBounds)
            }
        }


        // Callers get the live field, whose values the next layout overwrites.
        return contentBounds
    }

    /**
     * Same flow as the two-circle routine on a square block, scaled by contentBounds width on a
     * 560 unit scale: with width 560, r1 = 129 and the top circles centre at x = 209 and 351, y =
     * top + 206.
     */
    fun layoutRendersFor3Circle(
        top: Int, availableWidth: Int,
        ze: (index: Int, child: RenderResult, area: Rect) -> Unit = { _, _, _ -> })
            : Rect {
        bounds.set(0, top, availableWidth, top + availableWidth)

        contentBounds.set(bounds.left + DensityUtils.dp2px(20f), bounds.top + DensityUtils.dp2px(20f), bounds.right - DensityUtils.dp2px(20f), bounds.bottom - DensityUtils.dp2px(20f))

        // row1 两个 circle 框
        val r1 = contentBounds.width() * 258 / 560 / 2
        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityUtils.sp2px(14f)


        val y1 = contentBounds.width() * 77 / 560 + r1 + contentBounds.top
        val x1 = contentBounds.width() * 80 / 560 + r1
        val x10 = x1 + contentBounds.left
        paint.textAlign = Paint.Align.CENTER
        extraRenders.add(
            NameCircleDrawable(
                ubbView,
                name = element.selectedItems.getOrNull(0),
                circle = Rect(x10 - r1, y1 - r1, x10 + r1, y1 + r1),
                name2 = PaintUtilsKt2.textBounds(x10 - r1, contentBounds.top + contentBounds.width() * 40 / 560, paint, element.selectedItems.getOrNull(0) ?: "")
            )
        )

        val x11 = contentBounds.right - x1
        paint.textAlign = Paint.Align.CENTER
        extraRenders.add(
            NameCircleDrawable(
                ubbView,
                name = element.selectedItems.getOrNull(1),
                circle = Rect(x11 - r1, y1 - r1, x11 + r1, y1 + r1),
                name2 = PaintUtilsKt2.textBounds(x11 + r1, contentBounds.top + contentBounds.width() * 40 / 560, paint, element.selectedItems.getOrNull(1) ?: "")
            )
        )

        // The third circle is centred horizontally; for width 560 its centre sits 477 - 129 = 348
        // units below contentBounds top.
        val x111 = bounds.centerX()
        val y111 = contentBounds.width() * 477 / 560 - r1 + contentBounds.top
        paint.textAlign = Paint.Align.CENTER
        extraRenders.add(
            NameCircleDrawable(
                ubbView,
                name = element.selectedItems.getOrNull(2),
                circle =  Rect(x111 - r1, y111 - r1, x111 + r1, y111 + r1),
                name2 = PaintUtilsKt2.textBounds(contentBounds.centerX() , contentBounds.bottom - contentBounds.width() * 52 / 560, paint, element.selectedItems.getOrNull(2                     ) ?: "")
            )
        )

        // Row 52 units below the top circle centres, shared by children 1, 4 and 5.
        val ty1 = contentBounds.top + contentBounds.width() * 52 / 560 + r1

        val y2 = contentBounds.top + contentBounds.width() * 272 / 560
        val y3 = contentBounds.top + contentBounds.width() * 309 / 560
        val x3 = contentBounds.width() * 211 / 560
        val x4 = contentBounds.width() * 158 / 560
        // Uses height, which equals width here because the block is square and inset evenly.
        val y5 = contentBounds.top + contentBounds.height() * 390 / 560

        // Children 0 to 6 get fixed slots; index 7 and above are left to the callback.
        for (i in renderList.indices) {
            (renderList[i] as CircleBlankRender).apply {
                when (i) {
                    0 -> layoutText(contentBounds.centerX(), y2)
                    1 -> layoutText(contentBounds.centerX(), ty1)
                    2 -> layoutText(contentBounds.left + x3, y3)
                    3 -> layoutText(contentBounds.right - x3, y3)
                    4 -> layoutText(contentBounds.left + x4, ty1)
                    5 -> layoutText(contentBounds.right - x4, ty1)
                    6 -> {
                        val x6 = contentBounds.centerX()
                        layoutText(x6, y5)
                    }
                }
                ze(i, this, contentBounds)
            }
        }


        return contentBounds
    }

    /**
     * Frame and circles first, then children, then the debug outline of bounds.
     */
    override fun draw(canvas: Canvas) {
        extraRenders.forEach {
            it.draw(canvas)
        }
        renderList.forEach {
            it.draw(canvas)
        }

        LayoutBoundsDebugger.drawOutline(canvas, ubbView, bounds)
    }

    override fun layout(left: Int, top: Int, availableWidth: Int, otherRects: List<Rect>?) {
        // Starts below the lowest of the other rects so the diagram does not overlap content laid
        // out before it.
        val top = IntMath.max(top, ListUtils3.maxBottom(otherRects))
        // Both routines append to extraRenders, so without this clear each relayout would stack
        // duplicate circles.
        extraRenders.clear()

        // For a viewType other than 1 to 4, nothing is laid out: extraRenders stays empty and
        // bounds keeps its previous value.
        when (element.viewType) {
            1 -> {
                layoutRendersFor3Circle(top, availableWidth)
            }
            2 -> {
                val contentBounds = layoutRendersFor3Circle(top, availableWidth) { i, r, contentBounds ->
                    val ri = r as CircleBlankRender
                    when (i) {
                        // Children 7 and 8 fall outside the fixed table: 7 goes 50 units below
                        // contentBounds, and 8 goes 200 units right of centre on the y5 row.
                        7 -> {
                            ri.layoutText(contentBounds.centerX(), contentBounds.bottom + contentBounds.width() * 50 / 560)
                        }
                        8 -> {
                            ri.layoutText(contentBounds.centerX() + contentBounds.width() * 200 / 560, contentBounds.top + contentBounds.height() * 390 / 560)
                        }
                    }
                }
                // Inserted at index 0 so the frame draws beneath the circles. bounds.set copies
                // the values, so later reuse of contentBounds does not move the frame.
                // bounds.bottom then grows by 50 units so that getRects covers child 7 below the
                // frame.
                extraRenders.add(0, ContentFrame(ubbView).apply {
                    this.bounds.set(contentBounds)
                })
                // 底边加上 mid endLine 套那一部分
                this.bounds.bottom += contentBounds.width() * 50 / 560
            }
            3 -> {
                layoutRendersFor2Circle(top, availableWidth)
            }
            4 -> {
                // Children 3 and 4 have no fixed slot in the two-circle table, so only this
                // callback positions them.
                val contentBounds = layoutRendersFor2Circle(top, availableWidth) { i, r, contentBounds ->
                    val ri = r as CircleBlankRender
                    when (i) {
                        3 -> {
                            ri.layoutText(contentBounds.centerX(), contentBounds.bottom + contentBounds.width() * 50 / 560) // 这个是 底边圈圈问号
                        }
                        4 -> {
                            // Offsets use the 560 width scale even though this block is 40:56. For
                            // width 560, the slot is 240 units right of centre and 310 units down.
                            ri.layoutText(contentBounds.centerX() + contentBounds.width() * (160 + 80) / 560, contentBounds.top + contentBounds.width() * 310 / 560) // 这个是右边的问号
                        }
                    }
                }
                extraRenders.add(0, ContentFrame(ubbView).apply {
                    this.bounds.set(contentBounds)
                })
                // 底边加上 mid endLine 套那一部分
                this.bounds.bottom += contentBounds.width() * 50 / 560
            }
        }
    }

    /**
     * Callers that stack content below this diagram read this, including the extra bottom added
     * for viewTypes 2 and 4.
     */
    override fun getRects(): List<Rect> = listOf(bounds)
}
