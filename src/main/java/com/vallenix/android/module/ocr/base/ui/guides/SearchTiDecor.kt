/*
 * Draws a rounded guide frame with two centred hint lines over the camera view and turns it to
 * match the device orientation. setOrientation maps an orientation to a quadrant and, when
 * animating, starts a 300 ms ValueAnimator from the angle currently drawn. Each draw reads the
 * animator's value, or the resting rotation's degrees when there is no animator. The angle's
 * distance from the nearest vertical, 0 to 90, blends the frame's centre and size linearly between
 * a portrait frame and a landscape frame, so the frame changes shape as it turns. Parceling stores
 * no state.
 */
package com.vallenix.android.module.ocr.base.ui.guides

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import unnamed.DensityUtils
import unnamed.RotateHighlightUtils

class SearchTiDecor : GuidesDecor {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTiDecor> = object : Parcelable.Creator<SearchTiDecor> {
            override fun createFromParcel(source: Parcel): SearchTiDecor {
                return SearchTiDecor(source)
            }

            override fun newArray(size: Int): Array<SearchTiDecor?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Non-null only after an animated setOrientation; once the animation ends, its last value
     * keeps being read by draw.
     */
    private var animator: ValueAnimator? = null
    /**
     * Holds the value from orientationToQuadrant; rotationToDegrees turns it into degrees.
     */
    private var rotation = 0

    /**
     * The last drawn angle, normalised to [0, 360); setOrientation starts new animations from it,
     * so an interrupted turn continues from where it is on screen.
     */
    private var currentAngle = 0f
    private val portraitRect = RectF()
    private val landscapeRect = RectF()

    override fun draw(view: View, canvas: Canvas, paint: Paint) {
        val animator = this.animator
        val animatedValue = animator?.animatedValue
        val rotatedDegree: Float = when (animatedValue) {
            is Float -> {
                animatedValue
            }

            else -> {
                RotateHighlightUtils.rotationToDegrees(rotation)
            }
        }
        // Adding 360 before the modulo maps small negative angles into range, for example -90
        // becomes 270.
        currentAngle = (rotatedDegree + 360f) % 360f
        landscapeRect(view, landscapeRect)
        portraitRect(view, portraitRect)
        // The tilt is the distance to the nearest of 0 or 180 degrees, so it is 0 upright and 90
        // sideways; for example 300 gives 60 and 200 gives 20.
        val tiltDegree: Float = when {
            currentAngle > 270f -> {
                360 - currentAngle
            }

            currentAngle > 180f -> {
                currentAngle - 180
            }

            currentAngle > 90f -> {
                180 - currentAngle
            }

            else -> {
                currentAngle
            }
        }
        canvas.save()
        // The origin is moved to the blended centre so that the rotate and the symmetric drawing
        // below stay centred on it.
        canvas.translate(
            targetValue(
                0f, 90f,
                portraitRect.centerX(),
                landscapeRect.centerX(),
                tiltDegree
            ),
            targetValue(
                0f, 90f,
                portraitRect.centerY(),
                landscapeRect.centerY(),
                tiltDegree
            )
        )
        canvas.rotate(rotatedDegree, 0f, 0f)

        // The paint is shared and reset each frame; the shadow is set only after the frame is
        // drawn, so the frame has no shadow and the text does.
        paint.reset()
        paint.isAntiAlias = true
        paint.strokeWidth = DensityUtils.dpToPx(2.5f).toFloat()
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        // Width blends toward the landscape height and height toward the landscape width because
        // the canvas is rotated: at 90 degrees the drawn width lies along the screen's vertical.
        val width = targetValue(
            0f, 90f,
            portraitRect.width(),
            landscapeRect.height(),
            tiltDegree
        )
        val height = targetValue(
            0f, 90f,
            portraitRect.height(),
            landscapeRect.width(),
            tiltDegree
        )
        canvas.drawRoundRect(
            -width / 2,
            -height / 2,
            width / 2,
            height / 2,
            DensityUtils.dpToPx(8f).toFloat(),
            DensityUtils.dpToPx(8f).toFloat(),
            paint
        )
        paint.strokeWidth = 1f
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.textSize = DensityUtils.spToPx(16f).toFloat()
        // 四个参数的意义：阴影模糊值，阴影x偏移，阴影y偏移，阴影颜色
        paint.setShadowLayer(
            DensityUtils.dpToPx(10f).toFloat(),
            0f,
            4f,
            Color.argb(153, 0, 0, 0)
        )

        drawTextAt(canvas, "平行纸面", paint, 0f, 0f - DensityUtils.dpToPx(15f))
        drawTextAt(canvas, "题目放在框内 识别更精准", paint, 0f, 0f + DensityUtils.dpToPx(15f))
        canvas.restore()

        // Another frame is requested on every draw while attached, not only during an animation,
        // so the frame redraws continuously.
        if (view.isAttachedToWindow) {
            view.postInvalidateOnAnimation()
        }
    }

    constructor() : super()

    /**
     * Nothing is read from the parcel, so a restored decor starts with rotation 0 and no animator.
     */
    constructor(parcel: Parcel) : this()

    private fun drawTextAt(canvas: Canvas, text: String, paint: Paint, cx: Float, cy: Float) {
        paint.textAlign = Paint.Align.CENTER
        // The baseline offset centres the glyphs vertically on cy: with ascent -30 and descent 10
        // it is 20 - 10 = 10, so the text spans cy-20 to cy+20.
        canvas.drawText(
            text,
            cx,
            cy + ((paint.descent() - paint.ascent()) / 2 - paint.descent()),
            paint
        )
    }

    /**
     * The portrait frame is 216dp tall, centred vertically, with 15dp margins on the left and
     * right.
     */
    private fun portraitRect(view: View, out: RectF) {
        val height = DensityUtils.dpToPx(216f)
        val top = (view.height - height) / 2
        out[DensityUtils.dpToPx(15f).toFloat(), top.toFloat(), view.width - DensityUtils.dpToPx(15f).toFloat()] =
            top + height.toFloat()
    }

    /**
     * Landscape frame runs from 80dp below the top to 40dp above the bottom. Its width comes from
     * coerceAtMost, and it is centred horizontally.
     */
    private fun landscapeRect(view: View, out: RectF) {
        val top = DensityUtils.dpToPx(80f)
        // The frame width is the smaller of 216dp and the view width minus 15dp; with a 1080px
        // view at density 3 that is min(648, 1035) = 648, giving an inset of (1080 - 648) / 2 =
        // 216.
        val inset =
            (view.width - DensityUtils.dpToPx(216f).coerceAtMost(
                view.width - DensityUtils.dpToPx(15f)
            )) / 2
        out[inset.toFloat(), top.toFloat(), view.width - inset.toFloat()] =
            view.height - DensityUtils.dpToPx(40f).toFloat()
    }

    /**
     * Returns false and changes nothing when the quadrant is unchanged; otherwise it returns true
     * after storing the new quadrant.
     */
    override fun setOrientation(orientation: Int, animate: Boolean): Boolean {
        val degrees = RotateHighlightUtils.orientationToQuadrant(orientation)
        if (degrees == rotation) {
            return false
        }
        val from = RotateHighlightUtils.rotationToDegrees(degrees)
        // The end angle comes from closestAngle relative to currentAngle, so the animation starts
        // from the angle currently drawn.
        val to = RotateHighlightUtils.closestAngle(currentAngle, from)
        // Any running animation is cancelled before it is replaced or cleared.
        animator?.cancel()
        if (animate) {
            val animator = ValueAnimator.ofFloat(currentAngle, to).apply {
                duration = 300
            }
            animator.start()
            this.animator = animator
        } else {
            // Without animation the animator is cleared, so the next draw jumps straight to the
            // new rotation's degrees.
            this.animator = null
        }
        rotation = degrees
        return true
    }

    /**
     * Linear interpolation that maps currentValue from the range from..to onto fromValue..toValue;
     * with from 0, to 90, values 1000 and 600 and a current value of 45, it gives (45 - 90) * 400
     * / -90 + 600 = 800.
     */
    private fun targetValue(
        from: Float,
        to: Float,
        fromValue: Float,
        toValue: Float,
        currentValue: Float
    ): Float {
        if (from - to == 0f) {
            return (toValue - fromValue) / 2
        }
        return (currentValue - to) * (fromValue - toValue) / (from - to) + toValue
    }

    /** The frame is placed from the view's size alone; insets are not used. */
    override fun setInsets(insets: Rect?) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
