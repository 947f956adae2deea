/*
 * Shows the pull-to-refresh header state: a title text, an arrow that flips when the pull crosses
 * the trigger offset, and a loading image loaded with Glide. The host calls onPull on every drag
 * step with the current and trigger offsets. onPull changes the title and starts at most one flip
 * animation at a time. isFlipped records which way the arrow points and is changed only by
 * animation end callbacks and reset, which also cancels any running animator and puts the arrow
 * back to rotation 0. showLoading hides the arrow and shows the loading image in its place.
 */
package com.vallenix.android.paging2.pulldownrefresh

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.vallenix.android.paging.R
import com.vallenix.android.paging.databinding.PullDownRefreshHeaderBinding
import com.bumptech.glide.load.resource.bitmap.CenterInside as AnimationOptions
import unnamed.DecorationConstants
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation as GifAnimation
import com.bumptech.glide.load.resource.gif.GifDrawable

class DefaultHeaderView : FrameLayout {
    /**
     * Set by inflateBinding from every constructor, so it is ready before any other method is
     * called.
     */
    private lateinit var binding: PullDownRefreshHeaderBinding

    private val animationDuration = 200

    private var isFlipped = false

    private var arrowAnimator: ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(context)
    }

    fun inflateBinding(context: Context) {
        // attachToRoot is true, so the inflated layout is added as a child of this FrameLayout.
        binding = PullDownRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun onPull(
        currentOffset: Int,
        triggerOffset: Int
    ) {
        binding.run {
            arrow.visibility = View.VISIBLE
            loading.visibility = View.GONE
            // With a trigger of 60 px, an offset of 59 keeps the first title, and 60 or more
            // switches to the second.
            if (currentOffset < triggerOffset) {
                title.text = "下拉刷新"
                // The running check keeps a new flip from replacing one in progress. Once that
                // flip ends and isFlipped updates, a later onPull can flip the arrow back.
                if (isFlipped && arrowAnimator?.isRunning != true) {
                    animateArrowDown()
                }
            } else {
                title.text = "松手刷新"
                if (!isFlipped && arrowAnimator?.isRunning != true) {
                    animateArrowUp()
                }
            }
        }
    }

    fun reset() {
        binding.run {
            title.text = "下拉刷新"
            arrowAnimator?.cancel()
            // Rotation is set directly so the arrow is upright even if a flip was cut short.
            arrow.rotation = 0f
            isFlipped = false
            loading.visibility = View.GONE
        }
    }

    fun showLoading() {
        binding.run {
            arrow.visibility = View.GONE
            loading.visibility = View.VISIBLE
            title.text = "正在加载"
            // The same option is applied to static images and, through the GIF transformation, to
            // animated frames.
            val options = AnimationOptions()
            // Only start the loading image while the context can still be used
            if (DecorationConstants.Helper.isContextValid(context)) {
                Glide.with(context).load(R.drawable.paging2_loading)
                    .optionalTransform(options)
                    .optionalTransform(
                        GifDrawable::class.java,
                        GifAnimation(options)
                    ).into(loading)
            }
        }
    }

    /**
     * The rotation always runs from 0 to -180, whatever the arrow's current rotation, after any
     * earlier animator is cancelled.
     */
    fun animateArrowUp() {
        binding.arrow.clearAnimation()
        arrowAnimator?.cancel()
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.arrow, "rotation", 0f, -180f)
                .setDuration(animationDuration.toLong())
        arrowAnimator = objectAnimator
        objectAnimator.interpolator = BounceInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isFlipped = true
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        objectAnimator.start()
    }

    /**
     * This mirrors animateArrowUp: it always rotates from -180 back to 0 and clears isFlipped when
     * it ends.
     */
    fun animateArrowDown() {
        binding.arrow.clearAnimation()
        arrowAnimator?.cancel()
        val objectAnimator =
            ObjectAnimator.ofFloat(binding.arrow, "rotation", -180f, 0f)
                .setDuration(animationDuration.toLong())
        arrowAnimator = objectAnimator
        objectAnimator.interpolator = BounceInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                isFlipped = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        objectAnimator.start()
    }
}
