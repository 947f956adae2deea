/*
 * Feeds preview frames into the shared cache at a throttled rate and starts the decode coroutine
 * when none is active.
 */
package com.galtabex.camera

import com.galtabex.live.Logger
import com.otaliastudios.cameraview.frame.Frame
import com.otaliastudios.cameraview.frame.FrameProcessor

internal class FrameProcessorImpl(private val camera: KLiveCamera) : FrameProcessor {
    override fun process(frame: Frame) {
        val time = frame.time
        val interval = time - camera.lastTime
        camera.lastUpdateFrame = frame.time
        Logger.log(camera.TAG, "process frame:${(frame.getData<Any>() as ByteArray).size} rotation:${frame.rotation} size:${frame.size} FPS:${(1000L / interval)} h264Job?.isActive:${camera.h264Job?.isActive}")
        // Accepts a frame only while needOpen is set, when more than sendIntervalTime has passed
        // since the last accepted frame, and while fewer than 10 frames are cached.
        if (camera.needOpen && interval > camera.sendIntervalTime && camera.frameCache.size < 10) {
            camera.lastTime = time
            camera.sendCount++
            camera.semaphore.acquire()
            // The frozen copy outlives this callback; decodeFrames releases it.
            camera.frameCache.put(frame.freeze())
            camera.semaphore.release()
            //启动线程并排除已有线程
            val h264Job = camera.h264Job
            if (h264Job == null || !h264Job.isActive) {
                camera.decode(camera.h264Thread)
            }
        }
    }
}
