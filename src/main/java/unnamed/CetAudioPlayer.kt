package unnamed

import android.content.Context
import androidx.media3.common.PlaybackException
import com.vallenix.android.mediaplayer.MediaPresenter
import com.vallenix.android.module.yingyu.listen.service.CetServiceAudio

/**
 * Holds one player at a time, and start always releases the previous one first.
 */
object CetAudioPlayer {
    var serviceAudio: CetServiceAudio? = null
        private set
    private var presenter: MediaPresenter? = null

    fun start(context: Context, serviceAudio: CetServiceAudio) {
        release()
        this.serviceAudio = serviceAudio
        // Time of the last playing log. Starting at 0 makes the first position update log at once.
        var lastPlay = 0L
        val startTime = System.currentTimeMillis()
        val presenter = MediaPresenter(context)
        presenter.addListener(object : PlayerEventListener3 {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                serviceAudio.audioStatus.playing = true
            }

            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                CetAudioLogger.logComplete(
                    serviceAudio.audioStatus.materialId,
                    serviceAudio.name,
                    serviceAudio.url,
                    (System.currentTimeMillis() - startTime) / 1000
                )
            }

            override fun onPlaybackPositionUpdate(
                durationMs: Long,
                currentPositionMs: Long
            ) {
                super.onPlaybackPositionUpdate(durationMs, currentPositionMs)
                serviceAudio.audioStatus.progress = currentPositionMs
                // Logs at most once a minute, plus when the position equals the duration. With 100
                // ms updates, about one callback in 600 writes a log.
                if (currentPositionMs == durationMs || System.currentTimeMillis() - lastPlay >= 60000L) {
                    lastPlay = System.currentTimeMillis()
                    CetAudioLogger.logPlaying(
                        serviceAudio.audioStatus.materialId,
                        serviceAudio.name,
                        currentPositionMs,
                        durationMs,
                        (System.currentTimeMillis() - startTime) / 1000
                    )
                }
            }

            override fun onPause() {
                super.onPause()
                serviceAudio.audioStatus.playing = false
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                CetAudioLogger.logError(
                    serviceAudio.audioStatus.materialId,
                    serviceAudio.name,
                    serviceAudio.url,
                    error
                )
            }
        })
        // Updates every 100 ms keep audioStatus.progress current, and the next start seeks back to
        // that progress.
        presenter.setUpdateIntervalMs(100)
        presenter.setMediaPath(serviceAudio.url)
        presenter.setPlaybackSpeed(serviceAudio.audioStatus.speed)
        // Playback resumes only if the saved status was playing. The seek to the saved progress
        // happens either way.
        if (serviceAudio.audioStatus.playing) {
            presenter.playWithAudioFocus()
        }
        presenter.seekTo(serviceAudio.audioStatus.progress)
        this.presenter = presenter
    }

    /**
     * A second call does nothing more, and serviceAudio is cleared as well.
     */
    fun release() {
        presenter?.release()
        serviceAudio = null
        presenter = null
    }

    fun pause() {
        presenter?.pause()
    }

    fun resume() {
        presenter?.playWithAudioFocus()
    }
}
