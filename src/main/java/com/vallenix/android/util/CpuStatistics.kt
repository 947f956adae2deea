package com.vallenix.android.util

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import io.reactivex.disposables.Disposable as Disposable
import io.reactivex.ObservableEmitter as DisposableEmitter
import io.reactivex.Observable as Observable3

class CpuStatistics {
    private val lock = ReentrantLock()
    private var lastValue = 0
    private var total = 0L
    private var count = 0
    private val samples = CopyOnWriteArrayList<Int>()

    private lateinit var maxMaintainerEmitter: DisposableEmitter<Int>
    private var subscription: Disposable? = null
    /**
     * Only rises, holding the integer part of the highest five-sample mean, until dispose() sets
     * it back to 0.
     */
    var threshold = 0

    init {
        // Keeps the highest mean seen over the latest five samples, dropping the two oldest each time.
        subscription = Observable3.create<Int> { maxMaintainerEmitter = it }
            .subscribe { value ->
                samples.add(value)
                // Example: with samples 10, 20, 30, 40 and 50, the mean is 30 and threshold
                // becomes 30. Dropping 10 and 20 leaves three samples, so the next window forms
                // after two more values.
                if (samples.size >= 5) {
                    var sum = 0f
                    for (item in samples) {
                        sum += item.toFloat()
                    }
                    val mean = sum / samples.size
                    if (mean > threshold) {
                        threshold = mean.toInt()
                    }
                    samples.removeAt(0)
                    samples.removeAt(0)
                }
            }
    }

    /**
     * Integer division truncates; the value is 0 before anything is recorded.
     */
    val average get() = if (count == 0) 0 else (total / count).toInt()

    fun record(value: Int) {
        // The lock keeps total, count and the emission in step across threads.
        lock.lock()
        try {
            total += value.toLong()
            count++
            maxMaintainerEmitter.onNext(value)
        } finally {
            lock.unlock()
        }
    }

    private fun reset() {
        lock.lock()
        try {
            lastValue = 0
            threshold = 0
            total = 0L
            count = 0
            samples.clear()
        } finally {
            lock.unlock()
        }
    }

    fun dispose() {
        subscription?.dispose()
        reset()
    }
}
