/*
 * Runs entry and exit animations on a view while the window's dim amount, and optionally a
 * background view's alpha, fades alongside. Each public entry point starts a view Animation, then
 * calls animateWindowDim. That method drives a ValueAnimator from 0 to 1 on entry, or 1 to 0 on
 * exit, multiplying the dim amount captured at the start. On exit, outConsumer receives null when
 * the animator ends while the decor view is attached, or when the lifecycle owner reaches
 * ON_DESTROY. Every animation here uses the 200 ms default duration and a cubic path interpolator.
 */
package com.vallenix.android.app.ui.ani

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.jvm.internal.Ref

import unnamed.ValueConsumer as Consumer4

object ViewAniManager {

    /**
     * 2 * 100 = 200 ms, shared by the view animations and the dim animator unless a caller passes
     * another duration.
     */
    private const val defaultDuration: Long = 2 * 100
    /**
     * Entering scales from 1.2 down to 1.0, and zoom reverses the pair on exit.
     */
    private val zoomValues: FloatArray = floatArrayOf(1.2f, 1.0f)
    private val fadeInValues: FloatArray = floatArrayOf(0.0f, 1.0f)
    private val fadeOutValues: FloatArray = floatArrayOf(1.0f, 0.0f)
    /**
     * Used when animate is false, so the dim multiplier stays at 1 and the captured dim amount is
     * kept for the whole duration.
     */
    private val steadyValues: FloatArray = floatArrayOf(1.0f, 1.0f)
    private val identityValues: FloatArray = floatArrayOf(1.0f, 1.0f)
    /**
     * Half the view's own width and height, so scaling pivots on its centre.
     */
    private val pivotValues: FloatArray = floatArrayOf(0.5f, 0.5f)

    /**
     * Pairs hold start and end values, which parsePercent turns into fractions of the view's own
     * size, so "100%" means one full view height.
     */
    private val noTranslatePercent: Array<String> = arrayOf("0%", "0%")
    private val zeroValues: FloatArray = floatArrayOf(0f, 0f)
    /**
     * Entering from the bottom starts one view height below its place (1.0) and ends in place
     * (0.0), and exit runs the other way.
     */
    private val slideInFromBottomPercent: Array<String> = arrayOf("100%", "0%")
    private val slideOutToBottomPercent: Array<String> = arrayOf("0%", "100%")
    /**
     * Negative values start the view one height above its place.
     */
    private val slideInFromTopPercent: Array<String> = arrayOf("-100%", "0%")
    private val slideOutToTopPercent: Array<String> = arrayOf("0%", "-100%")

    /**
     * isAniIn picks entry or exit. The view animation and the dim animation start together, and
     * backgroundView's alpha follows the dim.
     */
    @JvmStatic
    fun slideInFromBottom(
        isAniIn: Boolean,
        targetView: View,
        window: Window,
        lifeCycleOwner: LifecycleOwner,
        outConsumer: Consumer4<Void>,
        backgroundView: View? = null
    ) {
        targetView.startAnimation(createBottomSlideAnimation(isAniIn))
        animateWindowDim(
            isAniIn = isAniIn,
            lifeCycleOwner = lifeCycleOwner,
            window = window,
            outConsumer = outConsumer,
            backgroundView = backgroundView
        )
    }

    /**
     * Same flow as slideInFromBottom, but the view moves from or to one height above its place.
     */
    @JvmStatic
    fun slideInFromTop(
        isAniIn: Boolean,
        targetView: View,
        window: Window,
        lifeCycleOwner: LifecycleOwner,
        outConsumer: Consumer4<Void>,
        backgroundView: View? = null
    ) {
        targetView.startAnimation(createTopSlideAnimation(isAniIn))
        animateWindowDim(
            isAniIn = isAniIn,
            lifeCycleOwner = lifeCycleOwner,
            window = window,
            outConsumer = outConsumer,
            backgroundView = backgroundView
        )
    }


    /** Fades the view in or out while the window dim follows. */
    @JvmStatic
    fun fade(
        isAniIn: Boolean,
        targetView: View,
        window: Window,
        lifeCycleOwner: LifecycleOwner,
        outConsumer: Consumer4<Void>
    ) {
        // No backgroundView is passed, so only the window dim follows the fade.
        targetView.startAnimation(createAlphaAnimation(isAniIn))
        animateWindowDim(isAniIn = isAniIn, lifeCycleOwner = lifeCycleOwner, window = window, outConsumer = outConsumer)
    }

    /** Zooms the view from 1.2x down to its size (and back out) around its centre, fading with it. */
    @JvmStatic
    fun zoom(
        isAniIn: Boolean,
        targetView: View,
        window: Window,
        lifeCycleOwner: LifecycleOwner,
        outConsumer: Consumer4<Void>
    ) {
        // Exit swaps the pair, so the view grows from 1.0 to 1.2 while fading out.
        val scale = if (isAniIn) zoomValues else floatArrayOf(zoomValues[1], zoomValues[0])
        val scaleAnimation = ScaleAnimation(
            scale[0], scale[1], scale[0], scale[1],
            Animation.RELATIVE_TO_SELF, pivotValues[0],
            Animation.RELATIVE_TO_SELF, pivotValues[1]
        )
        // With shareInterpolator set to true, the children use the set's interpolator, and the
        // set's duration is applied to both children.
        val set = AnimationSet(true).apply {
            addAnimation(scaleAnimation)
            addAnimation(createAlphaAnimation(isAniIn))
            duration = defaultDuration
            interpolator = createInterpolator()
        }
        targetView.startAnimation(set)
        animateWindowDim(isAniIn = isAniIn, lifeCycleOwner = lifeCycleOwner, window = window, outConsumer = outConsumer)
    }

    /**
     * Runs 0 to 1 for entry or 1 to 0 for exit, over the default duration.
     */
    private fun createAlphaAnimation(isAniIn: Boolean): Animation {
        val values = if (isAniIn) fadeInValues else fadeOutValues
        return AlphaAnimation(values[0], values[1]).apply {
            duration = defaultDuration
            interpolator = createInterpolator()
        }
    }

    /**
     * The animation is only built here, and the caller must start it on a view.
     */
    @JvmStatic
    fun createBottomSlideAnimation(isAniIn: Boolean): Animation {
        return if (isAniIn) {
            createTranslateAnimation(noTranslatePercent, slideInFromBottomPercent)
        } else {
            createTranslateAnimation(noTranslatePercent, slideOutToBottomPercent)
        }
    }

    @JvmStatic
    fun createTopSlideAnimation(isAniIn: Boolean): Animation {
        return if (isAniIn) {
            createTranslateAnimation(noTranslatePercent, slideInFromTopPercent)
        } else {
            createTranslateAnimation(noTranslatePercent, slideOutToTopPercent)
        }
    }

    /**
     * Each array needs at least two entries, start and end, or indexing throws. All four values
     * are RELATIVE_TO_SELF, so 1.0 moves the view by its full width or height.
     */
    @JvmStatic
    fun createTranslateAnimation(
        translateXPercentParam: Array<String>,
        translateYPercentParam: Array<String>
    ): Animation {
        val translateXStart = parsePercent(translateXPercentParam[0])
        val translateXEnd = parsePercent(translateXPercentParam[1])
        val translateYStart = parsePercent(translateYPercentParam[0])
        val translateYEnd = parsePercent(translateYPercentParam[1])
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, translateXStart,
            Animation.RELATIVE_TO_SELF, translateXEnd,
            Animation.RELATIVE_TO_SELF, translateYStart,
            Animation.RELATIVE_TO_SELF, translateYEnd
        ).apply {
            duration = defaultDuration
            interpolator = createInterpolator()
        }
        return translateAnimation
    }


    @JvmStatic
    fun animateWindowDim(
        isAniIn: Boolean,
        lifeCycleOwner: LifecycleOwner,
        window: Window,
        outConsumer: Consumer4<Void>,
        duration: Long = defaultDuration,
        animate: Boolean = true,
        backgroundView: View? = null
    ) {

        // Calls outConsumer with null if the owner is destroyed before the exit animation reaches
        // its end.
        val destroyObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    outConsumer.accept(null)
                }
            }
        }
        // Only exit animations register the observer, so entry never reports completion.
        if (!isAniIn) {
            lifeCycleOwner.lifecycle.addObserver(destroyObserver)
        }

        val values = if (isAniIn) fadeInValues else fadeOutValues
        // With animate false, the animator still runs for duration and still reports the exit at
        // its end, but the dim does not change.
        val finalValues = if (animate) values else steadyValues
        // Read once before animating. For example, with a base of 0.6, an animated value of 0.5
        // sets the dim to 0.3, and entry ends back at 0.6.
        val windowDim = window.attributes.dimAmount
        // Holds the animator so updateDimAndAlpha reads each frame's value from the same instance
        // that fires the update.
        val valueAnimator = Ref.ObjectRef<ValueAnimator>()
        valueAnimator.element = ValueAnimator.ofFloat(*finalValues)
        valueAnimator.element.apply {
            addUpdateListener { animator ->
                updateDimAndAlpha(
                    valueAnimator,
                    window,
                    windowDim,
                    backgroundView,
                    animator
                )

            }
            this.duration = duration
            interpolator = createInterpolator()
            start()
            // The listener is added after start(), and onAnimationStart is empty, so that order
            // loses nothing.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAniIn) {
                        // If the decor view has already detached, the observer is left registered
                        // and outConsumer is not called here.
                        if (window.decorView.isAttachedToWindow) {
                            // Removing the observer before notifying keeps a later ON_DESTROY from
                            // calling outConsumer a second time.
                            lifeCycleOwner.lifecycle.removeObserver(destroyObserver)
                            outConsumer.accept(null)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
    }

    @JvmStatic
    fun updateDimAndAlpha(
        valueAnimator: Ref.ObjectRef<ValueAnimator>,
        window: Window,
        dimAmount: Float,
        view: View?,
        animator: ValueAnimator
    ) {
        // The value runs between 0 and 1, so it serves as both the dim multiplier and the alpha
        // fraction.
        val alpha = (valueAnimator.element.animatedValue as Float)
        // Avoid calling the window component when the animator update after the window was
        // dismissed.
        if (window.decorView.isAttachedToWindow) {
            window.setDimAmount(dimAmount * alpha)
            // Scales the fraction to the 0-255 alpha range and truncates it, so 0.5 gives 127. A
            // null view or background is skipped.
            view?.background?.alpha = (alpha * 255).toInt()
        }
    }


    /**
     * Splitting on "%" turns "100%" into ["100", ""], which has size 2, so the result is 1.0, and
     * "-100%" gives -1.0. A string with no "%" or with two of them returns 0, and non-numeric text
     * before "%" makes toFloat throw.
     */
    fun parsePercent(string: String): Float {
        return string.split("%").let {
            if (it.size == 2) {
                it[0].toFloat() / 100 // 将百分比字符串转换为浮点数
            } else {
                0f // 如果不是百分比字符串，则返回0.0
            }
        }
    }

    @JvmStatic
    fun createInterpolator(): Interpolator {
        // Each call returns a new cubic curve from (0,0) to (1,1) with control points (0.33,0) and
        // (0.15,1).
        return PathInterpolator(0.33f, 0.0f, 0.15f, 1.0f)
    }

    @JvmStatic
    fun isAnimating(animation: Animation?): Boolean {
        // Null returns false. Otherwise the result is true only after the animation has started
        // and before it has ended.
        return animation?.let {
            it.hasStarted() && !it.hasEnded()
        } ?: false
    }
}
