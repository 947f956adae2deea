/*
 * Converts dp and sp to pixels, and pixels back to dp, using the display metrics of the system
 * Resources, so no Context is needed. The dp, sp and px conversions that return int add 0.5 and
 * truncate, rounding half up for positive values. Every alias below ends in dp2px or sp2px.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp to pixel conversions against the display metrics of the device. The many names are the
 * ones the callers use for the same conversions.
 */
public class DensityUtils {

    /**
     * Fetched on every call rather than cached, from the system resources and not from any
     * activity's configuration.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float dp2pxFloat(float dp) {
        return dp * metrics().density;
    }

    public static float dpToPxFloat(float dp) {
        return dp2pxFloat(dp);
    }

    /** Rounds to the nearest pixel, as the layout sizes want whole pixels. */
    public static int dp2px(float dp) {
        // Example: 10dp at density 2.75 gives 27.5, plus 0.5 is 28.0, cast to 28. The cast
        // truncates toward zero, so -10dp gives -27.
        return (int) (dp2pxFloat(dp) + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int sp2px(float sp) {
        // scaledDensity folds in the user's font scale. Example: 14sp at density 3 with font scale
        // 1.15 gives 48.3, plus 0.5 is 48.8, cast to 48.
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    public static int pxToDp(float px) {
        // Inverse of dp2px. Example: 28px at density 2.75 is about 10.18, plus 0.5 is 10.68, cast
        // to 10.
        return (int) (px / metrics().density + 0.5f);
    }

    /**
     * Applies no density; it only rounds a value already in pixels.
     */
    public static int round(float value) {
        return Math.round(value);
    }

    /**
     * Aliases. The int overloads widen to float before converting, so all of them give the same
     * result as dp2px.
     */
    public static int dpToPx(float dp) { return dp2px(dp); }
    public static int dpToPx(int dp) { return dp2px(dp); }
    public static int dp(float dp) { return dp2px(dp); }
    public static int dp(int dp) { return dp2px(dp); }
    public static int toPx(float dp) { return dp2px(dp); }
    public static int toPx(int dp) { return dp2px(dp); }
    public static int dip2px(float dp) { return dp2px(dp); }
    public static int dip2px(int dp) { return dp2px(dp); }
    public static int dipToPx(float dp) { return dp2px(dp); }
    public static int dipToPx(int dp) { return dp2px(dp); }
    public static int dp2pxInt(float dp) { return dp2px(dp); }
    public static int dp2pxI(float dp) { return dp2px(dp); }
    public static int dpi2px(float dp) { return dp2px(dp); }
    public static int dpToPxSize(float dp) { return dp2px(dp); }
    public static int dpToPixelSize(float dp) { return dp2px(dp); }
    public static int toPixelSize(float dp) { return dp2px(dp); }
    public static int dpToPixel(float dp) { return dp2px(dp); }
    public static int a(float dp) { return dp2px(dp); }
    public static int a(int dp) { return dp2px(dp); }

    /**
     * Each sp alias, toSp included, returns pixels from sp2px.
     */
    public static int spToPx(float sp) { return sp2px(sp); }
    public static int spToPx(int sp) { return sp2px(sp); }
    public static int sp(float sp) { return sp2px(sp); }
    public static int sp(int sp) { return sp2px(sp); }
    public static int toSp(float sp) { return sp2px(sp); }
}
