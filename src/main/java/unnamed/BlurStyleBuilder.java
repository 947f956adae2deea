/*
 * Fluent contract for a blurred shadow style: every setter returns a BlurStyleBuilder so calls
 * chain. setBlurShadow sets radius, offsets, color, radius delta, direction and a
 * BlurMaskFilter.Blur style in one call.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public interface BlurStyleBuilder {

    BlurStyleBuilder setColor(int color);

    BlurStyleBuilder setStrokeWidth(int strokeWidth);

    BlurStyleBuilder setOffset(byte xOffset, byte yOffset);

    BlurStyleBuilder setBlurShadow(int radius, int offsetX,
                                   int offsetY, int color, int radiusDelt,
                                   byte direct, BlurMaskFilter.Blur blurStyle);

    BlurStyleBuilder setRect(int left, int right,
                             int top, int bottom,
                             int layer);

    BlurStyleBuilder setRadius(int radius);
}
