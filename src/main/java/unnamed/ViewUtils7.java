/*
 * Static helpers: extractGreen returns bits 8 to 15 of a color int, so 0xFF12AB34 gives 0xAB =
 * 171. postCompat runs a Runnable on the view's next animation frame.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

public class ViewUtils7 {
    public static int extractGreen(int color) {
        return extractGreenChannel(color);
    }

    @TargetApi(11)
    public static int extractGreenChannel(int color) {
        return (color & 0x0000ff00) >> 8;
    }

    public static void postCompat(View view, Runnable runnable) {
        postOnAnimationApi16(view, runnable);
    }

    @TargetApi(16)
    public static void postOnAnimationApi16(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
