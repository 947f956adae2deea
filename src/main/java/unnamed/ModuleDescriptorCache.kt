/*
 * Caches one module data object per class loader, held weakly so the garbage collector can reclaim
 * it. A lookup that finds a cleared reference drops it and builds a new one. Concurrent creators
 * race through putIfAbsent, so all callers end up sharing whichever value was stored.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.safeClassLoader

val loaderCache: ConcurrentMap<ClassLoaderKey, WeakReference<ReflectModuleData>> =
    ConcurrentHashMap()

fun Class<*>.getModuleDescriptor(): ReflectModuleData {
    val loader = safeClassLoader
    val key = ClassLoaderKey(loader)
    loaderCache[key]?.let { existingDescriptor ->
        existingDescriptor.get()?.let { return it }
        // the cached descriptor was collected by GC
        loaderCache.remove(key, existingDescriptor)
    }

    val newDescriptor = ReflectModuleData.create(loader)
    try {
        // Loops because the entry that blocked the insert may itself be already cleared.
        // remove(key, value) drops only that exact stale entry before the next attempt.
        while (true) {
            val existingDescriptor = loaderCache.putIfAbsent(key, WeakReference(newDescriptor))
                ?: return newDescriptor // successfully inserted
            val alreadyInCache = existingDescriptor.get()
            if (alreadyInCache != null) {
                return alreadyInCache
            } else {
                loaderCache.remove(key, existingDescriptor) // remove and repeat the cycle
            }
        }
    } finally {
        key.setLoader(null)
    }
}
