/*
 * Tests whether a MotionEvent's source carries every bit of the given source mask.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

public final class MotionEventUtils {

  public static boolean isFromSource(@NonNull MotionEvent motionEvent, int source) {
    return (motionEvent.getSource() & source) == source;
  }
}
