/*
 * Click listener that calls retry on the view's presenter, if there is one, and then passes the
 * button binding to goneOpenButton.
 */
package com.galtabex.live.camera

import android.view.View
import com.galtabex.live.databinding.CameraButtonBinding

class CameraRetryClickListener(
    private val binding: CameraButtonBinding,
    private val multiVideoView: MultiVideoView
) : View.OnClickListener {
    override fun onClick(view: View) {
        multiVideoView.presenter?.retry()
        multiVideoView.goneOpenButton(binding)
    }
}
