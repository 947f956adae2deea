/*
 * Converts dp and sp to pixels from a given context's resources or, when the context is null, from
 * the system resources; every overload without a context passes null. The int results add 0.5 and
 * truncate. Alongside sit a helper that changes a view's height through its layout params and one
 * that shows a short toast on the current application.
 */
package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * dp/sp to pixel conversions, with or without a context, under the names the callers use.
 */
public class DimenUtils {

    /**
     * A non-null context supplies its own resources' metrics, which may differ from the system
     * ones.
     */
    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static float toPxFloat(float dp) {
        // Float result without rounding, always from the system metrics.
        return dp * metrics(null).density;
    }

    public static float dpToPxFloat(float dp) {
        return toPxFloat(dp);
    }

    public static int dpToPx(Context context, float dp) {
        // Example: 1.5dp at density 3 gives 4.5, plus 0.5 is 5.0, cast to 5.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        // scaledDensity includes the user's font scale, so sp sizes grow with the system text
        // size.
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    /**
     * Aliases. Each passes a null context, so it uses the system metrics.
     */
    public static int dp2px(float dp) { return dpToPx(null, dp); }
    public static int dp2px(int dp) { return dpToPx(null, dp); }
    public static int dpToPx(float dp) { return dpToPx(null, dp); }
    public static int dpToPx(int dp) { return dpToPx(null, dp); }
    public static int dp(float dp) { return dpToPx(null, dp); }
    public static int dp(int dp) { return dpToPx(null, dp); }
    public static int toPx(float dp) { return dpToPx(null, dp); }
    public static int toPx(int dp) { return dpToPx(null, dp); }
    public static int toPx(Context context, float dp) { return dpToPx(context, dp); }
    public static int dipToPx(float dp) { return dpToPx(null, dp); }
    public static int dipToPx(Context context, float dp) { return dpToPx(context, dp); }
    public static int dp2pxInt(float dp) { return dpToPx(null, dp); }
    public static int dpToPxInt(float dp) { return dpToPx(null, dp); }
    public static int toPixels(float dp) { return dpToPx(null, dp); }
    public static int toPixels(Context context, float dp) { return dpToPx(context, dp); }
    public static int toPixelsInt(float dp) { return dpToPx(null, dp); }

    public static int sp2px(float sp) { return spToPx(null, sp); }
    public static int sp2px(int sp) { return spToPx(null, sp); }
    public static int sp2px(Context context, float sp) { return spToPx(context, sp); }
    public static int spToPx(float sp) { return spToPx(null, sp); }
    public static int spToPx(int sp) { return spToPx(null, sp); }
    public static int sp(float sp) { return spToPx(null, sp); }

    /** Sets the height of the view's layout params (a pixel size or -1/-2). */
    public static void setHeight(View view, int height) {
        // A view that has no layout params yet is left unchanged.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        // Setting the params back makes the view request a new layout. Changing the field alone
        // would not be laid out until something else triggered a layout.
        view.setLayoutParams(params);
    }

    public static void showToast(String text) {
        // When no application is returned, the toast is skipped. Toast must be shown from a thread
        // with a Looper, normally the main thread.
        Context context = ActivityThread.currentApplication();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
