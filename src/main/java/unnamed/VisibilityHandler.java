package unnamed;

import android.view.View;

/**
 * Called when a view comes into sight (AudioPlaybackTracker hands one out; its fallback just shows
 * the view).
 */
public interface VisibilityHandler {

    void trackExposure(View view);
}
