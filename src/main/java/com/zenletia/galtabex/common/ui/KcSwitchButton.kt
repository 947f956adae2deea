/*
 * Draws a toggle switch as a rounded track and a circular knob that slides between the track's two
 * rounded ends while the track colour fades between an unchecked and a checked colour. The
 * starting state comes from the first attribute of the KcSwitchButton styleable. onSizeChanged
 * derives all geometry from the laid-out size and snaps the knob and colour to the current state.
 * A release of a touch, or setChecked with a different value, calls toggle. toggle flips the
 * state, restarts one shared 0-to-1 animator whose listener moves the knob and blends the colour,
 * and notifies the callback.
 */
package com.zenletia.galtabex.common.ui

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.R
import unnamed.DensityUtils as StatusBarUtils

class KcSwitchButton constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs),
        Checkable {

    /**
     * Fallback size that onMeasure applies whenever the parent's spec for that dimension is not
     * EXACTLY.
     */
    private val defaultWidth = StatusBarUtils.dp(40)
    private val defaultHeight = StatusBarUtils.dp(20)
    /**
     * Reused only by the pre-Lollipop branch of drawRoundRect, so drawing there does not allocate
     * a RectF each frame.
     */
    private val rect = RectF()

    /**
     * These geometry fields stay zero until the first onSizeChanged, so nothing visible is drawn
     * before layout.
     */
    private var bgRadius = 0f
    private var bgRight = 0f
    private var bgBottom = 0f
    private val argbEvaluator = ArgbEvaluator()
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Colours are resolved on first use, which always comes after construction, when the context
     * is available.
     */
    private val bgCheckColorLazy by lazy {
        ViewUtils.getColor(context, R.color.yellow_ffdd00)
    }
    private val bgUnCheckColorLazy by lazy {
        ViewUtils.getColor(context, R.color.gray_ee)
    }
    private var btRadius = 0f
    // button_x_min
    private var btXMin = 0f
    // button_x_max
    private var btXMax = 0f
    // button_x
    private var btX = 0f
    private var btY = 0f
    private val btPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val btColorLazy by lazy {
        ViewUtils.getColor(context, R.color.white)
    }
    private var checked = false
    /**
     * Built on the first toggle, after construction, so animatorUpdateListener, although declared
     * below, is already initialised when it is attached here.
     */
    private val valueAnimatorLazy by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            repeatCount = 0
            addUpdateListener(animatorUpdateListener)
        }
    }

    private val animatorUpdateListener =
        object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // 当前动画的进度
                val factor = animation.animatedValue as Float
                // 背景颜色范围
                val start: Int
                val end: Int
                // checked already holds the new state because toggle flips it before starting the
                // animator. For example, with w=80 and h=40 the knob runs from 20 to 60, so factor
                // 0.5 puts btX at 40 in either direction.
                if (checked) {
                    start = bgUnCheckColorLazy
                    end = bgCheckColorLazy
                    btX = btXMin + (btXMax - btXMin) * factor
                } else {
                    start = bgCheckColorLazy
                    end = bgUnCheckColorLazy
                    btX = btXMin + (btXMax - btXMin) * (1 - factor)
                }

                // ArgbEvaluator blends each colour channel linearly between start and end by
                // factor.
                bgPaint.color = argbEvaluator.evaluate(factor, start, end) as Int
                invalidate()
            }
        }

    private var onCheckedChangeListener: ((checked: Boolean) -> Unit)? = null

    init {
        // Without attrs there is no TypedArray to read, and the state defaults to unchecked.
        val xml = if (attrs != null) context.obtainStyledAttributes(attrs, R.styleable.KcSwitchButton) else null
        // Index 0 is the first attribute declared in the KcSwitchButton styleable.
        checked = xml.getBooleanOrDefault(0, false)
        btPaint.color = btColorLazy
        xml?.recycle()
    }

    /**
     * 核心绘制圆角矩形的代码
     * @param canvas 用于绘制图形的画布
     * @param left  圆角矩形的左上角坐标的x坐标
     * @param top  圆角矩形的左上角坐标的y坐标
     * @param right  圆角矩形的右下角坐标的x坐标
     * @param bottom 圆角矩形的右下角坐标的y坐标
     * @param backgroundRadius 圆角矩形的左上角坐标、右上角坐标、左下角坐标和右下角坐标的四个圆角的半径
     * @param paint 绘制图形的画笔
     */
    private fun drawRoundRect(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        backgroundRadius: Float,
        paint: Paint
    ) {
        //判断系统版本，Lollipop之后才能直接调用canvas的api绘制圆角矩形，否则需要自己去实现
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(left, top, right, bottom, backgroundRadius, backgroundRadius, paint)
        } else {
            rect.set(left, top, right, bottom)
            canvas.drawRoundRect(rect, backgroundRadius, backgroundRadius, paint)
        }
    }

    /**
     * A null TypedArray yields the supplied default instead of failing.
     */
    private fun TypedArray?.getBooleanOrDefault(index: Int, default: Boolean): Boolean {
        return this?.getBoolean(index, default) ?: default
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRoundRect(canvas, 0f, 0f, bgRight, bgBottom, bgRadius, bgPaint)
        //绘制按钮
        canvas.drawCircle(btX, btY, btRadius, btPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //获取布局文件测量的宽度的模式
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        //获取布局文件测量的高度的模式
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        var newWidthMeasureSpec = widthMeasureSpec
        // AT_MOST and UNSPECIFIED, as with wrap_content, are replaced by the default size. An
        // exact size, such as a fixed dp value, is kept.
        if (widthMode != MeasureSpec.EXACTLY) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(defaultWidth, MeasureSpec.EXACTLY)
        }

        var newHeightMeasureSpec = heightMeasureSpec
        if (heightMode != MeasureSpec.EXACTLY) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A half-height radius makes the track ends semicircles. With h=40 that is 20, and the
        // knob is 1.5dp smaller so a rim of track shows around it.
        bgRadius = h * 0.5f
        btRadius = bgRadius - StatusBarUtils.dp2pxFloat(1.5f)
        bgRight = w.toFloat()
        bgBottom = h.toFloat()
        // btX座标的范围
        btXMin = bgRadius
        // Keeping the knob centre one radius from each edge lines it up with the rounded ends.
        btXMax = w - btXMin
        // Snapping without animation here lets a state set before layout, including the XML value,
        // appear correctly.
        bgPaint.color = if (checked) {
            bgCheckColorLazy
        } else {
            bgUnCheckColorLazy
        }
        // 设置按钮的位置,默认是false
        btX = if (checked) {
            btXMax
        } else {
            btXMin
        }
        btY = bgRadius
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled leaves the gesture to other views.
        if (!isEnabled) {
            return false
        }
        // Returning true consumes the whole gesture so ACTION_UP is delivered. Any ACTION_UP
        // toggles, while ACTION_CANCEL does not.
        super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                toggle()
            }
        }
        return true
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current value only redraws: no animation and no callback.
        if (checked == isChecked) {
            invalidate()
        } else {
            this.toggle()
        }
    }

    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: (checked: Boolean) -> Unit) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    override fun toggle() {
        checked = !checked
        // A running animation is cancelled and restarted from 0, so the knob starts from the far
        // end of the new direction rather than from its current position.
        if (valueAnimatorLazy.isRunning) {
            valueAnimatorLazy.cancel()
        }
        valueAnimatorLazy.start()
        // The callback fires right away with the new state, before the animation has finished.
        onCheckedChangeListener?.invoke(checked)
    }
}
