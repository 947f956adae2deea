/*
 * Blends two packed ARGB Integer colours for property animations by fraction f and returns a new
 * packed Integer. One shared instance is handed out through getInstance.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class GammaArgbEvaluator implements TypeEvaluator {
    
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    public static GammaArgbEvaluator getInstance() {
        return INSTANCE;
    }

    // Interpolates colour channels in linear space (gamma 2.2), alpha linearly.
    @Override
    public Object evaluate(float f, Object startValue, Object endValue) {
        // Both values must be Integers; any other type makes these casts throw ClassCastException.
        int intValue = ((Integer) startValue).intValue();
        float startAlpha = ((float) ((intValue >> 24) & 255)) / 255.0f;
        int intValue2 = ((Integer) endValue).intValue();
        // Each channel is taken out by shift and mask with 255, scaled to 0–1 and raised to the
        // power 2.2.
        float pow2 = (float) Math.pow(((float) ((intValue >> 16) & 255)) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow(((float) ((intValue >> 8) & 255)) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((float) (intValue & 255)) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((float) ((intValue2 >> 16) & 255)) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow(((float) ((intValue2 >> 8) & 255)) / 255.0f, 2.2d);
        float pow7 = (float) Math.pow(((float) (intValue2 & 255)) / 255.0f, 2.2d);
        // The power 0.4545… is 1/2.2 and undoes the earlier step. Example: black to white at f =
        // 0.5 gives a linear value of 0.5, then 0.5^(1/2.2) ≈ 0.73, and ×255 ≈ 186, not 128.
        float red = ((float) Math.pow(pow2 + ((pow5 - pow2) * f), 0.45454545454545453d)) * 255.0f;
        float green = ((float) Math.pow(pow3 + ((pow6 - pow3) * f), 0.45454545454545453d)) * 255.0f;
        float blue = ((float) Math.pow(pow4 + (f * (pow7 - pow4)), 0.45454545454545453d)) * 255.0f;
        // Alpha is shifted into the top byte. An alpha of 255 sets the sign bit, so opaque colours
        // come out as negative ints, which is the usual packing.
        int alpha = Math.round((startAlpha + ((((float) ((intValue2 >> 24) & 255)) / 255.0f - startAlpha) * f)) * 255.0f) << 24;
        return (Math.round(red) << 16) | alpha | (Math.round(green) << 8) | Math.round(blue);
    }
}
