// Stand-in for the live classroom's camera device (KLiveCamera, in no file): holds the capture state that
// FrameProcessorImpl, decodeFrames and PreviewSizeSelector read and write (frame queue, timing, buffers), and runs the
// decode loop on the given thread. It opens no camera (needOpen stays false until a caller sets it) and its H.264
// encoder has no native handle, so frames are queued and released without being encoded.
package com.galtabex.camera

import com.otaliastudios.cameraview.frame.Frame
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore

class KLiveCamera(val cameraParams: CameraParams, val h264Thread: ExecutorCoroutineDispatcher) {
    val TAG = "KLiveCamera"
    val semaphore = Semaphore(1)
    val frameCache = LinkedBlockingQueue<Frame>()
    val bufferManager = BufferManager()
    val toast = H264Encoder()
    var needOpen = false
    var isEncodeStart = false
    var sendIntervalTime = 1000L / cameraParams.frameRate
    var sendCount = 0
    var lastTime = 0L
    var lastUpdateFrame = 0L
    var lastTimeH264 = 0L
    var h264Job: Job? = null
    var h264Callback: ((interval: Int, data: ByteArray) -> Unit)? = null

    fun decode(thread: ExecutorCoroutineDispatcher) {
        h264Job = GlobalScope.launch(thread) { decodeFrames(thread) }
    }

    class CameraParams(val width: Int, val height: Int, val frameRate: Int)

    /** Direct buffers of one YUV420 frame's size, handed to the callback on the caller's thread. */
    class BufferManager {
        private var size = 0

        fun isInit() = size > 0

        fun initBuffer(width: Int, height: Int) {
            size = width * height * 3 / 2
        }

        fun getBuffer(thread: ExecutorCoroutineDispatcher, callback: (ByteBuffer?) -> Unit) {
            callback(if (size > 0) ByteBuffer.allocateDirect(size) else null)
        }
    }

    /** The native H.264 encoder: no handle, so nothing is encoded. */
    class H264Encoder {
        val handle = 0L

        fun start(width: Int, height: Int, outWidth: Int, outHeight: Int, frameRate: Int) {}

        fun encode(yuv: ByteBuffer, out: ByteBuffer, rotation: Int) = 0
    }
}
