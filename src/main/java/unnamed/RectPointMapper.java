/*
 * Maps two relative points, given as fractions of width and height, onto absolute pixel positions
 * inside a Rect.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

public class RectPointMapper {
  public final PointF relativeX = new PointF();
  public final PointF relativeY = new PointF();

  public int toX(Rect viewRect) {
    // Uses relativeY; with left 10, width 200 and relativeY.x 0.5 this gives 110, and the int cast
    // drops any fraction.
    return (int) (viewRect.left + relativeY.x * viewRect.width());
  }

  public int toY(Rect viewRect) {
    return (int) (viewRect.top + relativeY.y * viewRect.height());
  }

  public int anchorX(Rect viewRect) {
    // Uses relativeX, not relativeY, as do both anchor methods.
    return (int) (viewRect.left + relativeX.x * viewRect.width());
  }

  public int anchorY(Rect viewRect) {
    return (int) (viewRect.top + relativeX.y * viewRect.height());
  }
}
