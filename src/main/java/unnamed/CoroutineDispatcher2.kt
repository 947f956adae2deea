/*
 * Names a dispatcher in toString, matching it against the main dispatcher and its immediate
 * variant before using a class and identity fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineDispatcher2 : CoroutineDispatcher() {

    fun describeMain(): String? {
        val main = AppDispatchers.getCoroutineScope()
        if (this === main) return "Dispatchers.Main"
        // A main dispatcher that does not support immediate throws UnsupportedOperationException;
        // that case counts as no match.
        val immediate = try {
            main.immediate
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (this === immediate) return "Dispatchers.Main.immediate"
        return null
    }

    abstract val immediate: CoroutineDispatcher2

    override fun toString(): String {
        // Fallback form is the simple class name, '@' and the hex identity.
        return describeMain() ?: (classSimpleName(this) + '@' + toHexAddress(this))
    }
}
