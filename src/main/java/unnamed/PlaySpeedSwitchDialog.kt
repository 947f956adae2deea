/*
 * Shows a transparent, fullscreen dialog that lists playback speeds in a RecyclerView, slides its
 * content in from the right on show and slides it out before dismissing. onCreate creates the
 * binding and the adapter, so updateSpeeds and both animations do nothing until the dialog has
 * been created. The adapter highlights the entry equal to the current speed, and the tap handler
 * shown here only notifies the SpeedListener.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.module.video.common.R
import com.vallenix.android.module.video.common.databinding.VideoPlaySpeedSwitchItemViewBinding
import com.vallenix.android.module.video.common.databinding.VideoPlaySpeedSwitchViewBinding

class PlaySpeedSwitchDialog(
    context: Context, dialogManager: DialogManager
) : BaseDialog(context, dialogManager, null, R.style.Transparent_Background_Dialog) {
    private lateinit var binding: VideoPlaySpeedSwitchViewBinding
    private lateinit var playSpeedSwitchAdapter: SpeedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPlaySpeedSwitchViewBinding.inflate(layoutInflater);

        // Tapping the root closes the dialog with the slide-out animation rather than dismissing
        // it at once.
        binding.root.setOnClickListener({
            dismissWithAnimation()
        })

        playSpeedSwitchAdapter = SpeedAdapter()
        binding.speedList.layoutManager = LinearLayoutManager(context)
        binding.speedList.adapter = playSpeedSwitchAdapter
        setContentView(binding.root)
        setCancelable(true)
    }

    override fun show() {
        // The slide-in runs after super.show because Dialog.show calls onCreate on its first call,
        // and onCreate is what creates the binding.
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.show()
        if (::binding.isInitialized) {
            SlideAnimations.slideInFromRight(binding.contentContainer)
        }
    }

    fun dismissWithAnimation() {
        // Before onCreate there is no view to animate, so the call is ignored and the dialog is
        // not dismissed at all.
        if (!::binding.isInitialized) return
        SlideAnimations.slideOutToRight(binding.contentContainer, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // dismiss runs only after the slide-out finishes, so the content stays visible for
                // the whole animation.
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    fun updateSpeeds(supportSpeedList: FloatArray, floatArray: Float, speedListener: SpeedListener) {
        // Speeds sent before onCreate are dropped rather than queued, because the adapter does not
        // exist yet.
        if (!::binding.isInitialized) return
        playSpeedSwitchAdapter!!.setSpeeds(supportSpeedList, floatArray, speedListener)
    }

    class SpeedAdapter : RecyclerView.Adapter<SpeedViewHolder>() {
        private lateinit var supportPlaySpeedList: FloatArray
        private var selectedSpeed = 0f
        private var listener: SpeedListener? = null

        fun setSpeeds(
                supportPlaySpeedList: FloatArray,
                selected: Float,
                listener: SpeedListener?
        ) {
            this.supportPlaySpeedList = supportPlaySpeedList
            selectedSpeed = selected
            this.listener = listener
            // Rebinds every row so that the highlight moves to the new selected speed and each row
            // gets the new listener.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: SpeedViewHolder, position: Int) {
            // Selection uses exact float equality, so a row is highlighted only when the selected
            // value is one of the array's entries.
            holder.bind(listener, supportPlaySpeedList!![position], supportPlaySpeedList!![position] == selectedSpeed)
        }

        override fun getItemCount(): Int {
            return if (ArrayUtils2.isEmpty(supportPlaySpeedList)) 0 else supportPlaySpeedList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeedViewHolder {
            return SpeedViewHolder(parent);
        }

    }

    class SpeedViewHolder(parent: ViewGroup) :
        BindingViewHolder<VideoPlaySpeedSwitchItemViewBinding>(
            parent, VideoPlaySpeedSwitchItemViewBinding::class.java
        ) {
        fun bind(listener: SpeedListener?, speed: Float, selected: Boolean) {
            // The label is the float's string form followed by X, so 1.5 shows as 1.5X and 1 shows
            // as 1.0X.
            binding!!.textView.text = String.format("%sX", speed)
            binding!!.textView.setTextColor(Color.parseColor(if (selected) "#488DFF" else "#FFFFFF"))
            // Both branches set the background because holders are recycled; without clearing it,
            // an unselected row could keep an old highlight.
            if (selected) {
                binding!!.textView.setBackgroundResource(R.drawable.video_play_speed_switch_selected_bg)
            } else {
                binding!!.textView.setBackground(null)
            }
            // The click handler is replaced on every bind, so a tap reports this row's speed to
            // the listener from the latest setSpeeds.
            itemView.setOnClickListener { view: View? ->
                if (listener != null) {
                    listener.onSpeedSelected(speed)
                }
            }
        }
    }

    interface SpeedListener {
        fun onSpeedSelected(speed: Float)
    }

}
