/*
 * Maps a live status code to a small badge. Code 1 shows the animated container, 0 and 3 show a
 * static image, and any other code hides the whole view. start and stop only drive the animation
 * and do not check the status.
 */
package com.vallenix.android.module.vip.rights.memberlive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipLiveStatusViewBinding

class LiveStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: VipLiveStatusViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.initView(context, inflater, set)
        binding = VipLiveStatusViewBinding.inflate(inflater, this, true)
    }

    fun setStatus(status: Int) {
        // Made visible first, so a badge hidden by an unknown code comes back for 0, 1 or 3; for
        // example, status 2 then 0 goes from hidden to the not-begun image.
        visibility = View.VISIBLE
        when (status) {
            // living
            1 -> {
                binding.liveStatusContainer.visibility = View.VISIBLE
                binding.otherStatus.visibility = View.GONE
                // The 0 and 3 branches hide this container but do not stop its animation.
                binding.liveStatusSvga.startAnimation()
            }

            // not begun
            0 -> {
                binding.liveStatusContainer.visibility = View.GONE
                binding.otherStatus.visibility = View.VISIBLE
                binding.otherStatus.setImageResource(R.drawable.vip_member_video_notbegin)
            }

            // replay available
            3 -> {
                binding.liveStatusContainer.visibility = View.GONE
                binding.otherStatus.visibility = View.VISIBLE
                binding.otherStatus.setImageResource(R.drawable.vip_member_video_replay)
            }

            else -> {
                // For example, status 2 or -1 hides the whole badge and leaves its children as
                // they were.
                visibility = View.GONE
            }
        }
    }

    fun start() {
        binding.liveStatusSvga.startAnimation()
    }

    fun stop() {
        binding.liveStatusSvga.stopAnimation()
    }
}
