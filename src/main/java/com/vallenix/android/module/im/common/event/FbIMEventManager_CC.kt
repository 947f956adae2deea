/*
 * Implements the listener bookkeeping behind EventListenerRegistry's default methods as static
 * helpers that Java can call too. Adding appends a listener to the registry's queue once. Removing
 * drops it from both the queue and the identified map. The lifecycle-bound add registers the
 * listener and attaches an observer that removes it on ON_DESTROY.
 */
package com.vallenix.android.module.im.common.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ConnectionCallbacks

object FbIMEventManager_CC {

    @JvmStatic
    fun <Listener : ConnectionCallbacks> removeEventListener(
        registry: EventListenerRegistry<Listener>,
        listener: Listener
    ) {
        registry.listeners.remove(listener)
        registry.identifiedListeners.remove(listener)
    }

    @JvmStatic
    fun <Listener : ConnectionCallbacks> addEventListener(
        registry: EventListenerRegistry<Listener>,
        listener: Listener
    ) {
        // Repeated adds are ignored, so a single remove fully unregisters a listener.
        if (!registry.listeners.contains(listener)) {
            registry.listeners.add(listener)
        }
    }

    // The listener stays registered until the lifecycle owner is destroyed.
    @JvmStatic
    fun <Listener : ConnectionCallbacks> addIdentifiedEventListener(
        registry: EventListenerRegistry<Listener>,
        lifecycleOwner: LifecycleOwner,
        listener: Listener
    ) {
        // A destroyed owner sends no further ON_DESTROY, so registering here would leave the
        // listener in place with nothing to remove it.
        if (lifecycleOwner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
            return
        }
        registry.addEventListener(listener)
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner, event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    registry.removeEventListener(listener)
                }
            }
        })
    }
}
