/*
 * Declares a registry of connection-callback listeners whose add, remove and lifecycle-bound add
 * methods forward to FbIMEventManager_CC by default, so implementers supply only the two
 * collections, clearListeners and release.
 */
package com.vallenix.android.module.im.common.event

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import unnamed.ConnectionCallbacks

interface EventListenerRegistry<Listener : ConnectionCallbacks> {

    companion object

    val identifiedListeners: ConcurrentHashMap<Listener, String>

    /**
     * Holds plain registrations, with no duplicates because adding checks contains first.
     */
    val listeners: ConcurrentLinkedQueue<Listener>

    fun addEventListener(listener: Listener) = FbIMEventManager_CC.addEventListener(this, listener)

    fun removeEventListener(listener: Listener) = FbIMEventManager_CC.removeEventListener(this, listener)

    fun addIdentifiedEventListener(lifecycleOwner: LifecycleOwner, listener: Listener) =
        FbIMEventManager_CC.addIdentifiedEventListener(this, lifecycleOwner, listener)

    fun clearListeners()

    fun release()
}
