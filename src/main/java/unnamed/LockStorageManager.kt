/*
 * Adapts any java.util.concurrent Lock to SimpleLock by forwarding lock and unlock, defaulting to
 * a new ReentrantLock.
 */
package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

open class LockStorageManager(val lock: Lock = ReentrantLock()) : SimpleLock {

    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
