/*
 * Holds a single AudioPlayer at a time. A MediaPlayer is built only on the first togglePlay and is
 * prepared asynchronously. The player tracks three states: mediaPlayer null means not loaded,
 * prepared false means preparing, and prepared true means ready. A Runnable on the main looper
 * reports the time left once a second while playing. Callers reach the player through create,
 * which also registers it with the page's lifecycle so that ON_PAUSE pauses it.
 */
package com.zenletia.galtabex.exercise.practice.audio

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The one audio player of the practice screens. create hands back the player of the same url when
 * it is the current one (with the new listener), otherwise releases the current one and makes a new
 * one; release stops and frees it. The player pauses when its page pauses.
 */
object AudioPlayerManager {

    private var current: AudioPlayer? = null

    fun create(lifecycle: Lifecycle, url: String, listener: AudioPlayerListener): AudioPlayer {
        // With url "a" current, create("a") hands back that same player, while create("b")
        // releases "a" first and makes a new one.
        val player = current?.takeIf { it.url == url } ?: AudioPlayer(url).also {
            current?.release()
            current = it
        }
        lifecycle.addObserver(player)
        // The listener is replaced on every call, so only the latest caller hears the player.
        player.listener = listener
        return player
    }

    fun release() {
        current?.release()
        current = null
    }

    interface AudioPlayerListener {
        /** Each second while playing, with the time left as mm:ss. */
        fun onProgress(timeRemain: String)

        /** Once the audio is ready, with its length as mm:ss. */
        fun onPrepared(time: String)

        fun onStart()

        fun onComplete()

        fun onLoading()

        fun onPause()

        fun onError()
    }

    class AudioPlayer(val url: String) : LifecycleEventObserver {
        var listener: AudioPlayerListener? = null
        private var mediaPlayer: MediaPlayer? = null
        private var prepared = false
        private val handler = Handler(Looper.getMainLooper())
        /**
         * The Runnable reposts itself only while playing, and it stops by itself once playback
         * stops.
         */
        private val progress = object : Runnable {
            override fun run() {
                val player = mediaPlayer ?: return
                if (player.isPlaying) {
                    listener?.onProgress(format(player.duration - player.currentPosition))
                    handler.postDelayed(this, 1000)
                }
            }
        }

        fun isPlaying(): Boolean = prepared && mediaPlayer?.isPlaying == true

        /** Loads and plays on the first call, then pauses and resumes in turn. */
        fun togglePlay() {
            val player = mediaPlayer
            when {
                player == null -> load()
                // Taps while preparing are ignored, because playback starts by itself once the
                // player is prepared.
                !prepared -> {
                }
                player.isPlaying -> pause()
                else -> start(player)
            }
        }

        private fun load() {
            val player = MediaPlayer()
            mediaPlayer = player
            listener?.onLoading()
            player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            // Being prepared starts playback straight away, so the first tap both loads and plays.
            player.setOnPreparedListener {
                prepared = true
                listener?.onPrepared(format(it.duration))
                start(it)
            }
            // After completion, prepared stays true, so the next tap goes to start and plays
            // again.
            player.setOnCompletionListener {
                handler.removeCallbacks(progress)
                listener?.onComplete()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener. Because release clears the player, the next tap loads the audio
            // again.
            player.setOnErrorListener { _, _, _ ->
                handler.removeCallbacks(progress)
                listener?.onError()
                release()
                true
            }
            try {
                player.setDataSource(url)
                player.prepareAsync()
            } catch (e: Exception) {
                listener?.onError()
                release()
            }
        }

        private fun start(player: MediaPlayer) {
            player.start()
            listener?.onStart()
            // The first progress report is posted at once, and each later one follows a second
            // after the one before it.
            handler.post(progress)
        }

        private fun pause() {
            mediaPlayer?.takeIf { prepared && it.isPlaying }?.let {
                it.pause()
                handler.removeCallbacks(progress)
                listener?.onPause()
            }
        }

        fun release() {
            handler.removeCallbacks(progress)
            mediaPlayer?.release()
            mediaPlayer = null
            prepared = false
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_PAUSE -> pause()
                // Only the observer is removed here; the player itself is freed only through
                // release.
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> {
                }
            }
        }

        private fun format(millis: Int): String {
            // Negative lengths are clamped to zero, so an unknown duration of -1 shows "00:00".
            // For example, 125000 ms is 125 s, which prints as "02:05".
            val seconds = (if (millis > 0) millis else 0) / 1000
            return String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
