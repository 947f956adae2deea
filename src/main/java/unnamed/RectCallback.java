/*
 * Callback with a single method that receives a Rect, so it can be written as a lambda.
 */
package unnamed;

import android.graphics.Rect;

public interface RectCallback {

    void accept(Rect rect);
}
