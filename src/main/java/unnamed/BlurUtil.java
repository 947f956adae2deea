/*
 * Helpers around BlurStyleBuilder: wrap returns the builder unchanged, and applyBlur sets a blur
 * shadow with a fixed byte of 15 and NORMAL blur.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public final class BlurUtil {
  public static BlurStyleBuilder wrap(BlurStyleBuilder builder, int blurRadius) {
    return builder;
  }

  public static BlurStyleBuilder applyBlur(BlurStyleBuilder builder, int offsetX, int offsetY, int alpha, int color, int blurRadius) {
    return builder.setBlurShadow(offsetX, offsetY, alpha, color, blurRadius,
        (byte) 15,
        BlurMaskFilter.Blur.NORMAL);
  }
}
