/*
 * Forwards touch events to a platform GestureDetector held behind the TouchEventHandler interface,
 * so onTouchEvent returns whatever that detector reports for the listener's gestures.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GestureDetectorWrapper {

    public final TouchEventHandler detector;

    public interface TouchEventHandler {
        boolean onTouchEvent(MotionEvent e);
    }

    public GestureDetectorWrapper(@NonNull Context context, @NonNull GestureDetector.OnGestureListener listener) {
        // Passes a null Handler, which leaves the choice of handler for deferred gesture callbacks
        // to GestureDetector.
        this(context, listener, null);
    }

    public GestureDetectorWrapper(@NonNull Context context, @NonNull GestureDetector.OnGestureListener listener,
            @Nullable Handler handler) {
        // The detector is built once, and every event goes to this same instance, which keeps the
        // state that gestures spanning several events need.
        this.detector = new GestureDetectorImpl(context, listener, handler);
    }

    public static class GestureDetectorImpl implements TouchEventHandler {

        public final GestureDetector gestureDetector;

        public GestureDetectorImpl(Context context, GestureDetector.OnGestureListener listener,
                Handler handler) {
            this.gestureDetector = new GestureDetector(context, listener, handler);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return gestureDetector.onTouchEvent(ev);
        }
    }

    public boolean onTouchEvent(@NonNull MotionEvent ev) {
        return detector.onTouchEvent(ev);
    }
}
