/*
 * Adds download-and-retry recovery to MediaPresenter playback. attachListener registers a new
 * error listener and first removes the one stored earlier under that presenter's key. On a
 * playback error for a .mp3 URL that is not an HTTP 404, the listener logs the retry, downloads
 * the audio through AudioDownloadManager and plays the local file. A 404 is logged as not retried,
 * and a toast is shown only while the app is in the foreground.
 */
package unnamed

import android.util.LruCache
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.cet.common.audio.AudioDownloadManager
import com.vallenix.android.mediaplayer.MediaPresenter
import java.io.File
import java.lang.ref.WeakReference

/**
 * 音频播放错误处理
 *
 * [说明] .mp3 播放失败时回退到下载后重试
 */
object MediaErrorHandler {

    /**
     * Holds at most 100 entries, evicting the least recently used first. Values are weak
     * references, so a lookup may yield null once the listener has been collected.
     */
    private val listenerCache = LruCache<String, WeakReference<PlayerEventListener3>>(100)

    /**
     * 为 MediaPresenter 添加错误处理监听器
     *
     * 回退策略：.mp3 播放失败 → 下载后重试
     * 同一 MediaPresenter 之前添加的监听器会先被移除
     */
    fun attachListener(mediaPresenter: MediaPresenter) {
        // The key is the presenter's hashCode as a string, so presenters with equal hash codes
        // share one slot.
        val key = mediaPresenter.hashCode().toString()

        // 移除之前添加的监听器，避免重复处理
        val listener = listenerCache.get(key)?.get()
        if (listener != null) {
            mediaPresenter.removeListener(listener)
        }

        val newListener = MediaErrorListener(mediaPresenter)
        mediaPresenter.addListener(newListener)
        listenerCache.put(key, WeakReference(newListener))
    }

    private fun downloadAndPlay(presenter: MediaPresenter) {
        // Timeout in milliseconds: 30 s when com.blankj.utilcode.util.AppUtils.isAppForeground() returns true,
        // otherwise 90 s.
        val timeout = if (com.blankj.utilcode.util.AppUtils.isAppForeground()) 30000L else 90000L
        AudioDownloadManager.instance.download(presenter.currentUrl, { file ->
            playDownloadedFile(presenter, file)
        }, timeout)
    }

    private fun shouldFallback(mediaPresenter: MediaPresenter, playbackException: PlaybackException): Boolean {
        val url = mediaPresenter.currentUrl ?: return false
        // This is a case-insensitive substring test, so a URL such as a.MP3?t=1 also qualifies,
        // and a null URL never falls back.
        if (!url.lowercase().contains(".mp3")) {
            return false
        }
        
        // 检查 HTTP 404
        val cause = playbackException.cause
        if (cause is HttpDataSource.InvalidResponseCodeException && cause.responseCode == 404) {
            if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
                ToastUtils.showShort("暂无音频")
            }
            AudioDownloadLogger.logIgnoreRetry(mediaPresenter.currentUrl, "mediaNotExist")
            return false
        }
        return true
    }

    private fun playDownloadedFile(presenter: MediaPresenter, file: File?) {
        // On a null file nothing is played. Otherwise the duration is read before the source
        // switches to the local path, and playback starts with audio focus.
        if (file != null) {
            val duration = presenter.duration
            presenter.setMediaPathWithCache(file.absolutePath, null)
            presenter.playWithAudioFocus()
            presenter.seekTo(duration)
        }
    }

    private class MediaErrorListener(private val presenter: MediaPresenter) : PlayerEventListener3 {
        override fun onPlayerError(exception: PlaybackException) {
            super.onPlayerError(exception)
            if (shouldFallback(presenter, exception)) {
                AudioDownloadLogger.logRetryDownloadAndPlay(presenter.currentUrl, exception)
                downloadAndPlay(presenter)
            }
        }
    }
}
