package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import kotlin.jvm.JvmStatic

object BundleClassLoaderFixer {
    /**
     * On API 28 and 29, sets the context's class loader on the saved state bundle and on the
     * nested bundles of the saved state registry.
     *
     * @param context          context
     * @param savedInstanceState savedInstanceState
     */
    @JvmStatic
    fun restoreBundleClassLoaders(context: Context, savedInstanceState: Bundle?) {
        if (savedInstanceState == null || !isAffectedApiLevel(context)) {
            return
        }
        // Set before any value is read, so unparcelling the saved state uses the app's class
        // loader.
        savedInstanceState.classLoader = context.javaClass.classLoader
        val state =
            savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
        if (state == null) {
            return
        }
        // Only entries holding a Bundle are updated. Other values are skipped.
        val keys = state.keySet() ?: return
        for (key in keys) {
            val bundle = state[key] as? Bundle ?: continue
            bundle.classLoader = context.javaClass.classLoader
        }
    }

    private fun isAffectedApiLevel(context: Context): Boolean {
        // P is API 28 and Q is API 29. All other levels are left untouched.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.P
    }
}
