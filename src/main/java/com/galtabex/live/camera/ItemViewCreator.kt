/*
 * Builds one video tile for a user location. It inflates the item layout straight into the
 * multi-video container and sets the name label and the default image's visibility. It also routes
 * renderer errors to a refresh start and end pair. It registers a per-candidate frame callback in
 * multiVideoView.frameCallbacks that draws incoming frames. Finally it tags the tile, adds it to
 * viewList and asks for a layout refresh.
 */
package com.galtabex.live.camera

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galtabex.live.CoroutineLauncher
import com.galtabex.live.R
import com.galtabex.live.UserSession
import com.galtabex.live.log.Logger
import com.galtabex.live.model.video.frame.VideoFrame
import com.galtabex.live.model.proto.message.UserLocation
import com.galtabex.live.databinding.VideoItemBinding
import kotlinx.coroutines.delay
import java.nio.ByteBuffer

class ItemViewCreator(
    private val multiVideoView: MultiVideoView,
    private val userLocation: UserLocation
) {
    operator fun invoke() {
        // The local user's own item is not created again once the presenter is ready
        if (userLocation.candidateId == UserSession.instance.login?.userId
            && multiVideoView.presenter!!.state.isReady()
        ) {
            return
        }
        // Captured once per tile; the frame callback compares against it, so a frame at 400 ms is
        // dropped and one at 600 ms is rendered.
        val startTimeMillis = System.currentTimeMillis()
        // attachToParent is true, so the root is already in the container before it is also added
        // to viewList.
        val binding = DataBindingUtil.inflate<VideoItemBinding>(
            LayoutInflater.from(multiVideoView.context),
            R.layout.layout_video_item,
            multiVideoView.databinding.container,
            true
        )
        Logger.log(
            binding.javaClass.name,
            "userLocation.candidateName:${userLocation.candidateName}"
        )
        binding.nameText.text = userLocation.candidateName
        binding.yuvView.setErrorCallback {
            // The coroutine is launched against multiVideoView; refreshEnd follows refreshStart
            // after a 100 ms pause.
            CoroutineLauncher.launch(multiVideoView) {
                multiVideoView.refreshStart(userLocation)
                delay(100)
                multiVideoView.refreshEnd(userLocation)
            }
        }
        val defaultImage = binding.defualtImage
        defaultImage.visibility = if (multiVideoView.isHidden(userLocation)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Keyed by candidateId, so creating a second tile for the same candidate replaces the
        // earlier callback.
        multiVideoView.frameCallbacks[userLocation.candidateId] =
            { frame: VideoFrame ->
                // Frames arriving within the first 500 ms after creation are ignored
                if (System.currentTimeMillis() - startTimeMillis > 500) {
                    Logger.log(
                        binding.javaClass.name,
                        "frameCallback:${frame.info.candidateId}"
                    )
                    // A null buffer becomes an empty buffer, so renderFrame still gets the frame's
                    // width and height.
                    val data = frame.buffer
                        ?: ByteBuffer.allocate(0)
                    binding.yuvView.renderFrame(
                        data,
                        frame.info.w.toInt(),
                        frame.info.h.toInt()
                    )
                }
            }
        // The tag lets the tile root be matched back to its user location.
        binding.root.tag = userLocation
        multiVideoView.viewList.add(binding.root)
        multiVideoView.refreshLayout()
    }
}
