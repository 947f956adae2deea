/*
 * Reads, by reflection, the name of the Java module that declares a continuation's class,
 * returning null whenever that cannot be done. resolveMethods looks up Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name once and caches them in cachedMethods.
 * getModuleName reuses the cache and invokes the three methods as a chain, class to module to
 * descriptor to name.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object ModuleNameResolver {

    class ModuleMethods(
        @JvmField val getModuleMethod: Method?,
        @JvmField val getDescriptorMethod: Method?,
        @JvmField val nameMethod: Method?
    )

    private val emptyMethods = ModuleMethods(null, null, null)
    private var cachedMethods: ModuleMethods? = null

    fun resolveMethods(continuation: BaseContinuationImpl): ModuleMethods {
        try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val getDescriptorMethod = continuation.javaClass.classLoader
                .loadClass("java.lang.Module")
                .getDeclaredMethod("getDescriptor")
            val nameMethod = continuation.javaClass.classLoader
                .loadClass("java.lang.module.ModuleDescriptor")
                .getDeclaredMethod("name")
            return ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod).also {
                cachedMethods = it
            }
        } catch (e: Exception) {
            // Caching the sentinel on failure means the lookup is never retried; for example,
            // where java.lang.Module cannot be loaded, every later call returns null at the
            // identity check below.
            cachedMethods = emptyMethods
            return emptyMethods
        }
    }

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val methods = cachedMethods ?: resolveMethods(continuation)
        if (methods === emptyMethods) return null
        val module = methods.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        // An unnamed module has a null descriptor, so classes outside named modules yield null
        // here.
        val moduleDescriptor = methods.getDescriptorMethod?.invoke(module) ?: return null
        return methods.nameMethod?.invoke(moduleDescriptor) as? String
    }
}
