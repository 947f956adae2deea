/*
 * Shows a microphone level as a row of eight bars. initView inflates the bars, and setVolumeLevel
 * lights the first N of them for level N, leaving their look to each bar's activated state.
 */
package com.vallenix.android.module.video.live.devicetest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.module.video.live.databinding.DeviceTestVolumeViewBinding

class DeviceTestVolumeView : FbLinearLayout {
    lateinit var binding: DeviceTestVolumeViewBinding

    constructor(
        context: Context?, attrs: AttributeSet?, defStyle: Int,
    ) : super(context, attrs, defStyle)

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        // Inflated with attach set to true, so the bars become children of this layout;
        // setVolumeLevel must not run before this.
        binding = DeviceTestVolumeViewBinding.inflate(inflater, this, true)
    }

    /**
     * For example, level 3 activates volume0 through volume2 and clears the rest; zero or less
     * clears every bar, and eight or more lights all eight.
     */
    fun setVolumeLevel(volumeLevel: Int) {
        binding.volume0.isActivated = volumeLevel > 0
        binding.volume1.isActivated = volumeLevel > 1
        binding.volume2.isActivated = volumeLevel > 2
        binding.volume3.isActivated = volumeLevel > 3
        binding.volume4.isActivated = volumeLevel > 4
        binding.volume5.isActivated = volumeLevel > 5
        binding.volume6.isActivated = volumeLevel > 6
        binding.volume7.isActivated = volumeLevel > 7
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)
}
