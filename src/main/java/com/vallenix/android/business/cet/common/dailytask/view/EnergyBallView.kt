/*
 * Draws an animated energy ball: a FrameLayout that inflates its layout, runs looping SVGA
 * effects, bobs three ball views without end and renders a water fill whose level follows a
 * percent. setPercent paints into one reused offscreen bitmap and hands it to waterView.
 * animatePercent drives setPercent frame by frame, and playIncreaseAnimation times the increase
 * effect, the fill and a firework on delays. shake runs rotation sets on three views, guarded by
 * the shaking flag that each set's listener clears.
 */
package com.vallenix.android.business.cet.common.dailytask.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.vallenix.android.business.cet.common.dailytask.R
import com.vallenix.android.business.cet.common.dailytask.databinding.YingyuDailytaskEnergyBallViewBinding
import unnamed.DensityUtils
import unnamed.SvgaLoader
import unnamed.ViewUtils3
import kotlin.math.pow
import kotlin.math.sqrt

class EnergyBallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private val waterImg by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.yingyu_dailytask_energy_ball_water)
    }
    private val waterSurfaceImg by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.yingyu_dailytask_energy_ball_water_surface)
    }
    /**
     * Same size as the water image; setPercent clears and redraws it on every call.
     */
    private val waterBitmap by lazy {
        Bitmap.createBitmap(waterImg.width, waterImg.height, Bitmap.Config.ARGB_8888)
    }
    private val paint = Paint()
    private var percent = 0
    private var shaking = false
    /**
     * Kept so attach can restart and detach can cancel every bobbing set.
     */
    private val floatAnimators = mutableListOf<AnimatorSet>()

    lateinit var binding: YingyuDailytaskEnergyBallViewBinding

    init {
        initView(context)
    }

    /**
     * Each frame passes the interpolated Int to setPercent, so every step redraws the water
     * bitmap.
     */
    fun animatePercent(from: Int, to: Int, durationMs: Long) {
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener(
                object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        val value = animation.animatedValue as Int
                        setPercent(value)
                    }
                }
            )
            duration = durationMs
            start()
        }
    }

    /**
     * The balls stay hidden from the start until the firework finishes.
     */
    fun playIncreaseAnimation(from: Int, to: Int) {
        binding.balls.visibility = View.INVISIBLE
        binding.increaseSvga.visibility = View.VISIBLE
        SvgaLoader.loadSvga(binding.increaseSvga, "yingyu_dailytask_energy_ball_increase.svga", false) {
            binding.increaseSvga.visibility = View.GONE
        }
        // The fill runs from 2000 ms to 2500 ms, ending just as the firework is shown at 2500 ms.
        ViewUtils3.postDelayedTask(binding.waterView, { animatePercent(from, to, 500) }, 2000)
        ViewUtils3.postDelayedTask(binding.fireworkSvga, {
            binding.fireworkSvga.visibility = View.VISIBLE
            SvgaLoader.loadSvga(binding.fireworkSvga, "yingyu_dailytask_energy_ball_firework.svga", false) {
                binding.balls.visibility = View.VISIBLE
                binding.fireworkSvga.visibility = View.GONE
            }
        }, 2500)
    }

    /**
     * An INFINITE repeatCount repeats without end. ball3 bobs downward while the others rise. Each
     * call starts another set on the same views.
     */
    fun startFloatAnimation() {
        val weight1 = ObjectAnimator.ofFloat(binding.ball1, "translationY", 0f, -20f, 0f)
        weight1.repeatCount = ValueAnimator.INFINITE
        val weight2 = ObjectAnimator.ofFloat(binding.ball2, "translationY", 0f, -20f, 0f)
        weight2.repeatCount = ValueAnimator.INFINITE
        val weight3 = ObjectAnimator.ofFloat(binding.ball3, "translationY", 0f, 20f, 0f)
        weight3.repeatCount = ValueAnimator.INFINITE
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(weight1, weight2, weight3)
        animatorSet.duration = 2000
        floatAnimators.add(animatorSet)
        animatorSet.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only sets that are not running are started; sets cancelled on detach start again here.
        floatAnimators.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        floatAnimators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    private fun initView(context: Context) {
        // Runs from init, so binding is set before any other member uses it.
        binding = YingyuDailytaskEnergyBallViewBinding.inflate(LayoutInflater.from(context), this, true)
        paint.isAntiAlias = true
        SvgaLoader.loadSvga(binding.radionSvga, "yingyu_dailytask_energy_ball_radion.svga", true, null)
        SvgaLoader.loadSvga(binding.starsSvga, "yingyu_dailytask_energy_ball_stars.svga", true, null)
        startFloatAnimation()
        binding.topView.setOnClickListener {
            shake()
        }
    }

    /**
     * Calls made while a shake is running are ignored.
     */
    fun shake() {
        if (shaking) {
            return
        }
        shaking = true
        shakeView(binding.bottomView)
        shakeView(binding.waterView)
        shakeView(binding.topView)
    }

    /**
     * Worked example: if dpToPx(110) gives 330, r is 165. At 50 percent the level is 165 px above
     * the base, 4 dp up from the image bottom, and the surface keeps full width. At 10 percent the
     * ratio is 0.6, and at 0 or 100 it is 0.
     */
    fun setPercent(percentNow: Int) {
        percent = percentNow
        val r = DensityUtils.dpToPx(110f) / 2
        val canvas = Canvas(waterBitmap)
        // Clears the previous frame so a lower level leaves no old water behind.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        val dst = Rect(0, 0, waterBitmap.width, waterBitmap.height)
        // Using this rect as both source and destination copies only the water image rows below
        // the level.
        dst.top = waterImg.height - DensityUtils.dpToPx(4f) - r * 2 * percentNow / 100
        // A copy, so the source rect is kept and newDst can later hold the surface bounds.
        val newDst = Rect(dst)
        canvas.drawBitmap(waterImg, dst, newDst, paint)
        val centerX = waterImg.width / 2
        var centerY = dst.top
        val originDistance = r
        val originDistanceHalf = r
        val currentDistance = r * 2 * percentNow / 100
        // Below 20 percent the surface is lifted slightly, for example at 10 percent by 5 dp × 10
        // / 20, with integer division.
        if (percentNow < 20) {
            val e = 20 - percentNow
            centerY -= DensityUtils.dpToPx(5f) * e / 20
        }
        // The surface is scaled to the chord width of the ball at the current water level
        val distanceRatio = (
            sqrt(originDistance * originDistance - (currentDistance - originDistanceHalf).toDouble().pow(2.0))
            ).toInt().toFloat() / originDistance
        val origin = Rect(
            0,
            0,
            waterSurfaceImg.width,
            waterSurfaceImg.height
        )
        val scaleWidth = (waterSurfaceImg.width * distanceRatio).toInt()
        val scaleHeight = (waterSurfaceImg.height * distanceRatio).toInt()
        // The scaled surface is centred horizontally and on the water line, so the level becomes
        // the middle of the surface image.
        newDst.set(
            centerX - scaleWidth / 2, centerY - scaleHeight / 2,
            centerX + scaleWidth / 2, centerY + scaleHeight / 2
        )
        canvas.drawBitmap(waterSurfaceImg, origin, newDst, paint)
        // The same bitmap instance is set each time after being redrawn.
        binding.waterView.setImageBitmap(waterBitmap)
    }

    fun getPercent() = percent

    /**
     * Rotates 0 → −10 → 10 → −10 → 0 degrees over 600 ms in total.
     */
    fun shakeView(view: View) {
        val zero = 0f
        val r = -10f
        val a1 = ObjectAnimator.ofFloat(view, "rotation", zero, r)
        a1.setDuration(100)
        val a2 = ObjectAnimator.ofFloat(view, "rotation", r, -r)
        a2.setDuration(200)
        val a3 = ObjectAnimator.ofFloat(view, "rotation", -r, r)
        a3.setDuration(200)
        val a4 = ObjectAnimator.ofFloat(view, "rotation", r, zero)
        a4.setDuration(100)
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(a1, a2, a3, a4)
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Each of the three sets clears the flag; all have the same length, so the
                    // first end frees shake for the next tap.
                    shaking = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    shaking = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            }
        )
        animatorSet.start()
    }
}
