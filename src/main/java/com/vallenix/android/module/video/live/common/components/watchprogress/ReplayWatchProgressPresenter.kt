/*
 * Tracks how far a replay video has been watched and records it in EpisodeWatchCache and through
 * WatchProgressReporter. A one-second Rx interval polls the engine's play progress into
 * playProgress on the main thread, while engine callbacks supply MediaInfo and signal class end.
 * Progress is recorded only when the class ends or the lifecycle owner is destroyed, and each path
 * stops the reporter timer and polling first. Construction registers the lifecycle observer and
 * engine listener, and onDestroy removes them.
 */
package com.vallenix.android.module.video.live.common.components.watchprogress

import com.vallenix.android.business.ke.common.watchprogress.WatchProgressReporter
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.business.ke.data.EpisodeWatch
import com.vallenix.android.truman.common.data.MediaInfo
import com.vallenix.android.truman.engine.CallbackListener
import com.vallenix.android.truman.engine.ReplayEngine

import java.util.concurrent.TimeUnit

import io.reactivex.disposables.Disposable as Disposable
import unnamed.EpisodeWatchCache
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.Observable as Observable3
import unnamed.Provider4 as Provider3
import io.reactivex.schedulers.Schedulers

class ReplayWatchProgressPresenter(
    private val lifecycleOwner: LifecycleProvider,
    private val kePrefix: String,
    private val episode: Episode,
    private val replayEngine: ReplayEngine,
    private val playSpeedSupplier: Provider3<Float>
) : LifecycleListener {
    private val watchProgressReporter: WatchProgressReporter

    private var lastReportTime = 0L
    private var mediaInfo: MediaInfo? = null
    private var playProgress = 0

    private var progressSyncDisposable: Disposable? = null
    private var classEnded = false // 本地观看结束
    private val callbackListener: CallbackListener

    private fun reportWatchProgress() {
        if (mediaInfo == null) {
            return
        }
        // Calls within 1000 ms of the last accepted one return without recording anything.
        if (System.currentTimeMillis() - lastReportTime < 1000) {
            return
        }
        lastReportTime = System.currentTimeMillis()
        // Duration is divided by 1000 before use. For example, a duration of 125000 and
        // playProgress 50 give 125 and a watchedPercent of 0.4.
        val duration = mediaInfo!!.duration / 1000
        val watchedPercent = playProgress * 1.0f / duration
        // The ratio is computed before this guard, so a zero duration never reaches the cache or
        // reporter.
        if (playProgress > 0 && duration > 0) {
            var episodeWatch = episode.episodeWatch
            // A freshly created EpisodeWatch is only stored in the cache; it is not assigned back
            // to episode.
            if (episodeWatch == null) {
                episodeWatch = EpisodeWatch()
            }
            episodeWatch.watchedLength = playProgress
            episodeWatch.watchedPercent = watchedPercent.toDouble()
            EpisodeWatchCache.putWatch(episode.id, episodeWatch)
            watchProgressReporter.submitProgress(
                kePrefix,
                episode.id, episode.bizId, episode.bizType,
                false,
                classEnded,
                playProgress.toLong(),
                duration.toLong()
            )
        }
    }

    fun startProgressSync() {
        // Disposes any earlier subscription so repeated starts never run two intervals at once.
        stopProgressSync()
        // 同步视频进度
        progressSyncDisposable = Observable3.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe {
                // The engine is queried only while it is unreleased, and its callback overwrites
                // playProgress with the latest value.
                if (!replayEngine.isReleased()) {
                    replayEngine.getPlayProgress { progress -> playProgress = progress }
                }
            }
    }

    fun resumeProgressSync() {
        watchProgressReporter.startTimer()
        startProgressSync()
    }

    fun stopProgressSync() {
        progressSyncDisposable?.let {
            // The reference is cleared only when this branch disposes it.
            if (!progressSyncDisposable!!.isDisposed) {
                progressSyncDisposable!!.dispose()
                progressSyncDisposable = null
            }
        }
    }

    fun stopReporting() {
        watchProgressReporter.stopTimer()
        stopProgressSync()
    }

    init {
        lifecycleOwner.getLifecycle().addObserver(this)
        watchProgressReporter = WatchProgressReporter(
            lifecycleOwner, playSpeedSupplier
        )

        callbackListener = object : CallbackListener {
            override fun onEndClass() {
                // The flag is set first, so the submission carries classEnded true and a later
                // onDestroy skips a second report.
                classEnded = true
                stopReporting()
                reportWatchProgress()
            }

            override fun onMediaInfo(mediaInfo: MediaInfo) {
                this@ReplayWatchProgressPresenter.mediaInfo = mediaInfo
            }
        }
        replayEngine.addCallbackListener(callbackListener)
    }

    override fun onDestroy(owner: LifecycleProvider) {
        lifecycleOwner.getLifecycle().removeObserver(this)
        // The listener is removed only while the engine is still unreleased.
        if (!replayEngine.isReleased()) {
            replayEngine.removeCallbackListener(callbackListener)
        }
        if (!classEnded) {
            stopReporting()
            reportWatchProgress()
        }
    }
}
