/*
 * Provides one shared KotlinBuiltIns instance, FALLBACK, backed by its own lock-based storage
 * manager. M() reports the All declaration filter.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class FallbackBuiltIns : KotlinBuiltIns(
        LockBasedStorageManager("FallbackBuiltIns")
) {

    init {
        f(true)
    }

    override fun M(): PlatformDependentDeclarationFilter.All {
        return PlatformDependentDeclarationFilter.All
    }

    companion object {
        /**
         * Created once when the companion initializes; the getter only returns the stored field.
         */
        val FALLBACK: KotlinBuiltIns = FallbackBuiltIns()
            get() = field
    }
}
