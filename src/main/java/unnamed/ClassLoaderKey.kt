/*
 * Keys a class loader by identity: equality compares the weakly held loaders with ===, and the
 * hash is computed only once.
 */
package unnamed

import java.lang.ref.WeakReference

internal class ClassLoaderKey(classLoader: ClassLoader) {

    private val loaderRef: WeakReference<ClassLoader> = WeakReference(classLoader)
    private val identityHash: Int = System.identityHashCode(classLoader)
    // 强引用，置为 null 后只保留弱引用
    var loader: ClassLoader? = classLoader

    override fun equals(other: Any?): Boolean {
        return other is ClassLoaderKey && loaderRef.get() === other.loaderRef.get()
    }

    override fun hashCode(): Int {
        // Captured at construction, so the hash stays the same after the loader is collected.
        return identityHash
    }

    override fun toString(): String {
        return loaderRef.get()?.toString() ?: "<null>"
    }
}
