/*
 * Holds per-playback settings as mutable fields with defaults; reset returns every field to those
 * defaults so one instance can serve the next item.
 */
package com.vallenix.android.mediaplayer

import android.net.Uri
import android.view.TextureView
import androidx.annotation.FloatRange
import java.util.concurrent.CopyOnWriteArrayList
import androidx.media3.exoplayer.LoadControl as ErrorListener
import androidx.media3.exoplayer.video.VideoFrameMetadataListener as FrameListener
import unnamed.MediaCacheConfig
import unnamed.PlayerEventListener3

class MediaConfig {

    var uri: Uri? = null

    var mediaCache: MediaCacheConfig? = null

    /**
     * Copy-on-write, so listeners can be added or removed while others iterate without
     * ConcurrentModificationException; reset clears this same list instead of replacing it.
     */
    val mediaListeners: MutableList<PlayerEventListener3> by lazy {
        CopyOnWriteArrayList<PlayerEventListener3>()
    }

    var errorListener: ErrorListener? = null

    var positionMs: Long = 0

    var durationMs: Long = 0

    var textureView: TextureView? = null

    var videoListener: FrameListener? = null

    var retryCount: Int = 0

    var endWay: Int = 0

    var playWhenReady = true

    var updateIntervalMs = 1000

    var playbackSpeed: Float = 1.0f

    /**
     * The range annotation is only a lint hint; values assigned here are not clamped.
     */
    @FloatRange(from = 0.0, to = 1.0)
    var volume = 1f

    fun reset() {
        uri = null
        mediaCache = null
        mediaListeners.clear()
        errorListener = null
        positionMs = 0
        durationMs = 0
        textureView = null
        videoListener = null
        retryCount = 0
        endWay = 0
        playWhenReady = true
        updateIntervalMs = 1000
        playbackSpeed = 1.0f
        volume = 1f
    }

    companion object
}
