/*
 * Deduplicates resource downloads and fans their results out to callbacks, with one manager per
 * Android lifecycle plus a shared default. download first answers from the verified cache. It then
 * attaches the callback to any in-flight DynamicFileLoader for the same resource, and only
 * otherwise starts a new loader that stays in tasks until its completion callback fires. A manager
 * built with a lifecycle observes it, and on ON_DESTROY it drops every pending listener and
 * removes itself from the per-lifecycle map.
 */
package com.vallenix.android.lib.dynamic.res.download

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import unnamed.DynamicFileLoader
import unnamed.DynamicResCache
import unnamed.FileDownloadCallback
import androidx.lifecycle.LifecycleObserver as LifecycleListener2
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class DownloadManager(lifecycle: Lifecycle? = null) : LifecycleListener2 {
    companion object {

        private val defaultManager = lazy { DownloadManager() }
        private val managers = ConcurrentHashMap<Lifecycle, DownloadManager>()

        fun getDefault(): DownloadManager {
            return defaultManager.value
        }

        // One manager per lifecycle; without a lifecycle the shared default manager is used
        fun get(lifecycleOwner: LifecycleProvider? = null): DownloadManager {
            // A null owner falls back to the lazily created default manager, which observes no
            // lifecycle.
            val lifecycle = lifecycleOwner?.lifecycle ?: return getDefault()
            var manager = managers[lifecycle]
            if (manager == null) {
                manager = DownloadManager(lifecycle)
                managers[lifecycle] = manager
            }
            return manager
        }

    }

    init {
        lifecycle?.addObserver(this)
    }

    /**
     * Holds the loaders still running; CopyOnWriteArrayList lets download iterate while a
     * finishing loader removes itself.
     */
    private val tasks = CopyOnWriteArrayList<DynamicFileLoader>()

    private fun onTaskFinished(task: DynamicFileLoader, file: DynamicFile, v: Void?) {
        tasks.remove(task)
        DynamicResLogger.instance.debugLog("task finish! left task size ${tasks.size} ${file.identifier}")
    }

    fun download(dynamicFile: DynamicFile, m: FileDownloadCallback? = null) {
        val file = DynamicResCache.getVerifiedFileByName(dynamicFile.identifier)
        if (file != null) {
            m?.onSuccess(file)
            return
        }
        for (c in tasks) {
            if (c.isSameResource(dynamicFile)) {
                m?.run {
                    c.addListener(m)
                }
                DynamicResLogger.instance.debugLog("download exist! add listener, ${dynamicFile.name}")
                return
            }
        }

        val c = DynamicFileLoader(dynamicFile)
        m?.run { c.addListener(m) }

        // The loader is added before load starts, so a second download of the same resource during
        // the load joins this loader instead of starting another.
        tasks.add(c)
        c.load { onTaskFinished(c, dynamicFile, it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleProvider) {
        tasks.forEach {
            it.clearListeners()
        }
        tasks.clear()
        // The two-argument remove drops the entry only while it still maps to this manager.
        managers.remove(owner.lifecycle, this)
    }

}
