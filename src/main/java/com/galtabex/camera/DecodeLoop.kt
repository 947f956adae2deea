/*
 * Drains the shared frame cache on the given dispatcher, encoding each frame with toast and
 * passing the encoded bytes with the time since the previous output to h264Callback. The semaphore
 * guards frameCache against the frame processor that fills it: it is held around each emptiness
 * check and poll, and released while a frame is encoded. The buffer manager and encoder are set up
 * lazily from the first frame's size. Each branch releases the polled frame.
 */
package com.galtabex.camera

import com.galtabex.live.Logger
import kotlinx.coroutines.ExecutorCoroutineDispatcher as s1

internal suspend fun KLiveCamera.decodeFrames(h264Thread: s1) {
    Logger.log(TAG, "h264 coroutine")
    // Taken before the emptiness check; the loop releases it right after poll and retakes it
    // before the next check, so the cache is never read while a put is in progress.
    semaphore.acquire()
    while (frameCache.isNotEmpty()) {
        val time = System.currentTimeMillis()
        val cachedFrame = frameCache.poll()!!
        semaphore.release()
        if (!bufferManager.isInit()) {
            bufferManager.initBuffer(cachedFrame.size.width, cachedFrame.size.height)
        }

        // Starts the encoder once, with the first frame's dimensions plus the cameraParams width,
        // height and frame rate.
        if (!isEncodeStart) {
            Logger.log(TAG, "toast start:${cachedFrame.size}")
            toast.start(
                cachedFrame.size.width,
                cachedFrame.size.height,
                cameraParams.width,
                cameraParams.height,
                cameraParams.frameRate
            )
            isEncodeStart = true
        }
        bufferManager.getBuffer(h264Thread) { yuvBuffer ->
            if (yuvBuffer != null && toast.handle != 0L) {
                yuvBuffer.put(cachedFrame.getData<Any>() as ByteArray)
                yuvBuffer.flip()
                bufferManager.getBuffer(h264Thread) { h264EncodeData ->
                    if (h264EncodeData != null && toast.handle != 0L) {
                        val size = cachedFrame.size
                        val beforeEncodeTime = System.currentTimeMillis()
                        val errorCode = toast.encode(yuvBuffer, h264EncodeData, cachedFrame.rotation)

                        cachedFrame.release()
                        val encodeTime = System.currentTimeMillis() - beforeEncodeTime
                        Logger.log(TAG, "frameCache:${frameCache.size} encodeTime:$encodeTime")
                        // A positive result is taken as the encoded byte count: setting the
                        // position to it and flipping turns 5120 into position 0, limit 5120,
                        // ready to copy out.
                        if (errorCode > 0) {
                            h264EncodeData.position(errorCode)
                            h264EncodeData.flip()
                            Logger.log(
                                TAG,
                                "encode h264 size:${errorCode} cachedFrame.size:${size}"
                            )
                            val thisTime = System.currentTimeMillis()
                            var interval = 0
                            // Time since the previous encoded frame, zero for the first one;
                            // outputs at 1000 ms and 1040 ms give 40.
                            if (lastTimeH264 != 0L) {
                                interval = (thisTime - lastTimeH264).toInt()
                            }
                            lastTimeH264 = thisTime

                            val encodeBuffer = ByteArray(errorCode)
                            h264EncodeData.get(encodeBuffer)
                            h264Callback?.invoke(interval, encodeBuffer)
                            h264EncodeData.clear()
                            Logger.log(TAG, "h264 callback end")
                        } else {
                            Logger.log(TAG, "encode size:${errorCode}")
                        }
                    } else {
                        cachedFrame.release()
                    }
                    yuvBuffer.clear()
                }
            } else {
                cachedFrame.release()
            }
        }
        Logger.log(TAG, "all decode time:${System.currentTimeMillis() - time}")
        semaphore.acquire()
    }
    // Frees the permit taken by the final emptiness check, which found the cache empty.
    semaphore.release()
}
