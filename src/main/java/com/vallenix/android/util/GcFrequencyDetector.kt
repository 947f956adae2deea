/*
 * Counts GC events passed to publish within a sliding 60-second window and logs a memory snapshot
 * when more than three fall inside it. The create block of the kib stream stores its emitter,
 * publish feeds events through it, map timestamps the events deque and trims it, and the
 * subscriber logs. A listener registered at construction starts this on foreground and stops it on
 * background, and disposal clears the emitter and the window.
 */
package com.vallenix.android.util

import android.app.Activity
import android.os.SystemClock
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.log.logback.ExternalMarker
import java.util.Deque
import java.util.concurrent.ConcurrentLinkedDeque
import unnamed.GcLogParser
import unnamed.Logs
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.disposables.Disposable as i24
import io.reactivex.Observable as kib
import io.reactivex.ObservableEmitter as xf4

class GcFrequencyDetector {

    // 滑动窗口找存的 gc 事件
    val events: Deque<TimestampedValue<GcLogParser.GcLogInfo>> = ConcurrentLinkedDeque()
    /**
     * Set only when the create block runs on an io thread after subscribing; until then publish
     * drops every event.
     */
    private var emitter: xf4<GcLogParser.GcLogInfo>? = null
    private var disposable: i24? = null

    init {
        AppUtils.registerAppStatusChangedListener(object : i.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                resumeDetect()
            }

            override fun onBackground(activity: Activity) {
                pauseDetect()
            }
        })
    }

    private fun resumeDetect() {
        startDetect()
    }

    private fun resetState() {
        emitter = null
        events.clear()
    }

    private fun pauseDetect() {
        stopDetect()
    }

    fun startDetect() {
        // An existing disposable means a stream is live, so repeated foreground calls don't stack
        // subscriptions.
        if (disposable != null) return
        disposable = kib.create<GcLogParser.GcLogInfo> { emitter = it }
            .map<Int> { info ->
                val value = TimestampedValue(info)
                events.offerFirst(value)

                // Entries 60000 ms or more older than the newest are dropped from the tail; the
                // newest entry is always kept.
                while (events.size > 1) {
                    val last = events.peekLast()
                    if (value.timestamp - last.timestamp < TIME_RANGE_MS) {
                        break
                    }
                    events.pollLast()
                }
                var count = events.size
                // Example: events at 0, 10, 20 and 30 s give count 4, so it is logged and the
                // window empties, making the next event count 1.
                if (count > COUNT_THRESHOLD) {
                    events.clear()
                }
                count
            }
            .doFinally { resetState() }
            .subscribeOn(d6f.io())
            .observeOn(d6f.io())
            .subscribe {
                if (it > COUNT_THRESHOLD) {
                    val time = TIME_RANGE_MS / 1000
                    MemoryDetector.collectMemoryInfo { memoryInfo ->
                        Logs.memoryLogger.debug(
                            ExternalMarker.create("memory_gc_frequency", memoryInfo),
                            "gc $it count in $time second"
                        )
                    }
                }
            }
    }

    fun publish(info: GcLogParser.GcLogInfo) {
        emitter?.onNext(info)
    }

    fun stopDetect() {
        emitter = null
        disposable?.dispose()
        disposable = null
    }

    class TimestampedValue<T> constructor(value: T) {
        private var value: T? = null
        var timestamp: Long = 0
            private set

        init {
            update(value)
        }

        fun update(value: T) {
            // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock
            // changes don't distort window spans.
            timestamp = SystemClock.elapsedRealtime()
            this.value = value
        }
    }

    companion object {
        private const val TIME_RANGE_MS = 60 * 1000
        private const val COUNT_THRESHOLD = 3
    }
}
