/*
 * Shows a teacher's round avatar with a live indicator. showTeacher takes a status code: 1 shows
 * and starts the ring animation around the avatar, and any other code hides the ring. The status
 * is always passed on to the embedded LiveStatusView, which picks its own badge. start and stop
 * resume or pause both animations together.
 */
package com.vallenix.android.module.vip.rights.memberlive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.vip.R
import com.vallenix.android.module.vip.databinding.VipLiveAvaterViewBinding
import com.bumptech.glide.request.RequestOptions
import unnamed.ImageUrls as ImageUrlUtils

class LiveAvtarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: VipLiveAvaterViewBinding

    override fun initView(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.initView(context, inflater, set)
        // binding exists only after this runs; the other methods use it without any check.
        binding = VipLiveAvaterViewBinding.inflate(inflater, this, true)
    }

    fun showTeacher(status: Int, teacher: Teacher?) {
        // 1: living, show the animated ring around the avatar
        if (status == 1) {
            binding.avatarCircleSvga.visibility = View.VISIBLE
            binding.avatarCircleSvga.startAnimation()
        } else {
            binding.avatarCircleSvga.visibility = View.GONE
        }
        // A null teacher skips loading, so the avatar keeps whatever image it showed before.
        teacher?.run {
            // Inside this run block, this is the full URL built from the avatar field, and Glide
            // loads that URL.
            ImageUrlUtils.buildImageUrl(avatar).run {
                Glide.with(binding.avatar)
                    .load(this)
                    .apply(RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.user_avatar_default)
                        .error(R.drawable.user_avatar_default))
                    .into(binding.avatar)
            }
        }
        // Passed on for every status, including ones where the ring is hidden here.
        binding.liveStatusView.setStatus(status)
    }

    fun start() {
        // Runs the ring animation whatever the last status was; after a status other than 1 the
        // ring stays hidden.
        binding.avatarCircleSvga.startAnimation()
        binding.liveStatusView.start()
    }

    fun stop() {
        binding.avatarCircleSvga.stopAnimation()
        binding.liveStatusView.stop()
    }
}
