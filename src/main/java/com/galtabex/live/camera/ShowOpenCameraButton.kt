package com.galtabex.live.camera

import android.view.View
import com.galtabex.live.databinding.CameraButtonBinding

/**
 * Click handler that makes the open-camera button visible, then immediately passes the binding to
 * goneOpenButton.
 */
class ShowOpenCameraButton(
    private val binding: CameraButtonBinding,
    private val multiVideoView: MultiVideoView
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.openCameraBtn.visibility = View.VISIBLE
        multiVideoView.goneOpenButton(binding)
    }
}
