/*
 * A cover card that shows an episode's title, teacher and class time over a settable background,
 * inflating its layout into itself through view binding. Each layout pass converts the width to dp
 * and rescales the logo and text sizes against a 500dp reference, skipping the work when the width
 * has not changed.
 */
package com.vallenix.android.module.video.common.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.annotation.DrawableRes

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.video.common.databinding.VideoCoverViewBinding

import unnamed.DateTimeUtils
import unnamed.DensityUtils

class VideoCoverView : FbLinearLayout {

    private lateinit var binding: VideoCoverViewBinding
    /**
     * Last width in dp that was applied; because it starts at 0, a zero-width layout does nothing.
     */
    private var lastWidth = 0

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun init(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.init(context, inflater, attrs)
        binding = VideoCoverViewBinding.inflate(inflater, this, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applySizeScale(DensityUtils.pxToDp((right - left).toFloat()))
    }

    fun applySizeScale(width: Int) {
        if (lastWidth == width) return

        lastWidth = width
        // 以 500dp 宽度为基准按比例缩放
        val w = width.toFloat() / 500
        val logoWidth = (DensityUtils.dpToPx(73f) * w).toInt()
        binding.coverLogo.layoutParams.width = logoWidth
        // Keeps the logo height at a fixed fraction of its width at any scale.
        binding.coverLogo.layoutParams.height = (logoWidth * 0.32877).toInt()
        binding.coverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23 * w)
        binding.coverTeacherName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18 * w)
        binding.coverTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13 * w)
    }

    fun bindEpisode(episode: Episode) {
        binding.coverTitle.text = episode.title
        // Throws if the episode has no teacher.
        binding.coverTeacherName.text = episode.teacher!!.name
        // Shows the start date, then the start and end clock times.
        binding.coverTime.text = "上课时间: %s %s-%s".format(
            DateTimeUtils.formatDateDots(episode.startTime),
            DateTimeUtils.formatHourMinute(episode.startTime),
            DateTimeUtils.formatHourMinute(episode.endTime)
        )
    }

    fun setCoverBg(@DrawableRes res: Int) {
        binding.coverBg.setBackgroundResource(res)
    }
}
