/*
 * Suspending callable that waits, then hides the open-camera button.
 */
package com.galtabex.live.camera

import android.view.View
import com.galtabex.live.databinding.CameraButtonBinding
import kotlinx.coroutines.delay

class HideOpenButtonDelayed(private val binding: CameraButtonBinding) {
    suspend operator fun invoke() {
        // 5 * 1000 gives a 5000 ms delay before the button is set to GONE.
        delay(5 * 1000)
        binding.openCameraBtn.visibility = View.GONE
    }
}
