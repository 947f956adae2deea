package unnamed;

import android.content.Context;
import android.view.View;

/**
 * {@link ActivityUtil2}'s checks under the name these callers use, with the alive checks of a
 * view (its context's activity not gone) and whether a view is attached to a window.
 */
public class ContextUtils2 extends ActivityUtil2 {

    public static boolean isAlive(View view) {
        return !isDestroyed(view);
    }

    public static boolean isValid(View view) {
        return !isDestroyed(view);
    }

    public static boolean isValid(Context context) {
        return !isDestroyed(context);
    }

    public static boolean isContextAlive(View view) {
        return !isDestroyed(view);
    }

    public static boolean isViewAttached(View view) {
        return view != null && view.isAttachedToWindow();
    }
}
