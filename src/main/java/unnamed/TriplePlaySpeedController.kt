/*
 * Manages a triple-speed overlay and speed cycling for a player. showOverlay inflates the overlay
 * into a ConstraintLayout, remembers the current speed and forces 3x. removeOverlay detaches the
 * overlay and restores the remembered speed. binding and previousPlaySpeed are singleton state
 * shared by these two calls, so they are used in pairs, while applyTripleSpeed cycles through
 * playSpeeds on its own.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.videoplayer.databinding.VideoTriplePlaySpeedViewBinding

/**
 * 三倍速控制器
 */
object TriplePlaySpeedController {

    /**
     * Cycle order for nextPlaySpeed; lookup uses exact float equality.
     */
    val playSpeeds = floatArrayOf(0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 3.0f)

    @SuppressLint("StaticFieldLeak")
    var binding: VideoTriplePlaySpeedViewBinding? = null

    /**
     * 0f means no speed is remembered, and removeOverlay then skips restoring.
     */
    private var previousPlaySpeed = 0f

    fun nextPlaySpeed(currentPlaySpeed: Float): Float {
        var index = playSpeeds.indexOfFirst { it == currentPlaySpeed }
        if (index == -1) {
            // 未找到当前倍速时按第一个倍速处理
            index = 0
        }
        // Wraps from the last entry back to the first, so 3.0 gives 0.75. An unknown speed such as
        // 1.1 is treated as index 0 and gives 1.0.
        val nextIndex = if (index + 1 < playSpeeds.size) index + 1 else 0
        return playSpeeds[nextIndex]
    }

    fun showOverlay(container: ConstraintLayout, playSpeedSwitcher: SpeedControl) {
        val activity = container.context
        // Inflation needs an Activity's layoutInflater. A finishing or destroyed activity returns
        // early, leaving the speed unchanged.
        if (activity !is Activity) {
            return
        }

        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // 创建视图
        binding = VideoTriplePlaySpeedViewBinding.inflate(activity.layoutInflater)
        // The overlay is wrap-content sized and pinned to the top of the container, centered
        // horizontally between start and end.
        container.addView(binding!!.root, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })

        // 记录原有倍速值
        previousPlaySpeed = playSpeedSwitcher.playSpeed
        // For example, 1.25 is stored here and restored by removeOverlay.
        playSpeedSwitcher.playSpeed = 3f
    }

    fun removeOverlay(container: ViewGroup, playSpeedSwitcher: SpeedControl) {
        binding?.let { binding ->
            if (container.indexOfChild(binding.root) != -1) {
                container.removeView(binding.root)
            }
            this.binding = null
        }

        // 恢复原有倍速值
        if (previousPlaySpeed != 0f) {
            playSpeedSwitcher.playSpeed = previousPlaySpeed
        }

        // Reset so that a later removeOverlay without a new showOverlay restores nothing.
        previousPlaySpeed = 0f
    }

    fun applyTripleSpeed(playSpeedSwitcher: SpeedControl) {
        val playSpeed = playSpeedSwitcher.playSpeed
        val nextPlaySpeed = nextPlaySpeed(playSpeed)
        playSpeedSwitcher.playSpeed = nextPlaySpeed
    }
}
