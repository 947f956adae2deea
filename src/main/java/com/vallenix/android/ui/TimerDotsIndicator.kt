/*
 * Draws a row of rounded bars in which one selected bar is wider and fills with the select color
 * over a timed stay. When the stay ends, the selection moves to the next bar, and the cycle
 * repeats until it is interrupted. Two animators start each other in turn: the stay animator
 * drives animaProcess, which is the fill, and when it ends it advances currentIndex and starts the
 * switch animator, whose end restarts the stay animator. switchAnimaProcess widens the new bar
 * while shrinking the previous one, and slides the visible window when there are more bars than
 * displayMaxNum. setDotSelectIndex cancels both animators, wraps the index and optionally restarts
 * the cycle, and DotSwitchListener reports each switch.
 */
package com.vallenix.android.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.vallenix.android.app.ui.R
import kotlin.math.min
import unnamed.DimenUtils

class TimerDotsIndicator
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * 显示的最大数量
     */
    var displayMaxNum: Int = 7
    /**
     * 点切换时间
     */
    var dotSwitchTime: Int = 300
    /**
     * 点停留时间
     */
    var dotStayTime: Int = 3000
    /**
     * 点触摸后等待时间
     */
    var dotTouchWaitTime: Int = 500

    // Shared by every draw call; its color is set to dotColor or dotSelectColor before each rect.
    private val dotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 点切换维持动画
     */
    private val stayAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, "animaProcess", 0F, 1F).apply {
        duration = dotStayTime.toLong()
        // The delay holds the fill at zero for dotTouchWaitTime before each stay begins, including
        // after setDotSelectIndex restarts it.
        startDelay = dotTouchWaitTime.toLong()
        interpolator = LinearInterpolator()
        // The update listener assigns animaProcess directly, so each frame redraws through its
        // setter.
        addUpdateListener {
            animaProcess = it.animatedValue as Float
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // A cancel issued by setDotSelectIndex also delivers onAnimationEnd; the flag
                // stops that from chaining into a switch.
                if (isCancelling) return
                animaProcess = 0F
                // Advances with wrap-around, e.g. with dotNum 5 index 4 becomes 0; play is false
                // because the switch animator runs next, and the index changes before that start
                // so onSwitchStart reports the new bar.
                setDotSelectIndex(currentIndex + 1, false)
                switchAnimator.start()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Clears the fill so an interrupted timer leaves no partial bar.
                animaProcess = 0F
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }

    // Fraction 0..1 of the selected bar's stay fill; onDraw paints that share of dotSelectWidth.
    private var animaProcess: Float = 0F
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 点移动动画
     */
    private val switchAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, "switchAnimaProcess", 0F, 1F)
        .apply {
            duration = dotSwitchTime.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isCancelling) return
                    // Each completed switch begins the next stay period.
                    stayAnimator.start()
                    dotSwitchListener?.onSwitchEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Snaps to the settled layout so the new bar shows at full selected width
                    // after an interrupted switch.
                    switchAnimaProcess = 1F
                    dotSwitchListener?.onSwitchCancel()
                }

                override fun onAnimationStart(animation: Animator) {
                    dotSwitchListener?.onSwitchStart(currentIndex)
                }
            })
            addUpdateListener {
                // Only forwards the fraction to the listener; the drawing value switchAnimaProcess
                // is set by the ObjectAnimator through its public setter.
                onSwitchAnimaUpdate(it)
            }
        }

    // Switch fraction: 1 is the rest state with the current bar fully wide and the previous one
    // narrow, 0 is the reverse.
    var switchAnimaProcess: Float = 1F
        set(value) {
            field = value
            invalidate()
        }

    // Index of the selected bar in 0 until dotNum; assigned only by setDotSelectIndex.
    private var currentIndex: Int = 0
    // Number of bars; nothing in this class re-measures or redraws when it is assigned.
    var dotNum: Int = 0

    var dotColor: Int = resources.getColor(R.color.colorPrimary)
    var dotSelectColor: Int = resources.getColor(R.color.fb_dark)
    var dotWidth: Int = DimenUtils.dpToPx(4)
    var dotSelectWidth: Int = DimenUtils.dpToPx(24)
    var dotHeight: Int = DimenUtils.dpToPx(3)

    init {
        dotSelectWidth = DimenUtils.dpToPx(24)
    }

    var dotRadius: Int = DimenUtils.dpToPx(1)
    var gapWidth = DimenUtils.dpToPx(4)

    init {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.TimerDotsIndicator).let {
                displayMaxNum = it.getInt(R.styleable.TimerDotsIndicator_maxDot, displayMaxNum)
                dotColor = it.getColor(R.styleable.TimerDotsIndicator_dotColor, dotColor)
                dotSelectColor =
                    it.getColor(R.styleable.TimerDotsIndicator_dotSelectColor, dotSelectColor)
                dotWidth = it.getDimensionPixelSize(R.styleable.TimerDotsIndicator_dotWidth, dotWidth)
                dotSelectWidth = it.getDimensionPixelSize(
                    R.styleable.TimerDotsIndicator_dotSelectWidth,
                    dotSelectWidth
                )
                gapWidth =
                    it.getDimensionPixelSize(R.styleable.TimerDotsIndicator_dotGapWidth, gapWidth)
                dotRadius =
                    it.getDimensionPixelSize(R.styleable.TimerDotsIndicator_dotRadius, dotRadius)

                dotSwitchTime =
                    it.getInt(R.styleable.TimerDotsIndicator_dotSwitchTime, dotSwitchTime)
                dotStayTime =
                    it.getInt(R.styleable.TimerDotsIndicator_dotStatTime, dotStayTime)
                dotTouchWaitTime =
                    it.getInt(R.styleable.TimerDotsIndicator_dotTouchWaitTime, dotTouchWaitTime)
                it.recycle()
                // The animators were built during property initialization with the default
                // timings, so the values read from XML are copied into them here; later
                // assignments to the timing fields are not read by the animators.
                stayAnimator.duration = dotStayTime.toLong()
                stayAnimator.startDelay = dotTouchWaitTime.toLong()
                switchAnimator.duration = dotSwitchTime.toLong()
            }
        }
    }

    var lastScroll = 0F

    private fun onSwitchAnimaUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        dotSwitchListener?.onSwitchProgress(progress, currentIndex)
    }

    override fun onDraw(canvas: Canvas) {
        var startX = paddingLeft

        // 要画多少个点
        val dotQuantity = min(dotNum, displayMaxNum)

        // 已经偏移的点
        var offset = 0
        if(currentIndex >= displayMaxNum){
            // Scrolls the window so it ends at the current bar: with displayMaxNum 7 and
            // currentIndex 9, offset is 3 and bars 3 to 9 are drawn.
            offset = currentIndex - displayMaxNum + 1
        }
        val availableNum = min(dotNum, displayMaxNum)

        // 画点
        if (dotQuantity <= 0) {
            return
        } else if (dotQuantity == 1) {
            // 这种情况只画点
            dotPaint.color = dotSelectColor
            // A single bar is drawn fully selected with no stay fill, and spans the view's height
            // between paddings rather than dotHeight.
            canvas.drawRoundRect(
                startX.toFloat(),
                paddingTop.toFloat(),
                startX + dotSelectWidth.toFloat(),
                (height - paddingBottom).toFloat(),
                dotRadius.toFloat(),
                dotRadius.toFloat(),
                dotPaint
            )
            return
        } else {
            // Shifts the row by slots of dotWidth plus gapWidth: at index 0 it moves from 0 to 1
            // slot as the switch runs, inside the first window it stays at 1, and once scrolling
            // it moves from 2 slots to 1 so the row slides left; at progress 0 the row then fills
            // the measured width exactly.
            if (dotNum > displayMaxNum) {
                // 如果大于可显示数量，偏移
                startX += if(currentIndex == 0){
                    ((dotWidth + gapWidth) * switchAnimaProcess).toInt()
                }else if(currentIndex < displayMaxNum){
                    (dotWidth + gapWidth)
                }else{
                    ((dotWidth + gapWidth) * (2 - switchAnimaProcess)).toInt()
                }
            }
            (offset until (availableNum + offset)).forEach { i ->
                dotPaint.color = dotColor
                // The local dotWidth shadows the property; inside the when the property is used,
                // after it the animated width. The previous bar shrinks while the current one
                // grows: with widths 4 and 24 at progress 0.5, both are 14.
                val dotWidth = when (i) {
                    (currentIndex - 1 + dotNum) % dotNum -> dotWidth + (dotSelectWidth - dotWidth) * (1 - switchAnimaProcess)
                    currentIndex -> dotWidth + (dotSelectWidth - dotWidth) * switchAnimaProcess
                    else -> dotWidth.toFloat()
                }.toInt()

                val endX = startX + dotWidth
                // 每个点都先画
                canvas.drawRoundRect(
                    startX.toFloat(),
                    paddingTop.toFloat(),
                    endX.toFloat(),
                    (height - paddingBottom).toFloat(),
                    dotRadius.toFloat(),
                    dotRadius.toFloat(),
                    dotPaint
                )
                // 当前活动点，进行覆盖绘制
                if (i == currentIndex) {
                    dotPaint.color = dotSelectColor
                    // Overlays the timer fill from the bar's left edge; it uses dotSelectWidth
                    // rather than the animated width, and is empty during a switch because
                    // animaProcess was reset to 0.
                    canvas.drawRoundRect(
                        startX.toFloat(),
                        paddingTop.toFloat(),
                        (startX + animaProcess * dotSelectWidth),
                        (height - paddingBottom).toFloat(),
                        dotRadius.toFloat(),
                        dotRadius.toFloat(),
                        dotPaint
                    )
                }

                startX = endX + gapWidth
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Reserves one extra slot and gap for the sliding offset: with displayMaxNum 7, widths 4
        // and 24 and a gap of 4, that is 8*4 + 24 + 8*4 = 88 px.
        val calWidth: Int = if (dotNum > displayMaxNum) {
            (displayMaxNum + 1) * dotWidth + dotSelectWidth + (displayMaxNum + 1) * gapWidth
        } else {
            // One selected bar, the rest narrow, and gaps between them: three bars give 2*4 + 24 +
            // 2*4 = 40 px, and zero bars give 0.
            calWidth(dotNum) + calGapWidth(dotNum)
        }

        // Height is dotHeight plus vertical padding; horizontal padding is added to the width
        // below.
        val calHeight: Int = calHeight()
        setMeasuredDimension(
            View.resolveSize(calWidth + paddingStart + paddingEnd, widthMeasureSpec),
            View.resolveSize(calHeight, heightMeasureSpec)
        )
    }

    private fun calHeight(): Int = dotHeight + paddingTop + paddingBottom

    private fun calWidth(size: Int): Int = if (size > 0) {
        (size - 1) * dotWidth + dotSelectWidth
    } else {
        0
    }

    private fun calGapWidth(size: Int): Int = if (size > 1) (size - 1) * gapWidth else 0

    private var isCancelling = false

    fun setDotSelectIndex(index: Int, play: Boolean = true) {
        // Raising the flag around the cancels keeps both end callbacks from chaining into the next
        // animation.
        isCancelling = true
        stayAnimator.cancel()
        switchAnimator.cancel()
        isCancelling = false

        if (play) {
            // With play false the view stays idle on the new index until the cycle is restarted;
            // the stay animator's own end path uses this form.
            stayAnimator.start()
        }

        // Wraps by one cycle: with dotNum 5, index -1 gives 4 and index 5 gives 0. dotNum must be
        // positive here, because it is the modulus.
        currentIndex = (index + dotNum) % dotNum
    }

    var dotSwitchListener: DotSwitchListener? = null

    // Callbacks follow the switch animator: onSwitchStart receives the new index and
    // onSwitchProgress receives the 0..1 fraction each frame. A cancel through setDotSelectIndex
    // reports onSwitchCancel instead of onSwitchEnd.
    interface DotSwitchListener {
        fun onSwitchCancel()

        fun onSwitchStart(index: Int)

        fun onSwitchEnd()

        fun onSwitchProgress(process: Float, index: Int)
    }
}
