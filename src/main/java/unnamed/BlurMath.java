/*
 * Float helpers for blur sizing. They scale a size down with a one-dp floor, sample a Gaussian
 * density into a one-sided kernel, and find the maximum of a float array or scale it in place. The
 * dp constants are computed once, when the class loads, through DensityUtils.
 */
package unnamed;

public class BlurMath {

  public static final float ONE_DP = DensityUtils.dpToPx(1);
  public static final int THIRTY_DP = DensityUtils.dpToPx(30);
  public static final int TWENTY_DP = DensityUtils.dpToPx(20);

  public static final int FIFTY_DP = DensityUtils.dpToPx(50);
  public static final int SECOND_TWENTY_DP = DensityUtils.dpToPx(20);

  /**
   * Computes size / 500 * 15 and then raises the result to ONE_DP if it is below it. For example,
   * 1000 gives 30, while 10 gives 0.3, which is lifted to ONE_DP.
   */
  public static float clampedSize(float size) {
    size = size / 500.0f * 15.0f;
    if (size < ONE_DP) {
      return ONE_DP;
    }
    return size;
  }

  // Normal distribution density at x with the given mean and standard deviation
  public static float gaussian(float x, float spacing, float standardDeviation) {
    return (float) ((1f / (standardDeviation * Math.sqrt(2f * Math.PI))) *
        Math.exp(-(x - spacing) * (x - spacing) / (2f * standardDeviation * standardDeviation)));
  }

  /**
   * Samples gaussian at the integer offsets 0..radius, giving radius + 1 entries with index 0 at
   * offset zero. The values are not normalized to sum to 1.
   */
  public static float[] gaussianKernel(int radius, float spacing, float standardDeviation) {
    float[] out = new float[radius + 1];
    for (int i = 0; i <= radius; i++)
      out[i] = gaussian(i, spacing, standardDeviation);

    return out;
  }

  /**
   * Returns 0 when ArrayUtils.isEmpty reports the array empty, so callers can't tell that result
   * apart from a real maximum of 0.
   */
  public static float maxValue(float[] array) {
    if (ArrayUtils.isEmpty(array)) {
      return 0;
    }
    float value = array[0];
    for (int i = 1; i < array.length; i++) {
      if (value < array[i]) {
        value = array[i];
      }
    }
    return value;
  }

  public static void scaleValues(float[] array, float s) {
    if (ArrayUtils.isEmpty(array)) {
      return;
    }
    for (int i = 0; i < array.length; i++) {
      array[i] *= s;
    }
  }

  /**
   * Rounds value * 500 / scale. For example, value 3 with scale 15 gives 100.
   */
  public static int roundScaled(float value, float scale) {
    return Math.round(value * 500.0f / scale);
  }
}
