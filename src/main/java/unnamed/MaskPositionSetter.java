package unnamed;

import androidx.annotation.FloatRange;

/**
 * The FloatRange annotation does not clamp values at runtime.
 */
public interface MaskPositionSetter {
  /**
   * Set the x position of the mask as a fraction from 0 to 1.
   *
   * @param xPercentage The x percentage.
   */
  void setMaskXPercentage(@FloatRange(from = 0, to = 1) float xPercentage);
}
