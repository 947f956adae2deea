/*
 * Ties a SavedStateRegistry to its owner's lifecycle. performAttach may run only while the owner
 * is INITIALIZED; it adds a Recreator observer, gives the lifecycle to the registry and marks the
 * controller attached. performRestore attaches first when needed, then requires the owner to be
 * below STARTED before passing the bundle to the registry. performSave forwards its bundle
 * directly. Instances come only from Factory.create.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryController private constructor(
    private val owner: SavedStateOwner
) {
    val savedStateRegistry = SavedStateRegistry()

    private var isRestored = false

    @MainThread
    fun performRestore(savedState: Bundle?) {
        if (!isRestored) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        check(!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.getCurrentState()}"
        }
        savedStateRegistry.f(savedState)
    }

    @MainThread
    fun performSave(outBundle: Bundle) {
        savedStateRegistry.g(outBundle)
    }

    @MainThread
    fun performAttach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.e(lifecycle)
        isRestored = true
    }

    companion object Factory {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateRegistryController =
            SavedStateRegistryController(owner)
    }
}
