/*
 * Builds and positions the pieces of a two-circle or three-circle diagram for a UBB node. `layout`
 * picks the arrangement from `element.getType()`, clears `renders` and refills it with one
 * `CircleLabelDrawable` per circle. It then places the `CircleBlankRender` children by index.
 * Types 4 and 2 also place extra blanks through the helpers' callback, prepend a `FputBorderBlock`
 * and extend `bounds` downward. The `bounds`, `contentBounds` and `renders` fields are shared
 * state between `layout`, `draw` and `getRects`, so `layout` must run before `draw` shows
 * anything.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.vallenix.android.ubb.UbbView
import unnamed.BlankInputConfig as CircleBlankElement
import unnamed.CircleLabelDrawable
import unnamed.DensityUtils
import unnamed.FcircleReportBuilder
import unnamed.FputBorderBlock
import unnamed.LayoutBoundsDebugger
import unnamed.ListUtils3
import unnamed.ClickedElement as RenderResult
import unnamed.measureTextBounds
import unnamed.UbbNodeContainer
import java.lang.Math as ValueMath

/**
 * Lays out a circle diagram. Each item of element.children becomes a CircleBlankRender child,
 * so any other element type fails the cast here.
 */
class FCircleRender(ubbView: UbbView, private val element: FcircleReportBuilder) :
    UbbNodeContainer(ubbView, element, true) {


    init {
        element.children.forEach { item ->
            addChild(CircleBlankRender(ubbView, item as CircleBlankElement))
        }
    }

    /**
     * Outer area of the whole diagram; `getRects` reports it, and types 4 and 2 extend its bottom
     * after the helper has set it.
     */
    private val bounds = Rect()

    /**
     * Area inset 20dp on each side inside `bounds`; both helpers return this same instance, so a
     * caller's reference changes with the next layout.
     */
    private val contentBounds = Rect()

    /**
     * Background pieces drawn before the children: circle labels and, for types 4 and 2, the
     * border block.
     */
    private val renders = mutableListOf<RenderResult>()


    /**
     * Every child first gets the fixed placement for its index, and the callback then runs for
     * each child, so indices above 2 are placed only by the callback. All geometry is in fractions
     * of a 400-unit content height.
     */
    fun layoutRendersFor2Circle(
        top: Int,
        width: Int,
        layoutRenders: (Int, RenderResult, Rect) -> Unit = { _, _, _ -> }
    ): Rect {
        // Keeps a 56:40 width-to-height ratio; the multiply happens before the divide, so a width
        // of 560 gives a height of 400.
        bounds.set(0, top, width, top + 40 * width / 56)

        contentBounds.set(
            bounds.left + DensityUtils.dp2px(20f),
            bounds.top + DensityUtils.dp2px(20f),
            bounds.right - DensityUtils.dp2px(20f),
            bounds.bottom - DensityUtils.dp2px(20f)
        )

        // With a content height of 400 the radius is 258 * 400 / 400 / 2 = 129.
        val circleR = 258 * contentBounds.height() / 400 / 2
        val circleOffsetX = contentBounds.height() * 80 / 400
        // Circle centre y for height 400: top + 88 + 129 = top + 217; both circles share it.
        val circleLeftY = contentBounds.top + contentBounds.height() * 88 / 400 + circleR
        val leftCenterX = contentBounds.left + circleOffsetX + circleR
        val r = circleR

        // Reset so text size or alignment from an earlier use of `paint` does not affect the label
        // measurements below.
        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityUtils.sp2px(14f).toFloat()
        paint.textAlign = Paint.Align.CENTER
        // For height 400 the labels sit 58 units below the content top, above the circles.
        val labelTop = contentBounds.top + contentBounds.height() * 58 / 400


        // 左侧文字
        renders.add(
            CircleLabelDrawable(
                ubbView,
                element.getSelectedItems().getOrNull(0),
                Rect(leftCenterX - r, circleLeftY - r, leftCenterX + r, circleLeftY + r),
                measureTextBounds(leftCenterX - r, labelTop, paint, element.getSelectedItems().getOrNull(0) ?: "")
            )
        )


        // Mirrors `leftCenterX` from the right edge, so the circles are symmetric about the
        // content centre.
        val rightCenterX = contentBounds.right - circleOffsetX - circleR
        // 右侧文字
        paint.textAlign = Paint.Align.CENTER
        renders.add(
            CircleLabelDrawable(
                ubbView,
                element.getSelectedItems().getOrNull(1),
                Rect(rightCenterX - r, circleLeftY - r, rightCenterX + r, circleLeftY + r),
                measureTextBounds(rightCenterX + r, labelTop, paint, element.getSelectedItems().getOrNull(1) ?: "")
            )
        )


        // Horizontal inset of blanks 1 and 2, 158 units of 400 from each side.
        val circleOffsetXR = contentBounds.height() * 158 / 400

        children.forEachIndexed { index, render ->
            (render as CircleBlankRender).apply {
                when (index) {
                    0 -> {
                        layout(contentBounds.centerX(), circleLeftY)
                    }
                    1 -> {
                        layout(contentBounds.left + circleOffsetXR, circleLeftY)
                    }
                    2 -> {
                        layout(contentBounds.right - circleOffsetXR, circleLeftY)
                    }
                }

                // Runs after the index placement, so a callback can override the position of
                // blanks 0 to 2 as well.
                layoutRenders(index, render, contentBounds)
            }
        }

        return contentBounds
    }

    /**
     * Same contract as the two-circle helper, but the geometry is in fractions of a 560-unit
     * content width; the bounds are square, so the content is square too.
     */
    fun layoutRendersFor3Circle(
        top: Int,
        width: Int,
        layoutRenders: (Int, RenderResult, Rect) -> Unit = { _, _, _ -> }
    ): Rect {
        bounds.set(0, top, width, top + width)

        contentBounds.set(
            bounds.left + DensityUtils.dp2px(20f),
            bounds.top + DensityUtils.dp2px(20f),
            bounds.right - DensityUtils.dp2px(20f),
            bounds.bottom - DensityUtils.dp2px(20f)
        )

        // For content width 560 the radius is 258 * 560 / 560 / 2 = 129.
        val r = 258 * contentBounds.width() / 560 / 2

        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityUtils.sp2px(14f).toFloat()


        val circleOffsetX = contentBounds.width() * 80 / 560
        // Upper circles' centre y for width 560: top + 77 + 129 = top + 206.
        val circleLeft1Y = contentBounds.top + contentBounds.width() * 77 / 560 + r
        val leftCenterX = contentBounds.left + circleOffsetX + r

        // 左侧文字
        paint.textAlign = Paint.Align.CENTER
        renders.add(
            CircleLabelDrawable(
                ubbView,
                element.getSelectedItems().getOrNull(0),
                Rect(leftCenterX - r, circleLeft1Y - r, leftCenterX + r, circleLeft1Y + r),
                measureTextBounds(leftCenterX - r, contentBounds.top + contentBounds.width() * 40 / 560, paint, element.getSelectedItems().getOrNull(0) ?: "")
            )
        )

        val rightCenterX = contentBounds.right - circleOffsetX - r

        // 右侧文字
        paint.textAlign = Paint.Align.CENTER
        renders.add(
            CircleLabelDrawable(
                ubbView,
                element.getSelectedItems().getOrNull(1),
                Rect(rightCenterX - r, circleLeft1Y - r, rightCenterX + r, circleLeft1Y + r),
                measureTextBounds(rightCenterX + r, contentBounds.top + contentBounds.width() * 40 / 560, paint, element.getSelectedItems().getOrNull(1) ?: "")
            )
        )

        val circleBottomCenterX = bounds.centerX()
        // Bottom circle centre y for width 560: top + 477 - 129 = top + 348.
        val circleBottomCenterY = contentBounds.top + contentBounds.width() * 477 / 560 - r
        // 下方文字
        paint.textAlign = Paint.Align.CENTER
        renders.add(
            CircleLabelDrawable(
                ubbView,
                element.getSelectedItems().getOrNull(2),
                Rect(
                    circleBottomCenterX - r,
                    circleBottomCenterY - r,
                    circleBottomCenterX + r, circleBottomCenterY + r),
                measureTextBounds(
                    contentBounds.centerX(),
                    contentBounds.bottom - contentBounds.width() * 52 / 560,
                    paint,
                    element.getSelectedItems().getOrNull(2) ?: ""
                )
            )
        )


        // Blank row for indices 1, 4 and 5, 52 units plus r below the top (top + 181 for width
        // 560), higher than the circle centres.
        val circleLeftY = contentBounds.top + contentBounds.width() * 52 / 560 + r
        val circleCenterY = contentBounds.top + contentBounds.width() * 272 / 560
        val circleOffsetY = contentBounds.width() * 309 / 560
        // Lower blank row for indices 2 and 3, at top + 309 for width 560.
        val circleBottomY = contentBounds.top + circleOffsetY


        // Inset from each side: 211 units for blanks 2 and 3, 158 units for blanks 4 and 5.
        val circleOffsetX2 = contentBounds.width() * 211 / 560
        val circleOffsetX3 = contentBounds.width() * 158 / 560


        children.forEachIndexed { index, render ->
            (render as CircleBlankRender).apply {
                when (index) {
                    0 -> {
                        layout(contentBounds.centerX(), circleCenterY)
                    }
                    1 -> {
                        layout(contentBounds.centerX(), circleLeftY)
                    }
                    2 -> {
                        layout(contentBounds.left + circleOffsetX2, circleBottomY)
                    }
                    3 -> {
                        layout(contentBounds.right - circleOffsetX2, circleBottomY)
                    }
                    4 -> {
                        layout(contentBounds.left + circleOffsetX3, circleLeftY)
                    }
                    5 -> {
                        layout(contentBounds.right - circleOffsetX3, circleLeftY)
                    }
                    6 -> {
                        val cX = contentBounds.centerX()
                        // The content is square here, so scaling by height equals scaling by
                        // width.
                        layout(cX, contentBounds.top + contentBounds.height() * 390 / 560)
                    }
                }

                layoutRenders(index, render, contentBounds)
            }
        }

        return contentBounds
    }

    /**
     * Renders paint first, with the border first of all because it sits at index 0, so the blanks
     * appear above the labels and border; the debug outline of `bounds` comes last.
     */
    override fun draw(canvas: Canvas) {
        renders.forEach {
            it.draw(canvas)
        }

        children.forEach {
            it.draw(canvas)
        }
        LayoutBoundsDebugger.drawOutline(canvas, ubbView, bounds)
    }

    override fun layout(leftPadding: Int, rightPadding: Int, width: Int, rectList: MutableList<Rect>?) {
        // The larger of `rightPadding` and the widest entry of `rectList` is passed to the helpers
        // as the diagram's top coordinate.
        val maxWidth = ValueMath.max(rightPadding, ListUtils3.maxWidth(rectList))

        // Without this, each relayout would append another set of labels.
        renders.clear()

        // Types 4 and 3 use the two-circle layout and types 2 and 1 the three-circle layout; any
        // other type leaves `renders` empty and `bounds` unchanged.
        when (element.getType()) {
            4 -> {
                val contentBounds = layoutRendersFor2Circle(
                    maxWidth,
                    width
                ) { index, result, contentBounds ->
                    (result as CircleBlankRender).apply {
                        when (index) {
                            // Blank 3 sits below the content box by 50 units of 560 of its width.
                            3 -> {
                                layout(
                                    contentBounds.centerX(),
                                    contentBounds.bottom + 50 * contentBounds.width() / 560
                                )
                            }

                            // Blank 4 sits 240 units right of centre and 310 units below the top,
                            // both scaled by content width.
                            4 -> {
                                layout(
                                    contentBounds.centerX() + 240 * contentBounds.width() / 560,
                                    contentBounds.top + 310 * contentBounds.width() / 560
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }

                // Inserted at the front so it draws beneath the labels; it copies the area of
                // `contentBounds`.
                renders.add(0, FputBorderBlock(ubbView).apply {
                    this.bounds.set(contentBounds)
                })
                // Grows the reported area by the same 50/560 offset used for the blank below the
                // content, so that blank falls inside `bounds`.
                bounds.bottom += 50 * contentBounds.width() / 560
            }

            3 -> {
                layoutRendersFor2Circle(
                    maxWidth,
                    width
                )
            }

            2 -> {
                val contentBounds = layoutRendersFor3Circle(
                    maxWidth,
                    width
                ) { index, result, contentBounds ->
                    (result as CircleBlankRender).apply {
                        when (index) {
                            // Blank 7 sits below the content box, like blank 3 of type 4.
                            7 -> {
                                layout(
                                    contentBounds.centerX(),
                                    contentBounds.bottom + 50 * contentBounds.width() / 560
                                )
                            }

                            // Blank 8 sits 200 units right of centre and 390 units down; the
                            // square content makes height and width scaling equal.
                            8 -> {
                                layout(
                                    contentBounds.centerX() + 200 * contentBounds.width() / 560,
                                    contentBounds.top + 390 * contentBounds.height() / 560
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }

                renders.add(0, FputBorderBlock(ubbView).apply {
                    this.bounds.set(contentBounds)
                })
                bounds.bottom += 50 * contentBounds.width() / 560
            }

            1 -> {
                layoutRendersFor3Circle(
                    maxWidth,
                    width
                )
            }
        }
    }

    override fun getRects(): MutableList<Rect> {
        // Returns the live `bounds` field, so later layouts change the rect held in this list.
        return mutableListOf(bounds)
    }
}
