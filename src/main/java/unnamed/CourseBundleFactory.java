/*
 * Packs a key prefix and a course string into a new Bundle under two fixed keys.
 */
package unnamed;

import android.os.Bundle;

public class CourseBundleFactory {
    public static Bundle createBundle(String keyPrefix, String course) {
        Bundle bundle = new Bundle();
        bundle.putString("ke_prefix", keyPrefix);
        bundle.putString("key.ti.course", course);
        return bundle;
    }
}
