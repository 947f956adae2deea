/*
 * Counts down seconds in the start button label and reports each tick to a callback with the
 * clicked flag false. A tap on the start button stops the countdown early and reports zero with
 * the flag true.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.module.video.live.common.databinding.VideoFeedPkStartViewBinding

class StartPkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), Runnable {
    private val binding = VideoFeedPkStartViewBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * Each run shows and reports this value, then decrements it and reposts itself.
     * startCountdown(3) therefore reports 3, 2, 1 and 0, one second apart, and stops after 0.
     */
    private var remainingSeconds = Int.MAX_VALUE

    private var callback: ((Int, Boolean) -> Unit)? = null // true :点击了 'start' 按钮，倒计时也转换为 '0'，false: 倒计时

    fun startCountdown(seconds: Int, callback: ((Int, Boolean) -> Unit)) {
        remainingSeconds = seconds
        this.callback = callback
        binding.start.setOnClickListener {
            removeCallbacks(this@StartPkView)
            callback.invoke(0, true)
        }
        run()
    }

    override fun run() {
        // Clearing pending posts first means a second startCountdown call restarts the sequence
        // instead of running two one-second chains side by side.
        removeCallbacks(this)
        binding.countdown.text = "开始挑战 · ${remainingSeconds}s"
        callback?.invoke(remainingSeconds, false)
        if (remainingSeconds > 0) {
            remainingSeconds -= 1
            postDelayed(this, 1000)
        }
    }

}
