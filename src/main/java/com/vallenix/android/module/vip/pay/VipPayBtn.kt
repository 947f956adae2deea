package com.vallenix.android.module.vip.pay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipPaymentButtonBinding
import com.vallenix.android.ui.shadow.ShadowButton

/**
 * 会员支付页CTA按钮区域
 */
class VipPayBtn @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: VipPaymentButtonBinding
    val buyButton: ShadowButton
        get() = binding.buyButton

    private var flashAnimation: Animation? = null

    private var pendingFlashRestart: Runnable? = null

    /**
     * 打开光效动画
     */
    fun startFlashAnimation() {
        // A flash already started is not restarted, so repeated calls don't reset the sweep
        // partway through.
        if (flashAnimation?.hasStarted() == true) {
            return
        }
        // The animation is loaded once and reused until a stop, so its listener is attached only
        // once per animation.
        if (flashAnimation == null) {
            flashAnimation = AnimationUtils.loadAnimation(context, R.anim.vip_pay_flash)
            flashAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.flashView.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animation?) {
                    // A stopped flash is no longer the current animation, so its end (which cancel
                    // may post for later) neither hides a newer flash nor restarts it.
                    if (animation !== flashAnimation) {
                        return
                    }
                    binding.flashView.visibility = View.INVISIBLE
                    // This makes a loop: after each run the flash hides, waits 2500 ms and plays
                    // again.
                    val restart = Runnable { restartFlashAnimation() }
                    pendingFlashRestart = restart
                    binding.flashView.postDelayed(restart, 2500)
                }
                override fun onAnimationRepeat(animation: Animation?) {

                }
                private fun restartFlashAnimation() {
                    flashAnimation?.let {
                        binding.flashView.startAnimation(it)
                    }
                }
            })
        }

        // Clearing first makes the view start again from the first frame.
        binding.flashView.clearAnimation()
        binding.flashView.startAnimation(flashAnimation)
    }

    /**
     * 关闭光效动画
     */
    fun stopFlashAnimation() {
        flashAnimation?.let {
            // Dropped before cancel, so the next start loads a fresh, unstarted animation.
            flashAnimation = null
            it.cancel()
            binding.flashView.clearAnimation()
            binding.flashView.visibility = View.INVISIBLE
            pendingFlashRestart?.let { r -> binding.flashView.removeCallbacks(r) }
            pendingFlashRestart = null
        }
    }

    override fun init(context: Context?, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        // binding exists only after this runs, and buyButton and both flash methods read it.
        this.binding = VipPaymentButtonBinding.inflate(inflater, this, true)
    }
}
