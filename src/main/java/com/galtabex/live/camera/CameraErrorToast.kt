/*
 * Shows a fixed long-duration toast message when invoked as a no-argument function.
 */
package com.galtabex.live.camera

import android.content.Context
import android.widget.Toast

class CameraErrorToast(private val context: Context) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, "相机异常", Toast.LENGTH_LONG).show()
    }
}
