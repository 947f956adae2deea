package com.zenletia.galtabex.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs a piece of work off the main thread and hands its result (or its failure) back on the main
 * thread (InviteCardViewModel's QR code).
 */
object AsyncLoader {

    interface AsyncCallback<T> {
        fun doInBackground(): T?

        fun onSuccess(t: T?)

        fun onError(e: Throwable?)
    }

    /**
     * Work that gives a map: onResult gets it on the main thread, an empty map when the work gave
     * none. A failure is dropped.
     */
    abstract class MapSource<K, V> : AsyncCallback<Map<K, V>> {
        open fun onResult(result: Map<K, V>) {
        }

        override fun onSuccess(t: Map<K, V>?) = onResult(t ?: emptyMap())

        override fun onError(e: Throwable?) {
        }
    }

    private val executor = Executors.newCachedThreadPool()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun <T> execute(callback: AsyncCallback<T>) {
        executor.execute {
            try {
                val result = callback.doInBackground()
                mainHandler.post { callback.onSuccess(result) }
            } catch (e: Throwable) {
                mainHandler.post { callback.onError(e) }
            }
        }
    }
}
