package unnamed;

import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;

/**
 * Information about the output surface.
 */
@UnstableApi
public final class SurfaceInfo {

  public final Surface surface;
  public final int width;
  public final int height;
  public final int rotationDegrees;

  /**
   * Creates a new instance with 0 degrees rotation.
   *
   * @param surface The output surface.
   * @param width   The surface width.
   * @param height  The surface height.
   */
  public SurfaceInfo(Surface surface, int width, int height) {
    this(surface, width, height, /* rotationDegrees= */ 0);
  }

  /**
   * Creates a new instance.
   *
   * @param surface         The output surface.
   * @param width           The surface width.
   * @param height          The surface height.
   * @param rotationDegrees The rotation in degrees. Must be 0, 90, 180 or 270.
   */
  public SurfaceInfo(Surface surface, int width, int height, int rotationDegrees) {
    // Any other angle, including -90 or 360, is rejected here.
    Assertions.checkArgument(
        rotationDegrees == 0
            || rotationDegrees == 90
            || rotationDegrees == 180
            || rotationDegrees == 270,
        "orientationDegrees must be 0, 90, 180, or 270");
    // Surface must be non-null, because equals and hashCode call methods on it.
    this.surface = surface;
    this.width = width;
    this.height = height;
    this.rotationDegrees = rotationDegrees;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SurfaceInfo)) {
      return false;
    }
    SurfaceInfo otherSurfaceInfo = (SurfaceInfo) other;
    // Surfaces are compared with their own equals. The same surface and size with a different
    // rotation is unequal.
    return width == otherSurfaceInfo.width
        && height == otherSurfaceInfo.height
        && rotationDegrees == otherSurfaceInfo.rotationDegrees
        && surface.equals(otherSurfaceInfo.surface);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal instances hash alike.
    int result = surface.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + rotationDegrees;
    return result;
  }
}
