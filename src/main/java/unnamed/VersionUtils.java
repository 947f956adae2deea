package unnamed;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Locale;

public class VersionUtils {

    /**
     * Returns true if the given codename is a pre-release codename that is at least
     * the target codename, compared case-insensitively. Release builds ("REL") never qualify.
     *
     * @param targetCodename The pre-release codename of the SDK version for which to check.
     * @param codename       The codename of the current build.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    public static boolean isCodenameAtLeast(@NonNull String targetCodename, @NonNull String codename) {
        // "REL" marks a release build. Only pre-release codenames are compared.
        if ("REL".equals(codename)) {
            return false;
        }

        // This is a plain lexicographic comparison. Locale.ROOT keeps the uppercasing the same
        // under every device locale.
        return codename.toUpperCase(Locale.ROOT).compareTo(
                targetCodename.toUpperCase(Locale.ROOT)) >= 0;
    }

    /**
     * Checks if the device is running on Android T (API 33) or newer.
     * <p>
     * This method also considers development builds of Android T on API 32.
     * </p>
     *
     * @return true if the device is running on Android T or newer
     */
    @ChecksSdkIntAtLeast(api = 33, codename = "Tiramisu")
    @Experimental
    public static boolean isAtLeastT() {
        final int sdk_int = Build.VERSION.SDK_INT;
        // On API 32 this passes only for a pre-release build whose codename sorts at or after
        // "TIRAMISU". "REL" on 32 returns false.
        return (sdk_int >= 33)
                || (sdk_int >= 32) && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME);
    }

    /**
     * Callers must opt in before using methods marked with this annotation.
     */
    @androidx.annotation.experimental.Experimental
    public @interface Experimental {
    }

    /**
     * Checks if the device is running on Android R (API 30) or newer.
     *
     * @return true if the device is running on Android R or newer
     */
    @Deprecated
    @ChecksSdkIntAtLeast(api = 30)
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
