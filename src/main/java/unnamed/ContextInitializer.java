/*
 * Offers an initialization hook that takes a Context and currently does nothing.
 */
package unnamed;

import android.content.Context;

public class ContextInitializer {
    public void initialize(Context context) {
    }
}
