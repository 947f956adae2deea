/*
 * Reports whether the device runs below API level 23 (Marshmallow).
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class LegacyVersionCheck implements BaseInterface {
    public static boolean isPreMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }
}
