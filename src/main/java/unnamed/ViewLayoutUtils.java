package unnamed;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * Runs an action once the view has been laid out (its measured sizes are known).
 */
public final class ViewLayoutUtils {
    private ViewLayoutUtils() {
    }

    public static void runAfterLayout(View view, Runnable action) {
        OneShotPreDrawListener.add(view, action);
    }
}
