/*
 * Puts a nullable IBinder into a Bundle under a key through Bundle.putBinder, available from API
 * 18.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

import kotlin.jvm.JvmStatic

@RequiresApi(18)
object BundleCompat {

    @JvmStatic
    @DoNotInline
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
