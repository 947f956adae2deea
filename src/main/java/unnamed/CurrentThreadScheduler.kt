/*
 * Each read returns dr0 applied to the calling thread, as j05.
 */
package unnamed

inline val currentThreadScheduler: j05
    get() = dr0(Thread.currentThread())
