/*
 * Single-method callback that receives a focus point as x and y floats.
 */
package unnamed;

public interface ScaleListener {
  void onScale(float focusX, float focusY);
}
