/*
 * Requests and abandons Android audio focus for media playback and tracks whether focus is held.
 * The first requestFocus call fetches the AudioManager and creates a single focus-change listener.
 * On API 26 and up that listener is wrapped in an AudioFocusRequest that is built once and reused;
 * older versions pass the listener to the deprecated request call. The request result sets
 * focusGranted and is passed to the callback, later focus events change focusGranted through the
 * listener, and abandonFocus does nothing before the first requestFocus.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi

class AudioFocusHelper(private val listener: FocusListener?) {
    interface FocusListener {
        fun onFocusChanged(focusChange: Int)
    }

    private var audioManager: AudioManager? = null
    private var focusGranted = false
    private var focusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var focusRequest: AudioFocusRequest? = null

    fun requestFocus(
        context: Context,
        callback: Acceptor<Boolean>?
    ) {
        // The listener is created together with the manager, so buildFocusRequest can rely on it
        // being non-null.
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            focusChangeListener = createFocusChangeListener()
        }

        val focusResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reusing one request object lets abandonFocus release exactly the request that was
            // made.
            if (focusRequest == null) {
                focusRequest = buildFocusRequest()
            }
            audioManager!!.requestAudioFocus(focusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            audioManager!!.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }

        // A delayed grant counts as a failure here. A result outside these three cases leaves
        // focusGranted unchanged and never calls the callback.
        when (focusResult) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                focusGranted = false
                callback?.accept(false)
            }
            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                focusGranted = false
                callback?.accept(false)
            }
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                focusGranted = true
                callback?.accept(true)
            }
        }
    }

    fun abandonFocus() {
        // Abandoning leaves focusGranted at its last value.
        val am = audioManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { am.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION")
            focusChangeListener?.let { am.abandonAudioFocus(it) }
        }
    }

    /**
     * Gain sets focusGranted without notifying anyone. The three loss kinds clear it and pass the
     * raw code to the FocusListener, so it can tell permanent, transient and duckable losses
     * apart. Other codes are ignored.
     */
    private fun createFocusChangeListener(): AudioManager.OnAudioFocusChangeListener {
        val focusLock = Any()
        return AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    synchronized(focusLock) {
                        focusGranted = true
                    }
                }
                AudioManager.AUDIOFOCUS_LOSS,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    synchronized(focusLock) {
                        focusGranted = false
                        listener?.onFocusChanged(focusChange)
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildFocusRequest(): AudioFocusRequest {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        return AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(audioAttributes)
            .setOnAudioFocusChangeListener(focusChangeListener!!)
            .build()
    }

    fun isFocusGranted(): Boolean = focusGranted
}
