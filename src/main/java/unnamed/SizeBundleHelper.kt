/*
 * Static wrappers that store a possibly null Size or SizeF in a Bundle under a key. They need API
 * 21, where these Bundle methods exist.
 */
package unnamed

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import kotlin.jvm.JvmStatic

@RequiresApi(21)
object SizeBundleHelper {
    @JvmStatic
    @DoNotInline
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    @DoNotInline
    fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
        bundle.putSizeF(key, sizeF)
    }
}
