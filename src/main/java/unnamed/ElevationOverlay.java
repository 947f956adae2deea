/*
 * Tints surface colors toward a theme overlay color by an amount that grows with elevation. The
 * Context constructor reads the enable flag, the overlay, accent and surface colors from the
 * theme, plus screen density. applyOverlay changes a color only when overlays are enabled and the
 * color, made opaque, equals the surface color; compositeOverlay then blends it while keeping the
 * input's own alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.R;

public class ElevationOverlay {

  /**
   * Math.round yields 5, which is the alpha (out of 255) given to the accent color before it is
   * layered on.
   */
  public static final int MAX_ALPHA = (int) Math.round(5.1000000000000005);
  public final boolean enabled;
  @ColorInt public final int overlayColor;
  @ColorInt public final int accentColor;
  @ColorInt public final int surfaceColor;
  public final float density;

  public ElevationOverlay(@NonNull Context context) {
    this(
        ThemeUtils.resolveBoolean(
            context,
            R.attr.elevationOverlayEnabled,
            false),
        ColorUtils.resolveThemeColor(
            context,
            R.attr.elevationOverlayColor,
            0),
        ColorUtils.resolveThemeColor(
            context,
            R.attr.elevationOverlayAccentColor,
            0),
        ColorUtils.resolveThemeColor(
            context,
            R.attr.colorSurface,
            0),
        context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlay(
      boolean enabled,
      @ColorInt int elevationOverlayColor,
      @ColorInt int elevationOverlayAccentColor,
      @ColorInt int surfaceColor,
      float density) {
    this.enabled = enabled;
    this.overlayColor = elevationOverlayColor;
    this.accentColor = elevationOverlayAccentColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }

  public float calculateOverlayAlpha(float e) {
    if (density <= 0 || e <= 0) return 0;
    // Elevation is divided by density before the logarithm; when e equals density, log1p(1) ≈
    // 0.693, giving (0.693 * 4.5 + 2) / 100 ≈ 0.051. The result is capped at 1.
    return Math.min(((float) Math.log1p(e / density) * 4.5f + 2) / 100, 1);
  }

  @ColorInt
  public int compositeOverlay(@ColorInt int baseColor, float elevation) {
    float alphaInDecimals = calculateOverlayAlpha(elevation);
    // The base color's own alpha is kept here and put back at the end, so the blend runs on an
    // opaque copy.
    int backgroundAlphaRemoved = Color.alpha(baseColor);

    int surfaceColorWithoutAlpha = baseColor;
    int colorWithoutAlpha = ColorAlphaUtils.setAlphaComponent(surfaceColorWithoutAlpha, 255);

    int compositeWithoutAlpha = ColorUtils.blendColors(colorWithoutAlpha, overlayColor, alphaInDecimals);

    // An accent of 0 or an alpha of 0 skips the accent layer.
    if (alphaInDecimals > 0 && accentColor != 0) {
      compositeWithoutAlpha =
              ColorUtils.blendOver(compositeWithoutAlpha, ColorAlphaUtils.setAlphaComponent(accentColor, MAX_ALPHA));
    }
    return ColorAlphaUtils.setAlphaComponent(compositeWithoutAlpha, backgroundAlphaRemoved);
  }

  @ColorInt
  public int applyOverlay(@ColorInt int color, float elevation) {
    if (enabled && isSurfaceColor(color)) {
      return compositeOverlay(color, elevation);
    }
    return color;
  }

  @ColorInt
  public int getOverlayColor(float elevation) {
    return applyOverlay(surfaceColor, elevation);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public final boolean isSurfaceColor(@ColorInt int backgroundColor) {
    int colorWithAlpha = ColorAlphaUtils.setAlphaComponent(backgroundColor, 255);
    return colorWithAlpha == surfaceColor;
  }
}
