package com.zenletia.galtabex.videoview

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView

/**
 * The video surface of KCVideoViewWidget: a VideoView that reports its player's events to one
 * Callback and keeps the prepared video's size.
 */
class KCVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    VideoView(context, attrs, defStyleAttr) {

    interface Callback {
        fun onPrepared(mediaPlayer: MediaPlayer) {}
        fun onStart() {}
        fun onPlay() {}
        fun onPause() {}
        fun onStop() {}
        fun onCompletion() {}
        fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean = false
    }

    private var callback: Callback? = null
    var videoWidth = 0
        private set
    var videoHeight = 0
        private set
    /** The last position that advanced before an error, kept while playback is stopped. */
    var errorPosition = 0
        private set

    /** Width over height; 16:9 until a video is prepared. */
    val videoRatio: Float
        get() = if (videoWidth > 0 && videoHeight > 0) videoWidth.toFloat() / videoHeight else 16f / 9f

    init {
        setOnPreparedListener { mp ->
            videoWidth = mp.videoWidth
            videoHeight = mp.videoHeight
            callback?.onPrepared(mp)
        }
        setOnCompletionListener { callback?.onCompletion() }
        setOnErrorListener { mp, what, extra -> callback?.onError(mp, what, extra) ?: false }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun setErrorPosition(position: Int) {
        errorPosition = position
    }

    override fun setVideoURI(uri: Uri?) {
        super.setVideoURI(uri)
        callback?.onStart()
    }

    override fun start() {
        super.start()
        callback?.onPlay()
    }

    override fun pause() {
        super.pause()
        callback?.onPause()
    }

    override fun stopPlayback() {
        super.stopPlayback()
        callback?.onStop()
    }
}
