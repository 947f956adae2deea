/*
 * Weak reference that keeps its referent's hash from creation (0 for null), so the hash is still
 * available after collection.
 */
package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class HashedWeakReference<T>(referent: T?, q: ReferenceQueue<T>?) :
    WeakReference<T>(referent, q) {
    @JvmField
    val hash: Int = referent?.hashCode() ?: 0
}
