/*
 * Attaches a suppressed exception with the platform method on KitKat or newer, and otherwise falls
 * back to ThrowableUtil.
 */
package unnamed

import android.os.Build

open class ThrowableSuppressor : ThrowableUtil() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastApi(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private fun isAtLeastApi(version: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // An unknown SDK level counts as new enough, so the platform addSuppressed is used
        // whenever SDK_INT cannot be read.
        return sdkInt == null || sdkInt >= version
    }

    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            // SDK_INT is read once by reflection; any failure, a non-Int value or a non-positive
            // value leaves it null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
