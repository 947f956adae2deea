package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.videoplayer.databinding.VideoDragProgressViewBinding

/**
 * The drag-progress overlay of the video view: the previewed position over the duration, and the
 * direction of the drag, centred in the player while a seek is dragged.
 */
object ControlsAnimator {

    @SuppressLint("StaticFieldLeak")
    var binding: VideoDragProgressViewBinding? = null

    fun showProgressOverlay(container: ConstraintLayout, duration: Long, position: Long, forward: Boolean) {
        // Added once on the first drag event; later events only update the texts.
        if (binding == null || container.indexOfChild(binding!!.root) == -1) {
            binding = VideoDragProgressViewBinding.inflate(LayoutInflater.from(container.context))
            container.addView(binding!!.root, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
        }
        binding!!.currentProgressText.text = DateTimeUtils.formatClock(position)
        binding!!.totalProgressText.text = DateTimeUtils.formatClock(duration)
        // The icon points right for a forward drag and is mirrored for a backward one.
        binding!!.directionIcon.scaleX = if (forward) 1f else -1f
    }

    fun hideProgressOverlay(container: ViewGroup) {
        binding?.let { binding ->
            if (container.indexOfChild(binding.root) != -1) {
                container.removeView(binding.root)
            }
            this.binding = null
        }
    }
}
