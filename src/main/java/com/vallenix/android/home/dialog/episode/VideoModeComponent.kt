/*
 * Shows the teacher's video inside a dialog container. Construction inflates the view, adds it to
 * the given ConstraintLayout and registers this object as a lifecycle observer and as an engine
 * callback listener. Engine callbacks track whether the teacher's video is open and render frames
 * only for the teacher's speaker id. Lifecycle destroy undoes the registration and detaches the
 * view.
 */
package com.vallenix.android.home.dialog.episode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.module.home.databinding.HomeEpisodeDialogVideoModeViewBinding
import com.vallenix.android.truman.common.data.RoomInfo
import com.vallenix.android.truman.common.data.YUVData
import com.vallenix.android.truman.engine.BaseEngine
import com.vallenix.android.truman.engine.CallbackListener
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.Switchable
import unnamed.ViewUtils5

class VideoModeComponent(
    val context: Context,
    private val lifecycleOwner: LifecycleProvider,
    private val container: ConstraintLayout,
    val engine: BaseEngine
) : Switchable, LifecycleListener {

    private val binding = HomeEpisodeDialogVideoModeViewBinding.inflate(
        LayoutInflater.from(context)
    )

    private var teacherVideoOpened = false
    private var classStarted = false

    /**
     * Every callback runs on whatever thread the engine uses and touches the views directly.
     */
    private val callbackListener = object : CallbackListener {
        override fun onStartClass(timestamp: Long) {
            classStarted = true
        }

        override fun onRoomInfo(roomInfo: RoomInfo) {
            classStarted = roomInfo.startTime > 0L
            teacherVideoOpened = roomInfo.isTeacherVideoOpened
            binding.yuvVideoView.setVisible(roomInfo.isTeacherVideoOpened)
            // applyVisibility runs after setVisible, so the cut-view check decides the final
            // visibility.
            applyVisibility(teacherVideoOpened, ViewUtils5.isCutView(context.resources))
        }

        override fun onVideoYUV(streamId: Int, speakerId: Int, yuvData: YUVData.Frame?) {
            // With no teacher speaker known, every frame is dropped; frames from other speakers
            // are ignored.
            if (engine.roomInfo.teacherSpeaker != null
                && speakerId == engine.roomInfo.teacherSpeaker.id
            ) {
                binding.yuvVideoView.renderFrame(yuvData)
            }
        }

        override fun onDeviceEvent(speakerId: Int, flag: Boolean, opened: Boolean) {
            if (engine.roomInfo.teacherSpeaker != null
                && speakerId == engine.roomInfo.teacherSpeaker.id
            ) {
                teacherVideoOpened = opened
                binding.yuvVideoView.setVisible(opened)
                applyVisibility(teacherVideoOpened, ViewUtils5.isCutView(context.resources))
            }
        }
    }

    init {
        // Registering here is what lets onDestroy below run and undo the rest of init.
        lifecycleOwner.lifecycle.addObserver(this)

        ViewUtils5.addChildView(container, binding.root)
        container.visibility = View.VISIBLE

        binding.yuvVideoView.setScaleType(1)

        engine.addCallbackListener(callbackListener)
    }

    /**
     * The component always reports itself as on.
     */
    override fun isOn(): Boolean {
        return true
    }

    private fun applyVisibility(visible: Boolean, isCutView: Boolean) {
        // Example: teacher video open on a cut view gives GONE; open on a normal screen gives
        // VISIBLE.
        binding.yuvVideoView.visibility = if (visible && !isCutView) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroy(owner: LifecycleProvider) {
        super.onDestroy(owner)
        lifecycleOwner.lifecycle.removeObserver(this)

        // The listener is only removed while the engine is not yet released.
        if (!engine.isReleased) {
            engine.removeCallbackListener(callbackListener)
        }

        // Removes the root that init added to the container.
        container.removeView(binding.root)
    }

}
